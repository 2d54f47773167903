// Stand-in for Google Mobile Ads FullScreenContentCallback (not served here; the code also names it mobileads.-, t5.- and t5.h_2).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
