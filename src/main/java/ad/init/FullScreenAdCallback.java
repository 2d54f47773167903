/*
 * Relays full-screen content events from the Google Mobile Ads callback to the FullScreenAdHost
 * that owns it. Dismissal becomes onAdClosed, and a show failure becomes onShowFailed with the
 * error text. A successful show calls markShown, recordImpression and onAdOpened, in that order.
 */
package ad.init;

import com.google.android.gms.ads.AdError;
import com.greedygame.core.uii.a_2.a_3;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The type FullScreen ad callback.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final FullScreenAdHost owner;

    /**
     * Instantiates a new Full screen ad callback.
     *
     * @param owner the owner
     */
    public FullScreenAdCallback(final FullScreenAdHost owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.onAdClosed(a_3.INTERSTITIAL);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // The AdError is appended through its string form, so the message carries its details.
        this.owner.onShowFailed("Admob interstitial ad show failed reason- " + adError);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.owner.markShown();
        this.owner.recordImpression();
        this.owner.onAdOpened(a_3.INTERSTITIAL);
    }
}
