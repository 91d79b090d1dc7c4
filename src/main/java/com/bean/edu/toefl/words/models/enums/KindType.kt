/*
 * Two constants, kept under code shrinking by @Keep so their names stay stable.
 */
package com.bean.edu.toefl.words.models.enums

import androidx.annotation.Keep

/**
 * 练习种类: words (vocabulary) or sentences (writing)
 */
@Keep
enum class KindType {
    TYPE_VOCA,
    TYPE_SEN
}
