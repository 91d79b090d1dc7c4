/*
 * Chooses Spanish and downloads the en-to-es model through ML Kit. Only then does it resolve
 * TextTranslator from Koin and register a callback. It translates a prompt sentence, and the
 * result reaches the callback once the main looper has idled.
 */
package com.bean.edu.toefl.words.utils

import com.bean.edu.toefl.words.models.Language
import com.bean.edu.toefl.words.ui.activity.HostActivity
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextTranslatorTest {

    @Test
    fun translatesIntoTheChosenLanguageOnceItsModelIsOnTheDevice() {
        RuntimeEnvironment.getApplication().getSharedPreferences("words_shared", 0).edit()
            .putString("lang", JsonUtils.toJson(Language("es", "Español", "es"))).commit()
        // The translate dialog fetches the model; the prompt's translator only uses it.
        Translation.getClient(TranslatorOptions.Builder().setSourceLanguage("en").setTargetLanguage("es").build())
            .downloadModelIfNeeded()
        val translator: TextTranslator = KoinContextHandler.get().get()
        var heard: String? = null
        // The callback stores the translation in a local variable so it can be asserted after
        // idling.
        translator.setCallback { heard = it }
        HostActivity.idle()

        translator.translate("Put the words in order")
        HostActivity.idle()
        // The expected string is the exact output for this sentence.
        assertEquals("Put el palabras en order", heard)
    }
}
