/*
 * Builds a selectable TextView whose startActionMode is overridden to capture the callback
 * installed by customStartActionMode. That callback then fills a MenuBuilder the way the system
 * would. The menu must hold Translate, then Speak. Translate opens TranslateDialog with the
 * selected text as its "content" argument. Speak says the selected text whether the selection was
 * made forwards or backwards.
 */
package com.bean.edu.toefl.words.utils

import android.view.ActionMode
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder
import com.bean.edu.toefl.words.ui.activity.HostActivity
import com.bean.edu.toefl.words.ui.dialog.translate.TranslateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextSelectionUtilsTest {

    private val host = HostActivity.launch()

    /** A sentence with "quiet river" selected, whose action mode's menu is built as the system would. */
    private fun selectionMenu(start: Int = 4, end: Int = 15): MenuBuilder {
        var callback: ActionMode.Callback? = null
        val sentence = object : TextView(host) {
            // Keeps the callback and returns null, so no real action mode starts.
            override fun startActionMode(cb: ActionMode.Callback): ActionMode? {
                callback = cb
                return null
            }
        }
        sentence.setTextIsSelectable(true)
        sentence.text = "The quiet river runs."
        // setSelection accepts a start greater than the end, which is how the reversed case is
        // built.
        android.text.Selection.setSelection(sentence.text as android.text.Spannable, start, end)
        sentence.customStartActionMode()
        val menu = MenuBuilder(host)
        // Called with a null mode, the callback must still return true and add both items.
        assertTrue(callback!!.onCreateActionMode(null, menu))
        assertEquals(listOf("Translate", "Speak"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        return menu
    }

    @Test
    fun translateOpensTheDialogOverTheSelectedText() {
        val menu = selectionMenu()
        menu.performItemAction(menu.getItem(0), 0)
        HostActivity.idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("transDialog") as TranslateDialog
        // The dialog receives exactly the selected range, not the whole sentence.
        assertEquals("quiet river", dialog.requireArguments().getString("content"))
    }

    @Test
    fun speakSaysTheSelectedTextSelectedEitherWay() {
        // The second pair is the same range selected backwards.
        for ((start, end) in listOf(4 to 15, 15 to 4)) {
            val menu = selectionMenu(start, end)
            menu.performItemAction(menu.getItem(1), 0)
            assertEquals("quiet river", HostActivity.lastSpoken())
        }
    }
}
