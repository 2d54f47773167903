// Stand-in for Glide's RequestBuilder (not served here; obfuscated option names as the callers use them):
// a Picasso RequestCreator underneath.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public final class RequestBuilder {
    private final RequestCreator request;

    RequestBuilder(RequestCreator request) {
        this.request = request;
    }

    /** placeholder(resourceId). */
    public RequestBuilder i(int resourceId) {
        request.placeholder(resourceId);
        return this;
    }

    /** placeholder(drawable); a null drawable is ignored. */
    public RequestBuilder j(Drawable drawable) {
        if (drawable != null) {
            request.placeholder(drawable);
        }
        return this;
    }

    /** An option of the obfuscated API whose meaning is not known; it changes nothing here. */
    public RequestBuilder e() {
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }
}
