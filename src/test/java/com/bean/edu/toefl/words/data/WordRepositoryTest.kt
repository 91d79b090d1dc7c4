package com.bean.edu.toefl.words.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.room.Room
import com.bean.edu.toefl.words.history.HistoryDataSource
import com.bean.edu.toefl.words.models.Alphabet
import com.bean.edu.toefl.words.models.Outcome
import com.bean.edu.toefl.words.models.enums.ListType
import com.bean.edu.toefl.words.models.enums.QuestionType
import com.bean.edu.toefl.words.repository.local.db.WordDb
import com.bean.edu.toefl.words.repository.local.db.entity.Daily
import com.bean.edu.toefl.words.repository.local.db.entity.Sentence
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import com.bean.edu.toefl.words.ui.fragment.word.WordDataSource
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

/** The repository over the shipped `sat`, as the app's Koin module joins it. */
@RunWith(RobolectricTestRunner::class)
class WordRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var db: WordDb
    private lateinit var repo: WordRepository

    @Before
    fun openShippedDatabase() {
        val file = app.getDatabasePath("sat")
        file.parentFile!!.mkdirs()
        app.assets.open("sat").use { input -> file.outputStream().use { input.copyTo(it) } }
        db = Room.databaseBuilder(app, WordDb::class.java, "sat").build()
        loadKoinModules(module(override = true) { single { db } })
        repo = KoinContextHandler.get().get()
    }

    @After
    fun close() = db.close()

    private fun <T> Outcome<T>.value() = (this as Outcome.Success<T>).data

    private fun words(type: ListType, keyword: String?) = runBlocking {
        val source = WordDataSource(keyword, type, repo, MutableLiveData(), MutableLiveData<List<Alphabet>>(arrayListOf()))
        (source.load(PagingSource.LoadParams.Refresh(null, 30, false)) as PagingSource.LoadResult.Page).data
    }

    @Test
    fun practiceWordsTakeTheirShareOfWrongWords() = runBlocking {
        val all = words(ListType.TYPE_ALL, null)
        all.take(6).forEach { repo.updateWord(it.apply { status = WordRepository.WRONG }) }
        app.getSharedPreferences("words_shared", 0).edit().putString("practice_prefer", "2").commit()
        val picked = repo.getRandomListWords(9).value()
        assertEquals(9, picked.map { it.wordId }.distinct().size)
        assertEquals(6, picked.count { it.status == WordRepository.WRONG })
    }

    @Test
    fun wordPagesFollowTheListTypeAndKeyword() = runBlocking {
        val all = words(ListType.TYPE_ALL, null)
        val first = all.first().word!!
        assertTrue(words(ListType.TYPE_ALL, first.take(2)).all { it.word!!.startsWith(first.take(2)) })
        assertTrue(words(ListType.TYPE_ERROR, null).isEmpty())
        repo.updateWord(all[1].apply { status = WordRepository.WRONG })
        repo.updateWord(all[2].apply { isFav = 1; note = "seen on a test" })
        assertEquals(listOf(all[1].wordId), words(ListType.TYPE_ERROR, null).map { it.wordId })
        assertEquals(listOf(all[2].wordId), words(ListType.TYPE_FAV, null).map { it.wordId })
        assertEquals("seen on a test", repo.getWordById(all[2].wordId).value().note)
    }

    @Test
    fun historyListsOnlyPractisedSentencesOfItsType() = runBlocking {
        val source = { type: QuestionType -> HistoryDataSource(type, repo, MutableLiveData()) }
        val load = { type: QuestionType ->
            runBlocking { (source(type).load(PagingSource.LoadParams.Refresh(null, 30, false)) as PagingSource.LoadResult.Page).data }
        }
        assertTrue(load(QuestionType.TYPE_ARRANGE).isEmpty())
        val word = words(ListType.TYPE_ALL, null).first { repo.getSentenceByWordIdFull(it.wordId, 5).value().isNotEmpty() }
        val sentence: Sentence = repo.getSentenceByWordIdFull(word.wordId, 5).value().first()
        repo.updateSentence(sentence.apply { status = 2 })
        assertEquals(listOf(sentence.id), load(QuestionType.TYPE_ARRANGE).map { it.id })
        assertTrue(load(QuestionType.TYPE_LISTEN).isEmpty())
    }

    @Test
    fun dailiesAreFoundByTheirDate() = runBlocking {
        repo.insertDaily(Daily(allWord = "1,2", date = "16:12:2026", time = "08:00"))
        repo.insertDaily(Daily(allWord = "3", date = "16:11:2026", time = "08:00"))
        assertEquals(listOf("1,2"), repo.getDailyByDate("%:12:2026").value().map { it.allWord })
    }
}
