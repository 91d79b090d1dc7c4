/*
 * Four constants; @Keep keeps their names through code shrinking.
 */
package com.bean.edu.toefl.words.models.enums

import androidx.annotation.Keep

@Keep
enum class DetailType {
    TYPE_WIDGET,
    // 每日
    TYPE_DAILY,
    // 列表
    TYPE_LIST,
    // 结果
    TYPE_RESULT,
}
