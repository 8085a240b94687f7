/*
 * An image view that hands each enabled and pressed state change to a PressAlphaChangedView
 * helper. The helper sets the view to alpha 0.4 while disabled and to 0.3 shortly after a press.
 */
package com.melririx.worksite.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按压的时候改变透明度，比如设置按钮下的图片，当用户按下的时候将img的alpha设置为0.3等一些操作
 */

public class PressAlphaChangedImageView extends AppCompatImageView {

    /**
     * A new helper is made in each constructor after super returns, with a reference to this view.
     */
    private PressAlphaChangedView mAlphaChangedView;

    public PressAlphaChangedImageView(Context context) {
        super(context);
        mAlphaChangedView = new PressAlphaChangedView(this);
    }

    public PressAlphaChangedImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mAlphaChangedView = new PressAlphaChangedView(this);
    }

    public PressAlphaChangedImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mAlphaChangedView = new PressAlphaChangedView(this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super runs first, so the view's own state is already updated when the helper acts on it.
        super.setEnabled(enabled);
        mAlphaChangedView.setEnabled(enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        // The helper checks isEnabled now and reads isPressed later, so super must update the
        // state first.
        super.setPressed(pressed);
        mAlphaChangedView.setPressed(pressed);
    }
}
