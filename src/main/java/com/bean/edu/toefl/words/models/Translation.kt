/*
 * Holds a translated text together with its target, as two immutable strings.
 */
package com.bean.edu.toefl.words.models

import androidx.annotation.Keep

@Keep
data class Translation(
        val text: String,
        val to: String
)
