/*
 * Throttles taps on a row's speak button and passes that row's sentence to the adapter's speak
 * callback.
 */
package com.bean.edu.toefl.words.ui.activity.word

import android.os.SystemClock
import android.view.View

class SpeakClickListener(
    private val interval: Int,
    private var lastClick: Long,
    private val adapter: ExampleAdapter,
    private val holder: ExampleAdapter.ExampleHolder
): View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignore clicks that arrive within the interval of the previous one
        when {
            SystemClock.elapsedRealtime() - lastClick < interval -> return
            else -> lastClick = SystemClock.elapsedRealtime()
        }
        // getOrNull skips the call when the holder has no valid position, such as -1 while a row
        // is being removed.
        adapter.items.getOrNull(holder.absoluteAdapterPosition)?.let { adapter.speakListener.invoke(it) }
    }
}
