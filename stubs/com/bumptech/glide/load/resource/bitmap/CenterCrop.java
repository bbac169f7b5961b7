// Stand-in for Glide (com.bumptech.glide.load.resource.bitmap.CenterCrop): scales the bitmap so that it
// fills the requested size and crops what overflows, keeping the centre.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public class CenterCrop implements Transformation<Bitmap> {
    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        int width = outWidth == Integer.MIN_VALUE ? source.getWidth() : outWidth;
        int height = outHeight == Integer.MIN_VALUE ? source.getHeight() : outHeight;
        if (source.getWidth() == width && source.getHeight() == height) {
            return resource;
        }
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - source.getWidth() * scale) / 2f, (height - source.getHeight() * scale) / 2f);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return new BitmapResource(result, null);
    }
}
