/*
 * Offers a static logging facade with Android-style priority levels, where each single-argument
 * call forwards to its tagged form with DEFAULT_TAG. setDebugEnabled and setLogLevel only change
 * the shared static logLevel. The tagged output methods, including the Throwable variant of
 * logError, have empty bodies.
 */
package com.selnovel.common.utils;

// Log output is disabled: the logging methods do nothing.
public class LogUtils {


    /**
     * Values 2 to 6 match android.util.Log's VERBOSE through ERROR priorities.
     */
    public final static int LEVEL_VERBOSE = 2;
    public final static int LEVEL_DEBUG = 3;
    public final static int LEVEL_INFO = 4;
    public final static int LEVEL_WARN = 5;
    public final static int LEVEL_ERROR = 6;
    /**
     * Set higher than every output level, and setDebugEnabled(false) stores it as the threshold.
     */
    public final static int LEVEL_NONE = 100;

    public static final String DEFAULT_TAG = "CL";

    /**
     * Public, static and mutable, so callers can change it directly as well as through
     * setLogLevel.
     */
    public static int logLevel = LEVEL_VERBOSE;


    public static void setDebugEnabled(boolean enable) {
        if (enable) {
            setLogLevel(LEVEL_VERBOSE);
        } else {
            setLogLevel(LEVEL_NONE);
        }
    }


    public static void setLogLevel(int logLevel) {
        LogUtils.logLevel = logLevel;
    }


    public static void logVerbose(String msg) {
        logVerbose(DEFAULT_TAG, msg);
    }

    public static void logVerbose(String tag, String msg) {
    }

    public static void logDebug(String msg) {
        logDebug(DEFAULT_TAG, msg);
    }

    public static void logDebug(String tag, String msg) {
    }

    public static void logInfo(String msg) {
        logInfo(DEFAULT_TAG, msg);
    }

    public static void logInfo(String tag, String msg) {
    }

    public static void logWarn(String msg) {
        logWarn(DEFAULT_TAG, msg);
    }

    public static void logWarn(String tag, String msg) {
    }

    public static void logError(String msg) {
        logError(DEFAULT_TAG, msg);
    }

    public static void logError(String tag, String msg) {
    }

    public static void logError(String tag, String msg, Throwable t) {
    }
}
