/*
 * Drives the grammar fragment inside a HostActivity against a local WordsServer: it types text,
 * taps the check button and reads the rows of the result list. Setup points the "grammar.api"
 * system property at that server and copies the shipped `sat` asset into the databases folder
 * before the activity is built, so both are in place before the fragment first needs them.
 * Teardown stops the server and clears the property. Every check then waits in idle(), which
 * watches the view model's loading flag.
 */
package com.bean.edu.toefl.words.grammar

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.databinding.FragmentGrammarBinding
import com.bean.edu.toefl.words.ui.activity.HostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.WordsServer

/** The grammar tab against the stand-in server, which hands the text to LanguageTool. */
@RunWith(RobolectricTestRunner::class)
class GrammarFragmentTest {

    private lateinit var server: WordsServer
    private lateinit var host: HostActivity
    private lateinit var binding: FragmentGrammarBinding

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which port() reads back to build the request
        // URL.
        server = WordsServer.start(0)
        System.setProperty("grammar.api", "http://127.0.0.1:${server.port()}/vwt-api/lemma/check-grammar")
        val app = RuntimeEnvironment.getApplication()
        // The database file must exist before the host activity is set up, since the activity
        // opens it.
        app.getDatabasePath("sat").apply { parentFile!!.mkdirs() }.outputStream().use { app.assets.open("sat").copyTo(it) }
        host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = GrammarFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The binding gives access to the view model whose isLoading flag idle() polls, and to the
        // list whose rows the assertions read.
        binding = DataBindingUtil.getBinding(fragment.requireView())!!
        idle()
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("grammar.api")
    }

    /** Runs the main looper until the check is over. */
    private fun idle() {
        // The loop ends only when isLoading is exactly false, so a null value keeps waiting. After
        // two minutes it stops without raising anything, and the following assertions then fail on
        // whatever is shown.
        val deadline = System.currentTimeMillis() + 120_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep lets the network call on other threads make progress between looper
            // passes.
            Thread.sleep(10)
        } while (binding.viewModel!!.isLoading.value != false && System.currentTimeMillis() < deadline)
    }

    private fun check(text: String) {
        host.findViewById<EditText>(R.id.grammar_edt_input).setText(text)
        host.findViewById<Button>(R.id.grammar_btn_check).performClick()
        idle()
    }

    /**
     * Each row is a ViewGroup whose first three children are TextViews. The pair keeps the first,
     * the flagged word, and the third, the suggestion text.
     */
    private fun findings() = (0 until binding.list.childCount).map { row ->
        val texts = (0 until 3).map { ((binding.list.getChildAt(row) as android.view.ViewGroup).getChildAt(it) as TextView).text.toString() }
        texts[0] to texts[2]
    }

    @Test
    fun aTextWithErrorsListsEachFindingWithItsSuggestionAndACleanTextShowsSuccess() {
        check("He go to school every days.")
        val findings = findings()
        assertEquals(listOf("go", "days"), findings.map { it.first })
        assertEquals(true, findings[0].second.contains("goes"))
        check("He forgot a umbrella.")
        // The second child of the row holds the message text.
        val message = ((binding.list.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as TextView).text.toString()
        // The message is passed as the assertion's failure text, so a failing run prints it.
        assertEquals(message, false, message.contains("<")) // LanguageTool's <suggestion> tags
        check("He goes to school every day.")
        // An error-free text leaves zero rows and shows the success toast.
        assertEquals(0, binding.list.childCount)
        assertEquals(host.getString(R.string.grammar_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anEmptyFieldIsRefused() {
        check("")
        // An empty input ends with the empty_warn toast.
        assertEquals(host.getString(R.string.empty_warn), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withoutNetworkTheErrorShowsAndNothingIsSent() {
        val cm = host.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With a null active network the fragment warns with warn_check and adds no rows.
        shadowOf(cm).setActiveNetworkInfo(null)
        check("He go to school.")
        assertEquals(host.getString(R.string.warn_check), ShadowToast.getTextOfLatestToast())
        assertEquals(0, binding.list.childCount)
    }

    @Test
    fun anUnreachableServiceKeepsTheLastFindings() {
        check("He go to school every days.")
        // Stopping the server after the first check makes the second request fail. The rows from
        // the first check must stay.
        server.stop()
        check("She go to school.")
        assertEquals(listOf("go", "days"), findings().map { it.first })
    }
}
