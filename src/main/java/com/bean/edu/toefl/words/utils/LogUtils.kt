package com.bean.edu.toefl.words.utils

import timber.log.Timber

/** The debug log line the utils write. */
fun logA(message: String) {
    Timber.d(message)
}
