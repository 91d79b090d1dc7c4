package com.bean.edu.toefl.words.utils

import timber.log.Timber

/** The app's debug log line. */
fun logA(message: String) = Timber.d(message)
