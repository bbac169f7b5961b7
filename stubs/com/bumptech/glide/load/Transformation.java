// Stand-in for Glide (com.bumptech.glide.load.Transformation): turns a decoded resource into another one of
// the given size (Integer.MIN_VALUE for a side keeps the source's size).
package com.bumptech.glide.load;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> {
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
