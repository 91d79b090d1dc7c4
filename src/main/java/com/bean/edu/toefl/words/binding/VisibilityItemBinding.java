/*
 * Shows or hides the root ConstraintLayout of an item layout from a Boolean variable. setVariable
 * routes BR.visible to setVisible, which stores the value, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the
 * lock and writes the visibility whenever either bit was set.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.sat.words.basic.R;

public class VisibilityItemBinding extends VisibilityBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.textView3, 2);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public VisibilityItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.visible == variableId) {
            // A non-Boolean value throws ClassCastException here, while null passes through.
            setVisible((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVisible(java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setVisible call made during
            // this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        // Mask 0x3 covers bit 0x1 from setVisible and bit 0x2 from invalidateAll.
        long visibleDirty = dirtyFlags & 0x3L;
        int viewGONEViewVISIBLE = View.VISIBLE;
        if (visibleDirty != 0) {
                // safeUnbox turns null into false, so a null value hides the layout just as false
                // does.
                boolean androidxDatabindingViewDataBindingSafeUnboxVisible = ViewDataBinding.safeUnbox(visible);
                if (visibleDirty != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Visible) ? (View.VISIBLE) : (View.GONE)
                if (!androidxDatabindingViewDataBindingSafeUnboxVisible) {
                    // Example: after setVisible(false), dirtyFlags is 0x1, so visibleDirty is
                    // nonzero and the unboxed value is false, which gives GONE. true keeps
                    // VISIBLE.
                    viewGONEViewVISIBLE = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.rootLayout.setVisibility(viewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this before any value is set, so the first pass sees
                // mVisible as null and sets the layout to GONE.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private VisibilityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
