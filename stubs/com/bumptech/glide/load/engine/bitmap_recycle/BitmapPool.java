// Stand-in for Glide (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool): where transformations take
// the bitmaps they draw into and give back the ones they no longer need.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {
    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);
}
