package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Stand-in for the expandable-fab library's ExpandableFab, which no package registry serves: the
 * main button of an ExpandableFabLayout, whose taps open and close the layout's options.
 */
public class ExpandableFab extends FloatingActionButton {
    /**
     * Reads none of the library's own attributes; it is a plain FloatingActionButton.
     */
    public ExpandableFab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
