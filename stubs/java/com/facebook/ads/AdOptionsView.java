// Stand-in for Facebook Audience Network AdOptionsView, the AdChoices icon (not served here): an empty row.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {

    /**
     * Both ad arguments are ignored, so no icon is added.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout adLayout) {
        super(context);
    }
}
