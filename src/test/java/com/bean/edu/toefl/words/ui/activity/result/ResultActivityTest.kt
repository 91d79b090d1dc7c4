/*
 * Builds ResultActivity from an intent carrying four hand-made questions and test mode, then
 * checks the summary and the list. The summary is the correct, wrong and skipped counts and the
 * percentage gauge. The list is laid out by hand so that a row's mark tint and the WordActivity
 * intent started by a row tap can be checked.
 */
package com.bean.edu.toefl.words.ui.activity.result

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.ResultBinding
import com.bean.edu.toefl.words.models.Question
import com.bean.edu.toefl.words.models.enums.DetailType
import com.bean.edu.toefl.words.models.enums.PracticeType
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import com.bean.edu.toefl.words.ui.activity.word.WordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultActivityTest {

    /**
     * Makes a question whose answer and word text are the same string and whose word shares its
     * id, so a row tap can be traced back to the id; status 0 grades right and 1 not.
     */
    private fun question(id: Long, text: String, userAnswer: String, status: Int) =
        Question(id = id, question = "def of $text", answer = text, userAnswer = userAnswer, order = "$id of 4",
            status = status, word = Word(wordId = id, word = text))

    @Test
    fun showsTheCountsThePercentageAndOpensTheWordOfARow() {
        // Two right, one wrong ("docle") and one with an empty answer. The screen must count 2
        // correct, 1 wrong and 1 skipped, and 2 of 4 right gives 50 on the gauge.
        val questions = arrayListOf(
            question(11, "abate", "abate", 0), question(12, "candid", "candid", 0).apply { isFav = 1 },
            question(13, "docile", "docle", 1), question(14, "eschew", "", 1))
        val intent = Intent(RuntimeEnvironment.getApplication(), ResultActivity::class.java)
            .putParcelableArrayListExtra("question_list", questions).putExtra("test_mode", PracticeType.TYPE_TEST)
        val activity = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = activity.binding as ResultBinding
        assertEquals("2", binding.correctText.text.toString())
        assertEquals("1", binding.wrongText.text.toString())
        assertEquals("1", binding.skipText.text.toString()) // skipped
        assertEquals(50f, binding.progressView.value)

        val list = binding.list
        // Measuring and laying out the list makes the RecyclerView bind rows; without a layout
        // pass, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // the rows ignore taps in the first second
        // Row 1 is "candid", the marked question; its mark icon sits three levels into the row, as
        // the first child of the third child of the first child.
        val mark = ((list.findViewHolderForAdapterPosition(1)!!.itemView as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2).let { (it as ViewGroup).getChildAt(0) as ImageView }
        assertEquals(activity.getColor(R.color.yellow), mark.imageTintList!!.defaultColor) // marked, yellow as in the word list
        // Row 2 is "docile", id 13. The tap must pass that id, the result detail type, and every
        // row's id in order as word_list.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(WordActivity::class.java.name, opened.component!!.className)
        assertEquals(13L, opened.getLongExtra("intent_word_id", 0))
        assertEquals(DetailType.TYPE_RESULT, opened.getSerializableExtra("word_from"))
        assertEquals(listOf(11L, 12L, 13L, 14L), opened.getIntegerArrayListExtra("word_list") as List<*>)
    }
}
