/*
 * Writes the content and translation strings into their TextViews and keeps the included loading
 * overlay in step with this binding. Each setter stores its value, sets a dirty bit and requests a
 * rebind, and executeBindings then copies only the changed texts. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and the end of executeBindings all pass through to the
 * included layout, so the two act as one.
 */
package com.bean.edu.toefl.words.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.binding.ProgressBinding;

/**
 * Binds dialog_translate: the content and translation texts, and the included loading overlay,
 * which the layout passes loading = true (the dialog hides it itself once the translation is in).
 * Dirty bits are 0x1 content, 0x2 translation and 0x4 full rebind.
 */
public class DialogTranslateBindingImpl extends DialogTranslateBinding {

    /**
     * Five slots: 0 root FrameLayout, 1 content text, 2 translation text, 3 included progress, 4
     * translate button found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes layout_progress into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_progress"}, new int[] {3}, new int[] {R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.translate_button, 4);
    }

    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogTranslateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogTranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the strings are plain values and there is nothing to observe.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ProgressBinding) bindings[3]
            , (Button) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentText.setTag(null);
        this.translationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the included layout along with this one keeps both fully rebound in the
        // same pass.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while either this binding or the overlay has unflushed work.
        return loadingBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3 and 45 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false, so the caller knows it was not handled.
        if (3 == variableId) {
            setContent((String) variable);
        } else if (45 == variableId) {
            setTranslation((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setContent(@Nullable String content) {
        this.mContent = content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTranslation(@Nullable String translation) {
        this.mTranslation = translation;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and cleared under the lock, so setter calls during the pass queue another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 means content changed or full rebind. For example, setTranslation alone gives 0x2:
        // 0x2 & 0x5 is 0, so the content text is untouched, while 0x2 & 0x6 rewrites the
        // translation.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, mContent);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.translationText, mTranslation);
        }
        // The overlay shows from the start; only a full rebind sets it again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.loadingBinding.setLoading(true);
        }
        // Always runs, so a change the dialog makes on the overlay is flushed even when this
        // binding's own flags are clear.
        executeBindingsOn(loadingBinding);
    }
}
