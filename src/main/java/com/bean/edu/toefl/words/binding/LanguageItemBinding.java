/*
 * Abstract binding for one language row with flag, check icon and name; a subclass receives the
 * row's Language through setLanguage.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.models.Language;

public abstract class LanguageItemBinding extends ViewDataBinding {
  public final ImageView checkIcon;

  public final ImageView flagIcon;

  public final TextView nameText;

  protected Language mLanguage;

  protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagIcon, ImageView checkIcon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagIcon = flagIcon;
    this.checkIcon = checkIcon;
    this.nameText = nameText;
  }

  public abstract void setLanguage(Language language);

  /**
   * Rejects every id, so setLanguage is the only way to give this row its Language.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
