/*
 * Every screen gets a fixed start-up sequence. onCreate sets the content view and toolbar, then
 * calls the eight empty hooks in a fixed order, so a subclass overrides only the ones it needs. A
 * text-to-speech engine lives from onCreate to onDestroy. It starts asynchronously, gets US
 * English in onInit, and is shut down and cleared in onDestroy. Speech recognition is started with
 * startSpeechInput. The result comes back to the subclass through onActivityResult with request
 * code SPEECH_REQUEST.
 */
package com.bean.edu.toefl.words.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bean.edu.sat.words.basic.R
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.Locale

/**
 * Base of every screen: sets the layout (as a data binding where the layout is one), finds the
 * toolbar, runs the subclass's hooks in order, and owns the text-to-speech engine.
 */
abstract class BaseActivity : AppCompatActivity(), TextToSpeech.OnInitListener {

    /**
     * Layout passed to DataBindingUtil.setContentView. Subclasses cast binding with as? to their
     * generated binding type.
     */
    abstract val layoutId: Int
    abstract val titleText: String?
    abstract val navigationIconRes: Int

    var binding: ViewDataBinding? = null
    var toolbar: Toolbar? = null
    /**
     * Resolved from Koin on first access, not at construction.
     */
    val sharedPrefs: SharedPreferences by inject()

    /**
     * Null before onCreate and after onDestroy, so speakOut and stopSpeaking then do nothing.
     */
    private var tts: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Lets LiveData bound in the layout update the views while this screen is active.
        binding?.lifecycleOwner = this
        toolbar = findViewById(R.id.toolbar)
        toolbar?.title = titleText
        // Done before any hook runs, so a subclass may still replace the icon or call
        // disableHomeUp in its hooks.
        setNavigationIconRes(navigationIconRes)
        // The engine reports back to onInit later. The language is set only after a successful
        // start.
        tts = TextToSpeech(this, this)
        // Data hooks run before view hooks, and loadData runs after initViews. A subclass can
        // therefore set up adapters first and then fill them, as WoDActivity does.
        initData(); initViews(); initListeners(); setListener()
        loadData(); showDataOnViews(); refreshUI(); setupUi()
    }

    open fun initData() {}
    open fun initViews() {}
    open fun initListeners() {}
    open fun setListener() {}
    open fun loadData() {}
    open fun showDataOnViews() {}
    open fun refreshUI() {}
    open fun setupUi() {}

    fun setNavigationIconRes(iconRes: Int) {
        // 0 means no icon, and then no back listener is set either.
        if (iconRes == 0) return
        toolbar?.setNavigationIcon(iconRes)
        toolbar?.setNavigationOnClickListener { onBackPressed() }
    }

    fun disableHomeUp() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        toolbar?.navigationIcon = null
    }

    override fun onInit(status: Int) {
        // On failure the status is only logged.
        if (status == TextToSpeech.SUCCESS) tts?.language = Locale.US
        else Timber.d("TextToSpeech init failed: $status")
    }

    fun speakOut(text: String) {
        // QUEUE_FLUSH drops whatever is still being spoken. The text is also used as the utterance
        // id.
        tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, text)
    }

    /** Asks before leaving: OK finishes the screen. */
    fun showConfirmDialog() {
        AlertDialog.Builder(this).setMessage(R.string.confirm_exit).setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.ok) { _, _ -> finish() }.show()
    }

    fun stopSpeaking() {
        tts?.stop()
    }

    /** Asks Android's speech recogniser for what the user says; the answer comes to onActivityResult. */
    fun startSpeechInput(prompt: String?) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.US.toLanguageTag())
            .putExtra(RecognizerIntent.EXTRA_PROMPT, prompt)
        try {
            // The recognised text returns to onActivityResult with requestCode SPEECH_REQUEST.
            startActivityForResult(intent, SPEECH_REQUEST)
        } catch (e: ActivityNotFoundException) {
            // Thrown when the device has no activity that handles speech recognition.
            Toast.makeText(this, R.string.speech_not_supported, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        // Releases the engine before the activity is torn down. Setting tts to null turns any
        // later speak or stop call into a no-op.
        tts?.shutdown()
        tts = null
        super.onDestroy()
    }

    companion object {
        const val SPEECH_REQUEST = 1233
    }
}
