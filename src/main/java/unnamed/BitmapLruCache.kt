package unnamed

import android.graphics.Bitmap
import android.util.LruCache

class BitmapLruCache(maxSize: Int) : LruCache<Int, Bitmap>(maxSize) {
    /**
     * Measures a cached bitmap by its byte count, in KB.
     */
    override fun sizeOf(id: Int, value: Bitmap): Int {
        // Sizes are in KB, so maxSize is too. A 100x100 ARGB_8888 bitmap of 40000 bytes counts as
        // 39. Bitmaps under 1024 bytes count as 0.
        return value.byteCount / 1024
    }
}
