package com.bean.edu.toefl.words.repository.remote

import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.bean.edu.toefl.words.data.WordRepository
import com.bean.edu.toefl.words.models.Outcome
import com.bean.edu.toefl.words.repository.local.db.WordDb
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.WordsServer
import java.io.File

/** The repository's server calls through Retrofit and the AES interceptors, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class WordServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: WordsServer
    private lateinit var db: WordDb
    private lateinit var repo: WordRepository

    @Before
    fun startServer() {
        server = WordsServer.start(0)
        System.setProperty("words.server", "http://127.0.0.1:${server.port()}/")
        val file = app.getDatabasePath("sat")
        file.parentFile!!.mkdirs()
        app.assets.open("sat").use { input -> file.outputStream().use { input.copyTo(it) } }
        db = Room.databaseBuilder(app, WordDb::class.java, "sat").build()
        loadKoinModules(module(override = true) { single { db } })
        repo = KoinContextHandler.get().get()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("words.server")
        db.close()
    }

    @Test
    fun switchingTheLanguageStoresTheServersDefinitions() = runBlocking {
        val row = File("stubs/server/lang.tsv").readLines().drop(1).map { it.split("\t") }.first { it[0] == "es" }
        val progress = MutableLiveData<Int>()
        assertTrue(repo.switchLanguage("es", progress) is Outcome.Success)
        assertEquals(row[3], db.wordDao.getById(row[1].toLong())!!.def)
    }

    @Test
    fun reportsAndFeedbackReachTheServerDecrypted() = runBlocking {
        assertTrue(repo.reportImage(7L, "http://127.0.0.1/a.png?x=1&y=2") is Outcome.Success)
        assertTrue(repo.sendFeedback("Great app, é à", "device-1") is Outcome.Success)
        assertEquals(mapOf("wordId" to "7", "url" to "http://127.0.0.1/a.png?x=1&y=2", "src" to "sat"), server.reports().single())
        assertEquals("Great app, é à", server.feedbacks().single()["message"])
    }

    @Test
    fun anUnreachableServerIsAFailure() = runBlocking {
        server.stop()
        assertTrue(repo.sendFeedback("hello", "device-1") is Outcome.Failure)
    }
}
