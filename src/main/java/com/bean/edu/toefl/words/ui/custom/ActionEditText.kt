/*
 * Edit text that clears the no-enter-action flag on every input connection it creates.
 */
package com.bean.edu.toefl.words.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.AppCompatEditText

class ActionEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        // The superclass fills outAttrs first, so the flag is cleared from its final options, and
        // the same connection is returned.
        val connection: InputConnection? = super.onCreateInputConnection(outAttrs)

        // Let the keyboard show the editor action instead of a plain enter key
        outAttrs.imeOptions = outAttrs.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION.inv()

        return connection
    }
}
