/*
 * Static facade over the orhanobut Logger library that filters calls by a shared minimum level.
 * initLogger runs once: a debug build sets the level to verbose and adds a logcat adapter. A
 * release build sets the level to warn and adds a CSV disk adapter writing through
 * FileLogPrinter.FileWriteHandler on a background thread, but only if file logging is requested.
 * Each logging method forwards to the library only when logLevel is at or below its own level, so
 * init must run first for the intended filter and outputs to apply.
 */
package support;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.DiskLogStrategy;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.orhanobut.logger.Printer;

import android.content.Context;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import java.io.File;
import java.util.Arrays;

public class Logger {
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARN = 5;
    public static final int LEVEL_ERROR = 6;
    public static final int LEVEL_ASSERT = 7;
    public static final String TAG = "MLogger";
    private static final String LOG_DIR_NAME = "MLogger";  //目标文件存储的文件夹路径
    private static final int MAX_FILE_SIZE = 512000;  // 512kB
    /**
     * Starts at verbose, so before initLogger runs no call is filtered out.
     */
    public static int logLevel = LEVEL_VERBOSE;
    public static Context appContext;
    public static boolean initialized = false;

    public static void checkInitialized() {
    }

    public static void debugObject(@Nullable Object obj) {
        checkInitialized();
        if (logLevel <= LEVEL_DEBUG) {
            com.orhanobut.logger.Logger.d(obj);
        }
    }

    public static void debugFormat(@NonNull String format, @Nullable Object... args) {
        if (logLevel <= LEVEL_DEBUG) {
            com.orhanobut.logger.Logger.d(format, args);
        }
    }

    public static void debugJson(@Nullable String json) {
        checkInitialized();
        if (logLevel <= LEVEL_DEBUG) {
            com.orhanobut.logger.Logger.json(json);
        }
    }

    public static void debugXml(@Nullable String xml) {
        checkInitialized();
        if (logLevel <= LEVEL_DEBUG) {
            com.orhanobut.logger.Logger.xml(xml);
        }
    }

    public static void verboseFormat(@NonNull String format, @Nullable Object... args) {
        checkInitialized();
        if (logLevel <= LEVEL_VERBOSE) {
            com.orhanobut.logger.Logger.v(format, args);
        }
    }

    public static void infoFormat(@NonNull String format, @Nullable Object... args) {
        checkInitialized();
        if (logLevel <= LEVEL_INFO) {
            com.orhanobut.logger.Logger.i(format, args);
        }
    }

    public static void warnFormat(@NonNull String format, @Nullable Object... args) {
        checkInitialized();
        if (logLevel <= LEVEL_WARN) {
            com.orhanobut.logger.Logger.w(format, args);
        }
    }

    /**
     * Gated at the warn level but forwarded to the library's wtf call, so it shows whenever
     * warnings do.
     */
    public static void noticeFormat(@NonNull String format, @Nullable Object... args) {
        checkInitialized();
        if (logLevel <= LEVEL_WARN) {
            com.orhanobut.logger.Logger.wtf(format, args);
        }
    }

    public static void errorMessage(@NonNull String format, @Nullable Object... args) {
        checkInitialized();
        if (logLevel <= LEVEL_ERROR) {
            // A null throwable is passed, so only the formatted message is logged.
            com.orhanobut.logger.Logger.e(null, format, args);

        }
    }

    public static void errorWithThrowable(@Nullable Throwable throwable, @NonNull String format, @Nullable Object... args) {
        checkInitialized();
        if (logLevel <= LEVEL_ERROR) {
            com.orhanobut.logger.Logger
                    .e(throwable, format, args);
        }
    }

    /**
     * Passes false for file logging, so in a release build this adds no adapter and only the warn
     * filter changes.
     */
    public static void init(boolean isDebug, Context context) {
        Logger.initLogger(isDebug, false, context);
    }

    public static void initLogger(boolean debug, boolean useFileLogging, Context context) {
        // A second call returns here, so the level, context and adapters from the first call stay
        // and no adapter is added twice.
        if (initialized) {
            return;
        }
        if (debug) {
            logLevel = Logger.LEVEL_VERBOSE;
        } else {
            logLevel = Logger.LEVEL_WARN;
        }
        appContext = context;
        if (debug) {
            initLogcatLogging();
        } else if (useFileLogging) {
            initFileLogging();
        }
        initialized = true;
    }

    public static void logLine(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable t) {
        checkInitialized();
        // Priority is compared directly with logLevel: with logLevel 5, a priority 4 (info) line
        // is dropped and a priority 6 line is logged.
        if (logLevel <= priority)
            com.orhanobut.logger.Logger.log(priority, tag, message, t);
    }

    public static void initFileLogging() {
        // Needs appContext, so initLogger must have set it first; getDir creates the private
        // directory if it is missing.
        File dir = appContext.getDir(LOG_DIR_NAME, Context.MODE_PRIVATE);
        String logDir = dir.getAbsolutePath();

        File dirFile = new File(logDir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        // Logs go into a further MLogger subfolder of that directory, which FileWriteHandler
        // creates with mkdirs on its first write.
        logDir += File.separatorChar + LOG_DIR_NAME;
        final String ldir = logDir; // closure need
        // Trimming runs on its own thread alongside logger setup; if the subfolder does not exist
        // yet, it returns at once.
        new Thread(() -> trimOldLogs(ldir)).start();


        HandlerThread ht = new HandlerThread("AndroidFileLogger." + logDir);
        ht.start();
        // The HandlerThread's Looper runs every file write, so writes happen one at a time, in
        // order, away from the caller's thread.
        FileLogPrinter.FileWriteHandler handler = new FileLogPrinter.FileWriteHandler(
                ht.getLooper(), logDir, MAX_FILE_SIZE);
        DiskLogStrategy androidPrinter = new DiskLogStrategy(handler);

        CsvFormatStrategy formatConfig = CsvFormatStrategy.newBuilder()
                .logStrategy(androidPrinter) // 设置输出接口
                .tag(TAG)
                .build();

        com.orhanobut.logger.Logger.addLogAdapter(new DiskLogAdapter(formatConfig));
    }

    /**
     * 清除日志文件下于`num`之后的数据
     */
    public static void trimOldLogs(String logDir) {
        int num = 40;
        try {
            File dir = new File(logDir);
            if (!dir.isDirectory()) {
                return;
            }

            final File[] fileList = dir.listFiles();
            if (fileList == null)
                return;
            Arrays.sort(fileList, (o1, o2) -> compareByModified(o1, o2));
            for (int i = 0; i < fileList.length; ++i) {
                // Files are sorted oldest first, so this deletes all but the 40 newest: 45 files
                // lose the oldest 5, while 40 or fewer give a negative bound and none are deleted.
                if (i < (fileList.length - num)) {
                    fileList[i].delete();
                }
            }
        } catch (Exception e) {
        }
    }

    public static int compareByModified(File o1, File o2) {
        return Long.compare(o1.lastModified(), o2.lastModified());
    }

    public static void initLogcatLogging() {
        PrettyFormatStrategy config = PrettyFormatStrategy.newBuilder()
                .methodCount(0) // 取消显示定位到方法名称
                .tag(TAG)
                .build();

        AndroidLogAdapter androidPrinter = new AndroidLogAdapter(config);
        com.orhanobut.logger.Logger.addLogAdapter(androidPrinter);
    }

    /**
     * Returns the library printer with the given tag; calls made on it skip the logLevel filter.
     */
    public static Printer getLogger(@Nullable String tag) {
        checkInitialized();
        return com.orhanobut.logger.Logger.t(tag);
    }
}
