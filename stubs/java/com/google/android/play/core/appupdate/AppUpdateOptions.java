// Stand-in for Play Core AppUpdateOptions (not served here).
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {

    AppUpdateOptions() {
    }

    public static AppUpdateOptions of(int updateType) {
        // updateType is dropped; Play Core keeps it.
        return new AppUpdateOptions();
    }
}
