/*
 * Wraps AppConstants.isNetworkAvailable for the held context; each isConnected call checks again,
 * so the answer is not cached.
 */
package app.network;

import android.content.Context;

import app.ui2.AppConstants;

/**
 * Tells the web view whether the device is online.
 */
public class NetworkHelper {
    public final Context context;

    public NetworkHelper(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        return AppConstants.isNetworkAvailable(context);
    }
}
