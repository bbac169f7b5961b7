// Stand-in for Glide (com.bumptech.glide.RequestManager): starts a load of an image address.
package com.bumptech.glide;

public class RequestManager {
    public RequestBuilder<android.graphics.drawable.Drawable> load(String url) {
        return new RequestBuilder<>(url);
    }
}
