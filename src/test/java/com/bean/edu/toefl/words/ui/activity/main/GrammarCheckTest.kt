package com.bean.edu.toefl.words.ui.activity.main

import android.os.Looper
import com.bean.edu.toefl.words.models.ResultX
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.WordsServer

/** MainViewModel's grammar check against the stand-in server, which hands it to LanguageTool. */
@RunWith(RobolectricTestRunner::class)
class GrammarCheckTest {

    private lateinit var server: WordsServer
    private lateinit var vm: MainViewModel

    @Before
    fun start() {
        server = WordsServer.start(0)
        System.setProperty("grammar.api", "http://127.0.0.1:${server.port()}/vwt-api/lemma/check-grammar")
        val app = RuntimeEnvironment.getApplication()
        app.getDatabasePath("sat").apply { parentFile!!.mkdirs() }.outputStream().use { app.assets.open("sat").copyTo(it) }
        vm = KoinContextHandler.get().get()
        idleUntilLoaded()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("grammar.api")
    }

    /** Runs the main looper until the view model's loading (groups, then a check) is over. */
    private fun idleUntilLoaded() {
        val deadline = System.currentTimeMillis() + 120_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (vm.isLoading.value != false && System.currentTimeMillis() < deadline)
    }

    private fun check(text: String): List<ResultX>? {
        vm.getGrammarInput().set(text)
        vm.checkGrammar()
        shadowOf(Looper.getMainLooper()).idle()
        idleUntilLoaded()
        return vm.grammarResult.value
    }

    @Test
    fun knownErrorsAreFoundWithTheirSuggestions() {
        val findings = check("He go to school every days.")!!
        assertEquals(listOf("go", "days"), findings.map { it.markedText })
        assertTrue(findings[0].toSuggestText(), findings[0].suggestions!!.any { it.value == "goes" })
        assertTrue(findings[1].toSuggestText(), findings[1].suggestions!!.any { it.value == "day" })
    }

    @Test
    fun aCleanTextClearsTheFindings() {
        check("He go to school every days.")
        assertEquals(emptyList<ResultX>(), check("He goes to school every day."))
    }

    @Test
    fun anUnreachableServiceKeepsTheLastFindings() {
        val findings = check("He go to school every days.")
        server.stop()
        assertEquals(findings, check("She go to school."))
    }
}
