/*
 * Holds helpers shared by the fragment and activity tests: a bare activity built on BaseActivity,
 * a database opener, a fragment host and a polling wait. openShippedDb copies the asset and
 * replaces the WordDb bound in Koin. Tests therefore call it before hosting a fragment, so that
 * the fragment's injected database is the fresh copy.
 */
package com.bean.edu.toefl.words.ui.activity

import android.speech.tts.TextToSpeech
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.room.Room
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.repository.local.db.WordDb
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.time.Duration

/** A plain screen of the app's BaseActivity, to host fragments, dialogs and views in tests. */
class HostActivity : BaseActivity() {
    /**
     * The splash layout serves as the content view this activity inflates.
     */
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

/** The shipped `sat`, copied where the splash puts it and given to Koin. */
fun openShippedDb(): WordDb {
    val app = RuntimeEnvironment.getApplication()
    val file = app.getDatabasePath("sat")
    file.parentFile!!.mkdirs()
    app.assets.open("sat").use { input -> file.outputStream().use { input.copyTo(it) } }
    val db = Room.databaseBuilder(app, WordDb::class.java, "sat").build()
    // override = true replaces any WordDb already bound by the app or by an earlier test, so later
    // injections return this instance.
    loadKoinModules(module(override = true) { single { db } })
    return db
}

/** Shows the fragment as the host's whole content, as the main screen shows its pages. */
fun <F : Fragment> host(fragment: F): F {
    // commitNow attaches the fragment synchronously, so its view exists when this returns.
    HostActivity.launch().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** Runs the main looper (and the clock) until the check holds. */
fun until(what: String, check: () -> Boolean) {
    // Runs at most 400 rounds, each moving the clock 50 ms, which is about 20 seconds of looper
    // time before the AssertionError.
    repeat(400) {
        // The check runs before each round, so a condition that already holds costs no looper
        // time.
        if (check()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
    throw AssertionError("never: $what")
}
