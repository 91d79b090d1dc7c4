/*
 * Card view for one practice question: it shows a PracticeViewModel through data binding, runs a
 * per-question timer and handles the translate and favourite buttons. Setting practiceModel binds
 * the model and observes currentQuestion. Each new question restarts the timer, speaks the answer
 * for listening questions and starts a translation for arrange and rewrite questions. Translations
 * from the injected translator's callback and from the translate dialog both land in
 * translationText. The host context must be a LifecycleOwner, and detaching cancels the timer,
 * drops the binding and clears the translator callback.
 */
package com.bean.edu.toefl.words.ui.custom

import timber.log.Timber
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.QuestionCardBinding
import com.bean.edu.toefl.words.models.Question
import com.bean.edu.toefl.words.models.enums.KindType
import com.bean.edu.toefl.words.models.enums.PracticeType
import com.bean.edu.toefl.words.models.enums.QuestionType
import com.bean.edu.toefl.words.ui.activity.BaseActivity
import com.bean.edu.toefl.words.ui.activity.practice.PracticeActivity
import com.bean.edu.toefl.words.ui.activity.practice.PracticeViewModel
import com.bean.edu.toefl.words.ui.dialog.translate.TranslateDialog
import com.bean.edu.toefl.words.utils.TextTranslator

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

class QuestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle),
    View.OnClickListener, KoinComponent {
    /**
     * Null after detach, so every later access through the safe calls does nothing.
     */
    private var binding: QuestionCardBinding? = null

    /**
     * Holds the only running timer. Each restart cancels the previous one first, so ticks from an
     * old question never overwrite the new one.
     */
    private var timerJob: Job? = null
    /**
     * Resolved through Koin on first use, which is in initialize when the callback is set.
     */
    private val translatorLazy: Lazy<TextTranslator> = inject()
    private val myTranslator: TextTranslator
        get() = translatorLazy.value

    var practiceModel: PracticeViewModel? = null
        set(value) {
            field = value
            binding?.setLanguageCode(value?.curLang?.code)
            binding?.setViewModel(value)
            // The context is cast to LifecycleOwner, so the observer only receives changes while
            // the host lifecycle is active.
            value?.currentQuestion?.observe(context as LifecycleOwner, object : Observer<Question> {
                override fun onChanged(t: Question) {
                    Timber.d("setPracticeModel")
                    setCountTimer()
                    if (practiceModel?.questionType == QuestionType.TYPE_LISTEN) {
                        if (context is BaseActivity) {
                            t.answer?.let { (context as BaseActivity).speakOut(it) }
                        }
                    }
                    if (practiceModel?.questionType == QuestionType.TYPE_ARRANGE || practiceModel?.questionType == QuestionType.TYPE_REWRITE) {
                        // The result comes back through the callback set in initialize.
                        myTranslator.translate(translateContent)
                    }
                }
            })
        }

    private val speakContent: String
        get() {
            // Both branches read the answer, so kind type does not change the result. A missing
            // question gives an empty string.
            val text = if (practiceModel?.kindType == KindType.TYPE_VOCA) {
                (practiceModel?.currentQuestion?.value?.answer) ?: ""
            } else {
                (practiceModel?.currentQuestion?.value?.answer) ?: ""
            }
            Timber.d("getSpeakContent():" + practiceModel?.currentQuestion?.value?.mUserAnswer)
            return text
        }

    private val translateContent: String
        get() = practiceModel?.let {
            // Vocabulary tests translate the prompt. Every other case translates the answer, and
            // an empty string is used when there is no model or question.
            if (it.practiceType == PracticeType.TYPE_TEST && it.kindType == KindType.TYPE_VOCA) {
                it.currentQuestion.value?.question
            } else {
                it.currentQuestion.value?.answer
            }
        } ?: ""

    init {
        initialize(context)
    }

    private fun initialize(context: Context) {
        Timber.d("init()")
        val preferences = context.getSharedPreferences("words_shared", Context.MODE_PRIVATE)
        // Inflates the layout with this view as the attached root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_question, this, true)
        // The same owner serves the layout's LiveData and the lifecycleScope that runs the timers.
        // Without it, no timer is launched.
        binding?.setLifecycleOwner(context as LifecycleOwner)
        binding?.actionImage?.setOnClickListener(this)
        binding?.actionButton?.setOnClickListener(this)

        myTranslator.setCallback { trans ->
            binding?.translationText?.apply {
                visibility = View.VISIBLE
                text = trans
            }
        }
    }

    private fun setCountTimer() {
        Timber.d("setCountTimer()")
        var duration: Long
        // Resets the stored elapsed time before the old job is cancelled and a new one is started.
        practiceModel?.currentQuestion?.value?.mDuration = 0
        timerJob?.cancel()

        if (practiceModel?.practiceType == PracticeType.TYPE_EXERCISE) {
            duration = 0
            binding?.setDuration(duration)
            binding?.translationText?.visibility = View.GONE
            binding?.executePendingBindings()
            // Count up once per second while the exercise question is shown
            timerJob = binding?.lifecycleOwner?.lifecycleScope?.launch {
                var i = 0
                while (true) {
                    Timber.d("setCountTimer(): $i ${practiceModel?.currentQuestion?.value?.mUserAnswer}")
                    // Each tick takes the question's duration plus one and writes it into
                    // mDuration, so the count lives on the question. A missing question gives 0.
                    duration = (practiceModel?.currentQuestion?.value?.duration?.plus(1)) ?: 0
                    binding?.setDuration(duration)
                    practiceModel?.currentQuestion?.value?.mDuration = duration
                    binding?.executePendingBindings()
                    delay(1000)
                    i++
                }
            }
        } else {
            // The countdown length is the answer length times the question type's duration, or
            // times 3 when there is no type. A 5-letter answer with a type duration of 2 gives 10
            // seconds, and an empty answer gives 0.
            duration = (practiceModel?.currentQuestion?.value?.answer?.length
                ?: 0) * (practiceModel?.questionType?.duration ?: 3)

            binding?.setDuration(duration)
            binding?.executePendingBindings()
            Timber.d("CountDown $duration")

            // Count down to 1, then move on to the next question
            timerJob = binding?.lifecycleOwner?.lifecycleScope?.launch {
                // With a duration of 0 the loop is skipped, so the view advances to the next
                // question at once.
                if (duration >= 1)
                    for (i in duration downTo 1) {
                        practiceModel?.currentQuestion?.value?.mDuration = i
                        binding?.setDuration(i)
                        binding?.executePendingBindings()
                        delay(1000)
                    }
                // Only a PracticeActivity host advances. Cancelling the job beforehand, on a new
                // question or on detach, stops this call.
                if (context is Activity && context is PracticeActivity)
                    (context as PracticeActivity).goToNext()
            }
        }
    }

    /**
     * Speaks the current answer, or an empty string, when the host is a BaseActivity.
     */
    fun speakQuestion() {
        if (context is BaseActivity)
            (context as BaseActivity).speakOut(speakContent)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.question_btn_trans) {
            val text = translateContent
            // The dialog's result callback writes into the same translationText as the translator
            // callback.
            val dialog = TranslateDialog.newInstance(text) {
                binding?.translationText?.apply {
                    visibility = View.VISIBLE
                    this.text = it
                }
            }
            // Needs an AppCompatActivity host for its fragment manager.
            dialog.show((context as AppCompatActivity).supportFragmentManager, "transDialog")
        }
        if (view.id == R.id.question_btn_second) {
            // A value of 0 becomes 1, and any other value becomes 0. The toast says "word" for
            // vocabulary kinds and "sentence" for all others.
            if (practiceModel?.currentQuestion?.value?.mIsFav == 0) {
                practiceModel?.currentQuestion?.value?.mIsFav = 1

                Toast.makeText(context, String.format("Marked %s", if (practiceModel?.kindType != KindType.TYPE_VOCA) "sentence" else "word"), Toast.LENGTH_SHORT)
                    .show()
                Timber.d("onClick():Mark")
            } else {
                practiceModel?.currentQuestion?.value?.mIsFav = 0
                Timber.d("onClick():Unmark")
                Toast.makeText(context, String.format("Unmarked %s", if (practiceModel?.kindType != KindType.TYPE_VOCA) "sentence" else "word"), Toast.LENGTH_SHORT)
                    .show()
            }
            // Setting the model again and executing bindings shows the changed mIsFav in the
            // layout right away.
            binding?.setViewModel(practiceModel)
            binding?.executePendingBindings()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timerJob?.cancel()
        timerJob = null
        binding?.setLifecycleOwner(null)
        binding = null
        // Removes this view's callback from the translator so a late translation result is not
        // delivered here.
        myTranslator.clearCallback()
        Timber.d("onDetachedFromWindow()")
    }
}
