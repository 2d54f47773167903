// Stand-in for Facebook Audience Network NativeAd (not served here): nothing loads, so it carries no assets.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public class NativeAd {

    public String getAdHeadline() {
        return null;
    }

    /** The icon image. */
    public Object getAdIcon() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public void unregisterView() {
    }

    /**
     * Registers no click or impression tracking, unlike Audience Network's, which does.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, List<View> clickableViews) {
    }
}
