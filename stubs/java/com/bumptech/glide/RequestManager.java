// Stand-in for Glide's RequestManager (not served here): starts a Picasso request.
package com.bumptech.glide;

import com.squareup.picasso.Picasso;

public final class RequestManager {
    /** A null or empty URL loads nothing and leaves the placeholder, as Glide does. */
    public RequestBuilder load(String url) {
        return new RequestBuilder(Picasso.get().load(url == null || url.trim().isEmpty() ? null : url));
    }

    public RequestBuilder load(int resourceId) {
        return new RequestBuilder(Picasso.get().load(resourceId));
    }
}
