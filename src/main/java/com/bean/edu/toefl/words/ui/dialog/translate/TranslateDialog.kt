/*
 * Translates English text passed through newInstance into a target language read from shared
 * preferences, using ML Kit on-device translation, and shows the result in the dialog. initData
 * drives the flow: it checks the network, binds the source text and works out the target code. It
 * then asks whether the model is present and builds a lifecycle-bound translator whose model is
 * downloaded before translateText runs. A download failure and both translation outcomes hide the
 * loading view, and the button only closes the dialog through a one-second debounce.
 */
package com.bean.edu.toefl.words.ui.dialog.translate

import timber.log.Timber
import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.databinding.DialogTranslateBinding
import com.bean.edu.toefl.words.models.Language
import com.bean.edu.toefl.words.dialog.BaseBindingDialogFragment
import com.bean.edu.toefl.words.utils.JsonUtils
import com.bean.edu.toefl.words.utils.WordTextUtils
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import org.koin.android.ext.android.inject

class TranslateDialog : BaseBindingDialogFragment() {

    private var translateBinding: DialogTranslateBinding? = null
    /**
     * Assigned in initData, and translateText is only called from the download success listener,
     * so it is set by the time translate runs.
     */
    private lateinit var englishTranslator: Translator

    /**
     * Set only by newInstance and kept on the instance, not in the arguments, so it receives
     * non-empty translations only.
     */
    private var onResult: ((String) -> Unit)? = null

    override val layoutId = R.layout.dialog_translate

    override fun setupListeners() {
        // While translateBinding is still null no listener is attached, and taps within 1000 ms of
        // an accepted one are dropped.
        translateBinding?.translateButton?.setOnClickListener(object : DebouncedClickListener(1000) {
            override fun onDebouncedClick(v: View?) {
                dismiss()
            }
        })
    }

    override fun onDestroyView() {
        // Both references are cleared before super so the views are not held past onDestroyView.
        translateBinding = null
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps do not close the dialog, and its width is stretched to the
        // window while its height follows the content.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initData() {
        // Without a network the dialog closes before any binding or translator is created.
        if (!WordTextUtils.isNetworkAvailable(requireContext(), true)) {
            dismiss()
            return
        }

        val content = arguments?.getString("content") ?: ""

        Timber.d("initData content $content")

        translateBinding = binding as DialogTranslateBinding
        translateBinding?.content = content
        translateBinding?.executePendingBindings()


        var jsonLang = prefs.getString("lang", "")
        Timber.d("initData jsonLang $jsonLang")
        // A non-empty saved value is parsed as a Language and its ms field becomes the target
        // code. Since getString defaults to "", a missing key also falls back to "en".
        val targetCode = if (jsonLang?.isNotEmpty() == true) {
            var language: Language? = null
            try {
                language = JsonUtils.gson.fromJson(jsonLang, Language::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            language?.ms
        } else {
            "en"
        }
        Timber.d("initData targetCode $targetCode")

        //检查模型是否下载
        RemoteModelManager.getInstance()
            .isModelDownloaded(TranslateRemoteModel.Builder(targetCode).build())
            .addOnSuccessListener {
                Timber.d("isModelDownloaded $it")

                // This check only warns; downloadModelIfNeeded below still fetches the model and
                // translates. A dialog closed before the answer comes has nothing to warn on.
                if (!it && isAdded) {
                    Toast.makeText(requireContext(), getString(R.string.download_target_model), Toast.LENGTH_LONG).show()
                }
            }.addOnFailureListener {
                Timber.d("isModelDownloaded ${it.localizedMessage}")
            }

        val options = TranslatorOptions.Builder()
            .setSourceLanguage(TranslateLanguage.ENGLISH)
            .setTargetLanguage(targetCode)
            .build()

        englishTranslator = Translation.getClient(options)
        // Registering the translator as a lifecycle observer ties its closing to the fragment's
        // lifecycle.
        lifecycle.addObserver(englishTranslator)
        //下载所需模型，成功后触发翻译
        englishTranslator.downloadModelIfNeeded()
            .addOnSuccessListener {
                translateText(content)
            }.addOnFailureListener {
                Timber.d("initData ${it.localizedMessage}")
                it.printStackTrace()
                // On download failure no translation is shown and onResult is never called.
                translateBinding?.loadingBinding?.root?.visibility = View.GONE
            }
    }


    private val prefs: SharedPreferences by inject()

    private fun translateText(content: String) {
        englishTranslator.translate(content)
            .addOnSuccessListener { translatedText ->
                Timber.d("translateText $translatedText")

                // An empty result is still bound to the view but is not reported to the caller.
                if (translatedText.isNotEmpty()) {
                    onResult?.invoke(translatedText)
                }

                translateBinding?.translation = translatedText
                translateBinding?.executePendingBindings()
                translateBinding?.loadingBinding?.root?.visibility = View.GONE
            }.addOnFailureListener {
                Timber.d("translateText ${it.localizedMessage}")
                it.printStackTrace()
                translateBinding?.loadingBinding?.root?.visibility = View.GONE
            }
    }

    companion object {

        fun newInstance(content: String, listener: ((String) -> Unit)? = null): TranslateDialog {
            val fragment = TranslateDialog()
            val bundle = Bundle()
            // initData reads the text back under the same "content" key.
            bundle.putString("content", content)
            fragment.arguments = bundle

            fragment.onResult = listener

            return fragment
        }

    }


    /** Ignores clicks that come within [intervalMs] of the last accepted one. */
    open class DebouncedClickListener(private val intervalMs: Int) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // Example with intervalMs 1000: a tap at 5000 ms is accepted, one at 5600 (600 < 1000)
            // is ignored, and one at 6000 is accepted.
            if (currentTime - lastClickTime < intervalMs) {
                return
            }

            lastClickTime = SystemClock.elapsedRealtime()
            onDebouncedClick(v)
        }

        /**
         * Subclasses override this, and the default does nothing.
         */
        open fun onDebouncedClick(v: View?) {}
    }


}
