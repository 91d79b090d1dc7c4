/*
 * Adds TranslateFragment to a new HostActivity in property initializers. JUnit makes a fresh
 * instance for each test, so every test gets its own screen. The input card's EditText, its two
 * ImageButtons (translate first, clear second) and the page's single FloatingActionButton (speak)
 * are found by type and order, not by id. One test types text, speaks it, translates it and clears
 * it. The other checks that an empty field is neither spoken nor translated.
 */
package com.bean.edu.toefl.words.ui.fragment.translate

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.MainScreenTesting.views
import com.bean.edu.toefl.words.ui.activity.HostActivity
import com.bean.edu.toefl.words.ui.dialog.translate.TranslateDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslateFragmentTest {

    private val host = HostActivity.launch()
    private val tab = TranslateFragment().also {
        // commitNow creates the view at once. The initializers below each use the previous one, so
        // their declaration order matters.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    private val card = tab.requireView().findViewById<View>(R.id.trans_any_card)
    private val input = views(card, EditText::class.java).single()
    private val translate = views(card, ImageButton::class.java)[0]
    private val clear = views(card, ImageButton::class.java)[1]
    private val speak = views(tab.requireView(), FloatingActionButton::class.java).single()

    /**
     * The nullable cast makes a missing dialog come back as null instead of throwing.
     */
    private fun dialog() = host.supportFragmentManager.findFragmentByTag("transDialog") as TranslateDialog?

    @Test
    fun typedTextIsSpokenTranslatedAndCleared() {
        input.setText("good morning")
        HostActivity.idle()
        // Typing makes the translate button appear.
        assertEquals(View.VISIBLE, translate.visibility)

        speak.performClick()
        assertEquals("good morning", HostActivity.lastSpoken())

        translate.performClick()
        HostActivity.idle()
        assertEquals("good morning", dialog()!!.requireView().findViewById<TextView>(R.id.content_text).text.toString())
        dialog()!!.dismissNow()

        clear.performClick()
        HostActivity.idle()
        assertEquals("", input.text.toString())
        // After clearing, the buttons become INVISIBLE rather than GONE, so the card keeps its
        // layout.
        assertEquals(View.INVISIBLE, translate.visibility)
        assertEquals(View.INVISIBLE, clear.visibility)
    }

    @Test
    fun anEmptyFieldIsNeitherSpokenNorTranslated() {
        speak.performClick()
        translate.performClick()
        HostActivity.idle()
        // null means nothing was spoken at all.
        assertNull(HostActivity.lastSpoken())
        assertNull(dialog())
    }
}
