/*
 * Draws a spirit level: a circular background bitmap with a bubble bitmap on top whose position
 * follows the roll and pitch passed to setAngle. setAngle turns the angles into a pixel offset
 * from the centre, pulls the point back onto the rim if it falls outside, stores it and calls
 * invalidate; onDraw then paints the background and the bubble. All sizes come from the two
 * bitmaps decoded in init, which each constructor runs through the three-argument one.
 */
package com.melririx.worksite.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import com.melririx.worksite.R;

/**
 * 水平仪
 *
 */
public class LevelView extends View {

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by both drawBitmap calls; it is never configured.
     */
    private Paint paint = new Paint();
    /**
     * Top-left position at which the bubble bitmap is drawn when it is centred, not the geometric
     * centre of the view.
     */
    private PointF centerPnt = new PointF();//水平仪正中间点
    /**
     * Stays null until the first setAngle, so no bubble is drawn before then.
     */
    private PointF bubblePoint;//气泡点
    private Bitmap limitCircle;//外层圈
    private Bitmap bubbleBall;//气泡图片
    private float mLimitRadius = 0;
    private float mBubbleRadius;
    private double pitchAngle = -90;
    private double rollAngle = -90;

    /**
     * Both bitmaps must be decoded here, since onMeasure and onDraw read them without checks.
     */
    private void init(Context context) {
        limitCircle = BitmapFactory.decodeResource(context.getResources(), R.mipmap.level_img_bg);
        bubbleBall = BitmapFactory.decodeResource(context.getResources(), R.mipmap.level_img_ball);
        // getWidth() is an int, so the halving truncates before the result is stored as a float.
        mLimitRadius = limitCircle.getWidth()/2;
        mBubbleRadius = bubbleBall.getWidth()/2;
        // With a background radius of 100 and a bubble radius of 20 this is (80, 80), which puts
        // the bubble bitmap in the middle of the background.
        centerPnt.set(mLimitRadius-mBubbleRadius,mLimitRadius-mBubbleRadius);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width;
        int height;

        int measurewidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizewidth = MeasureSpec.getSize(widthMeasureSpec);

        int measureheight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeheight = MeasureSpec.getSize(heightMeasureSpec);

        // 测量出View的宽度
        if (measurewidth == MeasureSpec.EXACTLY) {
            //我们提供了exactly属性，view的宽度就是给定值
            width = sizewidth;
        } else {
            //view的宽度等于图片的宽度+左右padding
            width = limitCircle.getWidth()+getPaddingLeft()+getPaddingRight();
        }

        // 测量出View的高度
        if (measureheight == MeasureSpec.EXACTLY) {
            //我们提供了exactly属性，view的高度就是给定值
            height = sizeheight;
        } else {
            //view的高度等于图片的高度+上下padding
            height = limitCircle.getHeight()+getPaddingTop()+getPaddingBottom();
        }

        //设置当前View的宽和高
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is drawn before the bubble so that the bubble stays on top of it.
        canvas.drawBitmap(limitCircle,0,0,paint);
        drawBubble(canvas);
    }

    /**
     * 更新角度
     * @param x 翻滚角
     * @param y 俯仰
     */
    public void setAngle(double x,double y){
        this.pitchAngle = y;
        this.rollAngle = x;
        // The limit is the background radius minus the bubble radius, so a bubble clamped to it
        // stays inside the background image.
        float bubbleCircle = mLimitRadius - mBubbleRadius;
        PointF tempPoint = convertCoordinate(rollAngle,pitchAngle,mLimitRadius);
        //判断气泡是否在圆圈以外，如果在以外就把到外面的点坐标转换到圆周上
        if(outLimit(tempPoint,bubbleCircle)){
            tempPoint = onCirclePoint(tempPoint, bubbleCircle);
        }
        // A new PointF is stored because onCirclePoint changes the point it is given in place.
        bubblePoint = new PointF(tempPoint.x,tempPoint.y);
        invalidate();
    }

    /**
     * 点是否超出圆圈
     */
    private boolean outLimit(PointF point, float radius) {
        //点到圆心的距离如果大于半径就说明超出圆圈范围，反之在范围内
        return ((point.x - centerPnt.x) * (point.x - centerPnt.x)
                + (centerPnt.y - point.y) * (centerPnt.y - point.y)
                - radius * radius) > 0;
    }

    /**
     * 点是否在中点
     */
    private boolean isCenter(PointF point) {
        if (point == null) {
            return false;
        }
        //当点到圆心的距离都小于3就算在中心坐标吧
        return Math.abs(point.x - centerPnt.x) < 3 && Math.abs(point.y - centerPnt.y) < 3;
    }

    /**
     * 角度转换成圆圈内坐标
     * @param roll      翻滚角,控制左右移动
     * @param pitch     倾斜角,控制上下移动
     * @param radius    半径
     */
    private PointF convertCoordinate(double roll, double pitch, double radius) {
        //px与角度比例
        double sc = radius / Math.toRadians(90);
        // The two negations cancel, so the offset from the centre is +roll·sc on x and +pitch·sc
        // on y.
        double xx = centerPnt.x - (-(roll * sc));//X轴与翻滚结果是反的
        double yy = centerPnt.y - (-(pitch * sc));//Y轴与倾斜角是反的
        return new PointF((float) (xx), (float) (yy));
    }

    /**
     * 把点移到圆周上
     * @param pnt 要移动的点
     * @param circleRadius 范围半径
     */
    private PointF onCirclePoint(PointF pnt, double circleRadius) {
        //获取pnt所在直线与圆心所成的角度
        double radians = Math.atan2(pnt.y - centerPnt.y, pnt.x - centerPnt.x);
        // Adding 2π has no effect on the cos and sin below; it only keeps the angle in [0, 2π).
        radians = radians < 0 ? radians + Math.PI * 2 : radians;
        // The point is placed at the same angle from the centre but exactly circleRadius away.
        pnt.set((float) (centerPnt.x + Math.cos(radians) * circleRadius), (float) (centerPnt.y + Math.sin(radians) * circleRadius));
        return pnt;
    }

    private void drawBubble(Canvas canvas){
        if (bubblePoint != null){
            // Wrapping the translate in save and restore keeps the shift from affecting anything
            // drawn later on this canvas.
            canvas.save();
            canvas.translate(bubblePoint.x, bubblePoint.y);
            canvas.drawBitmap(bubbleBall,0,0,paint);
            canvas.restore();
        }
    }
}
