/*
 * Holds the letter TextView and the Alphabet for one row of the alphabet index; a subclass
 * supplies setAlphabet and the rebind that writes the letter.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.models.Alphabet;

/**
 * Abstract half of one letter of the alphabet index (item_alphabet).
 */
public abstract class ItemAlphabetBinding extends ViewDataBinding {
  public final TextView letterText;

  /**
   * Stored by the subclass's setAlphabet and returned unchanged by getAlphabet; null until a
   * letter is set.
   */
  protected Alphabet mAlphabet;

  protected ItemAlphabetBinding(Object bindingComponent, View root, int localFieldCount, TextView letterText) {
    super(bindingComponent, root, localFieldCount);
    this.letterText = letterText;
  }

  public abstract void setAlphabet(Alphabet alphabet);

  public Alphabet getAlphabet() { return mAlphabet; }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused, so a caller can set the letter only through setAlphabet and
    // not by BR id.
    return false;
  }
}
