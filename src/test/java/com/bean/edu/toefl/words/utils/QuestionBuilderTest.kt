/*
 * Plain JVM tests of QuestionBuilder with no Android runtime. A TYPE_TEST question blanks the word
 * in its first sentence and is answered by the word. "1 of 10" becomes the index "1 ".
 * TYPE_EXERCISE instead shows the definition with its markup and non-breaking spaces removed. A
 * sentence rewrite shows the lowercased words in reverse order and expects them back in order.
 */
package com.bean.edu.toefl.words.utils

import com.bean.edu.toefl.words.models.enums.PracticeType
import com.bean.edu.toefl.words.repository.local.db.entity.Sentence
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import org.junit.Assert.assertEquals
import org.junit.Test

class QuestionBuilderTest {

    /**
     * The definition carries HTML tags and &nbsp; entities so the exercise case can show them
     * being stripped.
     */
    private val word = Word(wordId = 7, word = "abate", def = "<strong>&nbsp;&nbsp;&nbsp;✦to lessen</strong>").apply {
        sentence = listOf("The storm began to abate.")
    }

    @Test
    fun aTestBlanksTheWordInItsSentenceAnExerciseShowsTheDefinition() {
        val test = QuestionBuilder.buildWordQuestion(word, PracticeType.TYPE_TEST, "1 of 10")
        assertEquals("The storm began to ________.", test.question)
        assertEquals("abate", test.answer)
        assertEquals(7L, test.id)
        assertEquals("1 ", test.index)
        // The ✦ glyph is kept and followed by two spaces, and the tags and entities are gone.
        assertEquals("\u2726  to lessen", QuestionBuilder.buildWordQuestion(word, PracticeType.TYPE_EXERCISE, "1 of 10").question)
    }

    @Test
    fun aRewriteShowsTheSentenceBackwardsAndAsksForItInOrder() {
        val sentence = Sentence(id = 3, question = "Rain will abate soon", wordIds = "7", type = 0, level = 0, tag = 0, score = 0, kind = 0, status = 3, duration = 0, userAnswer = null, wordId = 7)
        sentence.word = "abate"
        val q = QuestionBuilder.buildSentenceQuestion(sentence, "2 of 10", true)
        // "Rain will abate soon" reversed and lowercased gives "soon abate will rain"; the answer
        // is the lowercased sentence in its original order.
        assertEquals("soon abate will rain", q.question)
        assertEquals("rain will abate soon", q.answer)
        assertEquals(1, q.isFav) // a marked rewrite (status 3) stays marked
    }
}
