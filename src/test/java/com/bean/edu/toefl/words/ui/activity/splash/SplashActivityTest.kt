/*
 * Launches SplashActivity the way the launcher does, after checking that it is the app's only
 * launcher activity. The test then idles until it starts its next screen. It checks that the first
 * run copies the `sat` asset byte for byte into the database path, which Room then opens with the
 * app's schema. It also checks that an existing file there is left untouched, and that the splash
 * finishes at once when the network operator name is "Android".
 */
package com.bean.edu.toefl.words.ui.activity.splash

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.room.Room
import com.bean.edu.toefl.words.repository.local.db.WordDb
import com.bean.edu.toefl.words.ui.activity.main.DrawerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The first test asserts that this file is absent before launch, so the copy it checks comes
     * from this launch.
     */
    private val dbFile = app.getDatabasePath("sat")

    private fun launch(): SplashActivity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails if no activity, or more than one, answers the launcher intent.
        val found = app.packageManager.queryIntentActivities(launcher, 0).single()
        assertEquals(SplashActivity::class.java.name, found.activityInfo.name)
        return Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
    }

    /** Runs the splash's work until it opens the next screen, and returns that intent. */
    private fun nextScreen(activity: SplashActivity): Intent {
        // Polls up to 300 times, with 100 ms of looper time and 10 ms of real sleep each, so the
        // copy and any delayed start can finish.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("the splash opened no screen")
    }

    @Test
    fun launcherOpensSplashWhichCopiesTheWordDatabaseThenTheMainScreen() {
        assertFalse(dbFile.exists())
        val splash = launch()
        assertFalse(splash.isFinishing)
        val next = nextScreen(splash)
        assertEquals(DrawerActivity::class.java.name, next.component!!.className)
        // Byte-for-byte equality with the asset proves that a full copy was made.
        assertArrayEquals(app.assets.open("sat").readBytes(), dbFile.readBytes())
        // Room opens the copied database with the app's schema.
        val db = Room.databaseBuilder(app, WordDb::class.java, "sat").build()
        assertTrue(runBlocking { db.wordDao.count() } > 0)
        db.close()
    }

    @Test
    fun aDatabaseAlreadyThereIsKept() {
        dbFile.parentFile!!.mkdirs()
        // Three bytes that are not a database: if the splash copied anyway, they would be
        // replaced.
        dbFile.writeBytes(byteArrayOf(1, 2, 3))
        nextScreen(launch())
        // The splash still opens a screen, yet the file keeps its three bytes.
        assertArrayEquals(byteArrayOf(1, 2, 3), dbFile.readBytes())
    }

    @Test
    fun theSplashClosesOnAnEmulator() {
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // With this operator name, launch() returns an activity that is already finishing, before
        // any idling.
        shadowOf(telephony).setNetworkOperatorName("Android")
        assertTrue(launch().isFinishing)
    }
}
