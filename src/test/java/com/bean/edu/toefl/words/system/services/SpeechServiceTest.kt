/*
 * Starts SpeechService with a word wrapped in <u> tags and checks that the service posts a
 * foreground notification. It then calls the service's TextToSpeech init by hand and checks that
 * the spoken text has the tags stripped. US English is made available on the shadow engine before
 * onInit, so the language setup there can succeed.
 */
package com.bean.edu.toefl.words.system.services

import android.content.Intent
import android.speech.tts.TextToSpeech
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SpeechServiceTest {

    @Test
    fun theWidgetsSpeechRunsInTheForegroundAndSaysTheWord() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SpeechService::class.java).putExtra("word", "<u>abate</u>")
        // startCommand(0, 1) passes no flags and start id 1.
        val service = Robolectric.buildService(SpeechService::class.java, intent).create().startCommand(0, 1).get()
        // S19: started with startForegroundService, it must go to the foreground.
        assertNotNull(shadowOf(service).lastForegroundNotification)
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
        service.onInit(TextToSpeech.SUCCESS)
        assertEquals("abate", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance() as TextToSpeech).lastSpokenText)
    }
}
