package com.bean.edu.toefl.words.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bean.edu.toefl.words.repository.local.db.entity.Remind;

/**
 * Base binding for one Remind item: title, content and icon views. mRemind holds the item;
 * subclasses store it in setRemind and request a rebind.
 */
public abstract class RemindBinding extends ViewDataBinding {
    // UI Component variables (generated using Data Binding)
    public final TextView mTitleView;
    public final TextView mContentView;
    public final ImageView mIconView;
    protected Remind mRemind;

    protected RemindBinding(Object bindingComponent, View view, int localFieldCount, TextView titleView, TextView contentView, ImageView iconView) {
        super(bindingComponent, view, localFieldCount);
        this.mTitleView = titleView;
        this.mContentView = contentView;
        this.mIconView = iconView;
    }

    public abstract void setRemind(Remind remind);
}
