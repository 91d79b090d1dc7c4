/*
 * Holds the result screen's state as LiveData that ResultActivity fills from its intent. Until
 * then, the practice type is TYPE_EXERCISE, the list is empty and every count is 0.
 */
package com.bean.edu.toefl.words.ui.activity.result

import androidx.lifecycle.MutableLiveData
import com.bean.edu.toefl.words.models.Question
import com.bean.edu.toefl.words.models.enums.PracticeType
import com.bean.edu.toefl.words.viewmodel.LanguageViewModel

class ResultViewModel : LanguageViewModel() {
    val practiceType = MutableLiveData<PracticeType>()
    val questionList = MutableLiveData<List<Question>>()

    private val totalTrueCount = MutableLiveData(0)
    val totalTrue: MutableLiveData<Int>
        get() = totalTrueCount

    val skipCount = MutableLiveData(0)
    val wrongCount = MutableLiveData(0)

    init {
        practiceType.value = PracticeType.TYPE_EXERCISE
        questionList.value = listOf()
    }
}
