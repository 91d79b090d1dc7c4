package com.bean.edu.toefl.words.ui.activity

import android.speech.tts.TextToSpeech
import android.os.Looper
import com.bean.edu.sat.words.basic.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** A plain screen of the app's BaseActivity, to host fragments, dialogs and views in tests. */
class HostActivity : BaseActivity() {
    override val layoutId = R.layout.activity_splash
    override val titleText: String? = null
    override val navigationIconRes = 0

    companion object {
        fun launch(): HostActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        /** What the host's text-to-speech engine was last asked to say. */
        fun lastSpoken(): String? =
            shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance() as TextToSpeech).lastSpokenText
    }
}
