/*
 * Binds a card to one Remind entity: an hour:minute time text, a day text from a string resource
 * id, and a time visibility and icon tint that follow the selection flag. setRemind registers the
 * entity for change callbacks, stores it and marks it dirty. executeBindings then reads all four
 * fields and writes every view together. Only two dirty bits exist, for a remind change and for
 * full invalidation, and both fall under one mask, so any change rewrites the whole card.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.repository.local.db.entity.Remind;
import com.bean.edu.toefl.words.utils.ViewBindings;

/**
 * Card binding for one Remind: an "hour:minute" time, a day text from a string resource id, and
 * time visibility and icon tint that follow the selection state.
 */
public class RemindItemBinding extends RemindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final CardView mRootLayout;
    /**
     * Bit 0x1 is a remind change and 0x2 is full invalidation; executeBindings tests both through
     * the single mask 0x3.
     */
    private long mDirtyFlags;

    public RemindItemBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // Four slots: 0 card root, 1 day, 2 time, 3 icon; there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RemindItemBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root,
                              @NonNull Object[] bindings) {
        // One observed local field, slot 0, the Remind given to updateRegistration.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
        );
        mDirtyFlags = -1;
        this.mTimeView.setTag(null);
        this.mRootLayout = (CardView) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDayView.setTag(null);
        this.mIconView.setTag(null);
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
            // 0x2 falls under the 0x3 mask, so a full invalidation rewrites every view.
            mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; field id 0 on the remind marks bit 0x1 and requests a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeRemind((Remind) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRemind(Remind Remind, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRemind(@Nullable Remind remind) {
        // Registering slot 0 moves change observation from the previous remind to this one, so its
        // changes return through onChangeRemind.
        updateRegistration(0, remind);
        this.mRemind = remind;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during binding schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Remind remind = mRemind;
        String mRemindMHourMRemindMMinute = null;
        int mRemindMTitle = 0;
        int mRemindMHasSelectViewVisibleViewInvisible = 0;
        int mRemindMHasSelectColorGreen700ColorGrey400 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean mRemindMHasSelect = false;
            String mRemindMHour = null;
            String mRemindMMinute = null;

            // With a null remind the flag stays false, so the time is hidden and the icon gets the
            // grey tint.
            if (remind != null) {
                mRemindMHasSelect = remind.getMHasSelect();
                mRemindMTitle = remind.getMTitle();
                mRemindMHour = remind.getMHour();
                mRemindMMinute = remind.getMMinute();
            }

            dirtyFlags |= mRemindMHasSelect ? 0x8L : 0x4L;
            dirtyFlags |= mRemindMHasSelect ? 0x20L : 0x10L;

            // read remind.mHasSelect ? View.VISIBLE : View.INVISIBLE
            mRemindMHasSelectViewVisibleViewInvisible = mRemindMHasSelect ? View.VISIBLE : View.INVISIBLE;
            // read remind.mHasSelect ? Color.green_700 : Color.grey_400
            mRemindMHasSelectColorGreen700ColorGrey400 = mRemindMHasSelect ? R.color.green_700 : R.color.grey_400;

            // read (remind.getMHour() + ":") + remind.getMMinute()
            String mRemindMHourColon = mRemindMHour + ":";
            // Example: hour "07" and minute "30" give "07:30"; a null part shows as "null".
            mRemindMHourMRemindMMinute = mRemindMHourColon + mRemindMMinute;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mTimeView, mRemindMHourMRemindMMinute);
            // INVISIBLE, not GONE, keeps the time view's space, so the layout stays the same when
            // selection changes.
            this.mTimeView.setVisibility(mRemindMHasSelectViewVisibleViewInvisible);
            this.mDayView.setText(mRemindMTitle);
            // Passes a color resource id to the helper: green_700 when selected, grey_400
            // otherwise.
            ViewBindings.customTintColor(this.mIconView, mRemindMHasSelectColorGreen700ColorGrey400);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, so the remind can only be set through setRemind.
        return false;
    }
}
