package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.repository.local.db.entity.Remind;

/**
 * Base binding for one Remind item: time, day and icon views. mRemind holds the item;
 * subclasses store it in setRemind and request a rebind.
 */
public abstract class RemindBinding extends ViewDataBinding {
    // UI Component variables (generated using Data Binding)
    public final TextView mTimeView;
    public final TextView mDayView;
    public final ImageView mIconView;
    protected Remind mRemind;

    protected RemindBinding(Object bindingComponent, View view, int localFieldCount, TextView timeView, TextView dayView, ImageView iconView) {
        super(bindingComponent, view, localFieldCount);
        this.mTimeView = timeView;
        this.mDayView = dayView;
        this.mIconView = iconView;
    }

    public abstract void setRemind(Remind remind);
}
