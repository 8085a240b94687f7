/*
 * Draws a yellow 3 px outline of a right triangle centred in the view, with its horizontal leg 80%
 * of the width and its vertical leg that length times tan 30°, and 3 mm ticks every 10 mm along
 * both legs.
 */
package com.melririx.worksite.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 30-60-90 set square: the right angle bottom left, centimetre marks along both legs.
 */
public class TriangleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TriangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.YELLOW);
        paint.setStrokeWidth(3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float base = getWidth() * 0.8f;
        // Example: a width of 1000 px gives a base of 800 and a height of 800 × 0.577 ≈ 461.9.
        float height = (float) (base * Math.tan(Math.toRadians(30)));
        float left = getWidth() * 0.1f;
        float bottom = getHeight() * 0.5f + height / 2;
        Path outline = new Path();
        outline.moveTo(left, bottom);
        outline.lineTo(left + base, bottom);
        outline.lineTo(left, bottom - height);
        outline.close();
        // This is needed because the constructor keeps Paint's default fill style.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(outline, paint);
        float mm = getResources().getDisplayMetrics().xdpi / 25.4f;
        // The strict < keeps a tick off the far corner; at 420 dpi, 10 mm ≈ 165.4 px, so an 800 px
        // base gets four ticks.
        for (int i = 1; i * 10 * mm < base; i++) {
            canvas.drawLine(left + i * 10 * mm, bottom, left + i * 10 * mm, bottom - mm * 3, paint);
        }
        for (int i = 1; i * 10 * mm < height; i++) {
            canvas.drawLine(left, bottom - i * 10 * mm, left + mm * 3, bottom - i * 10 * mm, paint);
        }
    }
}
