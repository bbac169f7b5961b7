// Stand-in for Glide (com.bumptech.glide.Glide): the entry point that hands out a RequestManager for a view.
package com.bumptech.glide;

import android.view.View;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(View view) {
        return new RequestManager();
    }
}
