/*
 * Declares the puzzle layout's four views as public fields, plus two abstract setters: one for the
 * error ObservableField and one for the PracticeViewModel. The concrete binding decides how each
 * input is observed. setVariable refuses every id, so these setters are the only way in.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.ui.activity.practice.PracticeViewModel;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Abstract half of the puzzle's binding (layout_puzzle): the answer row, the tile row, the tile
 * that moves between them and the icon that shows the error state.
 */
public abstract class PuzzleBinding extends ViewDataBinding {
  public final FlexboxLayout answerLayout;
  public final FlexboxLayout questionLayout;
  public final TextView movingTile;
  public final ImageView resultIcon;

  /**
   * Set through setError. The implementation registers it as local field 0 and reads it in
   * executeBindings.
   */
  protected ObservableField<Integer> mError;
  protected PracticeViewModel mPracticeModel;

  protected PuzzleBinding(Object bindingComponent, View root, int localFieldCount,
      FlexboxLayout answerLayout, FlexboxLayout questionLayout, TextView movingTile,
      ImageView resultIcon) {
    super(bindingComponent, root, localFieldCount);
    this.answerLayout = answerLayout;
    this.questionLayout = questionLayout;
    this.movingTile = movingTile;
    this.resultIcon = resultIcon;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  public abstract void setError(ObservableField<Integer> error);

  public abstract void setPracticeModel(PracticeViewModel practiceModel);
}
