/*
 * Pages a RecyclerView one item at a time by attaching a PagerSnapHelper to it, and reports page
 * changes to a PageChangeListener. scrollVerticallyBy records the latest scroll delta in
 * scrollOffset. The child attach and detach callbacks read the sign of that delta to tell the
 * listener the scroll direction. When scrolling settles, the snapped view is reported as selected.
 */
package com.selnovel.common.adapter.layoutManager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 抖音视频滚动的LayoutManager
 */
public class DouYinLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    /**
     * Holds the last delta passed to scrollVerticallyBy; a positive value means the content
     * scrolled toward later items. It starts at 0, which the attach callback treats as the
     * non-positive case and the detach callback as the non-negative case.
     */
    public int scrollOffset;
    public PageChangeListener listener;
    public PagerSnapHelper snapHelper;

    public DouYinLayoutManager(Context context) {
        super(context);
        snapHelper = new PagerSnapHelper();
    }

    public DouYinLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        snapHelper = new PagerSnapHelper();
    }

    public PageChangeListener getListener() {
        return listener;
    }

    public void setListener(PageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean canScrollVertically() {
        return super.canScrollVertically();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        // Removing the listener first keeps this manager registered only once if it is attached to
        // a window again.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
        snapHelper.attachToRecyclerView(view);
        super.onAttachedToWindow(view);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        if (scrollOffset > 0) { //向上滚动
            // Fires only when one scroll step equals the new child's height. For example, a
            // 1920-pixel page brought in by a single 1920 or -1920 delta fires, while smaller
            // steps report nothing here.
            if (listener != null && Math.abs(scrollOffset) == view.getHeight()) {
                listener.onPageSelected(false, view);
            }
        } else {//向下滚动
            if (listener != null && Math.abs(scrollOffset) == view.getHeight()) {
                listener.onPageSelected(true, view);
            }
        }

    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        if (scrollOffset >= 0) {//向上滚动
            if (listener != null) {
                listener.onPageReleased(true, view);
            }
        } else {
            if (listener != null) {
                listener.onPageReleased(false, view);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // findSnapView returns null when the layout has no children, so the listener may
            // receive a null view.
            View view = snapHelper.findSnapView(this);
            if (listener != null) {
                listener.onPageSelected(false, view);
            }
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public int scrollVerticallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.scrollOffset = dx;
        return super.scrollVerticallyBy(dx, recycler, state);
    }

    public interface PageChangeListener {
        void onPageSelected(boolean isBottom, View view);

        void onPageReleased(boolean isBottom, View view);
    }

}
