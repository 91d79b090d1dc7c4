/*
 * Fills a grammar row's three TextViews from one GrammarFinding. setResult, or setVariable with
 * BR.result, stores the finding, sets dirty bit 0x1 and requests a rebind. The constructor's
 * invalidateAll sets 0x2, so the first frame fills the row as well. executeBindings clears the
 * bits under the lock, then reads the finding's marked text, message and suggestion text in one
 * pass.
 */
package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.toefl.words.models.GrammarFinding;

/**
 * Binds item_grammar: the marked words of a finding, its message and its suggestions joined by
 * toSuggestText(). Dirty bits: 0x1 result, 0x2 full rebind.
 */
public class ItemGrammarBindingImpl extends ItemGrammarBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ItemGrammarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, root LinearLayout at 0 and TextViews at 1 to 3; both lookup tables are null,
        // so every view is mapped by index, not by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemGrammarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value that is not a GrammarFinding fails at the cast.
        if (BR.result == variableId) {
            setResult((GrammarFinding) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setResult(GrammarFinding Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GrammarFinding result = mResult;
        String resultMarkedText = null;
        String resultMsg = null;
        String resultToSuggestText = null;
        // Either bit enters this block; when neither is set the views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null finding leaves all three strings null, so every view is cleared and a
                // reused row shows no stale text.
                if (result != null) {
                    // read result.markedText, result.msg, result.toSuggestText()
                    resultMarkedText = result.getMarkedText();
                    resultMsg = result.getMsg();
                    // toSuggestText is called again on every rebind with no caching, so the text
                    // reflects the finding's suggestions at the time of the bind.
                    resultToSuggestText = result.toSuggestText();
                }
            // View 1 takes the marked words, view 2 the message and view 3 the suggestions, in the
            // index order cast by the constructor.
            TextViewBindingAdapter.setText(this.mboundView1, resultMarkedText);
            TextViewBindingAdapter.setText(this.mboundView2, resultMsg);
            TextViewBindingAdapter.setText(this.mboundView3, resultToSuggestText);
        }
    }
}
