// Stand-in for Glide (its AAR needs AndroidX AARs not served here): requests hand on to the real Picasso.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    public static RequestManager with(Context context) {
        // The context is ignored; Glide ties requests to its lifecycle.
        return new RequestManager();
    }
}
