/*
 * setWord stores the Word and requests a rebind, and executeBindings then writes its word and
 * shown meaning into the two TextViews. Only setWord and invalidateAll trigger work, since the
 * binding observes no fields.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.toefl.words.repository.local.db.entity.Word;

/**
 * Row binding for one word of the word-of-the-day screen (item_wod): the word and its first
 * meaning. Dirty bits are 0x1 word and 0x2 full rebind.
 */
public class WodItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id lookup: the root and both TextViews are found by mapBindings in slots 0, 1
     * and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final View mRootLayout;
    public final TextView wordText;
    public final TextView meanText;
    private Word mWord;
    /**
     * Starts with all bits set so a pass is pending from creation; the constructor's invalidateAll
     * then sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public WodItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WodItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRootLayout = (View) bindings[0];
        this.mRootLayout.setTag(null);
        this.wordText = (TextView) bindings[1];
        this.wordText.setTag(null);
        this.meanText = (TextView) bindings[2];
        this.meanText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setWord(@Nullable Word word) {
        this.mWord = word;
        // The bit is set under the lock so it is not lost while executeBindings clears the flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.word);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a setWord during the pass marks a fresh bit
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        Word word = mWord;
        // Either bit rewrites both texts, because mask 0x3 is word change plus full rebind. A null
        // word clears both views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.wordText, word == null ? null : word.getWord());
            TextViewBindingAdapter.setText(this.meanText, word == null ? null : word.getShowMean());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so a caller must use setWord rather than the generic setter.
        return false;
    }
}
