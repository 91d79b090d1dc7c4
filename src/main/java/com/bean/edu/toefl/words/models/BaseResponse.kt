/*
 * Generic wrapper that pairs a status code and message with a typed data payload.
 */
package com.bean.edu.toefl.words.models

import androidx.annotation.Keep

@Keep
data class BaseResponse<out T>(val status: Int,
                               val message: String,
                               val data: T)
