package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Stands in for expandable-fab's FabOption: a small floating action button in an
 * ExpandableFabLayout. Its label is kept for callers that set its visibility; the stand-in does
 * not draw labels.
 */
public class FabOption extends FloatingActionButton {
    private final TextView label;

    public FabOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSize(SIZE_MINI);
        label = new TextView(context);
    }

    public TextView getLabel() {
        return label;
    }
}
