/*
 * Fills one daily row from two variables, position and daily, using dirty bits in mDirtyFlags. The
 * setters raise 0x1 or 0x2 and request a rebind. executeBindings takes and clears the bits,
 * updates the day text under mask 0x5 and the time and badge under 0x6; 0x4 from invalidateAll
 * falls in both masks. Nothing is observed, so only the setters and invalidateAll start a pass.
 */
package com.bean.edu.toefl.words.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bean.edu.sat.words.basic.BR;
import com.bean.edu.sat.words.basic.R;
import com.bean.edu.toefl.words.repository.local.db.entity.Daily;
import com.bean.edu.toefl.words.utils.ViewBindings;

/**
 * Row binding for one Daily entry: day number, time text, and a seen/new status badge.
 */
public class DailyItemBindingImpl extends DailyItemBinding {

    /**
     * There are no included layouts and no views found only by id, so all four views in the array
     * are found by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Starts at -1 in the constructor and is then replaced by 4 from invalidateAll.
     */
    private long mDirtyFlags;

    public DailyItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Four slots: the root at 0 and the day, time and badge texts at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DailyItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root,
                                 @NonNull Object[] bindings) {
        // No observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        mDirtyFlags = -1;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Tags on the root and the three bound texts are cleared once they are mapped.
        this.dayText.setTag(null);
        this.timeText.setTag(null);
        this.statusBadge.setTag(null);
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
        // There are no included bindings, so only this row's own bits count.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 (0x4) is the full-refresh bit. Both masks used in executeBindings (0x5 and 0x6)
            // contain it.
            mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x1 is position and bit 0x2 is daily.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setDaily(@Nullable Daily daily) {
        this.daily = daily;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read after the lock is released, so a setter running mid-pass raises its
        // bit again and is applied on the next pass.
        Integer position = this.position;
        Daily daily = this.daily;
        String positionString = null;
        String dailyTime = null;
        String statusText = null;
        int statusColor = 0;

        // A null position unboxes to 0 and shows "0"; position 7 shows "7".
        if ((dirtyFlags & 0x5L) != 0) {
            // read String.valueOf(safeUnbox(position))
            positionString = String.valueOf(safeUnbox(position));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null daily counts as unread and its time stays null. Only hasRead exactly 1 shows
            // the seen text on green; any other value shows the new text on red.
            int dailyHasRead = 0;
            if (daily != null) {
                dailyHasRead = daily.getHasRead();
                dailyTime = daily.getTime();
            }

            // read (daily.hasRead == 1)
            boolean isRead = dailyHasRead == 1;
            dirtyFlags |= isRead ? 0x10L : 0x8L;
            dirtyFlags |= isRead ? 0x40L : 0x20L;

            // read (daily.hasRead == 1) ? (R.color.green_500) : (R.color.red_500)
            statusColor = isRead ? R.color.green_500 : R.color.red_500;
            // read (daily.hasRead == 1) ? (R.string.seen) : (R.string._new)
            statusText = statusBadge.getResources().getString(isRead ? R.string.seen : R.string._new);
        }
        // For example, after setPosition alone the bits are 0x1: 0x1 & 0x5 is nonzero and 0x1 &
        // 0x6 is zero, so only dayText is rewritten and the badge keeps its state.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, positionString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null daily leaves dailyTime null, which clears timeText.
            TextViewBindingAdapter.setText(this.timeText, dailyTime);
            // The label was looked up through statusBadge's own resources, so it follows that
            // view's configuration.
            TextViewBindingAdapter.setText(this.statusBadge, statusText);
            // statusColor is a color resource id, not a resolved color value.
            ViewBindings.customBackground(this.statusBadge, statusColor);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: position and daily are set only through setPosition and setDaily, never by
        // variable id.
        return false;
    }
}
