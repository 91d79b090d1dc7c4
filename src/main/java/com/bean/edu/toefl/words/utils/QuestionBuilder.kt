/*
 * Turns word and sentence database entities into Question objects. For a word in test mode, the
 * prompt is a random example sentence with the word blanked out. Otherwise, it is up to three
 * definitions taken from the stored HTML. For a sentence, the prompt is its first word followed by
 * dots, or all its words reversed when reverse is set.
 */
package com.bean.edu.toefl.words.utils

import com.bean.edu.toefl.words.models.Question
import com.bean.edu.toefl.words.models.enums.PracticeType
import com.bean.edu.toefl.words.repository.local.db.entity.Sentence
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import java.util.Locale
import java.util.Random

object QuestionBuilder {

    fun buildPrompt(word: Word, testMode : PracticeType) : String {
        val prompts = ArrayList<String>()
        // Only sentences that contain the word, ignoring case, become prompts, and every
        // occurrence is blanked. For example, "run" in "Run fast, run" gives "________ fast,
        // ________".
        if (testMode == PracticeType.TYPE_TEST && !word.sentence.isNullOrEmpty()) {

            for (s in word.sentence!!) {
                if (s.contains(word.word, true)) {
                    prompts.add(s.replace(word.word, "________", true))
                }
            }
        }

        return ( if(prompts.isNotEmpty()) {
            prompts[Random().nextInt(prompts.size)]
        } else {
            // def must be non-null whenever no sentence prompt was found, which includes every
            // mode other than TYPE_TEST.
            extractDefinitions(word.def!!)
        } )

    }

    /**
     * Splits the HTML on the marker placed before each definition and keeps the text before the
     * next closing strong tag. That text is trimmed before digits are removed, so "1 to go"
     * becomes " to go" and then "✦   to go". Duplicates are dropped, and only the first three are
     * joined with newlines.
     */
    fun extractDefinitions(data: String): String {
        val list = java.util.ArrayList<String>()
        val prefix = "<strong>&nbsp;&nbsp;&nbsp;✦"
        for (s in data.split(prefix.toRegex()).dropLastWhile { it.isEmpty() }) {
            if (s.contains("</strong>")) {
                val definition = s.substring(0, s.indexOf("</strong>"))
                    .trim { it <= ' ' }.replace("[0-9]".toRegex(), "")
                val def = "\u2726  $definition"
                if (!list.contains(def)) {
                    list.add(def)
                }
            }
        }
        val size = if(list.size > 3) 3 else list.size
        return java.lang.StringBuilder().run {
            append(list.subList(0, size).joinToString(separator = "\n"))
            toString()
        }
    }


    /**
     * @param sentence - sentence entity from database
     * @param order - order for question text
     * @param reverse - true if sort words for quiz
     * @return - sentence question
     */
    fun buildSentenceQuestion(sentence: Sentence, order: String, reverse: Boolean): Question {
        val sb = StringBuilder()
        // A question with no words leaves the iterator empty, so next() throws. For "The cat sat"
        // the prompt becomes "the" followed by dots.
        val iterator = sentence.question!!.lowercase(Locale.getDefault()).split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.iterator()
        sb.append(iterator.next()).append(" ..........................")

        var prompt = sb.toString()
        // This splits on single spaces, so runs of spaces survive the reversal as empty entries.
        // "The cat sat" gives "sat cat the".
        val reversedWords = sentence.question!!.lowercase(Locale.getDefault()).split(" ").reversed()

        val questionText = if(reverse) {
            reversedWords.joinToString(" ")
        } else
            prompt.capitalize()

        val suggestion = (if(reverse) prompt.capitalize() + "\n" else "") +
                ("Learn \"${sentence.word}\" in sentence")
        val answer = sentence.question!!.lowercase(Locale.getDefault())
        return Question(
            id = sentence.id,
            question = questionText,
            suggest = suggestion,
            answer = answer,
            order =  order,
            isFav = if (sentence.status == 1 || sentence.status == 3 || sentence.status == 5 || sentence.status == 7) 1 else 0
        )
    }

    /**
     * The answer is the word itself and the suggestion is mType in brackets. isFav must be
     * non-null.
     */
    fun buildWordQuestion(word: Word, practiceType: PracticeType, order: String): Question {
        val prompt = buildPrompt(word, practiceType)
        return Question(
            id = word.wordId,
            question = prompt,
            suggest = "[${word.mType}]",
            answer = word.word,
            order =  order,
            isFav = word.isFav!!
        )
    }

}
