/*
 * Drives a practice session end to end on Robolectric, the way a user starts one. Each test builds
 * a plain host activity, adds TestFragment to it and clicks its type, count, mode and Go buttons.
 * It then builds PracticeActivity from the intent the host recorded as started. Helpers answer the
 * current question through whichever custom view the options container holds, press check, and
 * poll until the model's currentQuestion becomes a different object. Results are read back through
 * the DAOs of the database opened before each test. The main looper is paused, so every step idles
 * it, and sleeps in real time, until delayed tasks and background saves have landed.
 */
package com.bean.edu.toefl.words.ui.activity.practice

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.FragmentTestBinding
import com.bean.edu.toefl.words.binding.PracticeBinding
import com.bean.edu.toefl.words.binding.PuzzleBinding
import com.bean.edu.toefl.words.binding.QuestionCardBinding
import com.bean.edu.toefl.words.binding.QuizBinding
import com.bean.edu.toefl.words.models.Question
import com.bean.edu.toefl.words.models.enums.KindType
import com.bean.edu.toefl.words.models.enums.QuestionType
import com.bean.edu.toefl.words.repository.local.db.WordDb
import com.bean.edu.toefl.words.test.fragment.TestFragment
import com.bean.edu.toefl.words.ui.activity.openShippedDb
import com.bean.edu.toefl.words.ui.custom.PuzzleView
import com.bean.edu.toefl.words.ui.custom.QuizView
import com.bean.edu.toefl.words.ui.custom.SpeakView
import com.bean.edu.toefl.words.ui.custom.WriteInputView
import com.bean.edu.toefl.words.ui.activity.result.ResultActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** Practice as a user starts it: TestFragment's choices, PracticeActivity, answers saved to `sat`. */
@RunWith(RobolectricTestRunner::class)
class PracticeActivityTest {

    /**
     * The Robolectric application whose package manager and permissions the setup below changes
     * for every test.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: WordDb

    @Before
    fun openShippedDatabase() {
        // A fresh database handle per test, closed in close(); the grading assertions read word
        // and sentence rows back through it.
        db = openShippedDb()
        // A speech recogniser on the device, and the microphone allowed.
        val recognizer = ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "speech"; name = "Recognizer" } }
        // Without this entry, a package-manager query for ACTION_RECOGNIZE_SPEECH finds no
        // activity; the non-sound speak answers below depend on the recognition intent being
        // started.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer)
        // Granted by default; the cancelled-microphone test denies it again to reach the
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun close() = db.close()

    /**
     * Advances the paused main looper's clock by ms (100 by default), running every posted or
     * delayed task that falls due, which is what moves timers and countdowns here.
     */
    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Polls get up to 500 times, with 100 ms of looper time and 20 ms of real sleep between tries,
     * so database work on other threads also gets wall time. It returns the first non-null value,
     * or fails after about 10 s of real time and 50 s of looper time.
     */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(500) { get()?.let { return it }; idle(); Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    /** Opens the practice tab, picks the type (count and test mode), presses Go, and opens what it starts. */
    private fun start(kind: KindType, pick: (FragmentTestBinding) -> View, test: Boolean = false,
                      count: (FragmentTestBinding) -> View = { it.tenButton }): PracticeActivity {
        // A bare AppCompatActivity hosts the fragment. Under Robolectric the started
        // PracticeActivity is only recorded, so it is built by hand from that intent below.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TestFragment.getInstance(kind)
        // commitNow creates the fragment's view immediately, so its data binding can be read on
        // the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val setup = DataBindingUtil.getBinding<FragmentTestBinding>(fragment.requireView())!!
        // Click order is type, then count (ten by default), then exercise or test mode, then Go;
        // the started intent carries these choices.
        pick(setup).performClick()
        count(setup).performClick()
        (if (test) setup.testButton else setup.exerciseButton).performClick()
        setup.goButton.performClick()
        // nextStartedActivity consumes the recorded intent, so each start call reads only the one
        // its own Go produced.
        val practice = Robolectric.buildActivity(PracticeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Questions load asynchronously, and every helper below reads currentQuestion.value with
        // !!, so nothing may run before the first question exists.
        waitFor { model(practice).currentQuestion.value }
        return practice
    }

    private fun binding(a: PracticeActivity) = a.binding as PracticeBinding
    private fun model(a: PracticeActivity) = binding(a).questionView.practiceModel!!
    /**
     * Throws when there is no current question, which makes a stalled session fail at once.
     */
    private fun current(a: PracticeActivity) = model(a).currentQuestion.value!!

    /**
     * Sends a single event at (0, 0) with down and event time both set to now, so press and
     * release reach the speak button as two separate dispatches.
     */
    private fun touch(view: View, action: Int) =
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 0f, 0f, 0))

    /** Answers the current question through its view, rightly or not. */
    private fun answer(a: PracticeActivity, right: Boolean) {
        val q = current(a)
        val answer = q.answer!!
        // The container's only child is the answer view for the chosen question type; each branch
        // below answers through one of the four view classes.
        when (val view = binding(a).optionsContainer.getChildAt(0)) {
            is QuizView -> {
                val options = DataBindingUtil.getBinding<QuizBinding>(view.getChildAt(0))!!
                // Clicks the first of the three options whose text equals the answer ignoring case
                // when right is true, or differs from it when false; first() throws if no option
                // fits.
                listOf(options.firstOption, options.secondOption, options.thirdOption)
                    .first { it.text.toString().equals(answer, true) == right }.performClick()
            }
            is WriteInputView -> view.findViewById<EditText>(R.id.write_edt_ans).setText(if (right) answer else "$answer x")
            is PuzzleView -> {
                val puzzle = DataBindingUtil.getBinding<PuzzleBinding>(view.getChildAt(0))!!
                // Vocabulary puzzles are built from letters and sentence puzzles from words:
                // "abate" gives a, b, a, t, e, and "The storm began" gives The, storm, began.
                val parts = if (model(a).kindType == KindType.TYPE_VOCA) answer.map { "$it" } else answer.split("\\s+".toRegex())
                // A wrong answer taps only the first piece and leaves the rest of the puzzle
                // unfilled.
                for (part in if (right) parts else parts.take(1)) {
                    (0 until puzzle.questionLayout.childCount).map { puzzle.questionLayout.getChildAt(it) as TextView }
                        .first { it.visibility == View.VISIBLE && it.text.toString().equals(part, true) }.performClick()
                    // Lets each tap's posted work run before the next tile is looked up.
                    idle(400)
                }
            }
            is SpeakView -> {
                val speak = view.binding().btnSpeak
                val said = if (right) answer else "$answer again"
                // Sound questions are recorded rather than recognised. The file is registered with
                // ShadowMediaPlayer as 1000 ms long with no preparation delay, and its content is
                // written between press and release.
                if (model(a).questionType == QuestionType.TYPE_SOUND) {
                    val audio = File(a.filesDir, "audiorecord.3gp")
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.path), ShadowMediaPlayer.MediaInfo(1000, 0))
                    touch(speak, MotionEvent.ACTION_DOWN)
                    audio.writeText("#!AMR-WB\n$said") // what the microphone heard
                    touch(speak, MotionEvent.ACTION_UP)
                    // The recording is graded asynchronously; the answer is complete only once the
                    // question's mUserAnswer is non-empty.
                    waitFor { q.mUserAnswer?.takeIf { it.isNotEmpty() } }
                } else {
                    touch(speak, MotionEvent.ACTION_DOWN)
                    // Pressing the button starts recognition for a result. The test checks the
                    // action and returns RESULT_OK with said as the only entry of EXTRA_RESULTS.
                    val request = shadowOf(a).nextStartedActivityForResult
                    assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
                    shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK,
                        Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(said)))
                }
            }
        }
        // Lets the answer view's posted updates reach the model before check is pressed.
        idle()
    }

    private fun next(a: PracticeActivity) {
        val before = current(a)
        binding(a).checkButton.performClick()
        // Compared by identity, so the wait ends only when the model has moved to another Question
        // object.
        waitFor { current(a).takeIf { it !== before } }
    }

    /**
     * Reaches the speak layout's binding through the view's first child; !! fails if that child is
     * not data-bound.
     */
    private fun SpeakView.binding() = DataBindingUtil.getBinding<com.bean.edu.toefl.words.binding.LayoutSpeakBinding>(getChildAt(0))!!

    /** The first question answered right and the second wrong; returns both once saved. */
    private fun rightThenWrong(a: PracticeActivity): Pair<Question, Question> {
        val first = current(a)
        answer(a, true); next(a)
        val second = current(a)
        answer(a, false); next(a)
        // The second check is followed by 500 ms of looper time so both answers can be written
        // before the caller polls the database.
        idle(500)
        return first to second
    }

    @Test
    fun wordQuestionsAreGradedAndSaved() {
        // Each vocabulary type runs in its own PracticeActivity on the same database; the key
        // checks that the model took the clicked type.
        val types = mapOf<QuestionType, (FragmentTestBinding) -> View>(
            QuestionType.TYPE_QUIZ to { it.quizButton }, QuestionType.TYPE_WRITE to { it.writeButton },
            QuestionType.TYPE_PUZZLE to { it.puzzleButton }, QuestionType.TYPE_SPEAK to { it.speakButton })
        for ((type, pick) in types) {
            val a = start(KindType.TYPE_VOCA, pick)
            assertEquals(type, model(a).questionType)
            val (right, wrong) = rightThenWrong(a)
            // Saving is asynchronous, so each word row is polled until it has a userAnswer; a
            // right answer is then expected to save status 0 and a wrong one status 1.
            val savedRight = waitFor { runBlocking { db.wordDao.getById(right.word!!.wordId) }?.takeIf { it.userAnswer != null } }
            val savedWrong = waitFor { runBlocking { db.wordDao.getById(wrong.word!!.wordId) }?.takeIf { it.userAnswer != null } }
            assertEquals("$type right", 0, savedRight.status)
            assertEquals("$type wrong", 1, savedWrong.status)
            assertTrue(savedRight.userAnswer.equals(right.answer, true))
        }
    }

    @Test
    fun sentenceQuestionsAreGradedAndSaved() {
        // Each sentence type is paired with the status its wrong answer must save: listen 6,
        // rewrite 4, arrange 2, sound 8. Right answers all save 0.
        val types = mapOf<QuestionType, Pair<(FragmentTestBinding) -> View, Int>>(
            QuestionType.TYPE_LISTEN to ({ b: FragmentTestBinding -> b.listenButton } to 6),
            QuestionType.TYPE_REWRITE to ({ b: FragmentTestBinding -> b.rewriteButton } to 4),
            QuestionType.TYPE_ARRANGE to ({ b: FragmentTestBinding -> b.arrangeButton } to 2),
            QuestionType.TYPE_SOUND to ({ b: FragmentTestBinding -> b.soundButton } to 8))
        for ((type, pickAndWrong) in types) {
            val a = start(KindType.TYPE_SEN, pickAndWrong.first)
            assertEquals(type, model(a).questionType)
            val (right, wrong) = rightThenWrong(a)
            val savedRight = waitFor { runBlocking { db.sentenceDao.getById(right.sentence!!.id) }?.takeIf { it.userAnswer != null } }
            val savedWrong = waitFor { runBlocking { db.sentenceDao.getById(wrong.sentence!!.id) }?.takeIf { it.userAnswer != null } }
            assertEquals("$type right", 0, savedRight.status)
            assertEquals("$type wrong", pickAndWrong.second, savedWrong.status)
        }
    }

    @Test
    fun aCancelledMicrophoneRequestClosesTheSoundPractice() {
        // With the microphone denied, starting sound practice has to ask for RECORD_AUDIO.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val a = start(KindType.TYPE_SEN, { it.soundButton })
        val request = shadowOf(a).lastRequestedPermission
        // The permission request must carry code 200, and the same code is handed back below.
        assertEquals(200, request.requestCode)
        // A cancelled request comes back with no results.
        a.onRequestPermissionsResult(200, emptyArray(), IntArray(0))
        assertTrue(a.isFinishing)
    }

    @Test
    fun testModeCountsDownAndMovesOn() {
        // test = true clicks the test button instead of the exercise button.
        val a = start(KindType.TYPE_VOCA, { it.quizButton }, test = true)
        val first = current(a)
        // The time limit in seconds is the answer length times the quiz duration; for example,
        // five letters at a duration of 2 give 10 seconds.
        val seconds = first.answer!!.length * QuestionType.TYPE_QUIZ.duration
        idle(2000)
        // Two seconds in, the remaining time has dropped below the limit, so this mode counts
        // down.
        assertTrue(first.mDuration!! < seconds)
        // Idles the full limit again, converted to milliseconds, which goes past the deadline
        // however much has already passed.
        idle(seconds * 1000)
        waitFor { current(a).takeIf { it !== first } }
        // The first question is read again after the session moved on; it was never answered, and
        // running out of time leaves it at status 1.
        assertEquals(1, first.status) // unanswered when time ran out
    }

    @Test
    fun exerciseCountsUpAndFinishingEarlyAsksFirst() {
        val a = start(KindType.TYPE_VOCA, { it.writeButton })
        val started = current(a).mDuration!!
        idle(3000)
        // In exercise mode the same field grows over three seconds, so it counts up instead.
        assertTrue(current(a).mDuration!! > started)
        // The question card's second button marks the question, which sets mIsFav to 1.
        binding(a).questionView.findViewById<View>(R.id.question_btn_second).performClick()
        assertEquals(1, current(a).mIsFav) // marked
        answer(a, true)
        // The session has not reached its end, so closing shows an AlertDialog before anything
        // finishes.
        binding(a).closeButton.performClick()
        // Finishing early asks first; OK closes the screen.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(a.isFinishing)
    }

    @Test
    fun theLastQuestionOpensTheResults() {
        val a = start(KindType.TYPE_VOCA, { it.quizButton })
        // Nine questions are answered alternately right (even indices) and wrong. The tenth is
        // checked without next() because no question follows it.
        repeat(9) { answer(a, it % 2 == 0); next(a) }
        answer(a, true)
        binding(a).checkButton.performClick()
        idle()
        // The tenth check starts ResultActivity carrying all ten questions in question_list.
        val results = shadowOf(a).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, results.component!!.className)
        assertEquals(10, results.getParcelableArrayListExtra<Question>("question_list")!!.size)
        // 30 quiz questions take 90 words; the first one shows.
        val thirty = start(KindType.TYPE_VOCA, { it.quizButton }, count = { it.thirtyButton })
        assertEquals("1 of 30", DataBindingUtil.getBinding<QuestionCardBinding>(binding(thirty).questionView.getChildAt(0))!!.orderText.text.toString())
    }
}
