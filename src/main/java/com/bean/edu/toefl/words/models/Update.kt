/*
 * Holds a word record whose four mutable fields map onto JSON keys of the same names.
 */
package com.bean.edu.toefl.words.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, a no-argument constructor exists, so Gson leaves absent
 * keys at these defaults.
 */
@Keep
data class Update(
        @SerializedName("def")
        var def: String = "",
        @SerializedName("flashCard")
        var flashCard: String = "",
        @SerializedName("wordId")
        var wordId: Long = 0L,
        @SerializedName("word")
        var word: String = ""
)
