/*
 * Holds the splash title TextView, which a concrete subclass's constructor hands in, for code that
 * needs the view directly.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract half of the splash layout's binding: the title view. The layout has no variables.
 */
public abstract class SplashTitleBindingBase extends ViewDataBinding {

    public final TextView splashTxtTitle;

    protected SplashTitleBindingBase(Object bindingComponent, View root, int localFieldCount, TextView splashTxtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.splashTxtTitle = splashTxtTitle;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that no variable id is accepted, since the layout declares
        // none.
        return false;
    }
}
