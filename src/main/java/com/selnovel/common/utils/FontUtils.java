/*
 * Loads font files from the app's assets as Typeface objects and applies them either to one
 * TextView or, by reflection, to a static Typeface field. createTypeface is the shared loader
 * behind the TextView helpers, and replaceSystemFontFromAsset loads through a supplied Context
 * before handing the result to replaceSystemTypeface. Nothing is cached, so each call reads the
 * asset again.
 */
package com.selnovel.common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;

/**
 *  使用 TTF或者OTF字体给整个app使用
 */
public class FontUtils {

    //////////////////////////////////关于字体的/////////////////////////////////

    /**
     * 后缀.ttf,.otf
     */
    public static Typeface createTypeface(String name) {
        // Typeface.createFromAsset throws a RuntimeException when the asset does not exist, and
        // name is a path relative to the assets root.
        Typeface typeFace = Typeface
                .createFromAsset(Utils.getApp().getAssets(), name);
        return typeFace;
    }


    /**
     * 方法沿用 name属性名
     * 值 为 新建立typeface
     *
     * @param name     属性名
     * @param typeface 新建立
     */
    public static void replaceSystemTypeface(String name, Typeface typeface) {
        try {
            // The field is looked up by exact name, such as DEFAULT or SERIF, and a misspelt name
            // lands in the NoSuchFieldException branch with nothing changed.
            Field staticField = Typeface.class.getDeclaredField(name);
            staticField.setAccessible(true);
            // A null receiver writes the static field itself, so the change is process-wide rather
            // than per view.
            staticField.set(null, typeface);
        } catch (NoSuchFieldException e) {
            // Failures are only printed, and the caller gets no signal that the replacement did
            // not happen.
            e.printStackTrace();

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置TextView Font
     */
    public static void setTextViewFont(TextView textView, String name) {
        textView.setTypeface(createTypeface(name));
    }

    /**
     * 设置默认字体
     */
    public static void setDefaultFont(TextView textView) {
        String name = "font/erzyfbpp.ttf";
        textView.setTypeface(createTypeface(name));
    }


    public static void replaceSystemFontFromAsset(Context context,
                                                  String staticTypefaceFieldName, String fontAssetName) {
        // Unlike createTypeface, this reads assets through the supplied context instead of the
        // global app from Utils.
        Typeface regular = Typeface.createFromAsset(context.getAssets(),
                fontAssetName);
        replaceSystemTypeface(staticTypefaceFieldName, regular);
    }

}
