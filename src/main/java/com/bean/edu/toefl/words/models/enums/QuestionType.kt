/*
 * Lists the question kinds, each with an English title and a duration, and maps each kind to a
 * string resource through getResTitle, which reads only the enum's own constants.
 */
package com.bean.edu.toefl.words.models.enums

import androidx.annotation.Keep
import com.bean.edu.sat.words.basic.R

/**
 * 问题类型
 *
 */
@Keep
enum class QuestionType(val title: String, val duration: Long) {
    TYPE_QUIZ("Quiz", 10),
    TYPE_WRITE("Write", 30),
    TYPE_PUZZLE("Puzzle", 20),
    TYPE_SPEAK("Speak", 20),
    TYPE_ARRANGE("Arrange", 10),
    TYPE_REWRITE("Rewrite", 10),
    TYPE_LISTEN("Listen", 10),
    /**
     * TYPE_SOUND shares the title "Speak" with TYPE_SPEAK, and getResTitle gives both the same
     * resource.
     */
    TYPE_SOUND("Speak", 10);

    /**
     * 获取资源标题
     */
    fun getResTitle(): Int {
        // Starts from the speak resource so TYPE_SPEAK and TYPE_SOUND need no assignment; the when
        // covers every constant, so each other kind overwrites it.
        var res = R.string.speak
        when (this) {
            TYPE_QUIZ -> {
                res = R.string.quiz
            }
            TYPE_WRITE -> {
                res = R.string.write
            }
            TYPE_PUZZLE -> {
                res = R.string.puzzle
            }
            TYPE_SPEAK, TYPE_SOUND -> {
                // 使用默认标题
            }
            TYPE_ARRANGE -> {
                res = R.string.arrange
            }
            TYPE_REWRITE -> {
                res = R.string.rewrite
            }
            TYPE_LISTEN -> {
                res = R.string.listen
            }
        }
        return res
    }
}
