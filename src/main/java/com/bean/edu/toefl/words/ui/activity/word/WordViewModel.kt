/*
 * Backs the word detail screen. loadWord fetches a word, attaches up to five examples and its
 * group through show, and loads the id list for previous and next when the caller gave none.
 * openWidget shows a random word through the same show path. saveNote, removeError and report act
 * on the word currently in word. saveNote also records the word in wordList. All repository work
 * runs in coroutines launched on the view model.
 */
package com.bean.edu.toefl.words.ui.activity.word

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.AppSettings
import com.bean.edu.toefl.words.data.WordRepository
import com.bean.edu.toefl.words.models.Outcome
import com.bean.edu.toefl.words.models.enums.DetailType
import com.bean.edu.toefl.words.models.enums.ListType
import com.bean.edu.toefl.words.repository.local.db.entity.Group
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import com.bean.edu.toefl.words.viewmodel.LanguageViewModel
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * One word's detail: the word with its examples, its group, the words next to it in the
 * dictionary, and the list of ids that previous / next move over. Words changed here (mark, note,
 * error) are collected in wordList, which the screen hands back to its caller.
 */
class WordViewModel(private val repository: WordRepository, private val context: Context) : LanguageViewModel() {
    var detailType: DetailType? = DetailType.TYPE_LIST
    var searchKey: String = "%%"
    var listType: ListType? = null
    /**
     * Stays empty until the caller sets it or loadWord fetches the list for listType and
     * searchKey.
     */
    val wordIds = MutableLiveData<List<Long>>(emptyList())
    val word = MutableLiveData<Word>()
    val relatedWords = MutableLiveData<List<Word>>()
    val message = MutableLiveData<String>()
    val translation = MutableLiveData<String>()
    val input = ObservableField<String>("")
    val recordFlag = MutableLiveData<Boolean>(false)
    val rewriteFlag = MutableLiveData<Boolean>(false)
    /**
     * Holds at most one entry per wordId, the latest saved copy.
     */
    val wordList = ArrayList<Word>()
    /**
     * Cached group of the current word. It is reloaded only when the word's groupId differs.
     */
    var group: Group? = null

    /**
     * The loading flag covers both the word fetch and the id-list fetch. If the word fetch fails,
     * word keeps its old value.
     */
    fun loadWord(wordId: Long) {
        launch {
            isLoading.value = true
            val outcome = repository.getWordById(wordId)
            if (outcome is Outcome.Success) show(outcome.data)
            // Opened from the word list without ids: the ids of the list it was opened from.
            if (wordIds.value.isNullOrEmpty() && listType != null) {
                val ids = repository.getWordIdListByType(listType, searchKey)
                if (ids is Outcome.Success) wordIds.value = ids.data
            }
            isLoading.value = false
        }
    }

    /**
     * The examples are attached before word.value is set, so observers never see the word without
     * its sentence list.
     */
    private suspend fun show(item: Word) {
        // At most 5 examples are fetched. A failed fetch gives an empty list, not null.
        val examples = repository.getSentenceByWordId(item.wordId, 5)
        item.sentence = if (examples is Outcome.Success) examples.data else emptyList()
        // If the last word was in group 4 and this one is too, no query runs. A failed lookup sets
        // group to null.
        if (group?.id != item.groupId) {
            group = (repository.getGroupById(item.groupId) as? Outcome.Success)?.data
        }
        word.value = item
    }

    /** The words next to this one in the dictionary. */
    suspend fun fetchDefinition(text: String) {
        // Runs in the caller's coroutine and sets whatever data the repository outcome carries.
        relatedWords.value = repository.getRelatedWords(text).data
    }

    /** Widget launches have no list: previous and next show another random word. */
    fun openWidget() {
        // wordIds is left untouched. A failed fetch or an empty result shows nothing new.
        launch {
            val outcome = repository.getRandomWords(1)
            if (outcome is Outcome.Success) outcome.data.firstOrNull()?.let { show(it) }
        }
    }

    /** Stores the word's mark and note, and keeps it for the caller's list. */
    fun saveNote() {
        // Nothing is saved before a word has loaded.
        val item = word.value ?: return
        launch {
            repository.updateWord(item)
            // Removing and then adding keeps one copy per word, placed last.
            wordList.removeAll { it.wordId == item.wordId }
            wordList.add(item)
        }
    }

    fun removeError() {
        // The word is changed in place, so saveNote stores it and places it in wordList.
        word.value?.status = 0
        saveNote()
    }

    fun updateGroup() {
        // Does nothing until show has loaded a group.
        val item = group ?: return
        launch { repository.updateGroup(item) }
    }

    /** The picture shown for a word, from the image site. */
    fun imageOf(item: Word?): String? = item?.let { AppSettings["image.site"] + it.wordId + ".png" }

    fun report() {
        val item = word.value ?: return
        launch {
            // The image address is the same one imageOf builds for display.
            val outcome = repository.reportImage(item.wordId, imageOf(item) ?: "")
            Timber.d("report() ${item.wordId} $outcome")
            // Any outcome other than success shows the check-your-connection style warning string.
            message.value = context.getString(if (outcome is Outcome.Success) R.string.report_sent else R.string.warn_check)
        }
    }
}
