/*
 * Binds a profile item layout by mapping its root ConstraintLayout, an image view and a name text
 * view into one bindings array, then handing the two child views to the base class. It watches a
 * single observable local field, the profile. Any change to the profile sets a dirty bit. Later,
 * executeBindings clears all bits without updating any view.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.models.Profile;
import com.google.android.material.imageview.ShapeableImageView;

public class ProfileItemBinding extends ProfileItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slot 0 is the root, and
     * slots 1 and 2 match the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dr_avata, 1);
        sViewsWithIds.put(R.id.dr_name, 2);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, meaning any property changed, sets bit 0x1 and returns true so the framework
     * schedules a rebind. Other ids leave the flags as they are and return false.
     */
    private boolean onProfileChanged(Profile Profile, int fieldId) {
        // field id 0 means any property of the profile changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, matching the count of 1 passed to the super constructor.
        if (localFieldId != 0) {
            return false;
        }
        return onProfileChanged((Profile) object, fieldId);
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this pass does, so hasPendingBindings turns false once it has
        // run.
        synchronized(this) {
            mDirtyFlags = 0;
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
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so the first frame runs executeBindings.
        invalidateAll();
    }
}
