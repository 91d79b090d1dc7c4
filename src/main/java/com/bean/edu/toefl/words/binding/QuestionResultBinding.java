/*
 * Declares the abstract data-binding class for a question result layout. It keeps five public text
 * views passed up by a subclass constructor, and a protected Question that subclasses fill in from
 * setQuestion.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.models.Question;

public abstract class QuestionResultBinding extends ViewDataBinding {

  public final TextView answerView;

  public final TextView durationView;

  public final TextView indexView;

  public final TextView resultTitleView;

  public final TextView userAnswerView;

  protected Question question;

  protected QuestionResultBinding(Object bindingComponent, View root, int localFieldCount, TextView answerView,
      TextView durationView, TextView indexView, TextView resultTitleView, TextView userAnswerView) {
    super(bindingComponent, root, localFieldCount);
    this.answerView = answerView;
    this.durationView = durationView;
    this.indexView = indexView;
    this.resultTitleView = resultTitleView;
    this.userAnswerView = userAnswerView;
  }

  public abstract void setQuestion(Question question);

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused with false, so the question can only be bound through
    // setQuestion.
    return false;
  }
}
