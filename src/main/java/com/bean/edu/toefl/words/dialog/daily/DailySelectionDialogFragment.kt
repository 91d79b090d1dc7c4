/*
 * Dialog that lists Daily entries and reports the user's choice through a MainViewModel shared
 * with the host activity. initData saves the typed binding and gives the layout the view model and
 * this fragment. initViews then attaches a DailyAdapter and a divider to itemList. A click writes
 * the chosen entry to the view model's selected-daily value and closes the dialog.
 */
package com.bean.edu.toefl.words.dialog.daily

import timber.log.Timber
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.DialogDailySelectionBinding
import com.bean.edu.toefl.words.dialog.BaseBindingDialogFragment
import com.bean.edu.toefl.words.repository.local.db.entity.Daily
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel
import com.bean.edu.toefl.words.ui.custom.adapter.OnEntityClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DailySelectionDialogFragment : BaseBindingDialogFragment(), OnEntityClickListener<Daily> {

    private val viewModel: MainViewModel by sharedViewModel()

    private var selectionBinding: DialogDailySelectionBinding? = null

    override val layoutId = R.layout.dialog_daily_selection

    fun onDismissClick(view: View) {
        Timber.d("onClickDismiss()")

        dismiss()
    }

    /**
     * selectionBinding comes from initData(), which the base always calls first; if it is null the list
     * is left unconfigured.
     */
    override fun initViews() {
        Timber.d("initViews()")

        // selectionBinding is nullable, so the null-safe receiver skips setup when initData did
        // not set it.
        with(selectionBinding) {
            this?.itemList?.apply {
                // This fragment is the click listener, so row clicks arrive at onEntityClick.
                with(DailyAdapter(this@DailySelectionDialogFragment)) {
                    adapter = this
                }

                addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                        // If the drawable does not resolve, the decoration keeps its default
                        // divider.
                        ContextCompat.getDrawable(context, R.drawable.divider)
                            ?.let { setDrawable(it) }
                    }
                )
            }
        }
    }

    override fun initData() {
        Timber.d("initData()")

        // This cast throws if binding is null, for example after inflation failed.
        with(binding as DialogDailySelectionBinding) {
            selectionBinding = this
            setActivityModel(viewModel)
            setFragment(this@DailySelectionDialogFragment)
        }
    }

    override fun onEntityClick(item: Daily) {
        Timber.d("selectPoint()")

        // Observers of this value on the shared view model receive the selected entry.
        viewModel.getSelectedDaily().value = item
        dismiss()
    }

    override fun onDestroy() {
        // super.onDestroy() has already nulled binding; selectionBinding still points at the same object and is
        // cleared here.
        super.onDestroy()
        // Removes the layout's reference to this fragment.
        selectionBinding?.setFragment(null)
        selectionBinding = null
    }

}
