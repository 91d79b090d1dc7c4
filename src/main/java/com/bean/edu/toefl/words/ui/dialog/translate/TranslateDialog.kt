package com.bean.edu.toefl.words.ui.dialog.translate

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

    private var binding5: DialogTranslateBinding? = null
    private lateinit var englishTranslator: Translator

    private var onResult: ((String) -> Unit)? = null

    override val layoutId = R.layout.dialog_translate

    override fun setupListeners() {
        // Taps within one second of the last accepted tap are ignored.
        binding5?.translateButton?.setOnClickListener(object : DebouncedClickListener(1000) {
            override fun onDebouncedClick(v: View?) {
                i2()
            }
        })
    }

    override fun N0() {
        // Both references are cleared before super so the views are not held past N0.
        binding5 = null
        binding = null
        super.N0()
    }

    override fun b1() {
        super.b1()
        // Back press and outside taps cannot dismiss it; width fills the screen, height wraps
        // content.
        l2()?.setCancelable(false)
        l2()?.setCanceledOnTouchOutside(false)
        l2()?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initData2() {
        // Without a network the dialog closes before englishTranslator is assigned, so nothing
        // below may touch it on that path.
        if (!WordTextUtils.isNetworkAvailable(requireContext(), true)) {
            i2()
            return
        }

        val content = arguments?.getString("content") ?: ""

        p.a.a.a_4.a("initData content $content")

        binding5 = binding as DialogTranslateBinding
        binding5?.content = content
        binding5?.n()


        var jsonLang = prefs.getString("lang", "")
        p.a.a.a_4.a("initData jsonLang $jsonLang")
        // No saved language means English; saved JSON that fails to parse, or lacks ms, gives a
        // null code instead.
        val targetCode = if (jsonLang?.isNotEmpty() == true) {
            var language: Language? = null
            try {
                language = JsonUtils.gson.i(jsonLang, Language::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            language?.ms
        } else {
            "en"
        }
        p.a.a.a_4.a("initData targetCode $targetCode")

        //检查模型是否下载
        RemoteModelManager.getInstance()
            .b(TranslateRemoteModel.Builder(targetCode).build())
            .addOnSuccessListener {
                p.a.a.a_4.a("isModelDownloaded $it")

                // This check only warns; downloadModelIfNeeded below still fetches the model and
                // translates.
                if (!it) {
                    Toast.makeText(requireContext(), getString(R.string.download_target_model), Toast.LENGTH_LONG).show()
                }
            }.addOnFailureListener {
                p.a.a.a_4.a("isModelDownloaded ${it.localizedMessage}")
            }

        val options = TranslatorOptions.Builder()
            .b(TranslateLanguage.ENGLISH)
            .c(targetCode)
            .build()

        englishTranslator = Translation.getClient(options)
        lifecycle.a(englishTranslator)
        //下载所需模型，成功后触发翻译
        englishTranslator.downloadModelIfNeeded()
            .addOnSuccessListener {
                // Translation starts only once the model is present; on failure just the loading
                // view is hidden.
                translateText(content)
            }.addOnFailureListener {
                p.a.a.a_4.a("initData ${it.localizedMessage}")
                it.printStackTrace()
                binding5?.loadingBinding?.root?.visibility = View.GONE
            }
    }


    private val prefs: SharedPreferences by inject()

    private fun translateText(content: String) {
        englishTranslator.translate(content)
            .addOnSuccessListener { translatedText ->
                p.a.a.a_4.a("translateText $translatedText")

                // The listener hears only non-empty results, while the view shows the result
                // either way.
                if (translatedText.isNotEmpty()) {
                    onResult?.invoke(translatedText)
                }

                binding5?.translation = translatedText
                binding5?.n()
                binding5?.loadingBinding?.root?.visibility = View.GONE
            }.addOnFailureListener {
                p.a.a.a_4.a("translateText ${it.localizedMessage}")
                it.printStackTrace()
                binding5?.loadingBinding?.root?.visibility = View.GONE
            }
    }

    companion object {

        fun newInstance(content: String, listener: ((String) -> Unit)? = null): TranslateDialog {
            val fragment = TranslateDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            fragment.O1(bundle)

            // The listener lives on this instance only, not in the arguments bundle.
            fragment.onResult = listener

            return fragment
        }

    }


    /** Ignores clicks that come within [intervalMs] of the last accepted one. */
    open class DebouncedClickListener(private val intervalMs: Int) : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            // With a 1000 ms interval, a click accepted at 5000 then one at 5600 is dropped; a
            // click at 6000 passes.
            if (currentTime - lastClickTime < intervalMs) {
                return
            }

            lastClickTime = SystemClock.elapsedRealtime()
            onDebouncedClick(v)
        }

        open fun onDebouncedClick(v: View?) {}
    }


}
