/*
 * Declares the loading overlay's contract: setLoading is left to the subclass. getLoading only
 * returns mLoading, so it reflects whatever was last stored and is null until a value is set.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract half of layout_progress's binding: the loading overlay that many screens include. Its
 * one variable, loading, shows the overlay while true.
 */
public abstract class ProgressBinding extends ViewDataBinding {

    protected Boolean mLoading;

    protected ProgressBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLoading(@Nullable Boolean loading);

    @Nullable
    public Boolean getLoading() {
        return mLoading;
    }
}
