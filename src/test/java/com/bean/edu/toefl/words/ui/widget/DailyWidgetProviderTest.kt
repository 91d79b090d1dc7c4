/*
 * Creates a widget through Robolectric's shadow AppWidgetManager and waits until it shows a word.
 * It then looks that word up in the shipped database by its text. Next it sends the provider two
 * broadcasts directly. "action_mark" carries the word as JSON and must set isFav to 1.
 * "com.bean.edu.toefl" carries the word's text and must start SpeechService with that same text.
 */
package com.bean.edu.toefl.words.ui.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.widget.TextView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.system.services.SpeechService
import com.bean.edu.toefl.words.ui.activity.openShippedDb
import com.bean.edu.toefl.words.ui.activity.until
import com.bean.edu.toefl.words.utils.JsonUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DailyWidgetProviderTest {

    private val app = RuntimeEnvironment.getApplication()
    private val db = openShippedDb()

    @Test
    fun theWidgetShowsARandomWordWhoseButtonsMarkAndSpeakIt() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(DailyWidgetProvider::class.java, R.layout.layout_widget)
        // The lambda re-reads the widget's views on each call, because every update replaces them.
        val wordView = { widgets.getViewFor(id).findViewById<TextView>(R.id.widget_word).text.toString() }
        until("a word is shown") { wordView().isNotEmpty() }
        // The word is random, so it is looked up by the text shown rather than expected in
        // advance.
        val word = runBlocking { db.wordDao.getByText(wordView())!! }

        DailyWidgetProvider().onReceive(app, Intent("action_mark").putExtra("word", JsonUtils.toJson(word)))
        until("the word is marked") { runBlocking { db.wordDao.getById(word.wordId)!!.isFav } == 1 }

        DailyWidgetProvider().onReceive(app, Intent("com.bean.edu.toefl").putExtra("word", word.word))
        // nextStartedService returns the next service intent started through the application.
        val speech = shadowOf(app).nextStartedService
        assertEquals(SpeechService::class.java.name, speech.component!!.className)
        assertEquals(word.word, speech.getStringExtra("word"))
    }
}
