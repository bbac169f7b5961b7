// Stand-in for Glide (com.bumptech.glide.request.RequestListener): told on the main thread when a load
// fails or its resource has been shown, in the form that the app's callers override.
package com.bumptech.glide.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public interface RequestListener<R> {
    void onLoadFailed(Object model, Target<R> target);

    void onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource);
}
