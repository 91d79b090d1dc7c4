/*
 * Lists word groups from the shared MainViewModel, opens WordActivity for a clicked group, and
 * copies the done state that WordActivity returns back into the list. A click sends the group's
 * word ids with request code 6666. onActivityResult parses the returned "group" JSON, finds the
 * group with the same id in viewModel.groups, sets its done field in place and refreshes that one
 * row. groupAdapter is lateinit and is set in initData, so it must exist before the observer fires
 * or a result arrives.
 */
package com.bean.edu.toefl.words.group

import timber.log.Timber
import android.app.Activity
import android.content.Intent
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.ListFragmentBinding as FragmentGroupBinding
import com.bean.edu.toefl.words.models.enums.DetailType
import com.bean.edu.toefl.words.repository.local.db.entity.Group
import com.bean.edu.toefl.words.test.fragment.BaseFragment
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel
import com.bean.edu.toefl.words.ui.activity.word.WordActivity
import com.bean.edu.toefl.words.ui.custom.adapter.OnEntityClickListener
import com.bean.edu.toefl.words.utils.JsonUtils
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GroupFragment : BaseFragment(), OnEntityClickListener<Group> {

    // Shared with the host activity
    private val viewModel: MainViewModel by sharedViewModel()
    private val layoutId = R.layout.fragment_group

    private var binding: FragmentGroupBinding? = null

    private lateinit var groupAdapter: GroupAdapter

    // Copies the done state of the group returned by WordActivity into the list
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult()")
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 6666) {
                val stringExtra = data?.getStringExtra("group")
                if (stringExtra != null) {
                    Timber.d("onActivityResult() $stringExtra")
                    // Malformed JSON gives null, and the id then falls back to 0L, so only a group
                    // with id 0 could match.
                    val group = try {
                        JsonUtils.gson.fromJson(stringExtra, Group::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    val match = viewModel.groups.value?.firstOrNull { it.id == (group?.id ?: 0L) }
                    if (match != null) {
                        val groups = viewModel.groups.value
                        if (groups != null) {
                            val indexOf = groups.indexOf(match)
                            Timber.d("setListener: $group $indexOf")
                            // The element is changed in place rather than posting a new list, so
                            // observers of groups are not notified; notifyItemChanged redraws just
                            // this row. If the parse failed, done is set to 0.
                            viewModel.groups.value?.get(indexOf)?.done = group?.done ?: 0
                            groupAdapter.notifyItemChanged(indexOf)
                        }
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initViews() {
        binding = getBinding() as FragmentGroupBinding
        binding?.viewModel = viewModel
    }

    override fun initData() {
        groupAdapter = GroupAdapter(this)
        binding?.list?.adapter = groupAdapter
    }

    override fun initListeners() {
        viewModel.groups.observe(this, { groups ->
            Timber.d("setListener: " + groups.size)
            // The adapter is given an empty list before each new groups list, so every emission
            // replaces the rows in two steps.
            groupAdapter.consume(emptyList())
            groupAdapter.consume(groups)
        })
    }

    override fun onEntityClick(item: Group) {
        Timber.d(JsonUtils.toJson(item))
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("group", null)
        val intent = Intent(activity, WordActivity::class.java)
        // The first word id becomes the starting word; an empty wordList throws
        // IndexOutOfBoundsException here.
        intent.putExtra("intent_word_id", item.wordList[0].toLong())
        intent.putExtra("word_from", DetailType.TYPE_LIST)
        // The cast throws ClassCastException unless wordList is really an ArrayList.
        intent.putIntegerArrayListExtra("word_list", item.wordList as ArrayList<Int>)
        // The result comes back to onActivityResult under this same request code.
        startActivityForResult(intent, 6666)
    }

    override fun initObservers() {}

}
