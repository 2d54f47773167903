/*
 * Both callbacks change shared state: the static showing flag and the manager's stored ad.
 */
package callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.melsalix.com.Ads.SplashAppOpenManager;

/**
 * Full-screen callback of the splash app-open ad, as AppOpenManager's: once shown the flag is
 * set; once dismissed the ad is dropped and a fresh one is loaded.
 */
public class SplashFullScreenCallback extends FullScreenContentCallback {
    public final SplashAppOpenManager manager;

    public SplashFullScreenCallback(SplashAppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // isShowingAd is static, so every SplashAppOpenManager shares the one flag.
        SplashAppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // An app-open ad can be shown only once, so the used ad is cleared before loadAd asks for
        // a fresh one.
        manager.appOpenAd = null;
        SplashAppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
