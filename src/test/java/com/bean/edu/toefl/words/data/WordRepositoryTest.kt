/*
 * Checks the word repository that Koin provides over the shipped database. Words load through the
 * same paging source the word list uses, and six of them are marked wrong. The random practice
 * pick is then checked for distinct ids and for its count of wrong words.
 */
package com.bean.edu.toefl.words.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import com.bean.edu.toefl.words.models.Alphabet
import com.bean.edu.toefl.words.models.Outcome
import com.bean.edu.toefl.words.models.enums.ListType
import com.bean.edu.toefl.words.repository.local.db.WordDb
import com.bean.edu.toefl.words.ui.activity.openShippedDb
import com.bean.edu.toefl.words.ui.fragment.word.WordDataSource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The repository over the shipped `sat`, as the app's Koin module joins it. */
@RunWith(RobolectricTestRunner::class)
class WordRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: WordDb
    private lateinit var repo: WordRepository

    @Before
    fun openShippedDatabase() {
        db = openShippedDb()
        // The repository is whatever the current Koin context provides, not one built here.
        repo = KoinContextHandler.get().get()
    }

    @After
    fun close() = db.close()

    /**
     * Unwraps a success, and any other outcome fails the test with a cast error.
     */
    private fun <T> Outcome<T>.value() = (this as Outcome.Success<T>).data

    private fun words(type: ListType, keyword: String?) = runBlocking {
        // Loads the first page of 30 words with no key and no placeholders; a result that is not a
        // page fails the cast.
        val source = WordDataSource(keyword, type, repo, MutableLiveData(), MutableLiveData<List<Alphabet>>(arrayListOf()))
        (source.load(PagingSource.LoadParams.Refresh(null, 30, false)) as PagingSource.LoadResult.Page).data
    }

    @Test
    fun practiceWordsTakeTheirShareOfWrongWords() = runBlocking {
        val all = words(ListType.TYPE_ALL, null)
        // The first page must hold at least six words for all six to be marked wrong.
        all.take(6).forEach { repo.updateWord(it.apply { status = WordRepository.WRONG }) }
        // commit writes the preference before the pick below reads it.
        app.getSharedPreferences("words_shared", 0).edit().putString("practice_prefer", "2").commit()
        val picked = repo.getRandomListWords(9).value()
        // All 9 picks must be distinct words, and exactly 6 of them must have the wrong status.
        assertEquals(9, picked.map { it.wordId }.distinct().size)
        assertEquals(6, picked.count { it.status == WordRepository.WRONG })
    }
}
