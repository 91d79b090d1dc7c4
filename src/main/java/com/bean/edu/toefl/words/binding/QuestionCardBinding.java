/*
 * Declares the question card's seven views as public fields and three abstract inputs: the
 * practice view model, a language code and a duration. The concrete binding stores these inputs
 * and reads them when it rebinds. setVariable returns false for every id, so the typed setters are
 * the only path in.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.ui.activity.practice.PracticeViewModel;

/**
 * Abstract half of the question card's binding (layout_question): the order, timer, prompt, hint
 * and translation texts, the mark button (actionButton) and the translate button (actionImage).
 */
public abstract class QuestionCardBinding extends ViewDataBinding {
  public final ImageButton actionButton;
  public final ImageButton actionImage;
  public final TextView orderText;
  public final TextView timeText;
  public final TextView questionText;
  public final TextView suggestText;
  public final TextView translationText;

  protected PracticeViewModel mViewModel;
  protected String mLanguageCode;
  /**
   * Boxed, so it can stay null until setDuration is called. The card's time text is formatted from
   * it.
   */
  protected Long mDuration;

  protected QuestionCardBinding(Object bindingComponent, View root, int localFieldCount,
      ImageButton actionButton, ImageButton actionImage, TextView orderText, TextView timeText,
      TextView questionText, TextView suggestText, TextView translationText) {
    // localFieldCount sizes the table of observed fields; the concrete card passes 2.
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.actionImage = actionImage;
    this.orderText = orderText;
    this.timeText = timeText;
    this.questionText = questionText;
    this.suggestText = suggestText;
    this.translationText = translationText;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  public abstract void setViewModel(PracticeViewModel viewModel);

  public abstract void setLanguageCode(String languageCode);

  public abstract void setDuration(Long duration);
}
