/*
 * Speaks one word at a time with Android text-to-speech, driven by start intents that carry a
 * "word" extra. onCreate creates the engine, which calls onInit later. Only a successful init with
 * US English sets ready. A word that arrives before then is kept in the word field and spoken from
 * onInit. Later intents replace the word and speak at once with QUEUE_FLUSH, which cuts off any
 * utterance still playing. onDestroy stops and shuts down the engine.
 */
package com.bean.edu.toefl.words.system.services

import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.widget.Toast
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.utils.NotificationHelper
import com.bean.edu.toefl.words.utils.WordTextUtils
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber
import java.util.Locale

/**
 * Pronounces a word with text-to-speech
 *
 */

class SpeechService : Service(), TextToSpeech.OnInitListener {

    private var tts: TextToSpeech? = null
    /**
     * Latest requested word, shared by onStartCommand and onInit. It is null when the last intent
     * had no "word" extra.
     */
    private var word: String? = null
    /**
     * Set only in onInit, and only when the language was accepted. While it is false,
     * onStartCommand stores the word without speaking.
     */
    private var ready = false

    // Warns on muted volume, then speaks the current word
    private fun speak() {
        val audio = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        Timber.d("speak():$volume")
        // A muted music stream only triggers a warning; speaking still goes ahead, so the user may
        // hear nothing.
        if (volume == 0) Toast.makeText(this, getString(R.string.volumn_alert), Toast.LENGTH_SHORT).show()
        // A null or empty word is skipped, so an intent without the extra does not speak.
        if (tts != null && !TextUtils.isEmpty(word)) {
            try {
                val params = Bundle()
                params.putString("word", word)
                FirebaseAnalytics.getInstance(baseContext).logEvent("speak_service", params)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Bundle().putString("utteranceId", packageName)
                    // On API 21 and later, the four-argument speak is used with the fixed
                    // utterance id "UniqueID"; older versions use the three-argument form.
                    tts?.speak(word, TextToSpeech.QUEUE_FLUSH, null, "UniqueID")
                } else {
                    tts?.speak(word, TextToSpeech.QUEUE_FLUSH, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returning null means the service cannot be bound; it works only through start intents.
     */
    override fun onBind(intent: Intent): IBinder? {
        Timber.d("onBind():")
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate():" + Thread.currentThread().name)
        if (tts == null) {
            tts = TextToSpeech(applicationContext, this)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later the service runs in the foreground under notification 12345, as a
            // service started with startForegroundService must; onDestroy calls stopForeground.
            startForeground(12345, NotificationHelper.showNotification(applicationContext, 12345, null, R.mipmap.ic_launcher, getString(R.string.app_name),
                getString(R.string.speech_word), "speed_notification", "speed_channel"))
        }
    }

    override fun onDestroy() {
        Timber.d("onDestroy():")
        // Stopping before shutdown halts any utterance in progress before the engine is released.
        if (tts != null) {
            tts!!.stop()
            tts!!.shutdown()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true)
        }
        super.onDestroy()
    }

    // Implements TextToSpeech.OnInitListener
    override fun onInit(status: Int) {
        Timber.d("onInit():$status")
        if (status == TextToSpeech.SUCCESS) {
            // A rate of 0.8 speaks somewhat slower than the normal rate of 1.0.
            tts?.setSpeechRate(0.8f)
            val result = tts?.setLanguage(Locale.US)
            Timber.d("onInit():$result")
            // setLanguage reports missing voice data or an unsupported locale through its return
            // code. Either one leaves ready false, so no speech happens.
            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                speak()
                ready = true
            }
        }
        // This shows once per engine when init failed or US English cannot be used.
        if (!ready) {
            Toast.makeText(baseContext, getString(R.string.text_not_supported), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        word = intent.getStringExtra("word")
        // Markup is stripped before the word reaches the engine, so tags are not read aloud.
        if (word != null) word = WordTextUtils.stripMarkup(word!!)
        Timber.d("onStartCommand():" + ready + " " + word)
        if (ready) speak()
        // START_NOT_STICKY keeps the system from recreating the service after it is killed, unless
        // new start intents are pending.
        return START_NOT_STICKY
    }

}
