/*
 * Hides or shows the soft keyboard for whichever view of an activity holds focus, doing nothing
 * when no view does.
 */
package com.bean.edu.toefl.words.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Keyboard helper: hides the soft keyboard from the focused view of an activity, or shows it for
 * that view.
 */
object KeyboardUtils {

    fun hideKeyboard(context: Context) {
        // A context that is not an Activity also returns here.
        val view = (context as? Activity)?.currentFocus ?: return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showInputKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks the request as not asked for by the user directly.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
