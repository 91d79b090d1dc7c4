/*
 * Opens the prepacked `sat` database through Room and exercises each DAO with reads and writes,
 * then checks that Room accepts the schema when it has to validate every table. open() overwrites
 * databases/sat with a fresh copy of the asset each time, so each test starts from the shipped
 * contents.
 */
package com.bean.edu.toefl.words.repository

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room

import com.bean.edu.toefl.words.repository.local.db.WordDb
import com.bean.edu.toefl.words.repository.local.db.entity.Daily
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Opens the prepacked "sat" asset the way the app does: copied to databases/sat, then opened by
 * Room through the hand-written WordDb_Impl and DAO impls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WordDbTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun open(): WordDb {
        val file = context.getDatabasePath("sat")
        file.parentFile!!.mkdirs()
        // Copying over the file replaces anything left by an earlier test.
        context.assets.open("sat").use { input -> file.outputStream().use { input.copyTo(it) } }
        // allowMainThreadQueries lets the blocking DAO calls run on the test thread.
        return Room.databaseBuilder(context, WordDb::class.java, "sat").allowMainThreadQueries().build()
    }

    @Test
    fun daosReadAndWriteThePrepackedDatabase() = runBlocking {
        val db = open()
        assertEquals(100, db.wordDao.count())
        val word = db.wordDao.getByText("abate")!!
        assertEquals("to become less strong or intense", word.showMean)
        assertEquals(2, db.sentenceDao.getTextsByWord(word.wordId, 10).size)
        assertEquals(word.wordId, db.sentenceDao.getSentencesByWord(word.wordId, 10)[0].wordId)
        assertEquals(10, db.wordDao.getByGroupId(1).size)
        // Among the 100 shipped words, the text "aba" with both filters at 0 matches only "abate".
        assertEquals(listOf("abate"), db.wordDao.searchFiltered("aba", 0, 0).map { it.word })
        word.isFav = 1
        assertEquals(1, db.wordDao.update(word))
        assertEquals(1, db.wordDao.getById(word.wordId)!!.isFav)
        assertEquals(10, db.groupDao.getAll().size)
        val reminds = db.remindDao.getAll()
        // The reminders table holds one row per weekday, 1 through 7.
        assertEquals((1..7).toSet(), reminds.map { it.weekday }.toSet())
        reminds[0].hour = 9
        assertEquals(1, db.remindDao.update(reminds[0]))
        assertEquals(9, db.remindDao.getAll()[0].hour)
        // A first insert returning row id 1 shows the shipped daily table is empty.
        assertEquals(1L, db.dailyDao.insert(Daily(allWord = "101,102", date = "01:02:2024", time = "08:00")))
        // The % is a LIKE wildcard, so the pattern matches any day of month 02 in 2024.
        assertEquals(1, db.dailyDao.observeByDate("%:02:2024").first().size)
        db.close()
    }

    @Test
    fun schemaMatchesTheEntities() {
        // Without room_master_table Room validates every table against WordDb_Impl's TableInfo.
        open().close()
        // Flag 0 opens the file read-write. Dropping the table forces the next Room open into the
        // full table-by-table check.
        SQLiteDatabase.openDatabase(context.getDatabasePath("sat").path, null, 0).use {
            it.execSQL("DROP TABLE room_master_table")
        }
        val db = Room.databaseBuilder(context, WordDb::class.java, "sat").allowMainThreadQueries().build()
        assertEquals(100, runBlocking { db.wordDao.count() })
        db.close()
    }
}
