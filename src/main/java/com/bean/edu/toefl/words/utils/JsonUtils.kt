package com.bean.edu.toefl.words.utils

import g.b.f.e

object JsonUtils {

    val gson = e()

    fun <T> toJson(obj: T): String {
        return if(obj != null) {
            gson.r(obj) ?: ""
        } else {
            ""
        }
    }
}
