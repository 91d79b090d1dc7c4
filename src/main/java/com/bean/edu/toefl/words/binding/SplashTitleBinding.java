/*
 * Binds no variables or observables for the splash title layout; it only locates the root layout
 * and the title text view. executeBindings merely clears the dirty flags, so hasPendingBindings
 * reports true from construction or invalidateAll until the next binding pass.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.sat.words.basic.R;

public class SplashTitleBinding extends SplashTitleBindingBase {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public SplashTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private SplashTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since the only state to track is whether a binding pass is
            // pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        includedLayouts = null;
        // The splash_txt_title id places the title in slot 1, which is handed to the base class;
        // the root in slot 0 is found by its tag, which the constructor then clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.splash_txt_title, 1);
    }
}
