/*
 * Shows or hides the speak card's result icon and picks its image. setAnswer and setError register
 * the question in slot 0 and the error field in slot 1, so notifications from either object reach
 * onFieldChange. Every setter call and every notification sets one dirty bit and leads to a
 * rebind. executeBindings ignores which bit is set and recomputes the visibility and the icon from
 * the current question and error on every pass.
 */
package com.bean.edu.toefl.words.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.models.Question;
import com.bean.edu.toefl.words.utils.ViewBindings;

/**
 * Binds the speak card's icon: hidden until the question has an answer, then ic_smile when error
 * is 0 and ic_sad otherwise. Local fields: 0 the question, 1 error.
 */
public class LayoutSpeakBindingImpl extends LayoutSpeakBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public LayoutSpeakBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root layout, 1 result icon, 2 hint, 3 speak button, 4 play button,
        // matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private LayoutSpeakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (Button) bindings[3], (ImageButton) bindings[4],
                (TextView) bindings[2], (ImageView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnSpeak.setTag(null);
        this.btnPlay.setTag(null);
        this.txtHint.setTag(null);
        this.resultIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAnswer(Question answer) {
        updateRegistration(0, answer);
        this.mAnswer = answer;
        // Both setters share markDirty and so set the same bit; neither sends a
        // notifyPropertyChanged.
        markDirty();
    }

    @Override
    public void setError(ObservableField<Integer> error) {
        updateRegistration(1, error);
        this.mError = error;
        markDirty();
    }

    private void markDirty() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any notification from either slot, for any field id, marks the binding dirty and returns
        // true, so every change to the question or the error value triggers a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because the body below always runs in
            // full.
            mDirtyFlags = 0;
        }
        Question answer = this.mAnswer;
        ObservableField<Integer> error = this.mError;
        // An answer counts as given only when getMUserAnswer is neither null nor empty;
        // TextUtils.isEmpty treats both cases alike.
        boolean answered = answer != null && !TextUtils.isEmpty(answer.getMUserAnswer());
        // safeUnbox turns a missing field or a null value into 0, so with no error set the choice
        // is ic_smile.
        int value = ViewDataBinding.safeUnbox(error != null ? error.get() : null);
        // INVISIBLE keeps the icon's space, so the row does not shift when an answer appears.
        // Example: answer "cat" with error 2 gives a visible ic_sad, and an empty answer with
        // error 0 gives a hidden ic_smile.
        this.resultIcon.setVisibility(answered ? View.VISIBLE : View.INVISIBLE);
        ViewBindings.setIcon(this.resultIcon, value == 0 ? R.mipmap.ic_smile : R.mipmap.ic_sad);
    }
}
