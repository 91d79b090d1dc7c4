/*
 * Wires the confirm dialog's three clickable views to a ConfirmDialogFragment through fixed
 * ClickDelegate objects, and tints the checkbox from the selected flag. setItem and setSelected
 * store their value, raise a bit and request a rebind. executeBindings takes and clears the bits,
 * attaches the listeners on a full rebind and retints under mask 0x6. Clicks come back through
 * onCallbackClick with the delegate's source id, which picks the fragment method to call on the
 * item current at that moment.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.dialog.confirm.ConfirmDialogFragment;
import com.bean.edu.toefl.words.generated.callback.ClickDelegate;
import com.bean.edu.toefl.words.utils.ViewBindings;

/**
 * Binding for the confirm dialog. Dirty bits are 0x1 item, 0x2 selected and 0x4 full rebind; 0x8
 * and 0x10 record whether selected unboxed to false or true.
 */
public class DialogConfirmBindingImpl extends DialogConfirmBinding implements ClickDelegate.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two views are found by id, at slots 4 and 5; the root and the three clickable views are
     * found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_confirm_top, 4);
        sViewsWithIds.put(R.id.dialog_confirm_txt, 5);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    // callbacks, each forwarding its source id to onCallbackClick
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback25;

    public DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the checkbox and the negative and positive buttons at 1 to 3,
        // and the two id views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x6, so the checkbox is retinted on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setItem(ConfirmDialogFragment Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in neither mask, so the rebind this requests changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId , View callbackArg_0) {
        // Each case reads mItem at click time, so a click before setItem, or after it is set to
        // null, does nothing. Unknown source ids are ignored.
        switch(sourceId) {
            case 1: {
                ConfirmDialogFragment item = mItem;
                if (item != null) {
                    item.toggleAutoStart();
                }
                break;
            }
            case 2: {
                ConfirmDialogFragment item = mItem;
                if (item != null) {
                    item.onCancelClick();
                }
                break;
            }
            case 3: {
                ConfirmDialogFragment item = mItem;
                if (item != null) {
                    item.openAutoStartSettings();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a setter running mid-pass raises its bit
        // again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0 default never reaches setCheckBoxTint, because the tint is applied only under the
        // same 0x6 mask that computes it.
        int selectedR1ColorGreen700R1ColorGrey400 = 0;
        java.lang.Boolean selected = mSelected;
        // Nonzero after setSelected (0x2) or a full rebind (0x4); for example, 0x2 & 0x6 is 0x2.
        long selectedDirty = dirtyFlags & 0x6L;
        // A null selected unboxes to false, so the checkbox is tinted grey_400 until it is set to
        // true, which gives green_700.
        if (selectedDirty != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected)
                boolean androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
                if (selectedDirty != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? (R.color.green_700) : (R.color.grey_400)
                selectedR1ColorGreen700R1ColorGrey400 = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (R.color.green_700) : (R.color.grey_400));
        }
        // The click delegates are fixed objects and are attached once on a full rebind. A new item
        // needs no reattachment, because the callbacks read mItem when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.negativeButton.setOnClickListener(mCallback27);
            this.positiveButton.setOnClickListener(mCallback26);
            this.checkBox.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes a colour resource id, not a resolved colour value.
            ViewBindings.customCheckBoxTint(this.checkBox, selectedR1ColorGreen700R1ColorGrey400);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own bits count.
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
                // 0x4 lies in both the 0x4 and 0x6 masks, so it drives a complete pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0: no observable fields, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (CheckBox) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[5]
            );
        // Tags on the bound views and the root are cleared once they are mapped.
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source ids: negative sends 2 (onCancelClick), positive sends 3 (openAutoStartSettings),
        // select sends 1 (toggleAutoStart). The ids must match the cases in
        // onCallbackClick.
        mCallback27 = new ClickDelegate(this, 2);
        mCallback26 = new ClickDelegate(this, 3);
        mCallback25 = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: item and selected are set only through setItem and setSelected.
        return false;
    }
}
