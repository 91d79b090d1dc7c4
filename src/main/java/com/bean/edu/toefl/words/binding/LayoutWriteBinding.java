/*
 * Declares the write card's answer input, suggest button and result icon, and holds the error
 * field whose value picks the icon; the subclass's setError supplies the binding logic.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.ui.custom.ActionEditText;

/**
 * Answer row of the write question: an answer input, a suggest button and a result icon.
 */
public abstract class LayoutWriteBinding extends ViewDataBinding {
  public final ImageButton suggestButton;

  public final ImageView resultIcon;

  public final ActionEditText answerInput;

  /**
   * Holds the ObservableField<Integer> passed to setError; it can be null until set.
   */
  protected ObservableField<Integer> mError;

  protected LayoutWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton suggestButton, ActionEditText answerInput, ImageView resultIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestButton = suggestButton;
    this.answerInput = answerInput;
    this.resultIcon = resultIcon;
  }

  public abstract void setError(
      ObservableField<Integer> error);

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false and not overridden by the subclass, so the error field is bound only through
    // setError.
    return false;
  }
}
