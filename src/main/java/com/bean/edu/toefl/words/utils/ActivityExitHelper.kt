package com.bean.edu.toefl.words.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Keyboard helper: hides the soft keyboard from the focused view of an activity.
 */
object ActivityExitHelper {

    fun hideKeyboard(context: Context) {
        val view = (context as? Activity)?.currentFocus ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
