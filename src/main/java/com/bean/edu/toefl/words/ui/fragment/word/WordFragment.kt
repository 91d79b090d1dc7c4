/*
 * Shows a paged, searchable word list with an alphabet jump bar, floating buttons for search and
 * filter, and a toggle for short meanings. The lifecycle hooks set up the binding, the adapters,
 * the listeners and the first load; the load-state listener is attached only if initData has
 * already created the adapter. Pages come from the shared MainViewModel's getWordsFromDb flow and
 * reach WordAdapter through submitData, either in listJob for the plain list or in searchJob for
 * typed queries. The search keyword is kept in the view model and shapes that flow. Favorite and
 * note edits made in the detail screen come back through onActivityResult and are written into the
 * loaded items in place.
 */
package com.bean.edu.toefl.words.ui.fragment.word

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.FragmentWordBinding
import com.bean.edu.toefl.words.models.Alphabet
import com.bean.edu.toefl.words.models.enums.DetailType
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import com.bean.edu.toefl.words.f.FooterLoadStateAdapter
import com.bean.edu.toefl.words.ui.activity.BaseActivity
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel
import com.bean.edu.toefl.words.ui.activity.word.WordActivity
import com.bean.edu.toefl.words.ui.custom.adapter.OnEntityClickListener
import com.bean.edu.toefl.words.ui.dialog.filter.FilterBottomSheet
import com.bean.edu.toefl.words.test.fragment.BaseFragment
import com.bean.edu.toefl.words.utils.KeyboardUtils
import com.bean.edu.toefl.words.utils.JsonUtils
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class WordFragment : BaseFragment(),
        OnEntityClickListener<Alphabet>, WordAdapter.WordActionListener {
    private val layoutId = R.layout.fragment_word

    override fun getLayoutId(): Int {
        return layoutId
    }

    // View DataBinding
    private var binding: FragmentWordBinding? = null
    /**
     * Scoped to the host activity by Koin's sharedViewModel, so state such as showMean, the search
     * keyword and listType is shared with the activity and any other fragment that uses it.
     */
    private val mainModel: MainViewModel by sharedViewModel()
    private var adapter: WordAdapter? = null
    /**
     * Each job is cancelled before it is replaced, so at most one list collector and one search
     * collector run at a time.
     */
    private var listJob: Job? = null
    private var searchJob: Job? = null

    override fun initViews() {
        Timber.d("initData()")
        // The cast throws if the base class inflated a binding of another type.
        binding = getBinding() as FragmentWordBinding

        binding?.activityModel = mainModel
        binding?.fragment = this
        binding?.executePendingBindings()
    }

    override fun initData() {
        Timber.d("initViews()")
        // populate the RecyclerView's adapter
        adapter = WordAdapter(this)
        val footer = FooterLoadStateAdapter()
        // The RecyclerView holds the concatenated adapter with the footer, while the field keeps
        // the WordAdapter itself so that submitData and snapshot reach the word pages.
        binding?.wordList?.adapter = adapter?.withLoadStateFooter(footer)

        // Letter clicks come back through onEntityClick.
        binding?.alphabetList?.adapter = AlphabetAdapter(this)

        // listen to the scroll state and show/hide the FAB menu
        binding?.wordList?.addOnScrollListener(scrollListener)
    }

    override fun initListeners() {
        Timber.d("setListener()")

        binding?.searchView?.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(s: String): Boolean {
                        Timber.d("onQueryTextSubmit():$s")
                        // Returning false leaves the SearchView's default handling in place.
                        return false
                    }

                    override fun onQueryTextChange(s: String): Boolean {
                        Timber.d("onQueryTextChange():$s")
                        // This debounces typing: each change cancels the pending job during its
                        // delay, so typing "a" then "ab" within 300 ms runs the query only for
                        // "ab".
                        searchJob?.cancel()
                        searchJob = lifecycleScope.launch {
                            delay(300)
                            // The text is stored with a trailing %, so "ab" is stored as "ab%" and
                            // cleared text is stored as "%".
                            mainModel.getSearchKeyword().value = "$s%"
                            // collectLatest drops work on an older PagingData as soon as a newer
                            // one arrives.
                            mainModel.getWordsFromDb().collectLatest {
                                adapter?.submitData(it)
                            }
                        }
                        return false
                    }
                })
        // Restyles the SearchView's inner edit frame by looking it up by id.
        val searchFrame = binding?.searchView?.findViewById<View>(R.id.search_edit_frame)
        searchFrame?.setBackgroundResource(R.drawable.bg_search_view)

        // Both buttons toggle the same search panel.
        binding?.searchFab?.setOnClickListener { onClickSearch() }
        binding?.hideSearchButton?.setOnClickListener { onClickSearch() }

        // reflect the refresh state of the paged list in the refresh indicator and the view model
        adapter?.addLoadStateListener { state ->
            binding?.refreshLayout?.isRefreshing = state.refresh == LoadState.Loading
            // The view model's loading flag mirrors the refresh state: it is true only while the
            // refresh is Loading.
            mainModel.isLoading.value = state.refresh == LoadState.Loading
        }

        binding?.filterFab?.setOnClickListener {
            FilterBottomSheet().show(parentFragmentManager, "filter_bottom")
        }

        mainModel.refreshList.observe(this, Observer {
            // A false value is ignored, and each true value starts a fresh load.
            if (it) loadWordList()
        })
    }

    override fun initObservers() {
        // load the word list
        loadWordList()
        binding?.filterFab?.label?.visibility = View.GONE
        binding?.searchFab?.label?.visibility = View.GONE
    }

    /** to toggle the visibility of the short meaning for all the words. */
    fun toggleShowMean(view: View) {
        Timber.d("toggleShowMean()")
        // The !! requires showMean to hold a value. The flipped value drives the adapter's mark
        // visibility and is logged with the analytics event.
        mainModel.showMean.value = !mainModel.showMean.value!!
        adapter?.isMarkVisible = mainModel.showMean.value!!
        val bundle = Bundle()
        bundle.putBoolean("showMean", mainModel.showMean.value!!)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("toggle_wordlist", bundle)
    }

    /** loads the word list and submits it to the adapter. */
    fun loadWordList() {
        Timber.d("showDataOnViews()")
        listJob?.cancel()
        listJob = lifecycleScope.launch {
            // Each new PagingData is handed to the adapter, and the loading flag is cleared after
            // submitData returns.
            mainModel.getWordsFromDb().collect {
                Timber.d("showDataOnViews(): submitList()")
                adapter?.submitData(it)
                mainModel.isLoading.value = false
            }
        }
    }

    override fun onItemClick(item: Word) {
        Timber.d("onClickItem()")
        goToWordDetail(item)
    }

    override fun onSpeakClick(item: Word) {
        (activity as? BaseActivity)?.speakOut(item.word)
    }

    override fun onMarkClick(item: Word, position: Int) {
        Timber.d("onMarkWord(): " + JsonUtils.toJson(item))
        // Any value other than 1 becomes 1, and 1 becomes 0. The row is redrawn at once, before
        // updateWord persists the change.
        val fav = item.isFav != 1
        item.isFav = if (fav) 1 else 0
        adapter?.notifyItemChanged(position)
        mainModel.updateWord(item)
    }

    override fun onEntityClick(item: Alphabet) {
        Timber.d("onItemClicked() ${item.position}")
        FirebaseAnalytics.getInstance(requireContext()).logEvent("scroll_alphabet", null)

        // Jumps without animation to the list position carried by the Alphabet entry.
        binding?.wordList?.scrollToPosition(item.position)
    }

    private fun onClickSearch() {
        Timber.d("onClickSearch()")
        // The keyword is cleared whether the panel opens or closes. On close, the list is reloaded
        // without it.
        mainModel.getSearchKeyword().value = null
        binding?.let {
            if (it.searchGroup.visibility == View.GONE) {
                it.searchGroup.visibility = View.VISIBLE
                binding?.searchView?.apply {
                    requestFocus()
                    KeyboardUtils.showInputKeyboard(requireActivity())
                }
            } else {
                it.searchGroup.visibility = View.GONE
                loadWordList()
                KeyboardUtils.hideKeyboard(requireContext())
            }
        }
    }

    private fun goToWordDetail(word: Word?) {
        Timber.d("goToWordDetail() " + JsonUtils.toJson(word))
        // The keyword sent to the detail screen is chosen in order: the search keyword if it is
        // non-empty (with its trailing %), otherwise searchWord if it is non-empty, otherwise "".
        // For example, a null keyword with searchWord "cat" sends "cat".
        var keyword = mainModel.getSearchKeyword().value
        if (TextUtils.isEmpty(mainModel.getSearchKeyword().value))
            keyword = if (!TextUtils.isEmpty(mainModel.searchWord.value))
                mainModel.searchWord.value
            else ""
        Timber.d("goToWordDetail() $keyword")

        val intent = Intent(activity, WordActivity::class.java)
        // A null word sends id 0.
        intent.putExtra("intent_word_id", word?.wordId ?: 0L)
        intent.putExtra("word_from", DetailType.TYPE_LIST)
        intent.putExtra("search_key", keyword)
        intent.putExtra("list_type", mainModel.listType.value)
        // This request code is matched again in onActivityResult.
        startActivityForResult(intent, 6666)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult()")

        if (resultCode == Activity.RESULT_OK && requestCode == 6666) {
            // The result carries the words edited in the detail screen.
            val dataList = data?.getParcelableArrayListExtra<Word>("word_list")

            Timber.d("onActivityResult() ListSize ${dataList?.size}")
            dataList?.forEach { word ->
                val loadedWord = adapter?.snapshot()?.items?.find { it.wordId == word.wordId }
                loadedWord?.let {
                    val index = adapter?.snapshot()?.items?.indexOf(it)
                    Timber.d("Word Index $index")
                    index?.let {
                        // The loaded Word objects are changed in place and then redrawn, so no new
                        // page load is needed.
                        adapter?.snapshot()?.items?.get(it)?.isFav = word.isFav
                        adapter?.snapshot()?.items?.get(it)?.note = word.note
                        adapter?.notifyItemChanged(it)
                    }
                }
            }
            mainModel.reset()
        }
    }

    /** hides the FAB menu while scrolling down and shows it again while scrolling up */
    private val scrollListener: RecyclerView.OnScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // to hide the buttons when scrolling the list
                    if (dy > 0 && binding?.fabMenu?.isVisible == true) {
                        binding?.fabMenu?.visibility = View.GONE
                    } else if (dy < 0 && binding?.fabMenu?.isVisible != true) {
                        binding?.fabMenu?.visibility = View.VISIBLE
                    }
                }
            }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding's reference to this fragment, along with the binding and adapter
        // fields, so they are not held after the view is gone. The list collection is stopped as
        // well.
        binding?.fragment = null
        binding = null
        adapter = null
        if (listJob != null) {
            listJob!!.cancel()
            listJob = null
        }
    }
}
