/*
 * Shows a typing box for a practice question, checks the typed text against the current question's
 * answer as it changes, and offers the next piece of the answer on request. The secondary
 * constructor inflates the layout, stores the PracticeViewModel and observes its currentQuestion.
 * Each new question clears the input and rebuilds the token list: one token per character for
 * TYPE_VOCA, one per whitespace-separated word otherwise. afterTextChanged sets error to 0 or 1
 * and copies the input into the question's mUserAnswer, while the suggest button shows the token
 * at the position the user has reached. The keyboard's done action calls goToNext on a
 * PracticeActivity host.
 */
package com.bean.edu.toefl.words.ui.custom

import timber.log.Timber
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.LayoutWriteBinding
import com.bean.edu.toefl.words.models.Question
import com.bean.edu.toefl.words.models.enums.KindType
import com.bean.edu.toefl.words.ui.activity.practice.PracticeActivity
import com.bean.edu.toefl.words.ui.activity.practice.PracticeViewModel
import com.bean.edu.toefl.words.utils.KeyboardUtils
import com.bean.edu.toefl.words.utils.JsonUtils
import com.bean.edu.toefl.words.utils.WordTextUtils
import com.sdsmdg.tastytoast.TastyToast

import java.util.Locale

/**
 * The layout and practiceModel are set only by the secondary constructor below.
 */
class WriteInputView constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener, TextWatcher {

    private var binding: LayoutWriteBinding? = null

    /**
     * Pieces of the current answer, rebuilt by showQuestion; onClick indexes into it by how far
     * the user has typed.
     */
    private var tokens: MutableList<String> = ArrayList()

    /**
     * Bound into the layout: 0 when the input is empty, equal to the answer or a prefix of it
     * (case ignored), 1 otherwise.
     */
    var error = ObservableField(0)
    private lateinit var practiceModel: PracticeViewModel
    /**
     * Kept so onDetachedFromWindow can cancel the last suggestion toast.
     */
    private var toast: Toast? = null

    /**
     * setUpViews runs before practiceModel is assigned, which works because the listeners read
     * practiceModel only when they fire; context must be a LifecycleOwner or the cast throws.
     */
    constructor(context: Context, practiceModel: PracticeViewModel) : this(context) {
        setUpViews()
        this.practiceModel = practiceModel
        practiceModel.currentQuestion.observe(context as LifecycleOwner, object : Observer<Question> {
            override fun onChanged(question: Question) {
                Timber.d("Question: " + JsonUtils.toJson(question))
                // Throws if the question's answer is null.
                showQuestion(question.answer!!)
            }
        })
    }


    private fun setUpViews() {
        Timber.d("init()");
        //set up data binding
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_write, this, true);
        binding?.setError(error);
        binding?.suggestButton?.setOnClickListener(this);
        //add on editor done listener
        binding?.answerInput?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                val context: Context = getContext();
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (context is Activity) {
                        if (context is PracticeActivity) {
                            context.goToNext();
                        }
                    }
                }
                // Returning false leaves the action unconsumed, so the default handling of the
                // action still runs after goToNext.
                return false;
            }
        })
        //add text watcher
        binding?.answerInput?.addTextChangedListener(this)
    }

    private fun showQuestion(answer: String) {
        Timber.d("showQuestion(): $answer")
        binding?.answerInput?.requestFocus()
        // Clearing the text fires afterTextChanged, which resets error and stores an empty
        // mUserAnswer on the question that is now current.
        binding?.answerInput?.setText("")
        KeyboardUtils.hideKeyboard(context)
        error.set(0)

        tokens.clear()
        if (practiceModel.kindType == KindType.TYPE_VOCA) {
            // For example, "cat" gives the tokens "c", "a", "t".
            for (c in answer.toCharArray()) {
                tokens.add(c.toString())
            }
        } else {
            // For example, "a big dog" gives "a", "big", "dog"; dropLastWhile removes the empty
            // string left by trailing whitespace.
            tokens.addAll(answer.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.write_btn_suggest) {
            // For TYPE_SEN the index is the count of typed words, so a partly typed word counts as
            // done: "a bi" gives 2 and suggests "dog". Other kinds use the character count.
            var suggestIndex = 0
            if (WordTextUtils.isNonEmpty(binding?.answerInput?.text?.toString())) {
                val currentText: String = binding?.answerInput?.text?.toString() ?: ""
                suggestIndex = if (practiceModel.kindType == KindType.TYPE_SEN) {
                    currentText.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size
                } else {
                    currentText.length
                }
            }
            Timber.d("onClick():$suggestIndex")
            // Once the index reaches the token count, the whole answer has been covered and no
            // toast is made.
            if (tokens.size > suggestIndex) {
                toast = TastyToast.makeText(context, tokens[suggestIndex], Toast.LENGTH_SHORT, TastyToast.INFO)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        Timber.d("afterTextChanged(): $s")
        // An empty box is never marked as an error.
        if (TextUtils.isEmpty(s)) {
            error.set(0)
        } else {
            val question = practiceModel.currentQuestion.value
            // With no question or answer, the answer is "", so any non-empty input gets error 1.
            val answer = question?.answer?.lowercase(Locale.getDefault()) ?: ""
            val input = s.toString().lowercase(Locale.getDefault())
            if (answer == input) {
                error.set(0)
            } else {
                // A prefix counts as typing in progress: with answer "apple", "app" gives 0 and
                // "apx" gives 1.
                if (answer.startsWith(input, true)) {
                    if (answer.indexOf(input) == 0) {
                        //as user is typing
                        error.set(0)
                    } else {
                        error.set(1)
                    }
                } else {
                    error.set(1)
                }
            }

        }
        val question = practiceModel.currentQuestion.value;
        // Stores the raw text, not the lowercased copy used for comparison.
        question?.mUserAnswer = s.toString();
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels a pending suggestion so it does not outlive the view.
        toast?.cancel();
        toast = null;
        Timber.d("onDetachedFromWindow():");
    }
}
