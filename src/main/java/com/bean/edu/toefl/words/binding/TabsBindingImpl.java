/*
 * Maps the tabs layout's root, tab layout and pager from the inflated view and passes the latter
 * two to the TabsBinding constructor. Nothing is bound, so the dirty flag only tracks whether a
 * pass has run: invalidateAll sets it, requestRebind schedules a pass, and executeBindings clears
 * it.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bean.edu.sat.words.basic.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the write tabs layout. It has no variables and only exposes the pager and tab layout.
 */
public class TabsBindingImpl extends TabsBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id: slot 1 is the tab layout and slot 2 the pager; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.write_tab_layout, 1);
        sViewsWithIds.put(R.id.write_pager, 2);
    }

    /**
     * Root ConstraintLayout taken from slot 0 of the mapped array; its tag is cleared once mapping
     * is done.
     */
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public TabsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // mapBindings fills a three-slot array, the root plus the two views found by id, before
        // the private constructor casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root,
                             @NonNull Object[] bindings) {
        // Zero local fields, so no observable is ever registered for this binding.
        super(bindingComponent, root, 0
                , (ViewPager) bindings[2]
                , (TabLayout) bindings[1]
        );
        // Starts at -1 so a pass counts as pending before invalidateAll lowers it to 1.
        mDirtyFlags = -1;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag. It marks a pass as pending even though nothing is bound.
            mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    protected void executeBindings() {
        // There are no views to update. Clearing the flags is what lets hasPendingBindings return
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
