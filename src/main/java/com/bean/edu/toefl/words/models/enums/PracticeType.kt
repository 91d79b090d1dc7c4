/*
 * Two mode constants, kept by @Keep so shrinking leaves their names unchanged.
 */
package com.bean.edu.toefl.words.models.enums

import androidx.annotation.Keep

/**
 * 练习模式: exercise (the timer counts up) or test (the timer counts down)
 */
@Keep
enum class PracticeType {
    TYPE_EXERCISE,
    TYPE_TEST
}
