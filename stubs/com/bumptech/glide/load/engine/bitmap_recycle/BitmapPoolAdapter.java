// Stand-in for Glide (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter): a pool that keeps
// nothing; every get makes a new bitmap and every put recycles the one given back.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public class BitmapPoolAdapter implements BitmapPool {
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }
}
