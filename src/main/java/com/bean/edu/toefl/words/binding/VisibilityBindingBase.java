/*
 * Base binding for a layout whose root ConstraintLayout is shown or hidden by a nullable Boolean.
 * It keeps the root view and the mVisible slot, and declares setVisible for subclasses. Its
 * setVariable accepts no variable id.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class VisibilityBindingBase extends ViewDataBinding {
  protected Boolean mVisible;
    public final ConstraintLayout rootLayout;

  protected VisibilityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout,
      LottieAnimationView imageView2, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setVisible(Boolean Visible);

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
