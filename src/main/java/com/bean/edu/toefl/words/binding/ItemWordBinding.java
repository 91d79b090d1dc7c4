/*
 * Declares the seven views of a word row and the word and showMean values; inflate builds the row
 * from the item_word layout through DataBindingUtil and returns its binding.
 */
package com.bean.edu.toefl.words.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.repository.local.db.entity.Word;

/**
 * Abstract half of a word row (item_word); WordItemBinding binds it. markButton is tinted
 * when the word is marked, wordItemSpeak is the speak button.
 */
public abstract class ItemWordBinding extends ViewDataBinding {
  public final ImageView imageView;
  public final CardView cardView;
  public final TextView displayView;
  public final TextView speakView;
  public final ImageButton markButton;
  public final TextView noteView;
  public final ImageButton wordItemSpeak;

  /**
   * Set only through the abstract setters and null until then; showMean is a Boolean, so it can
   * also be null besides true and false.
   */
  protected Word word;
  protected Boolean showMean;

  protected ItemWordBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView, CardView cardView, TextView displayView, TextView speakView,
      ImageButton markButton, TextView noteView, ImageButton wordItemSpeak) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.displayView = displayView;
    this.speakView = speakView;
    this.markButton = markButton;
    this.noteView = noteView;
    this.wordItemSpeak = wordItemSpeak;
  }

  public abstract void setShowMean(Boolean showMean);

  public abstract void setWord(Word word);

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, so neither variable can be set by BR id through this class; callers use
    // setWord and setShowMean.
    return false;
  }

  public static ItemWordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The result is typed only by inference, so the layout's binding must be an ItemWordBinding;
    // with attachToRoot false, root supplies layout parameters but the row is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.item_word, root, attachToRoot);
  }
}
