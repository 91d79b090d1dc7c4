/*
 * Each constant carries its question count in number, so TYPE_20.number is 20.
 */
package com.bean.edu.toefl.words.models.enums

import androidx.annotation.Keep

/**
 * 题目数量: how many questions a practice asks
 */
@Keep
enum class NumType(val number: Int) {
    TYPE_10(10),
    TYPE_20(20),
    TYPE_30(30)
}
