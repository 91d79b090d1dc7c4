/*
 * Opens the language dialog over a hosted WordFragment, with the shipped database and the stub
 * server. It waits for the server's languages to fill the rows and checks the first three in
 * order. It then taps Español and checks three effects of that one choice. The word's definition
 * in the database becomes the one in the stub's lang.tsv "es" line. The word list beside it shows
 * that definition. The "lang" preference holds a Language whose code is "es".
 */
package com.bean.edu.toefl.words.ui.dialog.language

import android.content.SharedPreferences
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.MainScreenTesting.startServer
import com.bean.edu.toefl.words.MainScreenTesting.stopServer
import com.bean.edu.toefl.words.MainScreenTesting.views
import com.bean.edu.toefl.words.MainScreenTesting.waitFor
import com.bean.edu.toefl.words.models.Language
import com.bean.edu.toefl.words.ui.activity.host
import com.bean.edu.toefl.words.ui.fragment.word.WordAdapter
import com.bean.edu.toefl.words.ui.fragment.word.WordFragment
import com.bean.edu.toefl.words.utils.JsonUtils
import com.bean.edu.toefl.words.ui.activity.openShippedDb
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LanguageDialogTest {

    @Test
    fun listsTheLanguagesAndAChoiceStoresTheServersDefinitions() {
        val db = openShippedDb()
        val server = startServer()
        try {
            val page = host(WordFragment())
            val activity = page.requireActivity()
            LanguageDialog().show(activity.supportFragmentManager, "lang_dialog")
            // Runs the show() transaction now; without it findFragmentByTag would still return
            // null.
            activity.supportFragmentManager.executePendingTransactions()
            val dialog = activity.supportFragmentManager.findFragmentByTag("lang_dialog") as DialogFragment
            // Rows come from the server asynchronously, so the test waits for the "Español" text
            // before reading the rows.
            waitFor { views(dialog.requireView(), TextView::class.java).any { it.text == "Español" } }
            // Each language row is a CardView holding exactly one TextView, which single() below
            // relies on.
            val rows = views(dialog.requireView(), androidx.cardview.widget.CardView::class.java)
            assertEquals(listOf("Tiếng Việt", "Español", "English"),
                rows.take(3).map { views(it, TextView::class.java).single().text.toString() })

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // rows ignore taps in their first second
            rows[1].performClick()
            // Column 0 is the language code, column 1 a word id and column 3 that word's
            // definition. The expectation is read from the stub's own file, so it follows that
            // data rather than a copy of it.
            val row = File("stubs/server/lang.tsv").readLines().map { it.split("\t") }.first { it[0] == "es" }
            // The DAO call suspends, hence runBlocking; the test polls until the stored definition
            // matches the file.
            waitFor { runBlocking { db.wordDao.getById(row[1].toLong())!!.def } == row[3] }
            // The word list beside it reloads with the new definitions.
            val list = page.requireView().findViewById<RecyclerView>(R.id.word_list).adapter as ConcatAdapter
            // The WordAdapter is the first adapter in the ConcatAdapter; its snapshot holds the
            // items loaded so far.
            waitFor { (list.adapters[0] as WordAdapter).snapshot().items.any { it.wordId == row[1].toLong() && it.def == row[3] } }
            // The preferences come from Koin, the same instance the app writes through.
            val prefs: SharedPreferences = KoinContextHandler.get().get()
            // The language is stored as JSON, so it is parsed back with the app's Gson to read its
            // code.
            assertEquals("es", JsonUtils.gson.fromJson(prefs.getString("lang", ""), Language::class.java).code)
        } finally {
            stopServer(server)
            db.close()
        }
    }
}
