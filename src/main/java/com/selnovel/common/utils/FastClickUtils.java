/*
 * Debounces clicks with one shared timestamp. An accepted click from any caller starts a new
 * window for every later check, whatever interval that check uses.
 */
package com.selnovel.common.utils;

/**
 * 作用:快速点击
 */

public class FastClickUtils
{
    public static long lastClickTime;
    /**
     * 避免快速点击造成的异常
     * @return
     */
    public static boolean isFastClick(){
        synchronized (FastClickUtils.class){
            long millis = System.currentTimeMillis();
            long interval = millis - lastClickTime;
            // A call within 800 ms counts as a fast click and does not move the timestamp, so the
            // window runs from the last accepted click.
            if (interval<800){
                //认为是快速点击
                return true ;
            } else {
                lastClickTime = millis;
            }
        }
        return false;
    }
    /**
     * 避免快速点击造成的异常
     * @return
     */
    public synchronized static boolean isFastClick(long clickInterval){
        long millis = System.currentTimeMillis();
        long interval = millis - lastClickTime;
        if (interval<clickInterval){
            //认为是快速点击
            return true ;
        } else {
            lastClickTime = millis;
            return false;
        }
    }

    public synchronized static boolean isRapidRepeat(){
        // Uses a 2500 ms window on the same shared timestamp.
        return isFastClick(2500);
    }
}
