package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.ui.custom.ActionEditText;

/**
 * Search bar with an input, a clear button and an icon.
 */
public abstract class LayoutWriteBinding extends ViewDataBinding {
  public final ImageButton clearButton;

  public final ImageView searchIcon;

  public final ActionEditText searchInput;

  /**
   * Holds the ObservableField<Integer> passed to setObservableQuery; it can be null until set.
   */
  protected ObservableField<Integer> mObservableQuery;

  protected LayoutWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton clearButton, ActionEditText searchInput, ImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
  }

  public abstract void setObservableQuery(
      ObservableField<Integer> observableQuery);

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
