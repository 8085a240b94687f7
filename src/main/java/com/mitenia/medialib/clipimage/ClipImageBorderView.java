/*
 * Draws the crop overlay: darkens everything outside a centred square and strokes a border around
 * it. The square's side and vertical margin are recomputed on each onDraw from the current size
 * and horizontalPadding; e.g. width 1080 with padding 40 gives clipWidth 1000, and height 1920
 * gives verticalPadding (1920 - 1000) / 2 = 460. The shaded bands and the border share one Paint,
 * switched from fill to stroke between them.
 */
package com.mitenia.medialib.clipimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ClipImageBorderView extends View {
    /**
     * 水平方向与View的边距
     */
    public int horizontalPadding;
    /**
     * 垂直方向与View的边距
     */
    public int verticalPadding;

    public int clipWidth;
    /**
     * 边框的颜色，默认为白色
     */
    public int borderColor = Color.WHITE;

    /**
     * 边框的宽度 单位dp
     */
    public int borderWidth = 1;

    public Paint paint;

    public ClipImageBorderView(Context context) {
        this(context,null);
    }

    public ClipImageBorderView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ClipImageBorderView(Context context,AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);

        // The default 1 is in dp and becomes pixels here, e.g. 3 px at density 3.
        borderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidth, getResources().getDisplayMetrics());

        paint = new Paint();
        paint.setAntiAlias(true);
    }


    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // 计算裁剪区域宽度与垂直边距
        clipWidth = getWidth() - horizontalPadding * 2;
        verticalPadding = (getHeight() - clipWidth) / 2;
        //绘制四周阴影
        paint.setColor(Color.parseColor("#aa000000"));
        paint.setStyle(Paint.Style.FILL);
        //绘制左边阴影
        canvas.drawRect( 0,  0, horizontalPadding, getHeight(), paint);
        //绘制右边阴影
        canvas.drawRect(getWidth() - horizontalPadding, 0, getWidth(), getHeight(), paint);
        //绘制上边阴影
        canvas.drawRect(horizontalPadding, 0, getWidth() - horizontalPadding, verticalPadding, paint);
        //绘制下边阴影
        canvas.drawRect(horizontalPadding, getHeight() - verticalPadding, getWidth() - horizontalPadding, getHeight(), paint);

        // 绘制边框
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(horizontalPadding, verticalPadding, getWidth()
                - horizontalPadding, getHeight() - verticalPadding, paint);
    }

    public void setHorizontalPadding(int horizontalPadding) {
        // No invalidate here; the new padding is used on the next draw.
        this.horizontalPadding = horizontalPadding;
    }
}
