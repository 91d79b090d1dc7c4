/*
 * Abstract base for the translate screen binding: it keeps the resolved input field, translate and
 * clear buttons and floating action button as public final fields, and holds the fragment and text
 * variables that FragmentTranslateBindingImpl writes in its setters and reads in its binding pass.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.ui.fragment.translate.TranslateFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTranslateBinding extends ViewDataBinding {
  public final ImageButton translateButton;

  public final EditText input;

  public final FloatingActionButton fab;

  public final ImageButton clearButton;

  protected TranslateFragment mFragment;

  /**
   * Holds the input text; the subclass's setText writes it, including when the user edits the
   * field, and each binding pass copies it back into the view.
   */
  protected String mText;

  protected FragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton translateButton, ImageButton clearButton, CardView card, EditText input,
      FloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    // The expected order is translateButton, clearButton, card, input, fab.
    this.translateButton = translateButton;
    this.clearButton = clearButton;
    this.input = input;
    this.fab = fab;
  }

  public abstract void setFragment(TranslateFragment fragment);
}
