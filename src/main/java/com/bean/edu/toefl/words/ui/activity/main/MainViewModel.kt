/*
 * Backs the main screen with LiveData and ObservableField state for the word list, history lists,
 * calendar dailies, groups, reminders, languages, feedback and grammar checks. Paged lists come
 * from the repository as Flow<PagingData> cached in viewModelScope, and searchKeyword, searchWord,
 * listType, showAll and historyFilter shape those queries. One-shot loads launch a coroutine that
 * sets isLoading, calls the repository and posts a successful Outcome to LiveData, leaving the old
 * value when a call fails. Reminder methods keep ReminderScheduler alarms in step with each
 * Remind's mHasSelect flag. Grammar checks send grammarInput as JSON over HttpURLConnection on the
 * IO dispatcher and turn the reply into a GrammarFinding list.
 */
package com.bean.edu.toefl.words.ui.activity.main

import android.content.SharedPreferences
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.bean.edu.toefl.words.viewmodel.LanguageViewModel
import com.bean.edu.toefl.words.data.WordRepository
import com.bean.edu.toefl.words.models.Alphabet
import com.bean.edu.toefl.words.models.CheckGrammar
import com.bean.edu.toefl.words.models.Filter
import com.bean.edu.toefl.words.models.Language
import com.bean.edu.toefl.words.models.Outcome
import com.bean.edu.toefl.words.models.GrammarFinding
import com.bean.edu.toefl.words.models.enums.ListType
import com.bean.edu.toefl.words.models.enums.QuestionType
import com.bean.edu.toefl.words.repository.local.db.entity.Daily
import com.bean.edu.toefl.words.repository.local.db.entity.Group
import com.bean.edu.toefl.words.repository.local.db.entity.Remind
import com.bean.edu.toefl.words.repository.local.db.entity.Sentence
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import com.bean.edu.toefl.words.utils.JsonUtils
import com.bean.edu.toefl.words.utils.ReminderScheduler
import com.bean.edu.toefl.words.utils.TimeUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset

/**
 * prefs is read only in init to choose the starting list type, repository serves all data reads
 * and writes, and alarmHelper schedules or cancels reminder alarms.
 */
class MainViewModel(prefs: SharedPreferences, private val repository: WordRepository, private val alarmHelper: ReminderScheduler) : LanguageViewModel() {
    private val filters = MutableLiveData<List<Filter>>()
    private val languages = MutableLiveData<List<Language>>()
    val reminds = MutableLiveData<List<Remind>>()
    val alphabets = MutableLiveData<List<Alphabet>>()
    val grammarResult = MutableLiveData<List<GrammarFinding>>()
    private val selectedDailies = MutableLiveData<List<Daily>>()
    private val dailyInMonth = MutableLiveData<List<Daily>>()
    private val selectedDaily = MutableLiveData<Daily>()
    val groups = MutableLiveData<List<Group>>()
    val counter = MutableLiveData<Int>(0)
    private val isFeedbackSent = MutableLiveData<Boolean>()
    val searchWord = MutableLiveData<String>()
    val listType = MutableLiveData<ListType>()
    val filterListType = MutableLiveData<ListType>()
    val questionType = MutableLiveData<QuestionType>()
    private val resetCount = MutableLiveData<Int>()
    val languageChanged = MutableLiveData<Boolean>(false)
    val feedbackText = ObservableField<String>("")
    private val searchKeyword = MutableLiveData<String>()
    private val grammarInput = ObservableField<String>("")
    /**
     * showAll and historyFilter go to the repository as LiveData objects rather than as current
     * values, in getWordsFromDb and the history getters.
     */
    private val showAll = MutableLiveData<Boolean>(false)
    private val historyFilter = MutableLiveData<Boolean>(false)
    private val alphabetFilters = MutableLiveData<List<String>>()
    private val letterIndex = MutableLiveData<Int>()
    /**
     * No initializer, so init must assign it before anything reads it; loadSelectedDaily and
     * loadDailyInMonth both read it.
     */
    private var selectedDay: CalendarDay
    val showAllFlag = MutableLiveData<Boolean>()
    val sentenceUpdated = MutableLiveData<Boolean>()
    val adsCounter = MutableLiveData<Int>(0)
    val showMean = MutableLiveData<Boolean>(false)
    /**
     * Set to true after a language switch and set back to false by reset().
     */
    val refreshList = MutableLiveData<Boolean>()
    // Premium hides the banners (the drawer binding reads it); isUpdating follows an in-app update.
    val isPremium = MutableLiveData<Boolean>(false)
    val isUpdating = MutableLiveData<Boolean>(false)

    init {
        // default_list holds a ListType ordinal read back by index; with nothing stored, both list
        // types start as TYPE_ALL.
        val defaultList = prefs.getInt("default_list", ListType.TYPE_ALL.ordinal)
        listType.value = ListType.values()[defaultList]
        filterListType.value = ListType.values()[defaultList]
        selectedDay = CalendarDay.today()
        // Builds 27 filter labels, "ALL" at index 0 followed by "A" to "Z", so letterIndex
        // starting at 0 points at "ALL" and index 1 at "A".
        val extraFilter = ArrayList<String>()
        extraFilter.add("ALL")
        for (c in 'A'..'Z') {
            extraFilter.add("$c")
        }
        alphabetFilters.value = extraFilter
        letterIndex.value = 0

        resetCount.value = 0
        dailyInMonth.value = emptyList()
        selectedDailies.value = emptyList()
        filters.value = emptyList()
        languages.value = emptyList()
        groups.value = emptyList()
        alphabets.value = arrayListOf()
        grammarResult.value = emptyList()
        reminds.value = emptyList()
        searchWord.value = ""
        isFeedbackSent.value = false
        questionType.value = QuestionType.TYPE_LISTEN
        loadGroups()
        // Increments the ads counter once a minute.
        launch {
            // The loop has no exit and ends only when its coroutine is cancelled, which delay
            // observes. Each pass waits 60,000 ms, so after three minutes adsCounter reads 3.
            while (true){
                Timber.d("AdsCounter ${adsCounter.value}")
                delay(1*60*1000)
                adsCounter.value = (adsCounter.value ?: 0) + 1
            }
        }
    }

    /**
     * Returns an empty list, never null, when the text is null, is not valid JSON or lacks the
     * result.grammarCheck.result path. The inner catch turns a Gson parse failure into null, and
     * the outer catch covers failures while logging.
     */
    private fun parseGrammarResult(result: String?): List<GrammarFinding> {
        try {
            val checkGrammar = try {
                JsonUtils.gson.fromJson(result, CheckGrammar::class.java)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
            Timber.d("parserResult() ${JsonUtils.toJson(checkGrammar)}")
            return checkGrammar?.result?.grammarCheck?.result ?: emptyList()
        } catch (ex: Exception) {
            Timber.d("parserResult() ${ex.localizedMessage}")
            ex.printStackTrace()
        }
        return arrayListOf()
    }

    fun getGrammarInput(): ObservableField<String> {
        return grammarInput
    }

    /**
     * isLoading is cleared after the group query, before the per-group word queries finish. Each
     * group gets wordList set to its word ids and done set to how many have isFav == 1, so a group
     * of 5 words with 2 favourites gets 5 ids and done = 2. A group whose word query fails keeps
     * its old fields. groups is posted only after every group has been processed.
     */
    fun loadGroups() {
        launch {
            isLoading.value = true
            val outcome = repository.getAllGroup()
            isLoading.value = false
            if (outcome is Outcome.Success) {
                outcome.data.forEach {
                    val groupWords = repository.getWordInGroup(it.id)
                    if (groupWords is Outcome.Success) {
                        it.wordList = groupWords.data.map { it.wordId }
                        it.done = groupWords.data.filter { it.isFav == 1 }.size
                    }
                }
                groups.value = outcome.data
                Timber.d("getGroup(): ${outcome.data.size}")
            }
        }
    }

    fun getLanguages(): MutableLiveData<List<Language>> = languages

    /**
     * Reads the whole stream as UTF-8 and closes it through use. The text must be a JSON array
     * whose elements are parsed one by one with Gson. An element that fails to parse is skipped,
     * and the one whose code equals curLang.code is marked selected. If reading or the array parse
     * throws, languages keeps its previous list.
     */
    fun loadLanguages(inputStream: InputStream) {
        Timber.d("getLanguages()")
        try {
            val reader = BufferedReader(InputStreamReader(inputStream, Charset.forName("UTF-8")), 8 * 1024)
            val json = reader.use { it?.readText() }
            val array = JSONArray(json)
            val list = arrayListOf<Language>()
            (0 until array.length()).forEach {
                val languageJson = array.getString(it)
                val language = try {
                    JsonUtils.gson.fromJson(languageJson, Language::class.java)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    null
                }
                language?.selected = (curLang.code == language?.code)
                language?.let { list.add(it) }
            }
            languages.value = list
            Timber.d("getLanguages() ${JsonUtils.toJson(list)}")
        } catch (e: Exception) {
            Timber.d("getLanguages():${e.localizedMessage}")
            e.printStackTrace()
        }
    }



    fun getDailyInMonth(): MutableLiveData<List<Daily>> = dailyInMonth

    fun getLetterIndex(): MutableLiveData<Int> {
        return letterIndex
    }

    /**
     * Each call builds a new paged flow of TYPE_LISTEN sentences filtered by historyFilter. The
     * rewrite, sound and arrange getters do the same with only the QuestionType changed.
     */
    fun getListenHistories(): Flow<PagingData<Sentence>> {
        Timber.d("getRewriteHistories()")
        isLoading.value = true
        return repository.getQuestionFromLocalDb(QuestionType.TYPE_LISTEN, historyFilter)
                .cachedIn(viewModelScope)
    }

    /**
     * Brings every stored reminder's alarm in line with its flag: selected ones are scheduled and
     * the rest cancelled. This runs only if getAllRemind succeeds.
     */
    fun loadReminds() {
        launch {
            isLoading.value = true
            val defaultReminds = repository.getAllRemind()
            isLoading.value = false
            if (defaultReminds is Outcome.Success) {
                reminds?.value = defaultReminds.data
                defaultReminds.data.forEach {
                    if (it.mHasSelect) {
                        alarmHelper.scheduleAlarm(it)
                    } else {
                        alarmHelper.cancelReminder(it)
                    }
                }
            }
        }
    }

    fun getRewriteHistories(): Flow<PagingData<Sentence>> {
        Timber.d("getRewriteHistories()")
        isLoading.value = true
        return repository.getQuestionFromLocalDb(QuestionType.TYPE_REWRITE, historyFilter)
                .cachedIn(viewModelScope)
    }

    fun getSearchKeyword(): MutableLiveData<String> {
        return searchKeyword
    }

    fun getSelectedDay(): CalendarDay {
        return selectedDay
    }

    fun setSelectedDay(day: CalendarDay) {
        selectedDay = day
    }

    /**
     * The date string is formatted before launch, so a setSelectedDay call made while the query
     * runs does not change which day is loaded. Results go to selectedDailies, not selectedDaily.
     */
    fun loadSelectedDaily() {
        isLoading.value = true
        val day = TimeUtils.formatDayFull(selectedDay)
        Timber.d("getSelectedDaily() $day")
        launch {
            val outcome = repository.getDailyByDate(day)
            isLoading.value = false
            if (outcome is Outcome.Success) {
                Timber.d("getSelectedDaily() ${outcome.data.size}")
                selectedDailies.value = outcome.data
            }
        }
    }

    fun getSelectedDaily(): MutableLiveData<Daily> = selectedDaily

    /**
     * A non-empty searchKeyword wins and searches across TYPE_ALL. Otherwise searchWord is used
     * with the current listType, and with both empty the key is "". For example, keyword "app"
     * searches "app" in all words, while an empty keyword and searchWord "go" search "go" within
     * the chosen list.
     */
    fun getWordsFromDb(): Flow<PagingData<Word>> {
        Timber.d("getWordFromDb: ${searchKeyword.value}")
        val localListType = if (TextUtils.isEmpty(searchKeyword.value)) listType.value else ListType.TYPE_ALL
        val searchKey = if (!TextUtils.isEmpty(searchKeyword.value)) {
            searchKeyword.value
        } else {
            if (!TextUtils.isEmpty(searchWord.value)) {
                searchWord.value
            } else {
                ""
            }
        }
        // alphabets is emptied before being handed to the repository as LiveData, so letters from
        // an earlier query are not kept.
        alphabets.value = arrayListOf()
        return repository.getWordFromLocalDb(searchKey ?: "", localListType, showAll, alphabets)
                .cachedIn(viewModelScope)
    }

    fun isFeedbackSent(): MutableLiveData<Boolean> = isFeedbackSent

    fun getSoundHistories(): Flow<PagingData<Sentence>> {
        Timber.d("getRewriteHistories()")
        isLoading.value = true
        return repository.getQuestionFromLocalDb(QuestionType.TYPE_SOUND, historyFilter)
                .cachedIn(viewModelScope)
    }

    /**
     * POSTs a JSON body holding grammarInput's text to the grammar.api setting and joins the reply
     * lines, each trimmed, with no separator before parsing. HttpURLConnection throws IOException
     * on reading an error status, and that or any network failure returns null.
     */
    private suspend fun runGrammarChecking(): List<GrammarFinding>? = withContext(Dispatchers.IO) {
        Timber.d("runGrammarChecking():${grammarInput.get()}")
        try {
            val url = URL(com.bean.edu.toefl.words.AppSettings["grammar.api"])
            val con = url.openConnection() as HttpURLConnection
            con.requestMethod = "POST"
            con.doOutput = true
            con.setRequestProperty("Content-Type", "application/json")
            con.setRequestProperty("User-Agent", "PostmanRuntime/7.26.8")
            con.setRequestProperty("Connection", "keep-alive")
            con.setRequestProperty("Accept", "*/*")
            val jsonInput = JSONObject()
            jsonInput.put("vwtUserDetId", null)
            jsonInput.put("text", grammarInput.get())
            con.outputStream.use { os ->
                val input = jsonInput.toString().toByteArray(charset("utf-8"))
                os.write(input, 0, input.size)
            }
            val result = BufferedReader(InputStreamReader(con.inputStream, "utf-8")).use { br ->
                val response = StringBuilder()
                var responseLine: String?
                while (br.readLine().also { responseLine = it } != null) {
                    response.append(responseLine?.trim { it <= ' ' })
                }
                response.toString()
            }
            parseGrammarResult(result)
        } catch (e: IOException) {
            e.printStackTrace()
            Timber.d("runGrammarChecking():Crash: ${e.localizedMessage}")
            null
        }
    }

    /**
     * isFeedbackSent becomes true only when the repository returns Outcome.Success. A null
     * feedbackText is sent as an empty string.
     */
    fun sendFeedback(deviceId: String) {
        launch {
            isLoading.value = true
            isFeedbackSent.value = repository.sendFeedback(feedbackText.get() ?: "", deviceId) is Outcome.Success
            isLoading.value = false
            // Kept when sending failed, so the message can be sent again.
            if (isFeedbackSent.value == true) feedbackText.set("")
        }
    }

    fun switchLanguage(lang: String) {
        launch {
            isLoading.value = true
            // counter is passed to the repository as LiveData and reset to 0 once the switch
            // returns. languageChanged is set, then the word list reloads the new definitions.
            repository.switchLanguage(lang, counter)
            counter.value = 0
            isLoading.value = false
            languageChanged.value = true
            refreshList.value = true
        }
    }

    /**
     * Applies the alarm change for the current mHasSelect value, then saves the reminder through
     * updateRemind.
     */
    fun toggleRemind(remind: Remind) {
        if (remind.mHasSelect) {
            alarmHelper.scheduleAlarm(remind)
        } else {
            alarmHelper.cancelReminder(remind)
        }
        updateRemind(remind)
    }

    /**
     * Only sentence.id is used: the stored copy is read again, given status 0 and written back, so
     * other changes on the passed object are not saved. If the id is not found, nothing is
     * written.
     */
    fun updateHistory(sentence: Sentence) {
        launch {
            val localSentence = repository.getSentenceById(sentence.id)
            if (localSentence is Outcome.Success) {
                repository.updateSentence(localSentence.data.apply {
                    this.status = 0
                })
            }
        }
    }

    /**
     * Schedules the alarm when selected but never cancels one, so turning a reminder off needs
     * toggleRemind or a direct cancelReminder call. isLoading is set before launch and cleared
     * once the write returns.
     */
    fun updateRemind(remind: Remind) {
        Timber.d("updateRemind() ${JsonUtils.toJson(remind)}")
        if (remind.mHasSelect) alarmHelper.scheduleAlarm(remind)
        isLoading.value = true
        launch {
            repository.updateRemind(remind)
            isLoading.value = false
        }
    }

    /**
     * The update Outcome is only logged; callers get no success or failure signal.
     */
    fun updateWord(word: Word) {
        launch {
            isLoading.value = true
            val outcome = repository.updateWord(word)
            isLoading.value = false
            Timber.d("updateWord() ${JsonUtils.toJson(outcome)}")
        }
    }

    /**
     * A null result, from a network or IO failure, leaves the previous findings on screen. A reply
     * that fails to parse yields an empty list and clears them.
     */
    fun checkGrammar() {
        launch {
            isLoading.value = true
            val result = withContext(Dispatchers.IO) { runGrammarChecking() }
            Timber.d("checkGrammar() ${JsonUtils.toJson(result)}")
            isLoading.value = false
            if (result != null)
                grammarResult.value = result
        }
    }

    fun getArrangeHistories(): Flow<PagingData<Sentence>> {
        Timber.d("getArrangeHistories()")
        isLoading.value = true
        return repository.getQuestionFromLocalDb(QuestionType.TYPE_ARRANGE, historyFilter)
                .cachedIn(viewModelScope)
    }

    fun getSelectedDailies() = selectedDailies

    fun getHistoryFilter() = historyFilter

    fun getShowAll() = showAll

    /**
     * Holds the coroutine that is collecting the current month's flow, so the next
     * loadDailyInMonth call can cancel it.
     */
    private var dailyInMonthJob: Job? = null

    fun loadDailyInMonth() {
        // The last month's collector goes, so only the selected month writes dailyInMonth.
        dailyInMonthJob?.cancel()
        dailyInMonthJob = launch {
            // selectedDay is read when the coroutine starts, so the month reflects the day set
            // before this call. The query pattern is that month string with a leading %.
            val monthOfYear = TimeUtils.formatDayShort(selectedDay)
            isLoading.value = true
            val outcome = repository.getDailyFlow("%$monthOfYear")
            isLoading.value = false
            // collect suspends while the flow keeps emitting, so this coroutine stays active until
            // the next call replaces it. Null emissions are skipped.
            if (outcome is Outcome.Success) outcome.data.collect {
                Timber.d("getDailyInMonth() $monthOfYear")
                it?.let { dailyInMonth.value = it }
            }
        }
    }

    fun getFilters(): MutableLiveData<List<Filter>> = filters

    /** Clears the reload request, so a reopened word list does not load again. */
    fun reset() { refreshList.value = false }

    /**
     * Runs synchronously on the caller's thread, building the filters from the current searchWord
     * value, which may be empty.
     */
    fun loadFilters() {
        filters.value = Filter.buildFilters(searchWord.value)
        Timber.d("getFilters() ${JsonUtils.toJson(filters.value)}")
    }

}
