// Small working replacement for the pull-to-refresh library's PullToRefreshLayout, written for this
// project: a frame around one list that turns a pull-up at the list's end into loadMore() and a
// pull-down at its top into refresh().
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds one list child; a "正在加载..." footer shows from loadMore() until finishLoadMore().
 */
public class PullToRefreshLayout extends FrameLayout {

    private final int touchSlop;
    private final TextView footer;
    private BaseRefreshListener listener;
    private boolean canRefresh = true;
    private boolean refreshing;
    private boolean loading;
    /** True once the current gesture has started a refresh or a load. */
    private boolean fired;
    private float downY;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footer = new TextView(context);
        footer.setText("正在加载...");
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(Color.GRAY);
        footer.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(0, pad, 0, pad);
        footer.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the list so it draws over the list's bottom edge.
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
        footer.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /**
     * Follows one gesture and returns true when it starts a load or a refresh, from which point
     * this layout takes the rest of the gesture.
     */
    private boolean track(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            fired = false;
            return false;
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || fired || listener == null) {
            return fired;
        }
        View list = getChildAt(0);
        if (list == null || list == footer) {
            return false;
        }
        float dy = ev.getY() - downY;
        if (dy < -touchSlop && !loading && !list.canScrollVertically(1)) {
            fired = loading = true;
            footer.setVisibility(VISIBLE);
            listener.loadMore();
        } else if (dy > touchSlop && canRefresh && !refreshing && !list.canScrollVertically(-1)) {
            fired = refreshing = true;
            listener.refresh();
        }
        return fired;
    }
}
