/*
 * Tests the history fragment by setting sentence statuses directly in SQL. Each test first resets
 * every status to 0, then practised(n) gives sentence n the status n. The statuses pair up by
 * practice type: 1 and 2 for arrange, 3 and 4 for rewrite, 5 and 6 for listen, 7 and 8 for speak.
 * The odd status of each pair is a right answer and the even one a wrong answer. launch() hosts
 * the fragment, and pick() switches through the fab menu between the four lists, exactly one of
 * which is visible at a time.
 */
package com.bean.edu.toefl.words.history

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.FragmentHistoryBinding
import com.bean.edu.toefl.words.binding.HistoryItemBinding
import com.bean.edu.toefl.words.repository.local.db.WordDb
import com.bean.edu.toefl.words.ui.activity.HostActivity
import com.bean.edu.toefl.words.ui.activity.openShippedDb
import com.bean.edu.toefl.words.ui.activity.practice.PracticeActivity
import com.nambimobile.widgets.efab.ExpandableFab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The history tab over sentences of `sat` practised with each status (1..8). */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {

    private lateinit var db: WordDb
    private lateinit var host: HostActivity
    private lateinit var binding: FragmentHistoryBinding

    @Before
    fun open() {
        db = openShippedDb()
        // Zeroing every status makes the shown rows depend only on what practised() sets.
        db.openHelper.writableDatabase.execSQL("UPDATE sentence SET status = 0")
    }

    @After
    fun close() = db.close()

    /**
     * The status value doubles as the id. For example, practised(5, 6) sets sentence 5 to status 5
     * and sentence 6 to status 6.
     */
    private fun practised(vararg statuses: Int) = statuses.forEach {
        db.openHelper.writableDatabase.execSQL("UPDATE sentence SET status = ? WHERE id = ?", arrayOf<Any>(it, it))
    }

    /**
     * Reads straight from SQLite rather than through a DAO, so it sees exactly what a delete
     * wrote.
     */
    private fun status(id: Long) = db.openHelper.readableDatabase
        .query("SELECT status FROM sentence WHERE id = ?", arrayOf<Any>(id)).use { it.moveToFirst(); it.getInt(0) }

    private fun launch(): ActivityController<HostActivity> {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        host = controller.get()
        val fragment = HistoryFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        binding = androidx.databinding.DataBindingUtil.getBinding(fragment.requireView())!!
        // The lists are loaded first, before the clock is moved forward.
        idle()
        // past the rows' one-second tap guard, which counts from the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return controller
    }

    /**
     * A fixed 30 passes with 20 ms pauses give background database work time to post its results
     * to the main thread.
     */
    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * The empty view is taken as the parent of the textView3 label.
     */
    private fun emptyView() = host.findViewById<View>(R.id.textView3).parent as View

    /**
     * single() fails if no list, or more than one list, is visible.
     */
    private fun shownList() = listOf(binding.arrangeList, binding.listenList, binding.rewriteList, binding.soundList)
        .single { it.visibility == View.VISIBLE }

    /** The shown rows with their sentences. */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.visibility == View.VISIBLE }
        .map { (list.adapter as HistoryAdapter).peek(list.getChildAdapterPosition(it))!! to
            androidx.databinding.DataBindingUtil.getBinding<HistoryItemBinding>(it)!! }

    private fun pick(option: View) {
        // The expandable fab is expected as the menu's last child. Clicking it opens the menu so
        // the option becomes visible.
        binding.fabMenu.getChildAt(binding.fabMenu.childCount - 1).let { assertTrue(it is ExpandableFab); it.performClick() }
        assertEquals(View.VISIBLE, option.visibility)
        option.performClick()
        idle()
    }

    /** Each type's rows: the status icon shows on a right answer, a wrong one gets the wrong colour. */
    private fun assertRows(title: Int, vararg statuses: Int) {
        assertEquals(host.getString(title), binding.titleText.text.toString())
        val rows = rows(shownList())
        assertEquals(statuses.map { it.toLong() }, rows.map { it.first.id })
        rows.forEach { (sentence, it) ->
            val right = sentence.status % 2 == 1
            assertEquals(if (right) View.VISIBLE else View.INVISIBLE, it.statusIcon.visibility)
            assertEquals(host.getColor(if (right) R.color.grey_800 else R.color.textColor), it.userAnswerView.currentTextColor)
            assertEquals(View.VISIBLE, it.deleteButton.visibility)
        }
    }

    @Test
    fun listsEachTypeAndSwitchesFromTheFabMenu() {
        practised(1, 2, 3, 4, 5, 6, 7, 8)
        launch()
        // The listen list is the one shown on launch.
        assertRows(R.string.listen, 5, 6)
        pick(binding.arrangeFab)
        assertRows(R.string.arrange, 1, 2)
        pick(binding.rewriteFab)
        assertRows(R.string.rewrite, 3, 4)
        pick(binding.soundFab)
        assertRows(R.string.speak, 7, 8)
        assertEquals(View.GONE, emptyView().visibility)
    }

    @Test
    fun aTypeWithNoHistoryShowsTheEmptyView() {
        practised(1)
        launch()
        assertEquals(View.VISIBLE, emptyView().visibility)
        assertEquals(host.getString(R.string.empty_list), host.findViewById<TextView>(R.id.textView3).text.toString())
        pick(binding.arrangeFab)
        assertEquals(View.GONE, emptyView().visibility)
    }

    @Test
    fun deleteHidesTheRowAndPutsTheSentenceBackToStatusZero() {
        practised(5, 6)
        launch()
        rows(shownList()).first().second.deleteButton.performClick()
        idle()
        assertEquals(listOf(6L), rows(shownList()).map { it.first.id })
        // Deleting sentence 5 sets its status back to 0, while sentence 6 keeps its status of 6.
        assertEquals(0, status(5))
        assertEquals(6, status(6))
    }

    @Test
    fun backFromAPracticeTheNewlyAnsweredSentencesShow() {
        practised(5)
        val controller = launch()
        practised(6)
        // The status is changed while the screen is already up. The full stop and restart cycle
        // must make the fragment reload and show it.
        controller.pause().stop().restart().start().resume()
        idle()
        assertEquals(listOf(5L, 6L), rows(shownList()).map { it.first.id })
    }

    @Test
    fun aTapPractisesTheSentenceAgain() {
        practised(5)
        launch()
        rows(shownList()).single().second.root.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(PracticeActivity::class.java.name, intent.component!!.className)
        // The practice screen receives the sentence id under "intent_data".
        assertEquals(5L, intent.getLongExtra("intent_data", -1))
    }
}
