/*
 * Loads the words of a daily entry for the word-of-the-day screen and exposes them and a loading
 * flag to the layout. One coroutine does the whole job. It sets the flag, fetches the words, marks
 * the entry read and clears the flag.
 */
package com.bean.edu.toefl.words.ui.activity.wod

import androidx.lifecycle.MutableLiveData
import com.bean.edu.toefl.words.data.WordRepository
import com.bean.edu.toefl.words.models.Outcome
import com.bean.edu.toefl.words.repository.local.db.entity.Daily
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import com.bean.edu.toefl.words.viewmodel.LanguageViewModel
import kotlinx.coroutines.launch

/**
 * The words of one daily (word of the day) entry; opening them marks the entry read.
 */
class WodViewModel(private val repository: WordRepository) : LanguageViewModel() {

    /**
     * Starts empty, so the list shows nothing until loadDaily succeeds.
     */
    private val words = MutableLiveData<List<Word>>(emptyList())

    fun getWords(): MutableLiveData<List<Word>> = words

    fun getLoading(): MutableLiveData<Boolean> = isLoading

    fun loadDaily(daily: Daily) {
        launch {
            isLoading.value = true
            // allWord holds comma-separated ids, so "3,8,15" becomes ["3", "8", "15"]. A null
            // allWord queries an empty list.
            val outcome = repository.getWordsByListIds(daily.allWord?.split(",") ?: emptyList())
            // A failed load leaves the previous list in place.
            if (outcome is Outcome.Success) words.value = outcome.data ?: emptyList()
            // Runs after the words load, whatever the outcome. Only an unread entry is written, so
            // reopening a read entry causes no update.
            if (daily.hasRead == 0) repository.updateDaily(daily.apply { hasRead = 1 })
            isLoading.value = false
        }
    }
}
