// Stand-in for Glide's RequestBuilder (not served here; an option of unknown meaning keeps its obfuscated name):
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

    public RequestBuilder placeholder(int resourceId) {
        request.placeholder(resourceId);
        return this;
    }

    /** A null drawable is ignored. */
    public RequestBuilder placeholder(Drawable drawable) {
        if (drawable != null) {
            request.placeholder(drawable);
        }
        return this;
    }

    /** An option of the obfuscated API whose meaning is not known; it changes nothing here. */
    public RequestBuilder e() {
        return this;
    }

    /**
     * Returns nothing, unlike Glide, whose into gives back the view's target.
     */
    public void into(ImageView view) {
        request.into(view);
    }
}
