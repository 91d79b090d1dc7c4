/*
 * Resolves the WordRepository from the running Koin context after pointing the "words.server"
 * system property at a local WordsServer. It then checks that a feedback call yields
 * Outcome.Failure when nothing is listening. The property is set before the repository is resolved
 * and is cleared after each test.
 */
package com.bean.edu.toefl.words.repository.remote

import com.bean.edu.toefl.words.data.WordRepository
import com.bean.edu.toefl.words.models.Outcome
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import server.WordsServer

/** The repository's server calls through Retrofit and the AES interceptors, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class WordServiceTest {

    private lateinit var server: WordsServer
    private lateinit var repo: WordRepository

    @Before
    fun startServer() {
        server = WordsServer.start(0)
        System.setProperty("words.server", "http://127.0.0.1:${server.port()}/")
        repo = KoinContextHandler.get().get()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("words.server")
    }

    @Test
    fun anUnreachableServerIsAFailure() = runBlocking {
        // Stopping the server before the call leaves its port closed, so the request cannot
        // connect.
        server.stop()
        assertTrue(repo.sendFeedback("hello", "device-1") is Outcome.Failure)
    }
}
