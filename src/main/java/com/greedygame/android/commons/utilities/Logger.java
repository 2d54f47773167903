/*
 * Wraps android.util.Log so most calls tag output as GG[name][SDK_VERSION], and gates the d
 * methods on the shared DEBUG flag. Callers mutate the public static fields: set SDK_VERSION
 * before logging for tags to carry it. lastProfileTime is shared state that logProfiler reads and
 * then overwrites.
 */
package com.greedygame.android.commons.utilities;

import android.util.Log;

/**
 * Helper class to log data in app.<br/>
 */
public class Logger {
    public static boolean DEBUG = false;
    public static String SDK_VERSION = "";
    public static long lastProfileTime = System.currentTimeMillis();

    public static String buildTag(String className) {
        // With SDK_VERSION still "", buildTag("Ads") yields "GG[Ads][]".
        return "GG[" + className + "][" + SDK_VERSION + "]";
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            // Debug messages are written at verbose level, and are dropped entirely unless DEBUG
            // is true.
            Log.v(buildTag(tag), msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(buildTag(tag), msg);
    }

    public static void i(String tag, String msg) {
        Log.i(buildTag(tag), msg);
    }

    public static void logLargeString(String tag, String content) {
        // Recursion emits 3000-character chunks, so 7000 characters log as 3000, 3000 and 1000;
        // this path ignores DEBUG.
        if (content.length() > 3000) {
            Log.v(buildTag(tag), content.substring(0, 3000));
            logLargeString(tag, content.substring(3000));

        } else {
            Log.v(buildTag(tag), content);
        }
    }


    public static void logProfiler(String feedType) {

        long currentTime = System.currentTimeMillis();
        // Measures time since the previous call, or since class load on the first call, under a
        // fixed "PROFILE" tag, with no DEBUG check.
        Log.d("PROFILE", feedType + "\nTime difference: " + (currentTime - lastProfileTime) + " ms");
        lastProfileTime = currentTime;
    }

    /**
     * Logs an error with the exception message and prints its stack trace.
     */
    public static void e(String tag, String msg, Exception e) {
        Log.e(buildTag(tag), msg + "\nException: " + e.getMessage());
        e.printStackTrace();
    }

    /**
     * Logs an error with the throwable's message, only when debugging is enabled.
     */
    public static void d(String tag, String msg, Throwable e) {
        if (DEBUG) {
            Log.v(buildTag(tag), "[ERROR] " + msg + "\nError: " + e.getLocalizedMessage());
        }
    }
}
