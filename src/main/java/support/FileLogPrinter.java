/*
 * Writes log messages to files away from the calling thread. log posts each message to a Handler,
 * with the level as the message's what and the text as its obj. FileWriteHandler runs on its own
 * Looper and appends that text to a CSV file under logDir. To pick the file it scans logs_0.csv,
 * logs_1.csv and so on, reusing the newest while it is under maxFileSize and otherwise starting
 * the next index.
 */
package support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.LogStrategy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class FileLogPrinter implements LogStrategy {
    @NonNull
    public final Handler handler;

    public FileLogPrinter(@NonNull Handler handler) {
        this.handler = requireNonNull(handler);
    }

    public static final int MAX_FILE_SIZE = 512000;

    @Override
    public void log(int level, @Nullable String tag, @NonNull String msg) {
        requireNonNull(msg);
        // FileWriteHandler reads only obj, so the level is not written to the file.
        handler.sendMessage(handler.obtainMessage(level, msg));
    }

    /**
     * The handler does the log-writing work.
     */
    public static class FileWriteHandler extends Handler {
        @NonNull
        public final String logDir;
        public final int maxFileSize;

        public FileWriteHandler(@NonNull Looper looper, @NonNull String logDir, int maxFileSize) {
            super(requireNonNull(looper));
            this.logDir = requireNonNull(logDir);
            this.maxFileSize = maxFileSize;
        }

        /**
         * 1.创建Log文件夹 2.检查Log文件是否存在 3.文件是否太大，决定是否分文件
         */
        public final File getLogFile(@NonNull final String logDir, @NonNull final String logName) {
            requireNonNull(logDir);
            requireNonNull(logName);

            int index = 0;
            File dir = new File(logDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(dir, String.format("%s_%s.csv",
                    logName, index));

            File lastfile = null; // 保留最后一个可用的文件句柄
            // The scan stops at the first missing index, so with logs_0 and logs_2 present but no
            // logs_1, logs_2 is never reached.
            while (file.exists()) {
                lastfile = file;

                index++;
                file = new File(dir, String.format("%s_%s.csv",
                        logName, index));
            }

            if (lastfile != null) {
                // 检查大小，太大则使用新文件
                if (lastfile.length() < maxFileSize) {
                    // Size is checked before writing, so a file can pass maxFileSize by one
                    // message; with a limit of 512000, a 511900-byte logs_1.csv is reused and a
                    // 512000-byte one leads to logs_2.csv.
                    file = lastfile;
                }
            } // else 使用index=0 的新文件

            return file;
        }

        public final void writeToFile(@NonNull FileWriter fw, @NonNull String msg)
                throws IOException {
            requireNonNull(fw);
            requireNonNull(msg);

            fw.append(msg);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            String msgString = (String) msg.obj;
            File file = getLogFile(logDir, "logs");
            FileWriter fw = null;
            try {
                // true opens the file in append mode, so earlier lines in a reused file are kept.
                fw = new FileWriter(file, true);
                writeToFile(fw, msgString);
                fw.flush();
                fw.close();
            } catch (IOException e) {
                // On a write failure the message is dropped and errors from closing are ignored.
                if (fw != null) {
                    try {
                        fw.flush();
                        fw.close();
                    } catch (IOException e1) {
                    }
                }
            }

        }
    }

    @NonNull
    public static <T> T requireNonNull(@Nullable T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }
}
