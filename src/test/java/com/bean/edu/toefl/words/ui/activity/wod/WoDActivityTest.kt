/*
 * Inserts a Daily listing three group-1 word ids, unread, into the database opened before the
 * test. It then opens WoDActivity with that Daily and the notification flag and polls until three
 * rows show and the row reads as read. Finally it checks the shown words, the stored read flag,
 * and the toolbar title and back icon.
 */
package com.bean.edu.toefl.words.ui.activity.wod

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.repository.local.db.WordDb
import com.bean.edu.toefl.words.repository.local.db.entity.Daily
import com.bean.edu.toefl.words.ui.activity.openShippedDb
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WoDActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: WordDb

    @Before
    fun openShippedDatabase() {
        db = openShippedDb()
    }

    @After
    fun close() = db.close()

    @Test
    fun theNotifiedDailyShowsItsWordsAndIsMarkedRead() {
        // The first three words of group 1 as the DAO returns them; their texts are the expected
        // rows.
        val words = runBlocking { db.wordDao.getByGroupId(1) }.take(3)
        // allWord holds the ids joined by commas, such as "5,9,12"; hasRead starts at 0 so the
        // change to 1 can be seen.
        val daily = Daily(allWord = words.joinToString(",") { it.wordId.toString() }, hasRead = 0, date = "01:02:2024", time = "08:00")
        // The id returned by insert is written back, so both the intent's Daily and the later
        // lookups name the stored row.
        daily.id = runBlocking { db.dailyDao.insert(daily)!! }
        val intent = Intent(app, WoDActivity::class.java).putExtra("daily", daily).putExtra("from_notification", true)
        val screen = Robolectric.buildActivity(WoDActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Polls up to 200 times, with 50 ms of looper time and 10 ms of real sleep, until the list
        // has three rows and the row has hasRead 1.
        repeat(200) {
            if (list.childCount == 3 && runBlocking { db.dailyDao.getById(daily.id) }!!.hasRead == 1) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10)
        }
        // Each row's first child is the TextView that shows the word.
        val shown = (0 until list.childCount).map { (list.getChildAt(it) as android.view.ViewGroup).getChildAt(0) as android.widget.TextView }
        // Compared as sets, so the order in which the rows appear does not matter.
        assertEquals(words.map { it.word }.toSet(), shown.map { it.text.toString() }.toSet())
        assertEquals(1, runBlocking { db.dailyDao.getById(daily.id) }!!.hasRead)
        // Its toolbar shows the title and the back icon.
        assertEquals("Words of the day", screen.toolbar!!.title)
        assertNotNull(screen.toolbar!!.navigationIcon)
    }
}
