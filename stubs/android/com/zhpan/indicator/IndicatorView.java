// Stand-in for the viewpagerindicator library's IndicatorView (not served by the registry): a row
// of dots, one per page of the ViewPager2 it follows, the current one in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF333333;
    private int sliderWidth = 12;
    private int sliderHeight = 12;
    private ViewPager2 pager;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        return this;
    }

    public IndicatorView setSliderWidth(int width) {
        sliderWidth = width;
        return this;
    }

    public IndicatorView setSliderHeight(int height) {
        sliderHeight = height;
        return this;
    }

    /** The slide animation; this stand-in moves the checked dot without one. */
    public IndicatorView setSlideMode(int mode) {
        return this;
    }

    /** The dot shape; this stand-in draws circles. */
    public IndicatorView setIndicatorStyle(int style) {
        return this;
    }

    public void setupWithViewPager(ViewPager2 pager) {
        this.pager = pager;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    private int count() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        setMeasuredDimension(Math.max(0, count * sliderWidth * 2 - sliderWidth), sliderHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int current = pager == null ? 0 : pager.getCurrentItem();
        for (int i = 0; i < count(); i++) {
            paint.setColor(i == current ? checkedColor : normalColor);
            canvas.drawCircle(i * sliderWidth * 2 + sliderWidth / 2f, sliderHeight / 2f, Math.min(sliderWidth, sliderHeight) / 2f, paint);
        }
    }
}
