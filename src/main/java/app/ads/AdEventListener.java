/*
 * Lifecycle callbacks for one ad: loaded, shown, clicked and dismissed, with errors arriving
 * through the redeclared inherited onAdError.
 */
package app.ads;

import errors.GgAdError;
import listener.AdErrorListener;

public interface AdEventListener extends AdErrorListener {
    @Override
    void onAdError(GgAdError ggAdError);

    void onAdClicked();

    void onAdDismissed();

    void onAdShown();

    void onAdLoaded();
}
