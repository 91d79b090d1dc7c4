/*
 * Declares the quiz layout's radio group and its three option buttons as public fields. It also
 * declares an abstract setter for the PracticeViewModel, which both supplies the options and
 * receives the chosen answer. setVariable returns false for every id, leaving setPracticeModel as
 * the only input.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.ui.activity.practice.PracticeViewModel;

/**
 * Abstract half of the quiz options' binding (layout_quiz): a radio group of three options.
 */
public abstract class QuizBinding extends ViewDataBinding {
  public final RadioGroup radioGroup;
  public final RadioButton firstOption;
  public final RadioButton secondOption;
  public final RadioButton thirdOption;

  /**
   * Stored by the concrete binding and read by its check listener at the moment of each choice.
   */
  protected PracticeViewModel mPracticeModel;

  protected QuizBinding(Object bindingComponent, View root, int localFieldCount,
      RadioGroup radioGroup, RadioButton firstOption, RadioButton secondOption,
      RadioButton thirdOption) {
    super(bindingComponent, root, localFieldCount);
    this.radioGroup = radioGroup;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  public abstract void setPracticeModel(PracticeViewModel practiceModel);
}
