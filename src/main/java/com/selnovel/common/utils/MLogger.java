/*
 * Wraps the orhanobut Logger with a one-time setup and a static level threshold. init picks the
 * threshold (VERBOSE in debug, WARN otherwise), stores the Context, and registers a logcat
 * adapter, a disk adapter or both with the library's global Logger. The disk path sends CSV lines
 * through a HandlerThread into LogHandler.FileLogHandler and trims the log folder on a background
 * thread. Each output method calls checkInit, then forwards to Logger only when logLevel is at or
 * below that method's level.
 */
package com.selnovel.common.utils;

import android.content.Context;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.DiskLogStrategy;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Printer;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.io.File;
import java.util.Arrays;

/**
 * 日志封装
 *
 */
public class MLogger {

    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARN = 5;
    public static final int LEVEL_ERROR = 6;
    public static final int LEVEL_ASSERT = 7;

    public static final String TAG = "MLogger";

    /**
     * The test is logLevel <= level. For example, after init(false, ...) it is 5 (WARN), so
     * verbose, debug, info, debugJson and debugXml are skipped while warn, wtf and error pass.
     */
    public static int logLevel = LEVEL_VERBOSE;
    public static Context appContext;

    /**
     * Set only at the end of init, so a second init call returns early and no adapter is
     * registered twice with the global Logger.
     */
    public static boolean initialized;

    public static void init(boolean isDebug, Context context) {
        init(isDebug, false, context);
    }

    public static void init(boolean isDebug, boolean isSaveToLocal, Context context) {
        // The early return keeps the first call's settings, so later calls cannot switch debug
        // mode or turn on file logging.
        if (initialized)
            return;
        if (isDebug) {
            logLevel = LEVEL_VERBOSE;
        } else {
            logLevel = LEVEL_WARN;
        }

        // Must be assigned before initFileLogger runs, because that method resolves the log
        // directory through appContext.
        appContext = context;

        if (isDebug) {
            initLogcatLogger();
        }
        if (isSaveToLocal) {
            initFileLogger();
        }
        initialized = true;
    }

    /**
     * Empty body, so calling an output method before init does not fail here. Output then depends
     * on adapters already registered with Logger and on the default logLevel of VERBOSE.
     */
    public static void checkInit() {
    }

    public static void initLogcatLogger() {
        // methodCount(3) adds three stack frames of call-site info to each logcat entry, starting
        // at offset 0.
        PrettyFormatStrategy logger = PrettyFormatStrategy.newBuilder()
                .methodCount(3)
                .methodOffset(0)
                .tag(TAG)
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(logger));
    }

    public static void initFileLogger() {
        // Context.getDir creates an app-private directory, prefixed app_ under the app's data
        // folder, if it is absent; the mkdirs below covers a still-missing folder.
        final String folderName = appContext.getDir(TAG, Context.MODE_PRIVATE).getAbsolutePath();
        File folder = new File(folderName);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // Log files live in a nested MLogger folder inside that directory, which is the folder
        // FileLogHandler fills and trimOldLogs prunes.
        final String logFolder = folderName + File.separatorChar + TAG;

        // Trimming runs on its own thread so setup does not wait on listing and deleting files,
        // which means it may overlap the first writes.
        new Thread(() -> trimOldLogs(logFolder)).start();

        HandlerThread handlerThread = new HandlerThread("AndroidFileLogger." + logFolder);
        handlerThread.start();
        // The handler's Looper belongs to the HandlerThread, so each handleMessage write runs
        // there instead of on the logging caller's thread.
        LogHandler.FileLogHandler handler = new LogHandler.FileLogHandler(handlerThread.getLooper(), logFolder, 512 * 1000);

        // DiskLogStrategy hands each CSV-formatted line to this handler, whose handleMessage
        // appends it to the current logs_N.csv file.
        DiskLogStrategy fileLogHandler = new DiskLogStrategy(handler);
        CsvFormatStrategy options = CsvFormatStrategy.newBuilder().logStrategy(fileLogHandler).tag(TAG).build();

        Logger.addLogAdapter(new DiskLogAdapter(options));
    }

    public static int compareLastModified(File file, File other) {
        // Long.compare avoids the int overflow that subtracting two millisecond timestamps and
        // casting the result could cause.
        return Long.compare(file.lastModified(), other.lastModified());
    }

    public static void trimOldLogs(String logFolder) {
        try {
            File folder = new File(logFolder);
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null) {
                    //删除前最多保存40个日志
                    Arrays.sort(files, (f1, f2) -> compareLastModified(f1, f2));
                    // Once the files are sorted oldest first, every index below length - 40 is
                    // deleted. Example: 45 files delete indexes 0 to 4, while 40 or fewer delete
                    // nothing.
                    for (int i = 0; i < files.length; i++) {
                        if (i < files.length - 40) {
                            files[i].delete();
                        }
                    }
                }
            }
        } catch (Exception e) {
            //fail silently
        }
    }

    public static Printer getLogger(@Nullable String tag) {
        checkInit();
        // Logger.t sets the tag for the next log call made through the returned Printer.
        return Logger.t(tag);
    }

    /**
     * Logs a VERBOSE message.
     */
    public static void verbose(@NonNull String message, @Nullable Object... args) {
        checkInit();
        if (logLevel <= LEVEL_VERBOSE) {
            Logger.v(message, args);
        }
    }


    /**
     * Logs a DEBUG message.
     */
    public static void debug(@Nullable Object object) {
        checkInit();
        if (logLevel <= LEVEL_DEBUG) {
            Logger.d(object);
        }
    }

    /**
     * Logs a DEBUG message.
     */
    public static void debug(@NonNull String message, @Nullable Object... args) {
        checkInit();
        if (logLevel <= LEVEL_DEBUG) {
            Logger.d(message, args);
        }
    }

    /**
     * Logs a ERROR message.
     */
    public static void error(@NonNull String message, @Nullable Object... args) {
        checkInit();
        if (logLevel <= LEVEL_ERROR) {
            // A null Throwable logs the message without a stack trace.
            Logger.e(null, message, args);
        }
    }

    /**
     * Logs a ERROR message.
     */
    public static void error(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        checkInit();
        if (logLevel <= LEVEL_ERROR) {
            Logger.e(throwable, message, args);
        }
    }

    /**
     * Logs a INFO message.
     */
    public static void info(@NonNull String message, @Nullable Object... args) {
        checkInit();
        if (logLevel <= LEVEL_INFO) {
            Logger.i(message, args);
        }
    }

    /**
     * Logs a WARN message.
     */
    public static void warn(@NonNull String message, @Nullable Object... args) {
        checkInit();
        if (logLevel <= LEVEL_WARN) {
            Logger.w(message, args);
        }
    }


    /**
     * Logs a ASSERT message.
     */
    public static void wtf(@NonNull String message, @Nullable Object... args) {
        checkInit();
        // Uses the same LEVEL_WARN gate as warn.
        if (logLevel <= LEVEL_WARN) {
            Logger.wtf(message, args);
        }
    }


    /**
     * Formats the given json content and print it
     */
    public static void debugJson(@Nullable String json) {
        checkInit();
        if (logLevel <= LEVEL_DEBUG) {
            // Passes only when logLevel is DEBUG or lower, which after init means debug mode.
            Logger.json(json);
        }
    }

    /**
     * Formats the given xml content and print it
     */
    public static void debugXml(@Nullable String xml) {
        checkInit();
        if (logLevel <= LEVEL_DEBUG) {
            Logger.xml(xml);
        }
    }

    /**
     * Logs a message with some explicit details.
     *
     * @param level   Used to determine the log level such as Log.VERBOSE, Log.ERROR and more.
     * @param tag     Explicit or custom tag.
     * @param message Message to log
     * @param t       Accepts throwables and logs the message with stack trace.
     */
    public static void log(int level, @Nullable String tag, @Nullable String message, @Nullable Throwable t) {
        checkInit();
        // Gated by the level argument against logLevel.
        if (logLevel <= level) {
            // level is an android.util.Log priority, and those share the values 2 to 7 with this
            // class's LEVEL constants.
            Logger.log(level, tag, message, t);
        }
    }
}
