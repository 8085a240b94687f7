package util;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Files by path: an absolute path as it is, a bare name in the app's cache folder.
 */
public class FileUtils {
    public static File getFile(String path) {
        File file = new File(path);
        return file.isAbsolute() ? file : new File(Utils.getApp().getCacheDir(), path);
    }
}
