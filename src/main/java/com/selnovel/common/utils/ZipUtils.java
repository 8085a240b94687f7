/*
 * Extracts a zip archive on a new background thread and reports to an UnzipListener. UnzipThread
 * first sums the entries' uncompressed sizes with ZipFile, then streams the archive through
 * ZipInputStream. It creates folders and files under targetDir after resolveEntryFile checks that
 * each entry stays inside it, and turns bytes written into a rising percentage. The listener gets
 * onStart, then onProgress calls, then onSuccess or onError, all on the extraction thread.
 */
package com.selnovel.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * zip 工具类
 *
 */
public class ZipUtils {
    /**
     * 解压zip文件
     */
    public static void unzipAsync(String srcPath, String decompressPath, UnzipListener listener) {
        // Returns immediately, so a listener that touches views must switch to the UI thread
        // itself.
        new UnzipThread(srcPath, decompressPath, listener).start();
    }

    public interface UnzipListener {
        void onStart();

        void onSuccess();

        /**
         * @param progress 百分比
         */
        void onProgress(int progress);

        /**
         * Receives any exception from opening, reading, path checks or writing, including one
         * thrown by a listener callback inside the try.
         */
        void onError(Exception e);
    }

    public static class UnzipThread extends Thread {
        public String zipPath;
        public String targetDir;
        public UnzipListener listener;

        /**
         * Starts at 0 and only rises, so 0 is never reported and each percentage is reported at
         * most once.
         */
        public int lastProgress = 0;

        public UnzipThread(String zipFilePath, String targetDir, UnzipListener listener) {
            this.zipPath = zipFilePath;
            this.targetDir = targetDir;
            this.listener = listener;
        }

        /**
         * 字节总数
         */
        public long getZipTotalSize(String path) {
            long size = 0;
            ZipFile zipFile = null;
            try {
                zipFile = new ZipFile(path);
                Enumeration<? extends ZipEntry> en = zipFile.entries();
                while (en.hasMoreElements()) {
                    ZipEntry ze = en.nextElement();
                    // ZipEntry.getSize returns -1 when the size is unknown, which lowers the
                    // total.
                    long item = ze.getSize();
                    size += item;
                    //并不总是会将整个zip的大小写入文件
                    //所以这样得出是不准确的
                }
            } catch (IOException e) {
                // On an open or read failure the partial sum is returned, possibly 0.
                e.printStackTrace();
            } finally {
                if (zipFile != null) {
                    try {
                        zipFile.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            return size;
        }

        private static File resolveEntryFile(String targetDir, String entryName) throws IOException {
            // Canonical paths resolve .. segments and symbolic links, so the comparison sees the
            // real location.
            String basePath = new File(targetDir + File.separator).getCanonicalPath();
            File file = new File(targetDir + File.separator + entryName);
            String filePath = file.getCanonicalPath();
            // The separator suffix stops a sibling with a longer name from passing: /data/out2/x
            // does not start with /data/out/.
            String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            // Example: with targetDir /data/out, entry ../x.txt resolves to /data/x.txt and is
            // rejected, while a/b.txt resolves to /data/out/a/b.txt and is accepted.
            if (!filePath.equals(basePath) && !filePath.startsWith(basePrefix)) {
                throw new IOException("Zip entry is outside of the target directory: " + entryName);
            }
            return file;
        }

        public final void notifyProgress(int progress, UnzipListener listener) {
            // Equal or smaller values are skipped, so many reads within one percent produce a
            // single callback.
            if (progress > lastProgress) {
                lastProgress = progress;
                listener.onProgress(progress);
            }
        }


        @Override
        public void run() {
            super.run();

            final UnzipListener listener = this.listener;
            ZipInputStream zipInputStream = null;
            try {
                // Called inside the try, so an exception from onStart goes to onError.
                listener.onStart();
                //整个zip总大小
                long totalSize = getZipTotalSize(zipPath);
                System.out.println("====文件的大小==" + totalSize);
                FileInputStream fis = new FileInputStream(zipPath);
                zipInputStream = new ZipInputStream(fis);
                ZipEntry zipEntry = null;
                long tmpProgress = 0;

                while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                    String zipEntryName = zipEntry.getName();

                    if (zipEntry.isDirectory()) {
                        // Directory entry names end with '/', and that character is dropped before
                        // resolving.
                        zipEntryName = zipEntryName
                                .substring(0, zipEntryName.length() - 1);
                        File folder = resolveEntryFile(targetDir, zipEntryName);
                        folder.mkdirs();
                        continue;
                    }
                    File file = resolveEntryFile(targetDir, zipEntryName);
                    // An archive need not hold directory entries, so a file makes its own folders.
                    file.getParentFile().mkdirs();
                    // createNewFile does nothing if the file exists; the FileOutputStream below
                    // then truncates it, so existing files are overwritten.
                    file.createNewFile();
                    FileOutputStream fos = new FileOutputStream(file);
                    try {
                        byte[] bytes = new byte[1024];
                        int length;
                        while ((length = zipInputStream.read(bytes)) != -1) {
                            tmpProgress += length;
                            // This is an integer percent of the summed sizes: with totalSize 2000,
                            // 1024 bytes written gives 51. A totalSize of 0 makes the division
                            // throw ArithmeticException, which ends in onError. If entries hold
                            // more bytes than were summed, values can exceed 100.
                            notifyProgress((int) (100 * tmpProgress / totalSize), listener);
                            fos.write(bytes, 0, length);
                            // Flushing after every chunk of up to 1024 bytes pushes each chunk to
                            // the file immediately.
                            fos.flush();
                        }
                    } finally {
                        fos.close();
                    }
                }
                // Reached only after every entry has been written without an exception.
                listener.onSuccess();
                zipInputStream.close();
            } catch (Exception e) {
                // Files extracted before the failure stay on disk, and nothing is rolled back.
                listener.onError(e);
            } finally {
                if (zipInputStream != null) {
                    try {
                        zipInputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }
}
