/*
 * selected sits outside the constructor, so equals, hashCode, copy and toString ignore it, and two
 * entries that differ only in selection compare equal.
 */
package com.bean.edu.toefl.words.models

import androidx.annotation.Keep

/**
 * A definition language: code is the app's (and the flag's) code, ms the translator's language
 * code. Parsed by Gson from the language list and from the "lang" preference.
 */
@Keep
data class Language(
    val code: String,
    val name: String,
    val ms: String
) {
    @get:JvmName("isSelected")
    var selected: Boolean = false

    companion object {
        fun vi() = Language("vn", "Tiếng Việt", "vi")
    }
}
