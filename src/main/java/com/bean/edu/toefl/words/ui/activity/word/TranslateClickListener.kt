/*
 * Throttles taps on a row's translate button and hands that row's sentence to the adapter's
 * translate callback.
 */
package com.bean.edu.toefl.words.ui.activity.word

import android.os.SystemClock
import android.view.View

class TranslateClickListener (
    private val interval: Int,
    private var lastClick: Long,
    private val adapter: ExampleAdapter,
    private val holder: ExampleAdapter.ExampleHolder
): View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignore clicks that arrive within the interval of the previous one
        when {
            // With an interval of 1000, a tap 400 ms after the last accepted tap returns here
            // without moving lastClick.
            SystemClock.elapsedRealtime() - lastClick < interval -> return
            else -> lastClick = SystemClock.elapsedRealtime()
        }
        adapter.transListener.invoke(adapter.items[holder.absoluteAdapterPosition])
    }
}
