/*
 * Abstract binding for one history row: it exposes the row's text and icon views and declares
 * setters for a Sentence and its list position, which a generated subclass turns into view
 * updates. The static inflate methods build the row from the item_history layout, with either the
 * default binding component or one passed in.
 */
package com.bean.edu.toefl.words.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.repository.local.db.entity.Sentence;

public abstract class HistoryItemBinding extends ViewDataBinding {
  public final TextView positionView;

  public final ImageView deleteButton;

  public final TextView durationView;

  public final TextView questionView;

  public final ImageView statusIcon;

  public final TextView userAnswerView;

  /**
   * Row data last given to setSentence; the subclass reads it when it rebinds.
   */
  protected Sentence mSentence;

  protected Integer mPosition;

  protected HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userAnswerView, ImageView statusIcon, TextView durationView, ImageView deleteButton,
      TextView positionView, TextView questionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAnswerView = userAnswerView;
    this.statusIcon = statusIcon;
    this.durationView = durationView;
    this.deleteButton = deleteButton;
    this.positionView = positionView;
    this.questionView = questionView;
  }

  public abstract void setSentence(Sentence sentence);

  public abstract void setPosition(Integer position);

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component; with
   * attachToRoot true the inflated row is added to root.
   */
  public static HistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The implied cast fails unless item_history is a data binding layout whose binding class is
    // HistoryItemBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_history, root, attachToRoot, component);
  }
}
