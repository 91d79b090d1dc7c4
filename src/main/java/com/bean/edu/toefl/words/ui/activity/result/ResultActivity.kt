/*
 * Shows the result of a practice run. initViews reads the practice type and question list from the
 * intent into ResultViewModel, then derives the correct, skipped and wrong counts and the
 * percentage for the progress view. initListeners attaches a ResultAdapter that reports row taps
 * back here. onEntityClick then opens WordActivity on the tapped item, passing the ids of all
 * results.
 */
package com.bean.edu.toefl.words.ui.activity.result

import timber.log.Timber
import android.content.Intent
import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.ui.activity.BaseActivity
import com.bean.edu.toefl.words.binding.ResultBinding as ActivityResultBinding
import com.bean.edu.toefl.words.models.Question
import com.bean.edu.toefl.words.models.enums.DetailType
import com.bean.edu.toefl.words.models.enums.PracticeType
import com.bean.edu.toefl.words.ui.activity.word.WordActivity
import com.bean.edu.toefl.words.ui.custom.adapter.OnEntityClickListener
import com.bean.edu.toefl.words.utils.JsonUtils
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResultActivity : BaseActivity(), OnEntityClickListener<Question> {
    private val resultModel: ResultViewModel by viewModel()
    private var resultBinding: ActivityResultBinding? = null

    @get:LayoutRes
    override val layoutId get() = R.layout.activity_result

    @get:DrawableRes
    override val navigationIconRes get() = R.drawable.ic_back

    override val titleText get() = getString(R.string.result)

    override fun initViews() {
        Timber.d("initData()")
        // The cast assumes binding was inflated from activity_result.
        resultBinding = binding as ActivityResultBinding
        resultBinding?.setPresenter(resultModel)
        if (intent != null) {
            // The caller must put a PracticeType under "test_mode". A missing extra is null, and
            // casting null to the non-null type throws.
            resultModel.practiceType.value = intent.getSerializableExtra("test_mode") as PracticeType
            Timber.d("initData() ${resultModel.practiceType.value}")
            // Without "question_list" the list keeps the empty default from ResultViewModel, so
            // every count below becomes 0.
            if (intent.hasExtra("question_list")) resultModel.questionList.value =
                intent.getParcelableArrayListExtra("question_list")

            Timber.d("initData() ${JsonUtils.toJson(resultModel.questionList.value)}")

            resultModel.questionList.value?.let { questionList ->
                resultModel.totalTrue.value =
                    questionList.filter { it.status != null && it.status == 0 }.size
                resultModel.skipCount.value =
                    questionList.filter { TextUtils.isEmpty(it.mUserAnswer) }.size
                // Wrong is whatever remains. For example, 10 questions with 6 at status 0 and 2
                // with empty answers give 10 - 2 - 6 = 2 wrong.
                resultModel.wrongCount.value =
                    questionList.size - (resultModel.skipCount.value ?: 0) - (resultModel.totalTrue.value ?: 0)
                // This is the percent correct as a float; for the example above, 6 * 100f / 10 =
                // 60f. An empty list gives 0f / 0, which is NaN.
                resultBinding?.progressView?.value =
                    ((resultModel.totalTrue.value ?: 0) * 100f) / questionList.size
            }
        }
    }

    override fun initListeners() {
        Timber.d("initViews()")
        resultBinding?.also {
            // The listener is this activity, so a tap on a row arrives in onEntityClick.
            if (it.list != null) it.list!!.adapter = ResultAdapter(this)
        }
    }

    override fun setupUi() {
    }

    override fun loadData() {
        Timber.d("showDataOnViews()")
        FirebaseAnalytics.getInstance(this)
            .logEvent("view_result", null)
        disableHomeUp()
    }

    override fun onEntityClick(item: Question) {
        Timber.d("onItemClicked() $item")

        var wordId: Long
        var wordIds: List<Long> = listOf()
        // Questions without a word map to 0L, so each id stays at the same index as its question
        // in the list.
        if (item.word != null) {
            wordId = item.word!!.wordId
            wordIds = resultModel.questionList.value?.map { it.word?.wordId ?: 0L } ?: listOf()
        } else wordId = 0
        // When an item has both a word and a sentence, this branch runs last and the sentence ids
        // replace the word ids.
        if (item.sentence != null) {
            wordId = item.sentence!!.wordId
            wordIds =
                resultModel.questionList.value?.map { it.sentence?.wordId ?: 0L } ?: listOf()
        }

        Timber.d("onItemClicked() wordIds $wordIds")

        //Open the word details of the clicked result, with the ids of all results for paging

        val intent = Intent(this, WordActivity::class.java).apply {
            putExtra("intent_word_id", wordId)
            putExtra("word_from", DetailType.TYPE_RESULT)
            putIntegerArrayListExtra("word_list", ArrayList(wordIds) as ArrayList<Int>)
        }
        startActivity(intent)
    }

    override fun onBackPressed() {
        Timber.d("onBackPressed()")
        finish()
    }
}
