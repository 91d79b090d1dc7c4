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

  public final android.widget.TextView detail;

  public final android.widget.TextView title;

  protected Boolean mSelected;

  protected ConfirmDialogFragment mItem;

  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem, TextView tvItemSub, CheckBox dialogItemCheckbox, View dialogItemDivider,
      TextView dialogItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // tvItem is exposed as title, tvItemSub as detail, and dialogItemCheckbox as checkBox.
    this.title = tvItem;
    this.detail = tvItemSub;
    this.checkBox = dialogItemCheckbox;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setItem(ConfirmDialogFragment item);
}
