/*
 * Builds practice sessions from WordRepository and drives the user through them one question at a
 * time. The caller sets questionType, which also derives kindType, along with practiceType and
 * numType. It then calls getQuestionListData, or getSingleQuestion for one sentence, and each
 * fills questionList and sets currentQuestion to its first entry. selectQuiz records a choice on
 * the current question. goNextQuestion grades and persists that question through saveData, then
 * advances currentIndex, so hasNextQuestion should be checked before each advance.
 */
package com.bean.edu.toefl.words.ui.activity.practice

import androidx.lifecycle.MutableLiveData
import com.bean.edu.toefl.words.data.WordRepository
import com.bean.edu.toefl.words.viewmodel.LanguageViewModel
import com.bean.edu.toefl.words.models.Outcome
import com.bean.edu.toefl.words.models.Question
import com.bean.edu.toefl.words.models.enums.KindType
import com.bean.edu.toefl.words.models.enums.NumType
import com.bean.edu.toefl.words.models.enums.PracticeType
import com.bean.edu.toefl.words.models.enums.QuestionType
import com.bean.edu.toefl.words.utils.JsonUtils
import com.bean.edu.toefl.words.utils.QuestionBuilder
import com.bean.edu.toefl.words.utils.WordTextUtils
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale
import kotlin.random.Random

/**
 * launch is called with no receiver, so coroutines run in the scope this class provides through
 * its supertype; isLoading is not declared in this class either.
 */
class PracticeViewModel(private val repository: WordRepository) : LanguageViewModel() {

    /**
     * Index into questionList of the question shown in currentQuestion; only goNextQuestion
     * changes it.
     */
    private var currentIndex: Int = 0
    /**
     * Grading fields such as mUserAnswer, mStatus and mPoint are changed on the held value in
     * place, so these changes do not reassign the LiveData value.
     */
    val currentQuestion = MutableLiveData<Question>()
    val questionList = MutableLiveData<List<Question>>()

    // Configuration
    var kindType: KindType = KindType.TYPE_VOCA
        private set
    /**
     * kindType has a private setter and changes only here, so set questionType before loading or
     * saving; it decides word versus sentence handling in getQuestionListData and saveData.
     */
    var questionType: QuestionType = QuestionType.TYPE_QUIZ
        set(value) {
            field = value
            // Only the four listed types are sentence practice; TYPE_QUIZ, TYPE_SPEAK and every
            // other type fall through to word practice.
            kindType = when(value) {
                QuestionType.TYPE_LISTEN,
                QuestionType.TYPE_ARRANGE,
                QuestionType.TYPE_REWRITE,
                QuestionType.TYPE_SOUND -> KindType.TYPE_SEN
                else -> KindType.TYPE_VOCA
            }
        }
    /**
     * Selects the fetch limit of 70 or 200, how saveSentence computes duration, and the mode
     * passed to buildWordQuestion.
     */
    var practiceType: PracticeType = PracticeType.TYPE_EXERCISE
    /**
     * numType.number is the number of questions requested; a quiz fetches three times as many
     * words so each question has two distractors.
     */
    var numType: NumType = NumType.TYPE_10

    val loadingState = MutableLiveData<Boolean>()
    // ==== ANSWER HANDLING ====


    fun selectQuiz(quiz: String) {
        Timber.d("selectQuiz() $quiz")
        // Nothing happens when there is no current question; saveSentence grades this mUserAnswer,
        // while saveWord grades userAnswer.
        currentQuestion.value?.mUserAnswer = quiz
    }



    /**
     * Grades the current sentence question, encodes the result into sentence.status, records a
     * duration and a difficulty, then writes the sentence asynchronously.
     */
    private fun saveSentence() {
        Timber.d("saveSentence ${currentQuestion.value?.userAnswer} ${currentQuestion.value?.answer}")
        val sentence = currentQuestion.value?.sentence

        sentence?.userAnswer = currentQuestion.value?.userAnswer
        // The stdlib String?.equals treats two nulls as equal, so a missing answer and a missing
        // user answer are graded as correct with status 0.
        if (graded(currentQuestion.value?.answer)
                .equals(graded(currentQuestion.value?.mUserAnswer), ignoreCase = true)
        ) {
            currentQuestion.value?.mStatus = 0
        } else {
            currentQuestion.value?.mStatus = 1
        }

        // Odd codes mark favourites, even codes wrong answers, one pair per sentence question type
        sentence?.status = when {
            // Favourite checks come first, so a favourited sentence keeps its odd code even when
            // answered wrongly; for example, REWRITE with isFav 0 and mStatus 1 stores 4, and a
            // correct non-favourite stores 0.
            questionType == QuestionType.TYPE_ARRANGE && currentQuestion.value?.isFav == 1 -> 1
            questionType == QuestionType.TYPE_REWRITE && currentQuestion.value?.isFav == 1 -> 3
            questionType == QuestionType.TYPE_LISTEN && currentQuestion.value?.isFav == 1 -> 5
            questionType == QuestionType.TYPE_SOUND && currentQuestion.value?.isFav == 1 -> 7

            questionType == QuestionType.TYPE_ARRANGE && currentQuestion.value?.mStatus == 1 -> 2
            questionType == QuestionType.TYPE_REWRITE && currentQuestion.value?.mStatus == 1 -> 4
            questionType == QuestionType.TYPE_LISTEN && currentQuestion.value?.mStatus == 1 -> 6
            questionType == QuestionType.TYPE_SOUND && currentQuestion.value?.mStatus == 1 -> 8
            else -> 0
        }

        // In exercise mode the measured duration is stored; otherwise the stored value is the time
        // left from a per-character allowance, for example 20 characters × 3 − 45 = 15, and it
        // goes negative when the user overruns.
        sentence?.duration = if (practiceType == PracticeType.TYPE_EXERCISE) {
            currentQuestion.value?.duration ?: 0
        } else {
            val length = currentQuestion.value?.answer?.length ?: 0
            length * questionType.duration - (currentQuestion.value?.duration ?: 0)
        }

        // The difficulty is kept on the question only; it is not copied to the sentence passed to
        // updateSentence.
        currentQuestion.value?.mPoint = WordTextUtils.estimateDifficulty(
            currentQuestion.value?.answer,
            KindType.TYPE_SEN,
            questionType
        );
        Timber.d("saveSentence ${JsonUtils.toJson(currentQuestion.value)}")
        // The write runs in a coroutine, so the method returns before it finishes; a question
        // without a sentence makes sentence!! throw inside that coroutine.
        launch {
            repository.updateSentence(sentence!!)
        }
    }

    // A sound answer is graded as SpeakView grades it: without punctuation.
    private fun graded(text: String?) =
        if (questionType == QuestionType.TYPE_SOUND) text?.replace("[^0-9A-Za-z\\s]".toRegex(), "") else text

    /**
     * Grades the current word question and writes the status, 0 for correct or 1 for wrong, and
     * the favourite flag back to the word asynchronously.
     */
    private fun saveWord() {
        Timber.d("saveWord() ${currentQuestion.value?.userAnswer} ${currentQuestion.value?.answer}")
        val word = currentQuestion.value?.word

        word?.userAnswer = currentQuestion.value?.userAnswer
        // The comparison ignores case, so "Apple" matches "apple"; as with sentences, two nulls
        // count as correct.
        if (currentQuestion.value?.answer.equals(word?.userAnswer, ignoreCase = true)) {
            currentQuestion.value?.mStatus = 0
        } else {
            currentQuestion.value?.mStatus = 1
        }

        word?.status = currentQuestion.value?.mStatus?:1
        word?.isFav = currentQuestion.value?.isFav?:0

        currentQuestion.value?.mPoint = WordTextUtils.estimateDifficulty(
            currentQuestion.value?.answer,
            KindType.TYPE_VOCA,
            questionType
        )
        launch {
            repository.updateWord(word!!)
        }
    }


    /**
     * Fetches random words that have sentences, picks one random sentence per word, and builds a
     * sentence question from it, with extra setup for LISTEN and SOUND.
     */
    private fun getSentenceQuestion() {
        isLoading.value = true
        launch {
            val questions = mutableListOf<Question>()

            var index = 0
            // Passed as the second argument to both repository queries: 70 in exercise mode, 200
            // otherwise.
            val limit = if (practiceType == PracticeType.TYPE_EXERCISE) 70 else 200

            when (val wordResponse = repository.getRandomListWordsWithSentence(
                numType.number,
                limit
            )) {
                is Outcome.Success -> {
                    Timber.d("getSentenceQuestion wordResponse ${wordResponse.data.size}")
                    wordResponse.data.forEach { word ->

                        when (val senResponse = repository.getSentenceByWordIdFull(word.wordId,limit)) {
                            is Outcome.Success -> {
                                Timber.d("getSentenceQuestion senList ${senResponse.data.size}")

                                // An empty successful list makes Random.nextInt(0) throw.
                                val sentence = senResponse.data[Random.nextInt(senResponse.data.size)]
                                // Copies the word text onto the sentence; the SOUND prompt below
                                // reads it.
                                sentence.word = word.word
                                val question = QuestionBuilder.buildSentenceQuestion(
                                    sentence, "${++index} of ${wordResponse.data.size}",
                                    questionType == QuestionType.TYPE_REWRITE
                                )

                                val strQuestion = sentence.question
                                Timber.d("getSentenceQuestion strQuestion ${strQuestion.length}")
                                if (questionType == QuestionType.TYPE_LISTEN) {

                                    // LISTEN options are the real sentence plus two that keep its
                                    // first word and shuffle the rest; a sentence with no space
                                    // gives indexOf −1, and substring(−1) throws.
                                    val sub = strQuestion.substring(strQuestion.indexOf(" "))
                                        .trim()
                                    val random1 = WordTextUtils.shuffleWords(sub)
                                    val random2 = WordTextUtils.shuffleWords(sub)
                                    // The first word is taken from the lowercased sentence and
                                    // then capitalized, so all three options begin the same way.
                                    val firstWord =
                                        strQuestion.lowercase(Locale.getDefault()).split("\\s+"
                                            .toRegex()).dropLastWhile { it.isEmpty() }
                                            .toTypedArray()[0]
                                    question.optionData = listOf(
                                        WordTextUtils.capitalize(strQuestion),
                                        "${WordTextUtils.capitalize(firstWord)} $random1",
                                        "${WordTextUtils.capitalize(firstWord)} $random2"
                                    ).shuffled().toMutableList()
                                }
                                // SOUND asks the user to say the whole sentence, so the full
                                // sentence text becomes both the answer and the hint.
                                if(questionType==QuestionType.TYPE_SOUND){
                                    question.question = "Learn \"${sentence.word}\" in sentence"
                                    question.answer = strQuestion
                                    question.suggest = strQuestion
                                }

                                question.sentence = sentence
                                questions.add(question)
                            }
                            else -> {}
                        }
                    }
                }
                else -> {}
            }
            // Loading stays on until every per-word lookup is done; an empty result publishes an
            // empty list and a null current question.
            isLoading.value = false
            questionList.value = questions
            currentQuestion.value = questions.getOrNull(0)
            Timber.d("getSentenceQuestion ${JsonUtils.toJson(questionList.value)}")
        }
    }




    private fun getWordQuestion() {
        isLoading.value = true

        launch {
            // For example, TYPE_10 fetches 30 words for a quiz, enough for ten groups of three.
            val limit = if (questionType == QuestionType.TYPE_QUIZ) numType.number * 3 else numType.number
            val response = repository.getRandomListWords(limit)
            val senLimit = if (practiceType == PracticeType.TYPE_EXERCISE) 70 else 200
            // Unlike the sentence path, loading is cleared before the per-word sentence lookups
            // run.
            isLoading.value = false
            when (response) {
                is Outcome.Success -> {
                    val words = response.data
                    val questions = mutableListOf<Question>()
                    var index = 0
                    for (i in words.indices) {
                        if (questionType == QuestionType.TYPE_QUIZ) {
                            // Each quiz takes three consecutive words: the answer and two distractors
                            if (i % 3 != 0) continue
                            when (val senRes = repository.getSentenceByWordId(words[i].wordId,senLimit)) {
                                is Outcome.Success -> {
                                    words[i].sentence = senRes.data

                                    // The quiz label counts only the quizzes that were built,
                                    // while the other branch labels by word position, so a failed
                                    // lookup there leaves a gap in the numbering.
                                    val question = QuestionBuilder.buildWordQuestion(
                                        words[i], practiceType,
                                        "${++index} of ${numType.number}"
                                    )
                                    // Requires words[i + 1] and words[i + 2] to exist, so the
                                    // fetched count must be a multiple of three; the answer is
                                    // shuffled among its two neighbours.
                                    question.optionData = listOf(
                                        words[i].word,
                                        words[i + 1].word,
                                        words[i + 2].word
                                    ).shuffled().toMutableList()
                                    question.word = words[i]
                                    questions.add(question)
                                }
                                else -> {}
                            }

                        } else {
                            when (val senRes = repository.getSentenceByWordId(words[i].wordId,senLimit)) {
                                is Outcome.Success -> {
                                    words[i].sentence = senRes.data

                                    // Speak prompts are always built in exercise mode, whatever
                                    // practiceType is. The answer is the word the recogniser
                                    // returns.
                                    val question = if (questionType == QuestionType.TYPE_SPEAK) {
                                        Question(
                                            id = words[i].wordId,
                                            question = QuestionBuilder.buildPrompt(
                                                words[i],
                                                PracticeType.TYPE_EXERCISE
                                            ),
                                            answer = words[i].word,
                                            suggest = words[i].word,
                                            order = "${i + 1} of ${numType.number}",
                                            isFav = words[i].isFav
                                        )
                                    } else {
                                        QuestionBuilder.buildWordQuestion(
                                            words[i],
                                            practiceType,
                                            "${i + 1} of ${numType.number}"
                                        )
                                    }

                                    question.word = words[i]
                                    questions.add(question)
                                }
                                else -> {}
                            }

                        }
                    }
                    questionList.value = questions
                    currentQuestion.value = questions.getOrNull(0)
                    Timber.d("getQuestion ${JsonUtils.toJson(questions)}")
                }
                else -> {}
            }
        }
    }


    /**
     * Dispatches on kindType, which follows questionType, so questionType must be set before this
     * call.
     */
    fun getQuestionListData() {
        Timber.d("getQuestionListData() $kindType")

        if (kindType == KindType.TYPE_VOCA) {
            getWordQuestion()
        } else {
            getSentenceQuestion()
        }
    }

    /**
     * Saves before advancing; questionList.get throws past the last index, so callers check
     * hasNextQuestion first, and a null list sets the current question to null.
     */
    fun goNextQuestion() {
        Timber.d("goNextQuestion $currentIndex ${currentQuestion.value?.userAnswer} ${currentQuestion.value?.answer}")
        saveData()
        currentIndex++
        currentQuestion.value = questionList.value?.get(currentIndex)
    }

    fun hasNextQuestion(): Boolean {
        // With 10 questions this is true for indexes 0 to 8 and false at 9; an empty list gives 0
        // < −1 and a null list gives 0 < 0, so both return false.
        return currentIndex < (questionList.value?.size?.minus(1) ?: 0)
    }

    /**
     * goNextQuestion saves only the question it leaves, so the last question is stored only when
     * this method is called directly.
     */
    fun saveData() {
        Timber.d("saveData() $kindType")
        if (kindType == KindType.TYPE_VOCA) saveWord() else saveSentence()
    }

    /**
     * Builds a one-question session for a single sentence by id, with the same LISTEN and SOUND
     * handling as getSentenceQuestion.
     */
    fun getSingleQuestion(sentenceId: Long) {
        isLoading.value = true

        launch {
            val response = repository.getSentenceById(sentenceId)
            // Loading is cleared before the word lookup that follows.
            isLoading.value = false
            when (response) {
                is Outcome.Success -> {
                    val sentence = response.data
                    // If the word lookup fails, sentence.word keeps whatever the repository
                    // returned, and the SOUND prompt uses that.
                    when(val wResponse = repository.getWordById(sentence.wordId)){
                        is Outcome.Success -> {
                            val word = wResponse.data
                            sentence.word = word.word
                        }
                        else -> {}
                    }
                    val question = QuestionBuilder.buildSentenceQuestion(
                        sentence,
                        "1 of 1", questionType==QuestionType.TYPE_REWRITE
                    )
                    question.sentence = sentence

                    val strQuestion = sentence.question
                    Timber.d("getSingleQuestion strQuestion ${strQuestion.length}")
                    if (questionType == QuestionType.TYPE_LISTEN) {

                        val sub = strQuestion.substring(strQuestion.indexOf(" "))
                            .trim()
                        val random1 = WordTextUtils.shuffleWords(sub)
                        val random2 = WordTextUtils.shuffleWords(sub)
                        val firstWord =
                            strQuestion.lowercase(Locale.getDefault()).split("\\s+"
                                .toRegex()).dropLastWhile { it.isEmpty() }
                                .toTypedArray()[0]
                        question.optionData = listOf(
                            WordTextUtils.capitalize(strQuestion),
                            "${WordTextUtils.capitalize(firstWord)} $random1",
                            "${WordTextUtils.capitalize(firstWord)} $random2"
                        ).shuffled().toMutableList()
                    }

                    if(questionType==QuestionType.TYPE_SOUND){
                        question.question = "Learn \"${sentence.word}\" in sentence"
                        question.answer = strQuestion
                        question.suggest = strQuestion
                    }
                    // Replaces any earlier list, and the label is always "1 of 1".
                    questionList.value = listOf(question)

                    currentQuestion.value = questionList.value?.get(0)
                    Timber.d("getQuestionById ${JsonUtils.toJson(questionList.value)}")
                }
                else -> {}
            }
        }
    }
}
