// Stand-in for the ConsecutiveScroller library's layout (not served by the registry): its children
// stand one below the other, each at its full height, and the whole column scrolls as one.
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class ConsecutiveScrollerLayout extends LinearLayout {
    private float lastY;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

    private int contentHeight() {
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                bottom = Math.max(bottom, child.getBottom());
            }
        }
        return bottom;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getY() - lastY) > 16;
    }

    /**
     * Scrolling stops as soon as the finger lifts, because this stub has no fling;
     * ConsecutiveScroller's layout keeps scrolling with the fling's velocity.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int max = Math.max(0, contentHeight() - getHeight());
            int y = (int) Math.max(0, Math.min(max, getScrollY() + lastY - event.getY()));
            scrollTo(0, y);
        }
        lastY = event.getY();
        return true;
    }
}
