/*
 * One handler can serve many buttons: each delegate carries a fixed source id, and the handler
 * switches on it, as FragmentGrammarBindingImpl does with 1 for check and 2 for clear.
 */
package com.bean.edu.toefl.words.generated.callback;

import android.view.View;

/**
 * What the data binding compiler generates for a lambda click in a layout: a click listener that
 * hands its source id and the clicked view to the binding.
 */
public final class ClickDelegate implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickDelegate(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onCallbackClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onCallbackClick(int sourceId, View callbackArg_0);
    }
}
