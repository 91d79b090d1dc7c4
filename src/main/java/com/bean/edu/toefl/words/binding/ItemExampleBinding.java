/*
 * Declares the views of an example row and holds its two bound values, the sentence text and the
 * language code, which the subclass's setters store and apply to those views.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for one example sentence row of the word screen: the sentence and its speak and
 * translate buttons. Variables: the sentence (word) and the definition language code (lang).
 */
public abstract class ItemExampleBinding extends ViewDataBinding {

  public final ImageButton itemExampleBtnSpeak;

  public final ImageButton itemExampleBtnTrans;

  public final TextView itemExampleText;

  /**
   * Sentence text for itemExampleText; null until setWord runs.
   */
  protected String mWord;

  /**
   * Language code that decides whether the translate button shows; a null code does not equal
   * "en", so the button stays visible.
   */
  protected String mLang;

  protected ItemExampleBinding(Object bindingComponent, View root, int localFieldCount,
      ImageButton itemExampleBtnSpeak, ImageButton itemExampleBtnTrans, TextView itemExampleText) {
    super(bindingComponent, root, localFieldCount);
    this.itemExampleBtnSpeak = itemExampleBtnSpeak;
    this.itemExampleBtnTrans = itemExampleBtnTrans;
    this.itemExampleText = itemExampleText;
  }

  public abstract void setWord(String word);

  public String getWord() {
    return mWord;
  }

  public abstract void setLang(String lang);

  public String getLang() {
    return mLang;
  }
}
