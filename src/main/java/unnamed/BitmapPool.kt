package unnamed

import android.graphics.Bitmap

/** Page bitmaps given back for reuse: one of the same size and config is taken before a new one is made. */
object BitmapPool {
    @JvmField
    val bitmaps = mutableListOf<Bitmap>()
}
