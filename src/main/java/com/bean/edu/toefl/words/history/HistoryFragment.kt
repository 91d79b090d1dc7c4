/*
 * Builds one HistoryAdapter per question-type list in initData, keyed by QuestionType in adapters
 * and lists, and shows only the list of viewModel.questionType. loadSentences picks that type's
 * paged flow from the shared view model and collects it into its adapter. It cancels the previous
 * collection, so only the shown list receives data. initData must run before loadSentences;
 * otherwise both maps are empty and loadSentences returns without loading.
 */
package com.bean.edu.toefl.words.history

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.FragmentHistoryBinding
import com.bean.edu.toefl.words.models.enums.PracticeType
import com.bean.edu.toefl.words.models.enums.QuestionType
import com.bean.edu.toefl.words.repository.local.db.entity.Sentence
import com.bean.edu.toefl.words.test.fragment.BaseFragment
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel
import com.bean.edu.toefl.words.ui.activity.practice.PracticeActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

/**
 * The sentences already practised, one paged list per question type (arrange, listen, rewrite,
 * sound); the FAB menu switches the type. A row's delete puts the sentence back to status 0, a tap
 * practises it again.
 */
class HistoryFragment : BaseFragment() {

    // Shared with the host activity; its questionType is the type shown
    private val viewModel: MainViewModel by sharedViewModel()
    /**
     * Null until initViews; every use goes through ?., so calls made before then do nothing.
     */
    private var binding: FragmentHistoryBinding? = null
    /**
     * Filled once in initData with the four types; an adapter and its RecyclerView share a key.
     */
    private val adapters = HashMap<QuestionType, HistoryAdapter>()
    private val lists = HashMap<QuestionType, RecyclerView>()
    /**
     * The collection of the shown type's flow, replaced on every loadSentences.
     */
    private var listJob: Job? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_history
    }

    override fun initViews() {
        Timber.d("initViews()")
        // The cast holds because getLayoutId returns the history layout.
        binding = getBinding() as FragmentHistoryBinding
        binding?.setViewModel(viewModel)
        binding?.setFragment(this)
    }

    override fun initData() {
        binding?.let {
            lists[QuestionType.TYPE_ARRANGE] = it.arrangeList
            lists[QuestionType.TYPE_LISTEN] = it.listenList
            lists[QuestionType.TYPE_REWRITE] = it.rewriteList
            lists[QuestionType.TYPE_SOUND] = it.soundList
        }
        // All four adapters share the same click and delete handlers, which find the type from the
        // view model, not from the adapter.
        lists.forEach { (type, list) ->
            val adapter = HistoryAdapter(::onSentenceClick, ::onSentenceDelete)
            // The refresh spinner follows the first load of the shown list.
            adapter.addLoadStateListener { state ->
                if (type == viewModel.questionType.value) {
                    viewModel.isLoading.value = state.refresh == LoadState.Loading
                }
            }
            adapters[type] = adapter
            list.adapter = adapter
        }
    }

    /** Each time the tab shows, also back from a practice, so newly answered sentences are listed. */
    override fun onResume() {
        super.onResume()
        loadSentences()
    }

    /** Shows the list of the current question type and (re)loads its sentences. */
    fun loadSentences() {
        // A null type falls back to arrange.
        val type = viewModel.questionType.value ?: QuestionType.TYPE_ARRANGE
        Timber.d("loadSentences() $type")
        lists.forEach { (listType, list) ->
            list.visibility = if (listType == type) View.VISIBLE else View.GONE
        }
        val adapter = adapters[type] ?: return
        // The else branch also serves arrange.
        val histories = when (type) {
            QuestionType.TYPE_LISTEN -> viewModel.getListenHistories()
            QuestionType.TYPE_REWRITE -> viewModel.getRewriteHistories()
            QuestionType.TYPE_SOUND -> viewModel.getSoundHistories()
            else -> viewModel.getArrangeHistories()
        }
        // Only one type is collected at a time.
        listJob?.cancel()
        listJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives. The view
            // lifecycle scope ends the collection when the view is destroyed.
            histories.collectLatest { adapter.submitData(it) }
        }
    }

    /** A FAB option: shows the history of the given question type. */
    fun switchHistory(view: View, questionType: QuestionType) {
        Timber.d("switchHistory() $questionType")
        binding?.fabMenu?.close()
        // The type is set before loadSentences, which reads it.
        viewModel.questionType.value = questionType
        loadSentences()
    }

    private fun onSentenceClick(sentence: Sentence?, position: Int) {
        if (sentence == null) return
        // Single-question mode: PracticeActivity loads this sentence by id.
        val intent = Intent(requireContext(), PracticeActivity::class.java)
        intent.putExtra("intent_data", sentence.id)
        intent.putExtra("test_mode", PracticeType.TYPE_EXERCISE)
        intent.putExtra("question_type", viewModel.questionType.value)
        startActivity(intent)
    }

    private fun onSentenceDelete(sentence: Sentence?, position: Int) {
        if (sentence == null) return
        // The row collapses at once; the stored status goes back to 0.
        sentence.hasVisible = false
        // Only the shown type's adapter is notified, at the row's position, so only that row is
        // redrawn.
        adapters[viewModel.questionType.value]?.notifyItemChanged(position)
        viewModel.updateHistory(sentence)
    }
}
