/*
 * Declares the view fields and variable slots for a confirm dialog's data binding, and leaves it
 * to subclasses to apply the selected flag and the dialog fragment through the abstract setters.
 * The constructor passes the binding component, root and local field count to ViewDataBinding,
 * then keeps the checkbox and both buttons as public fields.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.dialog.confirm.ConfirmDialogFragment;

/**
 * Abstract half of the confirm dialog's binding. Subclasses bind mSelected and mItem through the
 * abstract setters.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
  public final android.widget.CheckBox checkBox;

  public final android.widget.TextView positiveButton;

  public final android.widget.TextView negativeButton;

  /**
   * Boxed Boolean, so it can hold null as well as true or false.
   */
  protected Boolean mSelected;

  protected ConfirmDialogFragment mItem;

  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView negativeButton, TextView positiveButton, CheckBox checkBox, View divider,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.checkBox = checkBox;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setItem(ConfirmDialogFragment item);
}
