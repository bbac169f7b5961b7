/*
 * Bitmap pool that keeps nothing: get and getDirty allocate a new bitmap on every call, put
 * recycles the bitmap it receives, so callers must not use it afterwards, and clearMemory and
 * trimMemory do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public class NoOpBitmapPool implements BitmapPool2 {
    @Override // unnamed.BitmapPool2
    public final void clearMemory() {
    }

    @Override // unnamed.BitmapPool2
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override // unnamed.BitmapPool2
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override // unnamed.BitmapPool2
    public final void trimMemory(int level) {
    }

    @Override // unnamed.BitmapPool2
    public final Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
