package com.bean.edu.toefl.words.ui.activity.practice

import android.app.Activity
import android.os.Bundle
import timber.log.Timber

/**
 * Holds the practice screen's name while the real PracticeActivity (src/main/java) is still out
 * of the build: it says so and closes. Delete this file when the practice screen comes into the
 * build.
 */
class PracticeActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("The practice screen is not in the build yet.")
        finish()
    }
}
