/*
 * Abstract binding for the practice screen: a generated subclass maps the layout's controls,
 * question area and banner into public fields through the constructor, and receives the
 * PracticeViewModel through setViewModel.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.ui.activity.practice.PracticeViewModel;
import com.bean.edu.toefl.words.ui.custom.QuestionView;
import com.startapp.sdk.ads.banner.Banner;

public abstract class PracticeBinding extends ViewDataBinding {
  public final Banner banner;

  public final ImageButton audioButton;

  public final Button checkButton;

  public final ImageButton closeButton;

  public final LinearLayout questionLayout;

  public final LinearLayout optionsContainer;

  public final QuestionView questionView;

  protected PracticeViewModel mViewModel;

  /**
   * Parameter order differs from field order: a caller passes the options LinearLayout first, then
   * the question LinearLayout.
   */
  protected PracticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageButton audioButton, Button checkButton, ImageButton closeButton,
      LinearLayout optionsContainer, LinearLayout questionLayout, QuestionView questionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.audioButton = audioButton;
    this.checkButton = checkButton;
    this.closeButton = closeButton;
    this.optionsContainer = optionsContainer;
    this.questionLayout = questionLayout;
    this.questionView = questionView;
  }

  public abstract void setViewModel(PracticeViewModel viewModel);

  /**
   * Returns false for every id; the view model is set only through setViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
