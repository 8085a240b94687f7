package com.melririx.worksite.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ruler along the left edge: a tick each millimetre, longer at 5 mm, numbered at each
 * centimetre, spaced by the screen's real pixels per inch.
 */
public class RulerView extends View {
    private static final float MM_PER_INCH = 25.4f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Pixels in one millimetre along the screen's height. */
    public float pixelsPerMillimetre() {
        return getResources().getDisplayMetrics().ydpi / MM_PER_INCH;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mm = pixelsPerMillimetre();
        for (int i = 0; i * mm <= getHeight(); i++) {
            float y = i * mm;
            float length = i % 10 == 0 ? mm * 6 : i % 5 == 0 ? mm * 4 : mm * 2;
            canvas.drawLine(0, y, length, y, paint);
            if (i % 10 == 0 && i > 0) {
                canvas.drawText(String.valueOf(i / 10), mm * 7, y + paint.getTextSize() / 3, paint);
            }
        }
    }
}
