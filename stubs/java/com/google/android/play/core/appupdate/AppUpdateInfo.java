// Stand-in for Play Core AppUpdateInfo (not served here).
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

/**
 * Availability is a field here, where Play Core exposes updateAvailability().
 */
public class AppUpdateInfo {
    /** Update availability: 1 = UPDATE_NOT_AVAILABLE, 2 = UPDATE_AVAILABLE. */
    public final int availability;

    AppUpdateInfo(int availability) {
        this.availability = availability;
    }

    /** The intent that starts an update of this type; none here. */
    public PendingIntent getUpdateIntent(AppUpdateOptions options) {
        return null;
    }
}
