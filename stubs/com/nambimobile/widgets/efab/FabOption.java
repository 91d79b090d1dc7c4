/*
 * Here the option is a row of a TextView and a mini button, read from android:text and
 * android:src; the library's FabOption is itself a FloatingActionButton.
 */
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Stand-in for the expandable-fab library's FabOption, which no package registry serves: one
 * option of an ExpandableFabLayout, a label (android:text) beside a small button (android:src).
 * The whole option takes the click.
 */
public class FabOption extends LinearLayout {
    private final TextView label;

    public FabOption(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        setClickable(true);
        // android.R.attr.src (0x01010119) before android.R.attr.text (0x0101014f): ascending ids
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.src, android.R.attr.text});
        label = new TextView(context);
        label.setText(a.getText(1));
        label.setPadding(16, 8, 16, 8);
        addView(label);
        FloatingActionButton button = new FloatingActionButton(context);
        button.setSize(FloatingActionButton.SIZE_MINI);
        button.setImageDrawable(a.getDrawable(0));
        button.setClickable(false);
        button.setFocusable(false);
        addView(button);
        a.recycle();
    }

    public TextView getLabel() {
        return label;
    }
}
