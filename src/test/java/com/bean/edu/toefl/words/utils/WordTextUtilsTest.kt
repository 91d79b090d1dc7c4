/*
 * Checks that decorateDefinition wraps whichever form of the given word a sentence uses in <u>
 * tags, and that estimateDifficulty scores a vocabulary word by its letter count and an arranged
 * sentence by its word count.
 */
package com.bean.edu.toefl.words.utils

import com.bean.edu.toefl.words.models.enums.KindType
import com.bean.edu.toefl.words.models.enums.QuestionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The word forms the definition page underlines, and the difficulty of word lengths. */
@RunWith(RobolectricTestRunner::class)
class WordTextUtilsTest {

    @Test
    fun formsOfTheWordAreUnderlined() {
        assertTrue(WordTextUtils.decorateDefinition("He was dying to know.", "die", "English").contains("<u>dying</u>"))
        // The sentence holds the base form here and the given word is inflected, so matching runs
        // both ways; the wrap ends at the word, before " home".
        assertTrue(WordTextUtils.decorateDefinition("They walk home.", "walked", "English").contains("<u>walk</u> home"))
    }

    @Test
    fun fiveLetterWordsAndThreeWordSentencesCountAsShort() {
        val score = { w: String -> WordTextUtils.estimateDifficulty(w, KindType.TYPE_VOCA, QuestionType.TYPE_WRITE) }
        // Lengths 4, 5, 7 and 10 give 2, 2, 3 and 4.
        assertEquals(listOf(2, 2, 3, 4), listOf("calm", "abate", "abstain", "aberration").map(score))
        val sentence = { s: String -> WordTextUtils.estimateDifficulty(s, KindType.TYPE_SEN, QuestionType.TYPE_ARRANGE) }
        // Word counts 2, 3, 4 and 10 give 3, 3, 10 and 20.
        assertEquals(listOf(3, 3, 10, 20), listOf("Be brave", "Storms may abate", "Storms may abate tonight",
            "The zealous fans waited all night long for the tickets").map(sentence))
    }
}
