// Stand-in for Glide (com.bumptech.glide.load.MultiTransformation): applies its transformations in order,
// each to the result of the one before.
package com.bumptech.glide.load;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.util.Arrays;
import java.util.List;

public class MultiTransformation<T> implements Transformation<T> {
    private final List<Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
        Resource<T> current = resource;
        for (Transformation<T> transformation : transformations) {
            current = transformation.transform(context, current, outWidth, outHeight);
        }
        return current;
    }
}
