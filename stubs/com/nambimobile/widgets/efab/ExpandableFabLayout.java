package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Stands in for expandable-fab's ExpandableFabLayout (com.nambimobile.widgets:expandable-fab, which
 * no registry serves): a column of FabOptions at its end edge, always shown (no expand/collapse
 * button).
 */
public class ExpandableFabLayout extends LinearLayout {
    public ExpandableFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
    }
}
