package unnamed;

import android.graphics.Bitmap;

/**
 * The image loader's pool of reusable bitmaps, as NoOpBitmapPool and the stream decoder call it.
 */
public interface BitmapPool2 {
    void clearMemory();

    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int level);

    Bitmap getDirty(int width, int height, Bitmap.Config config);
}
