/*
 * Mirrors ClickDelegate for swipe-to-refresh. The handler receives only the source id, since
 * onRefresh passes no view, and it can route refreshes from several layouts through one method.
 */
package com.bean.edu.toefl.words.generated.callback;

/**
 * Swipe-to-refresh listener that a binding hands to its SwipeRefreshLayout: each refresh goes to
 * the binding's handler with the source id the listener was made with.
 */
public final class RefreshDelegate implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final RefreshHandler mListener;
    final int mSourceId;
    public RefreshDelegate(RefreshHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId );
    }
    public interface RefreshHandler {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
