/*
 * Hosts WordFragment over the shipped database and drives it only through its views: paging, empty
 * view, alphabet index, search, filter sheet, the meaning toggle, marking and speaking. show()
 * stores "default_list" before hosting, so the page starts on that list. The getters re-read views
 * on every call because rows and adapter contents change as pages load. count runs raw SQL on the
 * same database, so expected sizes follow the shipped data instead of fixed numbers. until polls a
 * condition under a label.
 */
package com.bean.edu.toefl.words.ui.fragment.word

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.models.enums.ListType
import com.bean.edu.toefl.words.repository.local.db.WordDb
import com.bean.edu.toefl.words.ui.activity.HostActivity
import com.bean.edu.toefl.words.ui.activity.host
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel
import com.bean.edu.toefl.words.ui.activity.openShippedDb
import com.bean.edu.toefl.words.ui.activity.until
import com.google.android.material.chip.ChipGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The word list page over the shipped `sat`, in a screen as the user sees it. */
@RunWith(RobolectricTestRunner::class)
class WordFragmentTest {

    private lateinit var db: WordDb
    private lateinit var page: WordFragment

    @Before
    fun open() { db = openShippedDb() }

    @After
    fun close() = db.close()

    /**
     * The ordinal is stored, so the order of the ListType constants is what the page reads.
     * commit() writes before the page is created.
     */
    private fun show(defaultList: ListType = ListType.TYPE_ALL) {
        RuntimeEnvironment.getApplication().getSharedPreferences("words_shared", 0).edit()
            .putInt("default_list", defaultList.ordinal).commit()
        page = host(WordFragment())
    }

    private fun <V : View> view(id: Int): V = page.requireView().findViewById(id)
    private val list get() = view<RecyclerView>(R.id.word_list)
    /**
     * The WordAdapter is the first adapter in the ConcatAdapter, and its snapshot holds only the
     * pages loaded so far.
     */
    private val words get() = ((list.adapter as ConcatAdapter).adapters[0] as WordAdapter).snapshot().items
    /**
     * Visibility is checked on the parent of textView3, the container that is shown or hidden.
     */
    private val emptyView get() = view<View>(R.id.textView3).parent as View
    /**
     * The !! only holds for positions currently laid out; shown returns null for other positions.
     */
    private fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
    private fun shown(i: Int) = list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.word_item_text)?.text?.toString()
    /**
     * The last child of the FAB menu is the button that opens it.
     */
    private fun openFabMenu() = view<ViewGroup>(R.id.word_fab_menu).run { getChildAt(childCount - 1).performClick() }
    /**
     * use closes the cursor; the result is the first column of the first row.
     */
    private fun count(sql: String) = db.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun allWordsArePagedInAndTheEmptyViewStaysHidden() {
        show()
        // The first page holds 30 words.
        until("the first page") { words.size == 30 && list.childCount > 0 }
        assertEquals(View.GONE, emptyView.visibility)
        // Each poll scrolls to the last loaded row, which pulls the next page. The poll ends when
        // every row in the table is loaded.
        until("the later pages") { list.scrollToPosition(words.size - 1); words.size == count("SELECT count(*) FROM word") }
    }

    @Test
    fun anEmptyListShowsTheEmptyView() {
        // TYPE_ERROR has no words in the shipped data, so the list must end up empty.
        show(ListType.TYPE_ERROR)
        until("the empty view") { emptyView.visibility == View.VISIBLE }
        assertTrue(words.isEmpty())
    }

    @Test
    fun aLetterTapScrollsToItsFirstWord() {
        show()
        val letters = view<RecyclerView>(R.id.word_alphabet_list)
        // More than two laid-out letters means the index has been built from the first page.
        until("the index") { words.size == 30 && letters.childCount > 2 }
        val c = (0 until letters.childCount).map { letters.getChildAt(it) as TextView }.first { it.text == "c" }
        // Taps are ignored early on, so the clock is waited past 2000 ms first.
        until("the clock past the tap guard") { SystemClock.elapsedRealtime() > 2000 }
        val first = words.indexOfFirst { it.word.startsWith("c") }
        val rows = list.layoutManager as LinearLayoutManager
        // The first c word must start out below the visible rows, so the scroll can be observed.
        assertTrue(first > rows.findLastVisibleItemPosition())
        c.performClick()
        // The word must end up fully visible, not merely partly on screen.
        until("the first c word in view") { first in rows.findFirstCompletelyVisibleItemPosition()..rows.findLastCompletelyVisibleItemPosition() }
    }

    @Test
    fun searchNarrowsTheListToWordsStartingWithTheText() {
        show()
        until("the list") { words.size == 30 }
        openFabMenu()
        view<View>(R.id.word_fab_search).performClick()
        view<SearchView>(R.id.word_searchview).setQuery("ab", false)
        until("the search") { words.isNotEmpty() && words.all { it.word.startsWith("ab") } }
        // The search result must equal the full prefix match in the database, not just the first
        // page.
        assertEquals(count("SELECT count(*) FROM word WHERE text LIKE 'ab%'"), words.size)
    }

    @Test
    fun theFilterPicksTheLetterAndTheListType() {
        show()
        until("the list") { words.size == 30 }
        val model = page.requireActivity().getViewModel<MainViewModel>()
        // Opens the FAB menu and the filter sheet, waits for the sheet's view, lets pick choose,
        // then confirms with OK.
        fun filter(pick: (View) -> Unit) {
            openFabMenu()
            view<View>(R.id.word_fab_filter).performClick()
            until("the sheet") { page.parentFragmentManager.findFragmentByTag("filter_bottom")?.view != null }
            val sheet = page.parentFragmentManager.findFragmentByTag("filter_bottom") as BottomSheetDialogFragment
            pick(sheet.requireView())
            sheet.requireView().findViewById<View>(R.id.filter_ok).performClick()
        }
        // The test relies on the fourth chip being the letter c, which the wait below confirms.
        filter { sheet -> sheet.findViewById<ChipGroup>(R.id.filter_letters).getChildAt(3).performClick() }
        until("the C words") { words.size == count("SELECT count(*) FROM word WHERE text LIKE 'c%'") && words.all { it.word.startsWith("c") } }
        // The third radio button is the marked-words type, as the next assertion checks. The
        // shipped data has no marked words, so the list empties.
        filter { sheet -> sheet.findViewById<RadioGroup>(R.id.filter_types).getChildAt(2).performClick() }
        assertEquals(ListType.TYPE_FAV, model.listType.value)
        until("no marked words") { words.isEmpty() && emptyView.visibility == View.VISIBLE }
    }

    @Test
    fun showMeaningSwitchesEveryRowToItsMeaning() {
        show()
        until("the rows") { list.childCount > 0 }
        assertEquals(words[0].word, shown(0))
        view<View>(R.id.word_btn_mean).performClick()
        // The toggle replaces the word with showMean in every bound row, not only the first.
        until("the meaning") { shown(0) == words[0].showMean }
        assertEquals(words[1].showMean, shown(1))
    }

    @Test
    fun markingAWordPersistsAndSpeakingSaysIt() {
        show()
        until("the rows") { list.childCount > 0 }
        // The tap guard applies to row buttons as well.
        until("the clock past the tap guard") { SystemClock.elapsedRealtime() > 2000 }
        val word = words[0]
        row(0).findViewById<View>(R.id.word_item_mark).performClick()
        // The DAO call suspends; the test polls until isFav is saved as 1.
        until("the mark saved") { runBlocking { db.wordDao.getById(word.wordId) }!!.isFav == 1 }
        row(0).findViewById<View>(R.id.word_item_speak).performClick()
        assertEquals(word.word, HostActivity.lastSpoken())
    }
}
