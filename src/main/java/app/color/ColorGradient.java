package app.color;

import android.graphics.Color;

/**
 * ColorGradient 本地工具，用于处理颜色渐变插值计算。
 * 保存起始与结束颜色及步数配置，支持按步数生成中间色值。
 */
public class ColorGradient {

    /**
     * The channel arrays are filled once in the constructor. Assigning startColor or endColor
     * later does not change interpolate.
     */
    public int startColor, endColor;
    public int steps;
    public int[] startChannels, endChannels;

    /**
     * 创建渐变配置，缓存起始与结束颜色的通道分量。
     *
     * @param startColor 起始颜色
     * @param endColor 结束颜色
     * @param steps 渐变总步数
     */
    public ColorGradient(int startColor, int endColor, int steps) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.steps = steps;
        startChannels = toChannels(startColor);
        endChannels = toChannels(endColor);
    }

    /**
     * 将颜色值拆分为 ARGB 通道数组。
     *
     * @param color 颜色值
     * @return ARGB 通道数组
     */
    public final int[] toChannels(int color) {
        // The order is alpha, red, green, blue, the same order Color.argb takes in interpolate.
        return new int[]{Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
    }

    /**
     * 根据当前步数计算插值后的颜色。
     *
     * @param step 当前步数
     * @return 插值后的颜色值
     */
    public int interpolate(int step) {
        int[] result = new int[4];
        for (int i = 0; i < endChannels.length; i++) {
            // Each channel moves linearly and the fraction is cut toward zero. For example, from 0
            // to 255 over 4 steps, step 1 gives 63.75, which becomes 63. Step 0 yields startColor
            // and step == steps yields endColor. steps must not be 0, because the double division
            // would then give infinity or NaN instead of a channel value.
            result[i] = (int) (startChannels[i] + (endChannels[i] - startChannels[i]) * 1.0 / steps * step);
        }
        return Color.argb(result[0], result[1], result[2], result[3]);
    }

    /**
     * 返回起始颜色。
     *
     * @return 起始颜色
     */
    public int getStartColor() {
        return startColor;
    }

    /**
     * 返回结束颜色。
     *
     * @return 结束颜色
     */
    public int getEndColor() {
        return endColor;
    }

    /**
     * 返回渐变总步数。
     *
     * @return 渐变总步数
     */
    public int getSteps() {
        return steps;
    }
}
