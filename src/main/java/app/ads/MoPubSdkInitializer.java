/*
 * A one-call static start of the MoPub SDK: the configuration comes from
 * mopubInterstitialSplashId, and a fresh SdkInitLogger receives the completion; nothing is stored
 * here.
 */
package app.ads;

import android.content.Context;

import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;

import app.ads2.SdkInitLogger;
import app.ui2.AppConstants;

/**
 * Starts the MoPub SDK with the splash interstitial unit, as AdController.initMoPub does.
 */
public class MoPubSdkInitializer {
    public static void init(Context context) {
        MoPub.initializeSdk(context, new SdkConfiguration.Builder(AppConstants.mopubInterstitialSplashId).build(), new SdkInitLogger());
    }
}
