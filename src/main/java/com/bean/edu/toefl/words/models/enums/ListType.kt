package com.bean.edu.toefl.words.models.enums

import androidx.annotation.Keep
import com.bean.edu.sat.words.basic.R

/**
 * 列表类型
 */
@Keep
enum class ListType(val title: Int) {
    // 全部
    TYPE_ALL(R.string.all_words),
    // 错误单词
    TYPE_ERROR(R.string.error_in_practice),
    // 收藏单词
    TYPE_FAV(R.string.marked_words)
}
