// Stand-in for Google Mobile Ads AdListener (not served here).
package t5;

import com.google.android.gms.ads.LoadAdError;

public abstract class a_2 {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
