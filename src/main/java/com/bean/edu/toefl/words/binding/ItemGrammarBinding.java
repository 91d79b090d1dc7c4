/*
 * Holds the GrammarFinding shown by a grammar row; the subclass's setResult stores it and triggers
 * the rebind that fills the row's texts.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.models.GrammarFinding;

/**
 * Abstract half of a grammar finding's row binding (item_grammar): one GrammarFinding.
 */
public abstract class ItemGrammarBinding extends ViewDataBinding {
  /**
   * Null until setResult runs, and setResult also accepts null.
   */
  protected GrammarFinding mResult;

  protected ItemGrammarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setResult(@Nullable GrammarFinding result);

  @Nullable
  public GrammarFinding getResult() {
    return mResult;
  }
}
