/*
 * Serves words, example sentences, groups, daily records and reminders from the local database,
 * and reaches the server and a dictionary web page for reports, feedback, translated definitions
 * and related words. Most suspend methods wrap one query or call in try/catch and return
 * Outcome.Success with the result or Outcome.Failure with the exception, so failures arrive as
 * values rather than thrown exceptions. The two paging methods build Pager flows and hand this
 * repository to the data sources they create. Practice word sets mix words with status WRONG and
 * status 0 in shares set by the "practice_prefer" preference. switchLanguage and getRelatedWords
 * move to Dispatchers.IO themselves, while the other methods run on the caller's dispatcher.
 */
package com.bean.edu.toefl.words.data

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.bean.edu.toefl.words.AppSettings
import com.bean.edu.toefl.words.models.Alphabet
import com.bean.edu.toefl.words.models.Outcome
import com.bean.edu.toefl.words.models.enums.ListType
import com.bean.edu.toefl.words.models.enums.QuestionType
import com.bean.edu.toefl.words.repository.local.db.WordDb
import com.bean.edu.toefl.words.repository.local.db.entity.Daily
import com.bean.edu.toefl.words.repository.local.db.entity.Group
import com.bean.edu.toefl.words.repository.local.db.entity.Remind
import com.bean.edu.toefl.words.repository.local.db.entity.Sentence
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import com.bean.edu.toefl.words.repository.remote.WordService
import com.bean.edu.toefl.words.history.HistoryDataSource
import com.bean.edu.toefl.words.ui.fragment.word.WordDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import org.jsoup.Jsoup
import timber.log.Timber
import java.net.HttpURLConnection
import java.net.URL
import java.util.Random

class WordRepository(
    private val prefs: SharedPreferences,
    private val wordDb: WordDb,
    private val apiService: WordService
) {

    /**
     * Each call returns a new Flow. Its factory builds a fresh HistoryDataSource each time paging
     * needs a new source, giving it the question type, this repository and the empty LiveData.
     * Pages hold 20 items, and with placeholders off the list grows only as pages load.
     */
    fun getQuestionFromLocalDb(
        type: QuestionType?,
        empty: MutableLiveData<Boolean>
    ) : Flow<PagingData<Sentence>> {
        Timber.d("getQuestionFromLocalDb() ${empty.value}")
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                HistoryDataSource(
                    type,
                    this,
                    empty
                )
            }
        ).flow
    }

    /**
     * Same Pager setup as getQuestionFromLocalDb, with a WordDataSource that also receives the
     * search keyword, list type and the alphaList LiveData.
     */
    fun getWordFromLocalDb(
        keyword: String?,
        type: ListType?,
        empty: MutableLiveData<Boolean>,
        alphaList: MutableLiveData<List<Alphabet>>
    ) : Flow<PagingData<Word>> {
        Timber.d("getWordFromLocalDb() $keyword ${empty.value}")
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                WordDataSource(
                    keyword,
                    type,
                    this,
                    empty,
                    alphaList
                )
            }
        ).flow
    }

    suspend fun getAllGroup() = try {
        Outcome.Success(wordDb.groupDao.getAll())
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun getRandomListWords(count: Int) = try {
        // The preference is stored as a string, so a value that doesn't parse as an integer throws
        // NumberFormatException, which ends in Outcome.Failure. Any value other than 2 or 3 gives
        // the even split.
        val type = prefs.getString("practice_prefer", "1")!!.toInt()
        Timber.d("getRandomListWords() type $type")
        val wordList = arrayListOf<Word>()
        // Integer division, so with count = 10 this asks for 3 words answered wrongly, or 6 when
        // the preference is 2.
        val wrongCount = if (type == 2) count / 3 * 2 else count / 3
        wordList.addAll(wordDb.wordDao.getRandomByStatus(WRONG, wrongCount))
        // Paired with the line above, count = 10 gives 3 + 3 by default, 6 + 3 for preference 2
        // and 3 + 6 for preference 3. The second share is words not answered wrongly.
        val otherCount = if (type == 3) count / 3 * 2 else count / 3
        wordList.addAll(wordDb.wordDao.getRandomByStatus(0, otherCount))
        Timber.d("getRandomListWords() wordList ${wordList.size}")
        // Any shortfall left by the division or by short query results is topped up with other
        // random words, so the list ends up below count only if the table holds too few.
        if (wordList.size < count)
            // The ids already picked are passed along with the top-up request. With count = 10 and
            // the default 3 + 3, four more words are asked for.
            wordList.addAll(wordDb.wordDao.getRandomExcept(wordList.map { it.wordId }, count - wordList.size))
        // Shuffling mixes the wrong and other shares, which would otherwise come back grouped in
        // query order.
        wordList.shuffle()
        Outcome.Success(wordList)
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    /**
     * This picks words the same way as getRandomListWords, then keeps only those that have
     * sentences.
     */
    suspend fun getRandomListWordsWithSentence(num: Int, limit: Int) = try {
        val type = prefs.getString("practice_prefer", "1")!!.toInt()
        Timber.d("getRandomListWordsWithSentence() num $num type $type")
        val wordList = arrayListOf<Word>()
        val wrongCount = if (type == 2) num / 3 * 2 else num / 3
        wordList.addAll(wordDb.wordDao.getRandomByStatus(WRONG, wrongCount))
        val otherCount = if (type == 3) num / 3 * 2 else num / 3
        wordList.addAll(wordDb.wordDao.getRandomByStatus(0, otherCount))
        if (wordList.size < num)
            wordList.addAll(wordDb.wordDao.getRandomExcept(wordList.map { it.wordId }, num - wordList.size))
        Timber.d("getRandomListWordsWithSentence() firstList ${wordList.size}")
        val afterList = arrayListOf<Word>()
        // This makes one query per word. Words with no sentence are dropped, so afterList can be
        // shorter than num.
        wordList.forEach { word ->
            val text = wordDb.sentenceDao.getTextsByWord(word.wordId, limit)
            if (text.isNotEmpty()) {
                Timber.d("getRandomListWordsWithSentence() add ${word.word}")
                afterList.add(word)
            }
        }
        // Example: num = 10 with 7 words kept asks getSentencesByTag for 3 sentences and adds each
        // one's word. A sentence whose word id finds no row adds nothing, so the result can still
        // fall short of num.
        if (afterList.size < num) {
            val subList = wordDb.sentenceDao.getSentencesByTag(num - afterList.size, limit)
            Timber.d("getRandomListWordsWithSentence() subList ${subList.size}")
            subList.forEach { sentence ->
                val word = wordDb.wordDao.getById(sentence.wordId)
                if (word != null) afterList.add(word)
            }
        }
        // Only the filtered list is shuffled, after the tag-based additions, so those words don't
        // all sit at the end.
        afterList.shuffle()
        Timber.d("getRandomListWordsWithSentence() afterList ${afterList.size}")
        Outcome.Success(afterList)
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun getWordInGroup(groupId: Long) = try {
        Outcome.Success(wordDb.wordDao.getByGroupId(groupId))
    } catch (e: Exception) {
        Timber.d(e.localizedMessage)
        Outcome.Failure(e)
    }

    suspend fun getWordsByListIds(list: List<String>) = try {
        Outcome.Success(wordDb.wordDao.getByIds(list))
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun getWordById(wordId: Long) = try {
        val result = wordDb.wordDao.getById(wordId)
        // A missing row becomes Failure with the message "No value", the same path as a query
        // error.
        if (result == null) Outcome.Failure(Throwable("No value"))
        else Outcome.Success(result)
    } catch (e: Exception) {
        Timber.d(e.localizedMessage)
        Outcome.Failure(e)
    }

    suspend fun getWordIdListByType(type: ListType?, keyword: String) = try {
        // TYPE_ERROR lists words with status WRONG, TYPE_FAV lists marked words, and null or any
        // other type lists all words. Each is filtered by keyword and called with page 0 and size
        // -1 instead of a real page.
        val idList = when (type) {
            ListType.TYPE_ERROR -> wordDb.wordDao.searchByStatus(keyword, WRONG, 0, -1)
            ListType.TYPE_FAV -> wordDb.wordDao.searchMarked(keyword, 0, -1)
            else -> wordDb.wordDao.searchByPage(keyword, 0, -1)
        }.map { it.wordId }
        Outcome.Success(idList)
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun getSentenceById(sentenceId: Long) = try {
        // The !! turns a missing row into a NullPointerException, which the catch reports as
        // Failure.
        Outcome.Success(wordDb.sentenceDao.getById(sentenceId)!!)
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun getSentenceByWordId(wordId: Long, limit: Int) = try {
        Outcome.Success(wordDb.sentenceDao.getTextsByWord(wordId, limit))
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun getSentenceByWordIdFull(wordId: Long, limit: Int) = try {
        Outcome.Success(wordDb.sentenceDao.getSentencesByWord(wordId, limit))
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun getDailyByDate(date: String) = try {
        // When the date has no rows, this gives Success with an empty list rather than a Failure.
        Outcome.Success(wordDb.dailyDao.getByDate(date) ?: emptyList<Daily>())
    } catch (e: Exception) {
        Timber.d(e.localizedMessage)
        Outcome.Failure(e)
    }

    /**
     * This method isn't suspend, and the try covers only building the flow. Errors raised while
     * the flow is collected reach the collector, not this catch.
     */
    fun getDailyFlow(date: String) = try {
        Outcome.Success(wordDb.dailyDao.observeByDate(date))
    } catch (e: Exception) {
        Timber.d(e.localizedMessage)
        Outcome.Failure(e)
    }

    suspend fun getDailyById(dailyId: Long) = try {
        // As in getSentenceById, a missing row ends in Failure through the NullPointerException
        // from !!.
        Outcome.Success(wordDb.dailyDao.getById(dailyId)!!)
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun insertDaily(daily: Daily) = try {
        // A null insert result is reported as 0L.
        Outcome.Success(wordDb.dailyDao.insert(daily) ?: 0L)
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun getAllRemind() = try {
        val result = wordDb.remindDao.getAll()
        Outcome.Success(result ?: emptyList<Remind>())
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun getAllWordsPage(keyword: String, page: Int, size: Int) = try {
        Outcome.Success(wordDb.wordDao.searchByPage(keyword, page, size))
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun getErrorWordsPage(keyword: String, page: Int, size: Int) = try {
        Outcome.Success(wordDb.wordDao.searchByStatus(keyword, WRONG, page, size))
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun getMarkedWordsPage(keyword: String, page: Int, size: Int) = try {
        Outcome.Success(wordDb.wordDao.searchMarked(keyword, page, size))
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun getArrangePage(page: Int, size: Int) = try {
        // The four sentence page methods differ only in the pair of status values they pass: 1 and
        // 2 here, 3 and 4 for rewrite, 7 and 8 for sound, and 5 and 6 for listen.
        Outcome.Success(wordDb.sentenceDao.getByStatusPage(listOf(1, 2), page, size))
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun getRewritePage(page: Int, size: Int) = try {
        Outcome.Success(wordDb.sentenceDao.getByStatusPage(listOf(3, 4), page, size))
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun getSoundPage(page: Int, size: Int) = try {
        Outcome.Success(wordDb.sentenceDao.getByStatusPage(listOf(7, 8), page, size))
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun getListenPage(page: Int, size: Int) = try {
        Outcome.Success(wordDb.sentenceDao.getByStatusPage(listOf(5, 6), page, size))
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    /**
     * The type argument defaults to "sat", the same source value that sendFeedback always sends.
     */
    suspend fun reportImage(wordId: Long, url: String, type: String = "sat") = try {
        Outcome.Success(apiService.reportWord(wordId, url, type))
    } catch (e: Exception) {
        Timber.d("Error : ${e.localizedMessage}")
        Outcome.Failure(e)
    }

    suspend fun sendFeedback(feedback: String, deviceId: String) = try {
        Outcome.Success(apiService.sendFeedback(feedback, deviceId, "sat"))
    } catch (e: Exception) {
        Timber.d("Error : ${e.localizedMessage}")
        Outcome.Failure(e)
    }

    suspend fun updateDaily(daily: Daily) = try {
        val result = wordDb.dailyDao.update(daily)
        // Null results from the update calls here and below are reported as 0.
        Outcome.Success(result ?: 0)
    } catch (e: Exception) {
        Timber.d(e.localizedMessage)
        Outcome.Failure(e)
    }

    suspend fun updateGroup(group: Group) = try {
        val result = wordDb.groupDao.update(group)
        Timber.d(result?.toString())
        Outcome.Success(result ?: 0)
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun updateRemind(remind: Remind) = try {
        val result = wordDb.remindDao.update(remind)
        Outcome.Success(result ?: 0)
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun updateSentence(sentence: Sentence) = try {
        val result = wordDb.sentenceDao.updateSentence(sentence)
        Outcome.Success(result ?: 0)
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun updateWord(word: Word) = try {
        val result = wordDb.wordDao.update(word)
        Outcome.Success(result ?: 0)
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun getGroupById(groupId: Long) = try {
        Outcome.Success(wordDb.groupDao.getById(groupId))
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    suspend fun switchLanguage(
        tag: String,
        progress: MutableLiveData<Int>,
        type: String = "sat"
    ) = withContext(Dispatchers.IO) {
        try {
            val totalWord = wordDb.wordDao.count()
            Timber.d("switchLanguage totalWord $totalWord $type")
            var i = 0
            val batch = 100
            // Paging is driven by the local word count, not by the server's reply. With totalWord
            // = 250 and batch = 100, the loop fetches pages 0, 1 and 2. With no local words it
            // fetches nothing and still returns "ok".
            while (i * batch < totalWord) {
                val result = apiService.fetchWords(
                    lang = tag,
                    src = type,
                    page = i,
                    limit = batch
                )
                val list = result.data
                Timber.d("switchLanguage Size: ${list.size} $i $batch")
                list.forEach { word ->
                    if (!word.def.isNullOrEmpty()) {
                        Timber.d("switchLanguage Word : ${word.wordId} ${word.word}")
                        // Only definitions of words already stored locally change. Server words
                        // with no matching row, or with a null or empty def, are skipped, and copy
                        // keeps every other field of the local row.
                        wordDb.wordDao.getById(word.wordId)?.let { wordDb.wordDao.update(it.copy(def = word.def)) }
                    }
                }
                // Multiplying by 100 before dividing gives a percentage. After page 0 returns 100
                // of 250 words, (0 + 100) * 100 / 250 = 40, and after page 2 returns 50, 25000 /
                // 250 = 100. postValue is used because this runs off the main thread.
                val process = (i * batch + list.size) * 100
                progress.postValue((process.toFloat() / totalWord.toFloat()).toInt())
                i++
            }
            Outcome.Success("ok")
        } catch (e: Exception) {
            // A failure on any page ends the loop with Failure, and definitions written for
            // earlier pages stay updated.
            Timber.d("Error : ${e.localizedMessage}")
            Outcome.Failure(e)
        }
    }

    suspend fun getRelatedWords(word: String) = withContext(Dispatchers.IO) {
        val relateList = arrayListOf<Word>()
        try {
            // The slug is the lowercased word with each whitespace character replaced by a hyphen,
            // so "Give Up" becomes "give-up".
            val slug = word.lowercase().replace("\\s".toRegex(), "-").trim()
            // The configured site address gets "%s" appended, and format fills it with the slug,
            // so the slug ends the URL.
            val url = (AppSettings["dictionary.site"] + "%s")
                .format(slug)
            Timber.d("getRelatedWords()  $url $word")
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connect()
            val inputStream = connection.inputStream
            val content = inputStream.bufferedReader().use { it.readText() }
            connection.disconnect()
            inputStream.close()
            // /div[@class="responsive_row nearby"]/ul[@class="list-col"]/li
            val doc = Jsoup.parse(content).select("div.responsive_row.nearby ul.list-col li")
            doc.forEach {
                // Removing the pos elements before reparsing keeps them out of the headword text
                // read below.
                it.select("pos").remove()
                val interResult = Jsoup.parse(it.outerHtml())
                // Only the text of the first data.hwd element under a link is read. When there is
                // none, the item is an empty string.
                val item = interResult.select("a data.hwd").first()?.text()?.trim() ?: ""
                Timber.d("getRelatedWords() Relate: $item")
                // The comparison is exact and case-sensitive, against the word as passed in and
                // not against the slug.
                if (item != word) {
                    val dbWord = wordDb.wordDao.getByText(item)
                    // A word not found in the local table is returned as a new Word with wordId 0
                    // and only its text set.
                    relateList.add(dbWord ?: Word(wordId = 0L, word = item))
                }
            }
        } catch (e: Exception) {
            // The catch only logs, and Success is returned below in every case. A network or parse
            // error therefore yields Success with the words collected before it, possibly none.
            e.printStackTrace()
            Timber.d(e.localizedMessage)
        }
        Outcome.Success(relateList)
    }

    suspend fun getRandomWords(size: Int) = try {
        val list = arrayListOf<Word>()
        // nextInt can be negative, but % 2 is 0 only for even values either way, so each branch is
        // taken about half the time. One branch picks words with status WRONG, the other any
        // random words.
        if (Random().nextInt() % 2 == 0) {
            list.addAll(wordDb.wordDao.getRandomByStatus(WRONG, size))
        } else {
            list.addAll(wordDb.wordDao.getRandomExcept(emptyList(), size))
        }
        // A short first query is topped up with other random words.
        if (list.size < size) {
            list.addAll(wordDb.wordDao.getRandomExcept(list.map { it.wordId }, size - list.size))
        }
        Outcome.Success(list)
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    companion object {
        /** Word.status of a word last answered wrongly (0 is right or not yet practised). */
        const val WRONG = 1
    }
}
