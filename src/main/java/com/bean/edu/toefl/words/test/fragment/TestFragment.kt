/*
 * Lets the user choose a word count, practice mode and question type for a test, then opens
 * PracticeActivity with them. getInstance stores the KindType in the arguments. initViews derives
 * the default question type from it and wires the binding to the shared MainViewModel and to this
 * fragment. The onClick methods only record choices until onClickGo reads them.
 */
package com.bean.edu.toefl.words.test.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.FragmentTestBinding
import com.bean.edu.toefl.words.models.enums.KindType
import com.bean.edu.toefl.words.models.enums.NumType
import com.bean.edu.toefl.words.models.enums.PracticeType
import com.bean.edu.toefl.words.models.enums.QuestionType
import com.bean.edu.toefl.words.ui.activity.main.MainViewModel
import com.bean.edu.toefl.words.ui.activity.practice.PracticeActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class TestFragment() : BaseFragment() {

   companion object Factory {
       fun getInstance(type: KindType): TestFragment {
           Timber.d("getInstance $type")
           // kindType goes in the arguments, which an instance the system recreates gets back;
           // questionType follows it in initViews.
           val fragment = TestFragment()
           fragment.arguments = Bundle().apply { putSerializable("kind_type", type) }
           fragment.questionType = if (type == KindType.TYPE_VOCA) QuestionType.TYPE_QUIZ else QuestionType.TYPE_LISTEN
           return fragment
       }
   }

  /**
   * Read from the arguments on each access; null when the key is missing.
   */
  private val kindType get() = arguments?.getSerializable("kind_type") as KindType?
    private lateinit var questionType: QuestionType
    private val mainViewModel: MainViewModel by sharedViewModel()

    private var numType: NumType = NumType.TYPE_10
    private var practiceType: PracticeType = PracticeType.TYPE_EXERCISE
    private var binding: FragmentTestBinding? = null

    override fun onDestroyView() {
        // Drops the binding's reference to this fragment once the view is destroyed.
        super.onDestroyView(); binding?.setFragment(null)
    }

    override fun getLayoutId(): Int = R.layout.fragment_test

    override fun initViews() {
        questionType = if (kindType == KindType.TYPE_VOCA) QuestionType.TYPE_QUIZ else QuestionType.TYPE_LISTEN
        // Requires the base class to have inflated the layout: a null binding fails this cast.
        binding = getBinding() as FragmentTestBinding
        binding?.setMainData(mainViewModel);binding?.setFragment(this)
       binding?.setKind(kindType)
    }

    fun onClickGo(view: View) {
        Timber.d("onClickGo numType $numType practiceType $practiceType questionType $questionType")
        // With no choices made, the extras are TYPE_10, TYPE_EXERCISE and the kind-derived
        // question type, for example TYPE_QUIZ for TYPE_VOCA.
        Intent(activity, PracticeActivity::class.java).apply {
            putExtra("num_words", numType)
            putExtra("test_mode", practiceType); putExtra("question_type", questionType)  }
            .also { startActivity(it) }
    }

    fun onClickNum(view: View, _numType: NumType) {
        // Logs the value held before the new choice is stored.
        Timber.d("onClickNum numType $numType")
        numType = _numType
    }

    fun onClickPractice(view: View, _practiceType: PracticeType) {
        Timber.d("onClickPractice practiceType $practiceType")
        practiceType = _practiceType
    }

    fun onClickQuestion(view: View, _questionType: QuestionType) {
        // The choice overrides the kind-derived default from initViews until the view is
        // recreated.
        Timber.d("onClickQuestion _questionType $questionType")
        questionType = _questionType
    }

}
