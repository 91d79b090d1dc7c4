/*
 * Exposes the profile row's avatar and name views as public final fields, for callers to fill
 * directly. setVariable refuses every id by returning false.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract half of the profile row's binding: the avatar and the name. The row has no variables.
 */
public abstract class ProfileItemBindingBase extends ViewDataBinding {

    public final ShapeableImageView drAvata;

    public final TextView drName;

    protected ProfileItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            ShapeableImageView drAvata, TextView drName) {
        // localFieldCount is passed straight to ViewDataBinding and sizes its table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.drAvata = drAvata;
        this.drName = drName;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
