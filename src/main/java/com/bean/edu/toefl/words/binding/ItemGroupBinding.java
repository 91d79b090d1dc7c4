/*
 * Declares the five views of a group card and holds the bound Group; the subclass's setGroup both
 * stores it and registers it for change notifications.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.repository.local.db.entity.Group;

/**
 * Abstract half of a group row (item_group): image, title and progress (done of total).
 */
public abstract class ItemGroupBinding extends ViewDataBinding {
  public final CardView cardView;
  public final ImageView imageView;
  public final TextView titleView;
  public final ProgressBar progressBar;
  public final TextView progressText;

  /**
   * Null until setGroup runs; getGroup returns this same reference.
   */
  protected Group mGroup;

  protected ItemGroupBinding(Object bindingComponent, View root, int localFieldCount,
      CardView cardView, ImageView imageView, TextView titleView, ProgressBar progressBar,
      TextView progressText) {
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  public abstract void setGroup(Group group);

  public Group getGroup() { return mGroup; }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always false, and the subclass does not override it, so the group can be bound only through
    // setGroup, not by BR id.
    return false;
  }
}
