/*
 * Serialises any non-null object to JSON with one shared Gson instance, and returns an empty
 * string for null.
 */
package com.bean.edu.toefl.words.utils

import com.google.gson.Gson

object JsonUtils {

    val gson = Gson()

    fun <T> toJson(obj: T): String {
        return if(obj != null) {
            gson.toJson(obj) ?: ""
        } else {
            ""
        }
    }
}
