/*
 * Bridges the logger library's LogStrategy to an Android Handler, and provides a Handler that
 * appends each received line to a rolling set of CSV files. log packs the level into Message.what
 * and the text into Message.obj. FileLogHandler.handleMessage reads obj back as a String, picks a
 * file with getLogFile and appends to it on the Looper the handler was built with, so disk writes
 * stay off the caller's thread. requireNonNull is the shared null check for arguments.
 */
package com.selnovel.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.LogStrategy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Forwards log lines to a {@link Handler}.
 */
public class LogHandler implements LogStrategy {
    /**
     * 512,000 bytes, the same threshold MLogger passes to FileLogHandler.
     */
    public static final int MAX_FILE_SIZE = 512 * 1000;

    @NonNull
    public final Handler handler;

    public LogHandler(@NonNull Handler handler) {
        this.handler = requireNonNull(handler);
    }

    @Override
    public void log(int level, @Nullable String tag, @NonNull String message) {
        requireNonNull(message);
        // obtainMessage takes a pooled Message, with the level in what and the text in obj, which
        // handleMessage casts back to String.
        handler.sendMessage(handler.obtainMessage(level, message));
    }

    public static class FileLogHandler extends Handler {

        @NonNull
        public final String logDir;
        public final int maxFileSize;

        public FileLogHandler(@NonNull Looper looper, @NonNull String logDir, int maxFileSize) {
            super(requireNonNull(looper));
            this.logDir = requireNonNull(logDir);
            this.maxFileSize = maxFileSize;
        }

        /**
         * Scans folder/fileName_0.csv, _1.csv and so on until an index is missing, then reuses the
         * last existing file unless it has reached maxFileSize. Example: logs_0 and logs_1 exist
         * and logs_1 is 600,000 bytes with a 512,000 limit, so logs_2.csv is returned; if logs_1
         * were 100 bytes, logs_1.csv would be returned. With no files, fileName_0.csv is returned.
         */
        public final File getLogFile(@NonNull String folderName, @NonNull String fileName) {
            requireNonNull(folderName);
            requireNonNull(fileName);

            File folder = new File(folderName);
            if (!folder.exists()) {
                //TODO: What if folder is a file?
                folder.mkdirs();
            }

            int newFileCount = 0;
            File newFile;
            File existingFile = null;

            newFile = new File(folder, String.format("%s_%s.csv", fileName, newFileCount));
            while (newFile.exists()) {
                existingFile = newFile;
                newFileCount++;
                newFile = new File(folder, String.format("%s_%s.csv", fileName, newFileCount));
            }

            if (existingFile != null) {
                if (existingFile.length() >= maxFileSize) {
                    return newFile;
                } else {
                    return existingFile;
                }
            }

            return newFile;
        }

        public final void writeLog(@NonNull FileWriter fileWriter, @NonNull String line) throws IOException {
            requireNonNull(fileWriter);
            requireNonNull(line);
            // Appends the text exactly as given, with no line separator added here.
            fileWriter.append(line);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            String content = (String) msg.obj;

            // The file is chosen again for every message, so rollover happens as soon as the
            // current file reaches the size limit.
            File logFile = getLogFile(logDir, "logs");

            FileWriter fileWriter = null;
            try {
                // true opens the file in append mode, and a writer is opened and closed per
                // message, so no handle stays open between lines.
                fileWriter = new FileWriter(logFile, true);
                writeLog(fileWriter, content);

                fileWriter.flush();
                fileWriter.close();
            } catch (IOException e) {
                // On a write failure the line is dropped, but the close is still attempted so the
                // descriptor is released.
                if (fileWriter != null) {
                    try {
                        fileWriter.flush();
                        fileWriter.close();
                    } catch (IOException e1) { /* fail silently */ }
                }
            }
        }
    }

    @NonNull
    public static <T> T requireNonNull(@Nullable T obj) {
        // Throws a NullPointerException with no message.
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }
}
