/*
 * Converts dp to pixels and reports the screen width in pixels.
 */
package com.bean.edu.toefl.words.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

object DisplayUtils {
    fun dpToPx(
        dp: Float,
        context: Context
    ): Int {
        // The float result is truncated: 15 dp at density 1.5 gives 22.5, which becomes 22.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        ).toInt()
    }

    fun getScreenWidth(): Int {
        // Uses the system resources, so no Context is needed and the value is the full display
        // width.
        return Resources.getSystem().displayMetrics.widthPixels
    }

}
