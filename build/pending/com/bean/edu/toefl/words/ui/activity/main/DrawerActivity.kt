package com.bean.edu.toefl.words.ui.activity.main

import android.app.Activity
import android.os.Bundle
import timber.log.Timber

/**
 * Holds the main screen's name while the real DrawerActivity (src/main/java) is still out of the
 * build: it says so and closes, so the start ends at the splash. Delete this folder when the main
 * screen comes into the build.
 */
class DrawerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("The main screen is not in the build yet: the start ends at the splash.")
        finish()
    }
}
