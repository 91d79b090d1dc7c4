/*
 * Holds a language name paired with a numeric score.
 */
package com.bean.edu.toefl.words.models

import androidx.annotation.Keep

@Keep
data class DetectedLanguage (
    val language: String,
    val score: Double
)
