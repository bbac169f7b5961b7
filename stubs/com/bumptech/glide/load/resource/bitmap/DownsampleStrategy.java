// Stand-in for Glide (com.bumptech.glide.load.resource.bitmap.DownsampleStrategy): how much a read image is
// scaled to meet the requested size; as a transformation, it scales the bitmap by that factor.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public abstract class DownsampleStrategy implements Transformation<Bitmap> {
    /** Fits the image inside the requested size, up or down. */
    public static final DownsampleStrategy FIT_CENTER = new DownsampleStrategy() {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.min((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
        }
    };

    /** Fits the image inside the requested size, never scaling it up. */
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy() {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.min(1f, FIT_CENTER.getScaleFactor(sourceWidth, sourceHeight, requestedWidth, requestedHeight));
        }
    };

    /** Fills the requested size, the image overflowing it on one side. */
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy() {
        @Override
        public float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight) {
            return Math.max((float) requestedWidth / sourceWidth, (float) requestedHeight / sourceHeight);
        }
    };

    public abstract float getScaleFactor(int sourceWidth, int sourceHeight, int requestedWidth, int requestedHeight);

    /** A side given as Integer.MIN_VALUE keeps the source's size. */
    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = outWidth == Integer.MIN_VALUE ? source.getWidth() : outWidth;
        int height = outHeight == Integer.MIN_VALUE ? source.getHeight() : outHeight;
        float scale = getScaleFactor(source.getWidth(), source.getHeight(), width, height);
        int scaledWidth = Math.max(1, Math.round(source.getWidth() * scale));
        int scaledHeight = Math.max(1, Math.round(source.getHeight() * scale));
        if (scaledWidth == source.getWidth() && scaledHeight == source.getHeight()) {
            return resource;
        }
        return new BitmapResource(Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true), null);
    }
}
