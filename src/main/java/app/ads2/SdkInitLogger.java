/*
 * Logs that MoPub SDK initialization finished. AdManager passes it to MoPub.initializeSdk.
 */
package app.ads2;

import android.util.Log;

import com.mopub.common.SdkInitializationListener;

public class SdkInitLogger implements SdkInitializationListener {
    @Override
    public void onInitializationFinished() {
        Log.d("LOG", "onInitializationFinished");
    }
}
