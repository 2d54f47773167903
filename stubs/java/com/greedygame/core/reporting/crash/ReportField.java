// Stand-in for the GreedyGame SDK's crash report fields (not served here).
package com.greedygame.core.reporting.crash;

public enum ReportField {
    APP_VERSION_NAME, APP_VERSION_CODE, PHONE_MODEL, ANDROID_VERSION, AI5, SDK_N, SDK_V, IS_NON_FATAL,
    TAG, PLATFORM, SESSION_ID, GAME_ID, ADVID
}
