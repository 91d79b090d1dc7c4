/*
 * Options appear and vanish at once by visibility here, with none of the library layout's
 * animation or overlay.
 */
package com.nambimobile.widgets.efab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the expandable-fab library's ExpandableFabLayout (com.nambimobile.widgets.efab),
 * which no package registry serves: a column holding FabOption children above an ExpandableFab.
 * A tap on the ExpandableFab shows or hides the options; open() and close() do the same.
 */
public class ExpandableFabLayout extends LinearLayout {
    private boolean open;

    public ExpandableFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ExpandableFab) {
                child.setOnClickListener(v -> {
                    if (open) close(); else open();
                });
            }
        }
        close();
    }

    public void open() {
        showOptions(true);
    }

    public void close() {
        showOptions(false);
    }

    private void showOptions(boolean show) {
        open = show;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof FabOption) {
                child.setVisibility(show ? VISIBLE : GONE);
            }
        }
    }
}
