/*
 * Opens a custom action mode on a long-pressed text view without consuming the long click.
 */
package com.bean.edu.toefl.words.ui.activity.word

import android.view.View
import android.widget.TextView
import com.bean.edu.toefl.words.utils.customStartActionMode

object TextLongClickListener  : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        (v as TextView).customStartActionMode()
        return false
    }
}
