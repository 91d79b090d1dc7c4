package com.bean.edu.toefl.words.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A binding's refresh callback: a pull to refresh is handed to the binding with the source id
 * the binding gave it.
 */
public final class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RefreshHandler mListener;
    final int mSourceId;

    public HistoryRefreshListener(RefreshHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface RefreshHandler {
        void _internalCallbackOnRefresh(int sourceId);
    }
}
