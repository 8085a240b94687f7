package cn.vellavex.h5lib.download;

import android.content.Context;

import androidx.core.content.FileProvider;

/** The file provider that hands the chat's camera photos and compressed pictures to other apps. */
public class DownloadProvider extends FileProvider {
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".downloadprovider";
    }
}
