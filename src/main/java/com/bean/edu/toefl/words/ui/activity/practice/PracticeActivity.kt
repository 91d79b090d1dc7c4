/*
 * Runs one practice session of word questions. It reads the intent extras into the injected view
 * model, then loads either a single question by id or a list of questions. It adds one answer view
 * to the options container, chosen by question type. The session ends when the view model's
 * loading state turns true: a multi-question session opens the result screen with its list, and a
 * single question only finishes. Speech recognition results are passed to the speaking view, and
 * the microphone permission is requested for the sound type. initListeners reads the question
 * type, so it must run after initViews has set it.
 */
package com.bean.edu.toefl.words.ui.activity.practice

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Parcelable
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.ui.activity.BaseActivity
import com.bean.edu.toefl.words.binding.PracticeBinding as ActivityPracticeBinding
import com.bean.edu.toefl.words.models.enums.NumType
import com.bean.edu.toefl.words.models.enums.PracticeType
import com.bean.edu.toefl.words.models.enums.QuestionType
import com.bean.edu.toefl.words.ui.activity.main.DrawerActivity
import com.bean.edu.toefl.words.ui.activity.result.ResultActivity
import com.bean.edu.toefl.words.ui.custom.PuzzleView
import com.bean.edu.toefl.words.ui.custom.QuizView
import com.bean.edu.toefl.words.ui.custom.SpeakView
import com.bean.edu.toefl.words.ui.custom.WriteInputView
import com.bean.edu.toefl.words.utils.DeviceUtils
import com.bean.edu.toefl.words.utils.slideQuestion
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.android.inject
import timber.log.Timber

class PracticeActivity : BaseActivity() {

    /**
     * Koin supplies this view model, and each custom answer view is built with the same instance,
     * so they all share its question state.
     */
    private val viewModel: PracticeViewModel by inject()

    override val layoutId: Int
        get() = R.layout.activity_practice

    override val navigationIconRes: Int
        get() = R.drawable.ic_shutdown

    /**
     * This title comes from the question type that initViews assigns from the intent.
     */
    override val titleText: String?
        get() = viewModel.questionType.title

    private var practiceBinding: ActivityPracticeBinding? = null

    private val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)


    /**
     * Only the quiz view is kept in a field, because onClickNext must clear its selection before
     * each advance; the other answer views stay local.
     */
    private var quizView: QuizView? = null


    override fun initViews() {

        // The cast assumes the base binding is a PracticeBinding; any other binding throws a
        // ClassCastException here.
        practiceBinding = binding as ActivityPracticeBinding

        practiceBinding?.setViewModel(viewModel)

        intent?.run {

            // The presence of "intent_data" selects single-question mode, where that extra is a
            // question id read as a Long.
            if (hasExtra("intent_data")) {

                viewModel.practiceType = intent.getSerializableExtra("test_mode") as PracticeType

                viewModel.questionType = intent.getSerializableExtra("question_type") as QuestionType

                viewModel.getSingleQuestion(
                    intent.getLongExtra(
                        "intent_data",
                        -1L
                    )
                )

            } else {

                // List mode also needs "num_words"; a missing extra makes this non-null cast
                // throw.
                viewModel.numType = intent.getSerializableExtra("num_words") as NumType

                viewModel.practiceType = intent.getSerializableExtra("test_mode") as PracticeType

                viewModel.questionType = (
                    intent.getSerializableExtra("question_type") as QuestionType
                )

                viewModel.getQuestionListData()
            }
        }

        // The event name is the question type's title, so events are counted per practice type.
        FirebaseAnalytics.getInstance(this).logEvent(viewModel.questionType.title, null)
    }

    override fun initListeners() {

        val params =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

        // Each pair of question types shares one answer view that fills the width; any other type
        // leaves the container empty.
        when (viewModel.questionType) {

            QuestionType.TYPE_QUIZ, QuestionType.TYPE_LISTEN -> {

                quizView = QuizView(this, viewModel)
                quizView?.layoutParams = params

                practiceBinding?.optionsContainer?.addView(quizView)

            }

            QuestionType.TYPE_ARRANGE, QuestionType.TYPE_PUZZLE -> {

                val puzzleView = PuzzleView(this, viewModel)

                puzzleView.layoutParams = params

                practiceBinding?.optionsContainer?.addView(puzzleView)
            }

            QuestionType.TYPE_REWRITE, QuestionType.TYPE_WRITE -> {

                val writeInputView = WriteInputView(this, viewModel)

                writeInputView.layoutParams = params

                practiceBinding?.optionsContainer?.addView(writeInputView)
            }

            QuestionType.TYPE_SPEAK, QuestionType.TYPE_SOUND -> {

                val speakView = SpeakView(this, viewModel)

                speakView.layoutParams = params

                practiceBinding?.optionsContainer?.addView(speakView)

                // When no recognizer is available, the speaking view is still added, but the
                // screen closes right after the toast.
                if (!DeviceUtils.isSpeechRecognizerAvailable(this)) {
                    Toast.makeText(
                        this,
                        getString(R.string.speech_not_supported),
                        Toast.LENGTH_LONG
                    ).show()
                    finish()
                }
            }

            else -> {
            }
        }
    }

    override fun setListener() {

        Timber.d("setListener()")

        // True means the session is over. For example, a 10-question list opens ResultActivity and
        // then finishes, while a 1-question list only finishes.
        viewModel.loadingState.observe(this, Observer { isFinished ->

            Timber.d("setListener() isFinished $isFinished")

            if (isFinished == true) {

                // Elvis binds tighter than the comparison, so a null list counts as size 0 and is
                // treated as a single question.
                if (viewModel.questionList.value?.size ?: 0 > 1) {

                    val intent = Intent(this, ResultActivity::class.java)

                    intent.putParcelableArrayListExtra(
                        "question_list",
                        viewModel.questionList.value as ArrayList<out Parcelable>
                    )

                    intent.putExtra("test_mode", viewModel.practiceType)

                    startActivity(intent)
                }
                finish()
            }
        })

        practiceBinding?.apply {

            // Clicks within one second of the previous one are ignored
            closeButton.setOnClickListener(object : View.OnClickListener {
                // Each listener keeps its own timestamp, so the close button and the audio button
                // are debounced separately.
                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
                        return
                    lastClickTime = SystemClock.elapsedRealtime();
                    onBackPressed()
                }
            })

            audioButton.setOnClickListener(object : View.OnClickListener {

                private var lastClickTime: Long = 0

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                    lastClickTime = SystemClock.elapsedRealtime();
                    questionView.speakQuestion()
                }
            })
        }
    }

    override fun showDataOnViews() {

        Timber.d("showDataOnViews()")

        // Only the sound type asks for the microphone here, under request code 200, which
        // onRequestPermissionsResult checks.
        if (viewModel.questionType == QuestionType.TYPE_SOUND && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, permissions, 200)
        }
    }

    /**
     * This lets callers that have no View trigger the same advance as the Next button.
     */
    fun goToNext() {
        onClickNext(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        Timber.d("onActivityResult $resultCode")

        // Result of the speech recognition request
        if (requestCode == SPEECH_REQUEST) {

            // Stays empty when recognition is cancelled or returns nothing, so the speaking view
            // still receives a result in every case.
            var strResult = ""

            if (resultCode == Activity.RESULT_OK) {

                val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                results?.let {

                    Timber.d("onActivityResult() " + results[0])

                    strResult = results[0]
                }
            }

            // Index 0 is the single answer view that initListeners added.
            val child = practiceBinding?.optionsContainer?.getChildAt(0)

            if (child is SpeakView) {

                child.setResult(strResult)
            }
        }
    }

    override fun onBackPressed() {

        Timber.d("onBackPressed()")

        // Progress is saved before either exit path runs.
        viewModel.saveData()

        // A multi-question session asks for confirmation first. A single question is returned to
        // the caller with RESULT_OK in the "intent_data" extra.
        if (viewModel.questionList.value?.size ?: 0 > 1) {

            showConfirmDialog()

        } else {

            val intent = Intent(this, DrawerActivity::class.java)

            intent.putExtra("intent_data", viewModel.currentQuestion.value as Parcelable?)

            setResult(Activity.RESULT_OK, intent)

            finish()
        }

    }

    fun onClickNext(view: View?) {

        // Any speech in progress is stopped so it doesn't continue onto the next question.
        stopSpeaking()

        if (viewModel.hasNextQuestion()) {

            if (viewModel.questionType == QuestionType.TYPE_QUIZ || viewModel.questionType == QuestionType.TYPE_LISTEN) {
                quizView?.clearSelection()
            }

            practiceBinding?.questionLayout?.let {
                // The question changes inside the slide animation's callback, not before it
                // starts.
                it.slideQuestion {
                    viewModel.goNextQuestion()
                }
            }

        } else {

            viewModel.saveData()

            // Setting this to true fires the loading-state observer in setListener, which decides
            // between opening the result screen and just finishing.
            viewModel.loadingState.setValue(true)

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 200) {

            // A denied microphone permission ends the activity only for the sound type; a cancelled
            // request, with no results, counts as denied.
            if (grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED && viewModel.questionType == QuestionType.TYPE_SOUND) {

                finish()
            }
        }

    }
}
