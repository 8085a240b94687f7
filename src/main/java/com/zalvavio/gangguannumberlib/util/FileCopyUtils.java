/*
 * Copies a single file or a directory tree on the local file system, and asks the Android media
 * scanner to index a path. copyFolder walks the source directory, handing each regular file to
 * copyFile and each subdirectory back to itself, so the whole tree is copied depth first. Both
 * copy methods report failure by returning false instead of throwing: any exception is printed and
 * turned into false. A folder copy stops at the first entry that fails.
 */
package com.zalvavio.gangguannumberlib.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 文件拷贝操作
 */
public class FileCopyUtils {
    /**
     * 复制单个文件
     *
     * @param srcFileName     待复制的文件名
     * @param descFileName    目标文件名
     * @return 如果复制成功，则返回true，否则返回false
     */
    public static boolean copyFile(String srcFileName, String descFileName) {
        try {
            File srcFile = new File(srcFileName);
            // The three checks reject a missing path, a directory and an unreadable file before
            // any stream is opened, so no destination file is created for them.
            if (!srcFile.exists()) { //原文件不存在
                return false;
            } else if (!srcFile.isFile()) {  //不是文件
                return false;
            } else if (!srcFile.canRead()) {  //不能读取
                return false;
            } else {
                FileInputStream fis = new FileInputStream(srcFileName);
                try {
                    FileOutputStream fos = new FileOutputStream(descFileName);
                    try {
                        int readLen;
                        // Copies in 1 KB chunks and writes only the readLen bytes each read
                        // actually filled, so a last partial chunk of, say, 300 bytes is written
                        // as 300 bytes, not padded to 1024.
                        byte[] buf = new byte[1024];
                        while ((readLen = fis.read(buf)) != -1) {
                            fos.write(buf, 0, readLen);
                        }
                        fos.flush();
                    } finally {
                        // The nested finally blocks close the output and then the input even when
                        // a write throws; that exception still reaches the outer catch and yields
                        // false.
                        fos.close();
                    }
                } finally {
                    fis.close();
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * 复制整个文件夹内容
     *
     * @param srcDirName    待复制目录的目录名
     * @param descDirName  目标目录名
     * @return  如果复制成功返回true，否则返回false
     */
    public static boolean copyFolder(String srcDirName, String descDirName) {
        try {
            File desDir = new File(descDirName);
            // The destination directory is created when absent, with any missing parents; if it
            // can be neither found nor created the copy fails at once.
            if (desDir.exists() || desDir.mkdirs()) {
                // If the source path is not a readable directory, listFiles returns null, the loop
                // throws, and the catch returns false.
                File[] srcFiles = new File(srcDirName).listFiles();
                for (File file : srcFiles) {
                    File file1;
                    if (!srcDirName.endsWith(File.separator)) {
                        file1 = new File(srcDirName + File.separator + file.getName());
                    } else {
                        file1 = new File(srcDirName + file.getName());
                    }
                    if (file1.isDirectory()) {//如果是目录  
                        // Recurses into subdirectories; one failing subtree makes the whole call
                        // return false and leaves whatever was already copied in place.
                        if (!copyFolder(srcDirName + "/" + file.getName(), descDirName + "/" + file.getName())) {
                            return false;
                        }
                    } else if (!copyFile(file1.getPath(), descDirName + "/" + file1.getName())) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
    
    /**
     * 刷新文件目录
     */
    public static void refreshDCIM(Context context, File file) {
        // Passes only the path, with no MIME type and no completion callback, so the scan result
        // is not reported back to the caller.
        MediaScannerConnection.scanFile(context,
                                        new String[]{file.getAbsolutePath()},
                                        null,
                                        null);
    }
}
