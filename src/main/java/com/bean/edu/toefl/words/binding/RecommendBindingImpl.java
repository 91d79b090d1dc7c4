/*
 * Binds a RecommendFragment to the recommend layout by wiring the action button's clicks to the
 * fragment. setItem marks bit 0x1 dirty and requests a rebind. executeBindings then reuses one
 * lazily created ItemClickListener, points it at the current fragment and installs it on the
 * button. The fragment is not observed, so only setItem or invalidateAll cause an update.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.ui.dialog.recommend.RecommendFragment;

public class RecommendBindingImpl extends RecommendBinding  {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public RecommendBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private RecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (WebView) bindings[3], (View) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);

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
    public void setItem(RecommendFragment item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendFragment item = this.item;
        RecommendBindingImpl.ItemClickListener itemItemClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null fragment the listener stays null, and setOnClickListener(null) removes
            // any earlier click handler from the button.
            if (item != null) {
                // read item::onActionButtonClick
                ItemClickListener value = this.clickListener;
                // One listener instance is kept across binds; bindItem only swaps the fragment it
                // forwards to.
                if (value == null) {
                    value = new RecommendBindingImpl.ItemClickListener();
                    this.clickListener = value;
                }
                itemItemClickListener = value.bindItem(item);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(itemItemClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private ItemClickListener clickListener;
    public static class ItemClickListener implements View.OnClickListener{
        private RecommendFragment item;

        public RecommendBindingImpl.ItemClickListener bindItem(RecommendFragment item) {
            this.item = item;
            // Returns itself only for a non-null fragment, so the result can be installed directly
            // and yields no listener for null.
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the click, with its view, to the fragment bound most recently.
            this.item.onActionButtonClick(view);
        }
    }
    static {
        includedLayouts = null;
        // These ids let mapBindings find R.id.view and the web view in slots 2 and 3; the root and
        // action button in slots 0 and 1 are found by their binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view, 2);
        viewsWithIds.put(R.id.recommend_webview, 3);
    }
}
