/*
 * Builds Uris and descriptors for packaged content that is not on the network: assets read through
 * the global app from Utils, and resources addressed with the android.resource scheme. Each method
 * is independent and only formats strings or opens a descriptor. Only the openFd-based methods
 * touch the asset, returning null when it cannot be opened.
 */
package com.selnovel.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.RawRes;

import com.blankj.utilcode.util.Utils;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * uri 工具类,负责些非网络地址uri的转换 比如assets文件夹里面的文件 ,还有raw 资源文件夹里面的文件
 *
 */
public class UriUtils {

    public static AssetFileDescriptor getAssetFileDescriptor(String name) {
        try {
            // openFd works only for assets stored uncompressed in the package; otherwise it throws
            // IOException and null is returned. The caller must close the returned descriptor.
            return Utils.getApp().getAssets().openFd(name);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Deprecated
    public static FileDescriptor getAssetFileDescriptorFileDescriptor(String name) {
        FileDescriptor fileDescripto = null;
        try {
            // This is the descriptor of the package file holding the asset, so reading it needs
            // the start offset and length, which this method does not return. Any exception yields
            // null.
            fileDescripto = Utils.getApp().getAssets().openFd(name).getFileDescriptor();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileDescripto;
    }


    /**
     * Returns a {@link Uri} of the asset at the specified `filePath`.
     */
    public static Uri getAssetUri(String filePath) {
        return Uri.parse((new StringBuilder())
                .append("file:///android_asset/")
                .append(filePath).toString());
    }

    public static Uri getResourceUri(Context context, int resId) {
        Resources res = context.getResources();
        return Uri.parse(new StringBuilder()
                .append(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .append("://")
                .append(res.getResourcePackageName(resId))
                .append('/')
                .append(res.getResourceTypeName(resId))
                .append('/')
                .append(res.getResourceEntryName(resId)).toString());
    }

    public static Uri getRawResourceUri(@RawRes int rawId) {
        return Uri.parse(new StringBuilder()
                .append(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .append("://")
                .append(Utils.getApp().getPackageName())
                .append('/')
                .append(rawId).toString());
    }

    public static Uri getRawResourceUriByName(String name) {
        // Same form as getRawResourceUri but with a name in place of the id, and no resource type
        // folder is inserted.
        return Uri.parse(new StringBuilder()
                .append(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .append("://")
                .append(Utils.getApp().getPackageName())
                .append('/')
                .append(name).toString());
    }
}
