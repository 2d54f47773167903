// Stand-in for Crashlytics' blocking analytics event logger (library not rebuilt).
package com.google.firebase.crashlytics.internal.analytics;

public class BlockingAnalyticsEventLogger {
    public AnalyticsEventLogger logger;
}
