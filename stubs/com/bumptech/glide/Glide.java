// Stand-in for Glide (com.bumptech.glide.Glide): the entry point that hands out a RequestManager for a view.
package com.bumptech.glide;

import android.view.View;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(View view) {
        return new RequestManager();
    }

    private static final Glide GLIDE = new Glide();
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool =
            new com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter();

    public static RequestManager with(android.content.Context context) {
        return new RequestManager();
    }

    public static RequestManager with(androidx.fragment.app.Fragment fragment) {
        return new RequestManager();
    }

    /** The one instance, for every context. */
    public static Glide get(android.content.Context context) {
        return GLIDE;
    }

    public com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool getBitmapPool() {
        return bitmapPool;
    }
}
