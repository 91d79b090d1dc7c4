/*
 * Shows the words of one daily entry. initViews attaches a WodAdapter and the view model to the
 * binding. loadData runs afterwards and passes the Daily from the intent to the view model, which
 * fills the list and marks the entry read.
 */
package com.bean.edu.toefl.words.ui.activity.wod

import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.WodBinding
import com.bean.edu.toefl.words.repository.local.db.entity.Daily
import com.bean.edu.toefl.words.ui.activity.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The word-of-the-day screen: the words of the daily entry in the intent's "daily" extra, opened
 * from the calendar or from the daily notification.
 */
class WoDActivity : BaseActivity() {

    private val viewModel: WodViewModel by viewModel()

    override val layoutId = R.layout.activity_wod
    override val titleText: String get() = getString(R.string.notif_daily_title)
    override val navigationIconRes = R.drawable.ic_back

    override fun initViews() {
        (binding as? WodBinding)?.apply {
            // The adapter has no data of its own; the layout supplies its words through the view
            // model.
            recyclerView.adapter = WodAdapter()
            setViewModel(viewModel)
        }
    }

    override fun loadData() {
        // Without the extra nothing is loaded, and the list keeps its initial empty value.
        intent.getParcelableExtra<Daily>("daily")?.let { viewModel.loadDaily(it) }
    }
}
