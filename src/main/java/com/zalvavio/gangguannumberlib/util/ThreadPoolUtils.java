package com.zalvavio.gangguannumberlib.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The background threads of the counting module. */
public class ThreadPoolUtils {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
