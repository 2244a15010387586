// Stand-in for the pull-to-refresh layout (com.scwang.smartrefresh.layout.SmartRefreshLayout): a
// FrameLayout around a list. Dragging the list down at its top asks the listener to refresh;
// dragging it up at its end (once setEnableLoadMore turned loading on) runs TaskRunnable kind 3,
// which asks mLoadMoreListener for the next page. The header or footer shows until finishRefresh()
// or finishLoadMore() says the page came.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.task.TaskRunnable;
import refresh.LoadMoreHandler;
import refresh.RefreshLoadListener;

public class SmartRefreshLayout extends FrameLayout {
    // Asked for the next page.
    public LoadMoreHandler mLoadMoreListener;
    private RefreshLoadListener refreshListener;
    private boolean loadMoreEnabled;
    private boolean refreshing;
    private boolean loading;
    private View header;
    private View footer;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Turns loading of the next page on or off.
    public void setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    // Sets the header shown while refreshing.
    public void setRefreshHeader(View view) {
        header = addIndicator(header, view, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    // Sets the footer shown while the next page loads.
    public void setRefreshFooter(View view) {
        footer = addIndicator(footer, view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    // Sets who hears refresh and load of the next page.
    public void setOnRefreshLoadMoreListener(RefreshLoadListener listener) {
        refreshListener = listener;
        mLoadMoreListener = listener;
    }

    // The refresh is done.
    public void finishRefresh() {
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
    }

    // The next page is done.
    public void finishLoadMore() {
        loading = false;
        if (footer != null) {
            footer.setVisibility(GONE);
        }
    }

    // The next page is done after delay ms.
    public void finishLoadMore(int delay, boolean success) {
        postDelayed(this::finishLoadMore, delay);
    }

    private View addIndicator(View old, View view, int gravity) {
        if (old != null) {
            removeView(old);
        }
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private View content() {
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = content();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && content != null) {
            float dy = ev.getY() - downY;
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (dy > slop && !refreshing && !loading && !content.canScrollVertically(-1)) {
                refreshing = true;
                if (header != null) {
                    header.setVisibility(VISIBLE);
                }
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            } else if (dy < -slop && loadMoreEnabled && !refreshing && !loading && !content.canScrollVertically(1)) {
                loading = true;
                if (footer != null) {
                    footer.setVisibility(VISIBLE);
                }
                post(new TaskRunnable(this, 3));
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
