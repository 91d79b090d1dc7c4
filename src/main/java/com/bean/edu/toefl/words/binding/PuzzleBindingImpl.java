/*
 * Keeps the result icon in step with an ObservableField<Integer>. setError registers the field as
 * local field 0, any change to it marks the binding dirty, and executeBindings reads the current
 * value and picks the icon. setPracticeModel only stores the model and requests no rebind.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.ui.activity.practice.PracticeViewModel;
import com.bean.edu.toefl.words.utils.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binds the puzzle's icon to error (local field 0): 0 shows ic_smile, anything else ic_sad.
 */
public class PuzzleBindingImpl extends PuzzleBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PuzzleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, all found by binding tag since no id map is given: 0 root, 1 answer row, 2
        // tile row, 3 moving tile, 4 icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private PuzzleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FlexboxLayout) bindings[1], (FlexboxLayout) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.answerLayout.setTag(null);
        this.questionLayout.setTag(null);
        this.movingTile.setTag(null);
        this.resultIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setError(ObservableField<Integer> error) {
        // Registering moves the observer to the new field, so later changes to it reach
        // onFieldChange. Passing null removes the observer from the old field.
        updateRegistration(0, error);
        this.mError = error;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setPracticeModel(PracticeViewModel practiceModel) {
        this.mPracticeModel = practiceModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; any nonzero value makes hasPendingBindings true until
            // the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field, so any callback is treated as an error change and
        // sets the bit whatever fieldId is.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Every bit is cleared first, and the icon is rewritten on each pass whichever bits were
        // set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ObservableField<Integer> error = this.mError;
        // A null field and a null value both unbox to 0, and so both show ic_smile.
        int value = ViewDataBinding.safeUnbox(error != null ? error.get() : null);
        ViewBindings.setIcon(this.resultIcon, value == 0 ? R.mipmap.ic_smile : R.mipmap.ic_sad);
    }
}
