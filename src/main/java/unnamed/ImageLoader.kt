package unnamed

import android.content.Context
import android.graphics.Rect

/**
 * The PDF pages' image loader: its context, the document's renderer and page cache, and the
 * spacing around each page.
 */
class ImageLoader(val context: Context, val cache: BitmapCache, val padding: Rect) {
    /** A page's load callback; its loader gives the page's spacing. */
    inner class ImageLoaderCallback {
        val outer: ImageLoader get() = this@ImageLoader
    }
}
