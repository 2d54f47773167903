// Stand-in for MoPub AdapterHelper (not served here): a native ad's view is a plain "Test ad" text.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdapterHelper {
    private final Context context;

    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd, ViewBinder viewBinder) {
        // The binder, convertView and nativeAd are ignored, unlike MoPub, which renders the ad
        // into the binder's layout.
        TextView label = new TextView(context);
        label.setText("Test ad");
        return label;
    }
}
