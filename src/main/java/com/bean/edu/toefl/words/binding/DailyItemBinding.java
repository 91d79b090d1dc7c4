/*
 * Provides a data-binding base class for one daily row. The constructor hands the root view to
 * ViewDataBinding and keeps the day, time and status text views. Subclasses implement the two
 * setters that fill the protected Daily and position fields.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.repository.local.db.entity.Daily;

/**
 * Base binding for one daily row with day, time and status texts.
 */
public abstract class DailyItemBinding extends ViewDataBinding {
  public final TextView dayText;

  public final TextView timeText;

  public final TextView statusBadge;

  protected Daily daily;

  /**
   * Boxed Integer, so the position can be null as well as a row index.
   */
  protected Integer position;

  protected DailyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, TextView timeText, TextView statusBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.timeText = timeText;
    this.statusBadge = statusBadge;
  }

  public abstract void setDaily(Daily daily);

  public abstract void setPosition(Integer position);
}
