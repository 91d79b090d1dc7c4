package server

import com.bean.edu.toefl.words.models.CheckGrammar
import com.google.gson.Gson
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** The stand-in's grammar check, posted to as MainViewModel.runGrammarChecking does, read as CheckGrammar. */
class GrammarCheckTest {

    companion object {
        private lateinit var server: WordsServer

        @BeforeClass @JvmStatic
        fun start() {
            server = WordsServer.start(0)
        }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    private fun check(text: String): CheckGrammar {
        val con = URL("http://127.0.0.1:${server.port()}/vwt-api/lemma/check-grammar").openConnection() as HttpURLConnection
        con.requestMethod = "POST"
        con.doOutput = true
        con.setRequestProperty("Content-Type", "application/json")
        con.outputStream.use { it.write(Gson().toJson(mapOf("text" to text)).toByteArray()) }
        return Gson().fromJson(con.inputStream.reader().readText(), CheckGrammar::class.java)
    }

    @Test
    fun knownErrorsAreFoundWithTheirSuggestions() {
        val findings = check("He go to school every days.").result!!.grammarCheck!!.result!!
        assertEquals(listOf("go", "days"), findings.map { it.markedText })
        assertTrue(findings[0].toSuggestText(), findings[0].suggestions!!.any { it.value == "goes" })
        assertTrue(findings[1].toSuggestText(), findings[1].suggestions!!.any { it.value == "day" })
    }

    @Test
    fun aCleanTextHasNoFindings() {
        val reply = check("He goes to school every day.")
        assertEquals(true, reply.status)
        assertEquals(emptyList<Any>(), reply.result!!.grammarCheck!!.result)
    }
}
