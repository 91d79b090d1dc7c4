package com.bean.edu.toefl.words.ui.activity.word

import android.app.Activity
import android.os.Bundle
import timber.log.Timber

/**
 * Holds the word screen's name while the real WordActivity (src/main/java) is still out of the
 * build, so the screens that open it (results) compile: it says so and closes. Delete this file
 * when the word screen comes into the build.
 */
class WordActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("The word screen is not in the build yet.")
        finish()
    }
}
