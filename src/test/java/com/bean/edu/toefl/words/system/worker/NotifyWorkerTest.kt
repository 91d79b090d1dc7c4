/*
 * Runs NotifyWorker with a daily count of 3 in the "words_shared" preferences and waits for its
 * future to finish. It then checks today's Daily row: its comma-separated word ids must name three
 * distinct words, and the row must be unread. Every one of those words must appear in the posted
 * notification's text. The notification's content intent must carry a two-screen stack, the drawer
 * screen and then the word-of-day screen. The top intent carries the stored Daily and the
 * from_notification flag.
 */
package com.bean.edu.toefl.words.system.worker

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.bean.edu.toefl.words.repository.local.db.WordDb
import com.bean.edu.toefl.words.repository.local.db.entity.Daily
import com.bean.edu.toefl.words.ui.activity.main.DrawerActivity
import com.bean.edu.toefl.words.ui.activity.openShippedDb
import com.bean.edu.toefl.words.ui.activity.wod.WoDActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NotifyWorkerTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: WordDb

    @Before
    fun openShippedDatabase() {
        db = openShippedDb()
    }

    @After
    fun close() = db.close()

    @Test
    fun theWorkerStoresTodaysWordsAndNotifiesWithTheWordsScreen() {
        // The count is stored as a string, and commit writes it synchronously before the worker
        // starts.
        app.getSharedPreferences("words_shared", Context.MODE_PRIVATE).edit().putString("num_words_daily", "3").commit()
        val future = TestListenableWorkerBuilder<NotifyWorker>(app).build().startWork()
        // Allows up to 300 rounds of 50 ms looper time plus a 10 ms sleep. Once the future is
        // done, return@repeat only skips each remaining round, so nothing more runs.
        repeat(300) {
            if (future.isDone) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10)
        }
        assertEquals(ListenableWorker.Result.success(), future.get())

        // The key has the same day:month:year form, with two-digit day and month, that the worker
        // stores.
        val today = SimpleDateFormat("dd:MM:yyyy", Locale.getDefault()).format(Date())
        // single() also checks that exactly one row was stored for today.
        val stored = runBlocking { db.dailyDao.getByDate(today) }.single()
        assertEquals(3, stored.allWord!!.split(",").distinct().size)
        assertEquals(0, stored.hasRead)

        val manager = app.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).getNotification(10113)
        val words = runBlocking { db.wordDao.getByIds(stored.allWord!!.split(",")) }!!.map { it.word }
        val text = shadowOf(posted).contentText.toString()
        assertTrue(words.all { it in text })
        // Back from the words screen leads to the main screen.
        val stack = shadowOf(posted.contentIntent).savedIntents
        assertEquals(listOf(DrawerActivity::class.java.name, WoDActivity::class.java.name), stack.map { it.component!!.className })
        val opened = stack.last()
        assertEquals(stored.id, opened.getParcelableExtra<Daily>("daily")!!.id)
        assertTrue(opened.getBooleanExtra("from_notification", false))
    }
}
