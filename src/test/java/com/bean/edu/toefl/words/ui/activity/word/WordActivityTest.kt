/*
 * Opens WordActivity over the shipped database, either by a real tap on group 1 in GroupFragment
 * or from intents built the way its other callers build them. Before each test, a WordsServer is
 * started on a free port and three system properties point at it; after each test, all of this is
 * torn down. `until` waits for asynchronous loads, and `shown` confirms which word is on screen.
 * Together the tests cover the definition page and its JavaScript links, related-word chips, next
 * and previous moves, mark and note saving with the result returned on back, error removal, the
 * speech drill, reporting, and widget mode.
 */
package com.bean.edu.toefl.words.ui.activity.word

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.ActivityWordBinding
import com.bean.edu.toefl.words.data.WordRepository
import com.bean.edu.toefl.words.group.GroupFragment
import com.bean.edu.toefl.words.models.enums.DetailType
import com.bean.edu.toefl.words.models.enums.ListType
import com.bean.edu.toefl.words.repository.local.db.WordDb
import com.bean.edu.toefl.words.repository.local.db.entity.Group
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import com.bean.edu.toefl.words.ui.activity.host
import com.bean.edu.toefl.words.ui.activity.openShippedDb
import com.bean.edu.toefl.words.ui.activity.until
import com.bean.edu.toefl.words.utils.JsonUtils
import com.google.android.material.chip.Chip
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration
import server.WordsServer

/** The word screen opened from intents shaped as its callers shape them, over the shipped `sat`. */
@RunWith(RobolectricTestRunner::class)
class WordActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: WordsServer
    private lateinit var db: WordDb
    private lateinit var words: List<Word>

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port; port() gives the chosen one.
        server = WordsServer.start(0)
        val site = "http://127.0.0.1:${server.port()}/"
        System.setProperty("words.server", site)
        System.setProperty("dictionary.site", site + "definition/english/")
        System.setProperty("image.site", site + "image/")
        db = openShippedDb()
        // Sorted by id, so index order is the order next and previous are expected to follow:
        // words[0] comes first and words.last() is where back wraps to.
        words = runBlocking { db.wordDao.getByGroupId(1) }.sortedBy { it.wordId }
    }

    @After
    fun tearDown() {
        server.stop()
        listOf("words.server", "dictionary.site", "image.site").forEach { System.clearProperty(it) }
        db.close()
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** A tap on "Group 1" in the groups tab; [index] moves within the group as next does. */
    private fun openFromGroup(index: Int = 0): ActivityController<WordActivity> {
        val fragment = host(GroupFragment())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.group_list)
        until("the group rows") { list.childCount > 0 }
        // The list takes no tap in the first second of the device clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.getChildAt(0).performClick()
        // The group tap's own intent is reused, with intent_word_id replaced, so only the starting
        // word changes; the rest stays as the fragment built it.
        val intent = shadowOf(fragment.requireActivity()).nextStartedActivity.putExtra("intent_word_id", words[index].wordId)
        return Robolectric.buildActivity(WordActivity::class.java, intent).setup().also { shown(it.get(), words[index]) }
    }

    private fun binding(activity: WordActivity) = activity.binding as ActivityWordBinding

    /**
     * A word counts as shown once the input field holds its text.
     */
    private fun shown(activity: WordActivity, word: Word) =
        until("the word shown") { binding(activity).wordInput.text.toString() == word.word }

    /**
     * Presses the positive button of the most recent AlertDialog.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun opensTheWordWithItsDefinitionPageAndExamples() {
        val activity = openFromGroup().get()
        // Reads the HTML last loaded into the WebView; it must hold the definition, the underlined
        // word and a Speak: link for the example sentence.
        val page = shadowOf(binding(activity).webView).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("to become less strong"))
        assertTrue(page.contains("<u>abate</u>"))
        assertTrue(page.contains("href=\"Speak:The storm began to <u>abate</u> after midnight.\""))
        until("the examples") { binding(activity).recyclerView.adapter!!.itemCount > 0 }
        // The page's links, through its JavaScript bridge: speak speaks, example translates.
        val bridge = shadowOf(binding(activity).webView).getJavascriptInterface("Android") as WordActivity.WebLinkJsBridge
        bridge.performClick("<a href=\"Speak:The storm began.\">x</a>")
        bridge.performClick("<a href=\"Example:The storm began.\">x</a>")
        // Lets the speech call and the dialog transaction run before the checks.
        settle()
        assertEquals("The storm began.", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("transDialog") != null)
    }

    @Test
    fun relatedWordsAreTheDictionaryStandInsNeighbours() {
        val activity = openFromGroup(5).get()
        val chips = binding(activity).chipGroup
        until("the related words") { chips.childCount > 0 }
        // Reads every word text in SQL order. The chips must be the three before and the three
        // after words[5] with the word itself removed: if it sits at 10, subList(7, 14) keeps
        // indices 7 to 9 and 11 to 13.
        val sorted = db.openHelper.readableDatabase.query("SELECT text FROM word ORDER BY text")
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        val at = sorted.indexOf(words[5].word)
        assertEquals(sorted.subList(at - 3, at + 4) - words[5].word, (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() })
    }

    @Test
    fun nextAndPreviousMoveOverTheListItWasOpenedWith() {
        val controller = openFromGroup()
        val activity = controller.get()
        // Next from words[0] starts a new intent for words[1], which newIntent delivers to the
        // same activity instance.
        activity.findViewById<View>(R.id.detail_btn_next).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(words[1].wordId, next.getLongExtra("intent_word_id", 0))
        controller.newIntent(next)
        shown(activity, words[1])
        // A right swipe goes back; from the first word, back wraps to the last.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 100f, 0)
        activity.dispatchTouchEvent(down)
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 150f, 100f, 0))
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 300f, 100f, 0))
        controller.newIntent(shadowOf(activity).nextStartedActivity)
        shown(activity, words[0])
        activity.findViewById<View>(R.id.detail_btn_prev).performClick()
        // Previous from words[0] asks for the last word of the list.
        assertEquals(words.last().wordId, shadowOf(activity).nextStartedActivity.getLongExtra("intent_word_id", 0))
    }

    @Test
    fun markAndNotePersistAndBackReturnsThemWithTheGroup() {
        val activity = openFromGroup().get()
        val group = runBlocking { db.groupDao.getById(1)!! }
        // The mark button ignores taps within a second of the last one, counted from the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The FAB marks the word; the note is then typed in and saved with the note button.
        binding(activity).fab.performClick()
        binding(activity).noteInput.setText("storms abate")
        activity.findViewById<View>(R.id.detail_btn_note).performClick()
        until("the note saved") { runBlocking { db.wordDao.getById(words[0].wordId)!!.note } == "storms abate" }
        assertEquals(1, runBlocking { db.wordDao.getById(words[0].wordId)!!.isFav })
        // Marking or saving also raises the group's done count by exactly one.
        until("the group's done count") { runBlocking { db.groupDao.getById(1)!!.done } == group.done + 1 }
        // Back must finish with RESULT_OK, return the changed word as the only entry of word_list,
        // and return the group as JSON whose done count carries the same increase.
        activity.onBackPressed()
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val returned = result.getParcelableArrayListExtra<Word>("word_list")!!.single()
        assertEquals(listOf(1, "storms abate"), listOf(returned.isFav, returned.note))
        assertEquals(group.done + 1, JsonUtils.gson.fromJson(result.getStringExtra("group"), Group::class.java).done)
    }

    @Test
    fun removingAnErrorWordPersists() {
        // The word is stored as wrong before opening, so the error list has something to remove.
        runBlocking { db.wordDao.update(words[2].copy(status = WordRepository.WRONG)) }
        // As the word list opens it: no ids, but its list type and search key.
        val intent = Intent(app, WordActivity::class.java)
            .putExtra("intent_word_id", words[2].wordId)
            .putExtra("word_from", DetailType.TYPE_LIST)
            .putExtra("search_key", "")
            .putExtra("list_type", ListType.TYPE_ERROR)
        val activity = Robolectric.buildActivity(WordActivity::class.java, intent).setup().get()
        shown(activity, words[2])
        // In the error list, the filter button is visible and offers the removal.
        assertEquals(View.VISIBLE, binding(activity).filterButton.visibility)
        binding(activity).filterButton.performClick()
        confirm()
        // After confirmation, the stored status goes back to 0.
        until("the error mark removed") { runBlocking { db.wordDao.getById(words[2].wordId)!!.status } == 0 }
    }

    @Test
    fun theRecordDrillChecksWhatWasSaidAgainstTheWord() {
        val activity = openFromGroup().get()
        val input = binding(activity).wordInput
        // Presses record, expects a recognition request with code 1233, and answers it with text
        // as the only result. It returns the input's background colour after the text has landed.
        fun say(text: String): Int {
            activity.findViewById<View>(R.id.detail_btn_record).performClick()
            val asked = shadowOf(activity).nextStartedActivityForResult
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
            assertEquals(1233, asked.requestCode)
            val said = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(text))
            shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, said)
            settle()
            assertEquals(text, input.text.toString())
            return (input.background as ColorDrawable).color
        }
        // A match with the word leaves grey_300; a sound-alike that differs turns the field
        // red_700.
        assertEquals(ContextCompat.getColor(activity, R.color.grey_300), say("abate"))
        assertEquals(ContextCompat.getColor(activity, R.color.red_700), say("a bait"))
    }

    @Test
    fun aReportReachesTheServerStandIn() {
        val activity = openFromGroup().get()
        activity.findViewById<View>(R.id.detail_btn_report).performClick()
        confirm()
        until("the report") { server.reports().isNotEmpty() }
        val id = words[0].wordId
        // The single report holds the word id, an image URL built from image.site as base + id +
        // ".png", and src "sat".
        assertEquals(mapOf("wordId" to "$id", "url" to "http://127.0.0.1:${server.port()}/image/$id.png", "src" to "sat"), server.reports().single())
    }

    @Test
    fun nextInWidgetModeStaysOnThisScreen() {
        val intent = Intent(app, WordActivity::class.java)
            .putExtra("intent_word_id", words[0].wordId)
            .putExtra("word_from", DetailType.TYPE_WIDGET)
        val activity = Robolectric.buildActivity(WordActivity::class.java, intent).setup().get()
        shown(activity, words[0])
        activity.findViewById<View>(R.id.detail_btn_next).performClick()
        // With word_from set to widget, next starts no activity at all.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
