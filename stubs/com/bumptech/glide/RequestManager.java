// Stand-in for Glide (com.bumptech.glide.RequestManager): starts a load of an image address.
package com.bumptech.glide;

public class RequestManager {
    public RequestBuilder<android.graphics.drawable.Drawable> load(String url) {
        return new RequestBuilder<>(url);
    }

    /** A load of any model; an address given as other text (a CharSequence) loads as that address. */
    public RequestBuilder<android.graphics.drawable.Drawable> load(Object model) {
        return new RequestBuilder<>(model == null ? null : model.toString());
    }
}
