package support;

import android.content.Context;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.AndroidPrinter;
import logging.FormatConfig;
import logging.FormatPrinter;
import logging.HandlerStrategy;
import logging.LogConfig;
import logging.LoggerFacade;
import logging.TagLogger;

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
    public static int logLevel = LEVEL_VERBOSE;
    public static Context appContext;
    public static boolean initialized = false;

    public static void checkInitialized() {
    }

    public static void debugObject(@Nullable Object obj) {
        checkInitialized();
        if (logLevel <= LEVEL_DEBUG) {
            LoggerFacade.object(obj);
        }
    }

    public static void debugFormat(@NonNull String format, @Nullable Object... args) {
        if (logLevel <= LEVEL_DEBUG) {
            LoggerFacade.debug(format, args);
        }
    }

    public static void debugText(@Nullable String text) {
        checkInitialized();
        if (logLevel <= LEVEL_DEBUG) {
            LoggerFacade.text(text);
        }
    }

    public static void debugMessage(@Nullable String message) {
        checkInitialized();
        if (logLevel <= LEVEL_DEBUG) {
            LoggerFacade.message(message);
        }
    }

    public static void verboseFormat(@NonNull String format, @Nullable Object... args) {
        checkInitialized();
        if (logLevel <= LEVEL_VERBOSE) {
            LoggerFacade.verbose(format, args);
        }
    }

    public static void infoFormat(@NonNull String format, @Nullable Object... args) {
        checkInitialized();
        if (logLevel <= LEVEL_INFO) {
            LoggerFacade.info(format, args);
        }
    }

    public static void warnFormat(@NonNull String format, @Nullable Object... args) {
        checkInitialized();
        if (logLevel <= LEVEL_WARN) {
            LoggerFacade.warn(format, args);
        }
    }

    public static void noticeFormat(@NonNull String format, @Nullable Object... args) {
        checkInitialized();
        if (logLevel <= LEVEL_WARN) {
            LoggerFacade.notice(format, args);
        }
    }

    public static void errorMessage(@NonNull String format, @Nullable Object... args) {
        checkInitialized();
        if (logLevel <= LEVEL_ERROR) {
            LoggerFacade.error(null, format, args);

        }
    }

    public static void errorWithThrowable(@Nullable Throwable throwable, @NonNull String format, @Nullable Object... args) {
        checkInitialized();
        if (logLevel <= LEVEL_ERROR) {
            LoggerFacade
                    .error(throwable, format, args);
        }
    }

    public static void init(boolean isDebug, Context context) {
        Logger.initLogger(isDebug, false, context);
    }

    public static void initLogger(boolean debug, boolean useFileLogging, Context context) {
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
        if (logLevel <= LEVEL_DEBUG)
            LoggerFacade.log(priority, tag, message, t);
    }

    public static void initFileLogging() {
        File dir = appContext.getDir(LOG_DIR_NAME, Context.MODE_PRIVATE);
        String logDir = dir.getAbsolutePath();

        File dirFile = new File(logDir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        logDir += File.separatorChar + LOG_DIR_NAME;
        final String ldir = logDir; // closure need
        new Thread(() -> trimOldLogs(ldir)).start();


        HandlerThread ht = new HandlerThread("AndroidFileLogger." + logDir);
        ht.start();
        FileLogPrinter.FileWriteHandler handler = new FileLogPrinter.FileWriteHandler(
                ht.getLooper(), logDir, MAX_FILE_SIZE);
        HandlerStrategy androidPrinter = new HandlerStrategy(handler);

        FormatConfig formatConfig = FormatConfig.newBuilder()
                .strategy(androidPrinter) // 设置输出接口
                .tag(TAG)
                .build();

        LoggerFacade.addPrinter(new FormatPrinter(formatConfig));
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
                if (i < (fileList.length - num)) {
                    fileList[i].delete();
                    StringBuilder logMsg = new StringBuilder();
                    logMsg.append("删除日志: ").append(fileList[i].getName());
                }
            }
        } catch (Exception e) {
        }
    }

    public static int compareByModified(File o1, File o2) {
        return (int) (o1.lastModified() - o2.lastModified());
    }

    public static void initLogcatLogging() {
        LogConfig config = LogConfig.newBuilder()
                .logLevel(LEVEL_DEBUG)
                .methodCount(0) // 取消显示定位到方法名称
                .tag(TAG)
                .build();

        AndroidPrinter androidPrinter = new AndroidPrinter(config);
        LoggerFacade.addPrinter(androidPrinter);
    }

    public static TagLogger getLogger(@Nullable String tag) {
        checkInitialized();
        return LoggerFacade.tag(tag);
    }
}
