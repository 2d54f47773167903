// Stand-in for Google Mobile Ads InterstitialAdLoadCallback (not served here; the code also names it b6.b_2 and interstitial.AdLoadListener).
package b6;

import com.google.android.gms.ads.LoadAdError;

public abstract class AdLoadListener {

    /** Receives the loaded GoogleInterstitialAd. */
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
