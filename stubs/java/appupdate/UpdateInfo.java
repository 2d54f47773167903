// Stand-in for Play Core AppUpdateInfo (not served here).
package appupdate;

import android.app.PendingIntent;

public class UpdateInfo {
    /** Update availability: 1 = UPDATE_NOT_AVAILABLE, 2 = UPDATE_AVAILABLE. */
    public final int availability;

    UpdateInfo(int availability) {
        this.availability = availability;
    }

    /** The intent that starts an update of this type; none here. */
    public PendingIntent getUpdateIntent(UpdateOptions options) {
        return null;
    }
}
