/*
 * Hosts a data-bound quiz layout driven by the shared practice model. The binding gets the model
 * and the activity as its lifecycle owner, so the layout follows the model's live data. On each
 * new question, the question's stored user answer is cleared and pending bindings run at once.
 */
package com.bean.edu.toefl.words.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bean.edu.sat.words.basic.R
import com.bean.edu.toefl.words.binding.QuizBinding
import com.bean.edu.toefl.words.ui.activity.practice.PracticeViewModel
import com.bean.edu.toefl.words.utils.JsonUtils
import timber.log.Timber

class QuizView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
  LinearLayout(context, attrs, defStyle) {
  private var binding: QuizBinding? = null
  /**
   * Only this constructor inflates the layout; the context must be a LifecycleOwner, since both
   * the binding and the observer cast it.
   */
  constructor(context: Context, practiceModel: PracticeViewModel) : this(context) {
    Timber.d("custom construction")
    binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                                      R.layout.layout_quiz,
                                      this,
                                      true)
    binding?.setLifecycleOwner(context as LifecycleOwner)
    binding?.setPracticeModel(practiceModel)
    practiceModel.currentQuestion.observe(context as LifecycleOwner,
                                     Observer { question ->
                                       Timber.d("Question: ${JsonUtils.toJson(question)}")
                                       practiceModel.currentQuestion.value?.mUserAnswer = ""
                                       binding?.executePendingBindings()
                                     })

  }


  /**
   * Unchecks the radio group so an earlier choice does not carry over; evaluates to null when the
   * layout was never inflated.
   */
  fun clearSelection() = binding?.radioGroup?.clearCheck()
}
