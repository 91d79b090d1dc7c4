/*
 * Tests TranslateDialog on HostActivity. chooseLanguage writes the target Language as JSON under
 * "lang" in "words_shared", and the dialog reads it from there. translate shows the dialog and
 * returns its view after the work has run. Three cases are covered. A language with a working
 * model yields the expected translation and leaves the model downloaded. A dialog dismissed before
 * the model check answers shows no toast. A language that cannot be translated leaves the
 * translation empty but still hides the loader.
 */
package com.bean.edu.toefl.words.ui.dialog.translate

import android.view.View
import android.widget.TextView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.models.Language
import com.bean.edu.toefl.words.ui.activity.HostActivity
import com.bean.edu.toefl.words.utils.JsonUtils
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TranslateDialogTest {

    private fun chooseLanguage(language: Language) {
        // commit() writes synchronously, so the choice is in place before the dialog is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("words_shared", 0).edit()
            .putString("lang", JsonUtils.toJson(language)).commit()
    }

    /** Opens the dialog over [text] and returns its view once the work has run. */
    private fun translate(text: String): View {
        val host = HostActivity.launch()
        TranslateDialog.newInstance(text).show(host.supportFragmentManager, "transDialog")
        HostActivity.idle()
        // The tag matches the one passed to show, so this finds the same dialog instance.
        return (host.supportFragmentManager.findFragmentByTag("transDialog") as TranslateDialog).requireView()
    }

    /**
     * Reads a TextView's text as a String so it compares equal to string literals.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheTextAndItsTranslationIntoTheChosenLanguage() {
        // Each pair is a language and the exact translation expected for the fixed sentence below;
        // the loop repeats the whole flow per language.
        for ((language, expected) in listOf(
            Language.vi() to "Tôi yêu SAT sách, bạn đọc mọi đêm.",
            Language("es", "Español", "es") to "Yo amor SAT libros, tú leer cada noche.",
        )) {
            chooseLanguage(language)
            val view = translate("I love SAT books, you read every night.")
            // The source text is shown unchanged above its translation.
            assertEquals("I love SAT books, you read every night.", view.text(R.id.content_text))
            assertEquals(expected, view.text(R.id.translation_text))
            assertEquals(View.GONE, view.findViewById<View>(R.id.loading_view).visibility)
            // The model was fetched on the way.
            val model = TranslateRemoteModel.Builder(language.ms).build()
            // language.ms is the language code handed to ML Kit. result reads the Task directly,
            // which only works because idling has already completed it.
            assertTrue(RemoteModelManager.getInstance().isModelDownloaded(model).result)
        }
    }

    @Test
    fun aDialogClosedBeforeTheModelCheckAnswersIsLeftAlone() {
        chooseLanguage(Language("kl", "Kalaallisut", "kl"))
        val host = HostActivity.launch()
        val dialog = TranslateDialog.newInstance("good morning")
        dialog.show(host.supportFragmentManager, "transDialog")
        host.supportFragmentManager.executePendingTransactions()
        // dismissNow removes the dialog synchronously, before the looper delivers the pending
        // check.
        dialog.dismissNow()
        HostActivity.idle()  // the check's answer (no model) arrives now, with no screen to warn on
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun aFailedTranslationOnlyHidesTheLoadingView() {
        chooseLanguage(Language("kl", "Kalaallisut", "kl"))
        val view = translate("good morning")
        // The failure leaves the translation empty and the loader hidden, rather than showing a
        // spinner forever.
        assertEquals("", view.text(R.id.translation_text))
        assertEquals(View.GONE, view.findViewById<View>(R.id.loading_view).visibility)
    }
}
