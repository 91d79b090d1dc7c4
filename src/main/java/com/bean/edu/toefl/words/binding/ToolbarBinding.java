/*
 * Holds the toolbar's title TextView, which a concrete subclass's constructor supplies, so callers
 * can set the title directly.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract half of the toolbar layout's binding: its title view. The layout has no variables.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

    public final TextView title;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, because the layout declares none.
        return false;
    }
}
