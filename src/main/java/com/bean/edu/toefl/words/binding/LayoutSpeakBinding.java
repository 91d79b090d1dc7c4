/*
 * Declares the speak card's four views and holds its two bound values: the Question whose answer
 * is graded and an ObservableField with the error value. The subclass's setters register both for
 * change notifications.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.models.Question;

/**
 * Abstract half of the speak card's binding (layout_speak): the hold-to-speak button, the play
 * button, the hint text and the icon that grades the answer.
 */
public abstract class LayoutSpeakBinding extends ViewDataBinding {
  public final Button btnSpeak;
  public final ImageButton btnPlay;
  public final TextView txtHint;
  public final ImageView resultIcon;

  /**
   * The question being answered; null until setAnswer runs.
   */
  protected Question mAnswer;
  /**
   * Observable error value; the subclass shows ic_smile when it reads 0 or null.
   */
  protected ObservableField<Integer> mError;

  protected LayoutSpeakBinding(Object bindingComponent, View root, int localFieldCount,
      Button btnSpeak, ImageButton btnPlay, TextView txtHint, ImageView resultIcon) {
    super(bindingComponent, root, localFieldCount);
    this.btnSpeak = btnSpeak;
    this.btnPlay = btnPlay;
    this.txtHint = txtHint;
    this.resultIcon = resultIcon;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false and not overridden by the subclass, so both values are set through setAnswer
    // and setError.
    return false;
  }

  public Question getAnswer() {
    return mAnswer;
  }

  public ObservableField<Integer> getError() {
    return mError;
  }

  public abstract void setAnswer(Question answer);

  public abstract void setError(ObservableField<Integer> error);
}
