/*
 * Translates English text into the user's saved language using an on-device ML Kit model. The
 * constructor reads the language from preferences, checks asynchronously whether that model is
 * downloaded, and builds the translator. translate runs only when the network is up, the model is
 * ready and the target is not English. Results reach the caller through the callback set with
 * setCallback.
 */
package com.bean.edu.toefl.words.utils

import android.content.Context
import android.content.SharedPreferences
import com.bean.edu.toefl.words.models.Language
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions

class TextTranslator(private val context: Context, private val prefs: SharedPreferences) {
    private val translator: Translator

    /**
     * The ML Kit code of the target language; it falls back to "en", which disables translation.
     */
    private var targetCode = ""

    /**
     * Set to true only by the download-check callback; it is never set back to false.
     */
    private var modelReady = false

    /**
     * Receives non-empty translations; clearCallback sets it to null so that late results are
     * dropped.
     */
    private var callback: ((String) -> Unit)? = null

    init {
        targetCode = ""
        val jsonLang = prefs.getString("lang", "")
        logA("initData jsonLang $jsonLang")
        // A missing or empty "lang" value, a parse failure or a null ms field all end with "en".
        if (jsonLang != null && jsonLang.isNotEmpty()) {
            try {
                val language = JsonUtils.gson.fromJson(jsonLang, Language::class.java)
                targetCode = language?.ms ?: "en"
            } catch (e: Exception) {
                targetCode = "en"
                e.printStackTrace()
            }
        } else {
            targetCode = "en"
        }
        logA("init() targetCode $targetCode")
        val remoteModel: TranslateRemoteModel =
            TranslateRemoteModel.Builder(targetCode)
                .build()
        // The check only reports status and does not start a download; calls to translate before
        // it succeeds are ignored.
        RemoteModelManager.getInstance()
            .isModelDownloaded(remoteModel)
            .addOnSuccessListener(OnSuccessListener<Boolean> { isDownloaded ->
                logA("isModelDownloaded $isDownloaded")
                if (isDownloaded) {
                    modelReady = true
                }
            })
            .addOnFailureListener(ModelDownloadFailureListener)
        // Translator from English to the saved target language
        val options = TranslatorOptions.Builder()
            .setSourceLanguage("en")
            .setTargetLanguage(targetCode)
            .build()
        // Source is fixed to English and the target is the saved language.
        translator = Translation.getClient(options)
    }

    fun setCallback(callback: ((String) -> Unit)?) {
        this.callback = callback
    }

    fun translate(text: String) {
        // Every check must pass, or the text is dropped with no callback and no error.
        if (WordTextUtils.isNetworkAvailable(context, true) && modelReady && targetCode != "en") {
            translator.translate(text)
                .addOnSuccessListener(OnSuccessListener<String> { s ->
                    logA("translateText $s")
                    // Empty translations are not passed to the callback.
                    if (s.isNotEmpty()) {
                        callback?.invoke(s)
                    }
                })
                .addOnFailureListener(TranslationFailureListener)
        }
    }

    fun clearCallback() {
        callback = null
    }
}
