package com.selnovel.common.utils;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import com.blankj.utilcode.util.Utils;

import java.util.Random;

public class ColorUtils {
    public static final String TAG = "ColorUtil";

    /**
     * Limit on the Euclidean RGB distance used by isSimilarColor; alpha is ignored.
     */
    public static final double DISTANCE_THRESHOLD = 30d;
    /**
     * Create an ARGB color with integer components.
     *
     * @param a Alpha component of the color
     * @param r Red component of the color
     * @param g Green component of the color
     * @param b Blue component of the color
     */
    public static int argbFromInts(@IntRange(from = 0, to = 255) int a,
                                   @IntRange(from = 0, to = 255) int r,
                                   @IntRange(from = 0, to = 255) int g,
                                   @IntRange(from = 0, to = 255) int b) {
        // Components are not masked, so values outside 0–255 spill into the next channel;
        // (255,255,0,0) gives 0xFFFF0000.
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
    /**
     * Create an ARGB color with float components.
     *
     * @param a Alpha component of the color
     * @param r Red component of the color
     * @param g Green component of the color
     * @param b Blue component of the color
     */
    public static int argbFromFloats(@FloatRange(from = 0.0, to = 1.0) float a,
                                     @FloatRange(from = 0.0, to = 1.0) float r,
                                     @FloatRange(from = 0.0, to = 1.0) float g,
                                     @FloatRange(from = 0.0, to = 1.0) float b) {
        // Adding 0.5 rounds to nearest: 0.5 maps to 128, 1.0 to 255.
        return ((int) (a * 255f + 0.5f) << 24) | ((int) (r * 255f + 0.5f) << 16)
                | ((int) (g * 255f + 0.5f) << 8) | (int) (b * 255f + 0.5f);
    }
    public static int darken(int color){
        int alpha = Color.alpha(color);
        // Each channel is scaled to 80% and truncated, 255 to 204 and 200 to 160; alpha is kept.
        int red = (int) (Color.red(color)*0.8f);
        int green = (int) (Color.green(color)*0.8f);
        int blue = (int) (Color.blue(color)*0.8f);
        return Color.argb(alpha,red,green,blue);
    }


    /**
     * Example: colours 17 apart on each channel give sqrt(3*289) ≈ 29.4, below 30, so they count
     * as similar.
     */
    public static boolean isSimilarColor(int color1, int color2) {
        double distance = Math.sqrt(Math.pow(Color.red(color1) - Color.red(color2), 2) +
                Math.pow(Color.green(color1) - Color.green(color2), 2) +
                Math.pow(Color.blue(color1) - Color.blue(color2), 2));

        return distance < DISTANCE_THRESHOLD;
    }

    /**
     * Set the alpha component of {@code color} to be {@code alpha}.
     * Input alpha value is expected to be in range [0.0 1.0]
     */
    public static int withAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha, @ColorInt int color) {
        // Replaces the original alpha; 0.5 becomes 128.
        return argbFromInts((int) (alpha * 255f + 0.5f), Color.red(color), Color.green(color), Color.blue(color));
    }


    /**
     * Set the alpha component of {@code colorStr} to be {@code alpha}.
     * Input alpha value is expected to be in range [0.0 1.0],
     * inputColor is expected to be in formatter: #HTML color code
     */
    public static int withAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha, String colorStr) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        int color = Color.parseColor(colorStr);
        return argbFromInts((int) (alpha * 255f + 0.5f), Color.red(color), Color.green(color), Color.blue(color));
    }



    public static int getThemeColor(@AttrRes int color){
        Resources.Theme theme = Utils.getApp().getTheme();
        int[] attrsWant = new int[]{color};
        TypedArray array = theme.obtainStyledAttributes(attrsWant);
        // Falls back to black when the attribute does not resolve to a colour; the array is
        // recycled after the read.
        int drawable = array.getColor(0, Color.BLACK);
        array.recycle();
        return drawable;
    }

    public static ColorStateList solidColorStateList(@ColorInt int color){
        return ColorStateList.valueOf(color);
    }
    public static ColorStateList colorStateList(@ColorInt int pressed,@ColorInt int normal){
        // The first matching state set wins, so pressed must come before enabled; the empty set
        // matches anything else, making disabled white.
        int[][] states = new int[][]{
                {android.R.attr.state_enabled,
                        android.R.attr.state_pressed},
                {android.R.attr.state_enabled

                },
                {}
        };
        return new ColorStateList(states,new int[]{pressed,normal,Color.WHITE});
    }
    /**
     * 动态创建圆角盒子背景
     * @param color 盒子颜色
     * @param radius 盒子圆角，单位px
     * @return
     */
    public static GradientDrawable roundRectDrawable(@ColorInt int color,int radius){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    public static GradientDrawable roundRectDrawable(@ColorInt int color,int radius,int w ,int h){

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setSize(w,h);
        return gradientDrawable;
    }

    /**
     * 产生一个随机色
     * @return
     */
    public static int randomColor() {
        // Opaque, each channel between 80 and 200 inclusive.
        RandomColor randomColor = new RandomColor(255,80,200);
        return randomColor.generate();
    }

    //产生随机色
    public static int randomColor(int alpha,int start,int end){
        RandomColor randomColor = new RandomColor(alpha,start,end);
        return randomColor.generate();
    }

    //判断颜色是深还是浅，用于选择文字颜色
    public static boolean isDarkColor(@ColorInt int color) {
        // Weighted luminance below 128 counts as dark; pure red gives 255*0.299 ≈ 76, so it is
        // dark.
        return Color.red(color) * 0.299f + Color.green(color) * 0.587f + Color.blue(color) * 0.114f < 128f;
    }
    public static class RandomColor {
        public int alpha, min, max;

        public RandomColor(int alpha, int min, int max) {
            // Checked on the raw values before clamping; min -10 and max 300 pass and become 0 and
            // 255.
            if (max<=min){
                throw new IllegalArgumentException("must be lower < upper");
            }
            setAlpha(alpha);
            setMin(min);
            setMax(max);
        }

        public int getAlpha() {
            return alpha;
        }

        public int generate() {
            // The +1 makes max inclusive; each channel is drawn independently.
            int r = getMin() + new Random().nextInt(getMax() - getMin() + 1);
            int g = getMin() + new Random().nextInt(getMax() - getMin() + 1);
            int b = getMin() + new Random().nextInt(getMax() - getMin() + 1);
            return Color.argb(getAlpha(), r, g, b);
        }


        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public void setAlpha(int alpha) {
            // Alpha is clamped to 0–255; min is only raised to 0 and max only lowered to 255.
            this.alpha = alpha > 255 ? 255 : alpha < 0 ? 0 : alpha;
        }

        public void setMin(int min) {
            this.min = min < 0 ? 0 : min;
        }

        public void setMax(int max) {
            this.max = max > 255 ? 255 : max;
        }
    }
}
