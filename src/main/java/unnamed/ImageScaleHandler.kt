/*
 * Given a source image size, sizes an item's root layout to that aspect ratio at the view's width
 * and gets a bitmap of the same size, reused from BitmapPool or newly created. That bitmap goes
 * into a BitmapCallback for the item's position. A bitmap already cached for the position is
 * rendered on the main dispatcher. Otherwise loading into the bitmap runs on the IO dispatcher.
 * Positions past the cache count reach the callback at once with false and null.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Size
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ImageLoader.ImageLoaderCallback

class ImageScaleHandler(
    val holder: ViewBindings,
    val resources: ImageLoader,
    val callback: ImageLoaderCallback,
    val position: Int
) : UnaryFunction<Size, Unit> {
    /**
     * An unmeasured image view reports width 0, so the display width is used instead.
     */
    override fun invoke(size: Size) {
        // Compute target dimensions
        val targetWidth = holder.imageView.width.takeIf { it > 0 }
            ?: (resources.context.resources.displayMetrics.widthPixels)
        // Example: a 1000x500 source at width 720 gives ratio 2.0 and height 360. A zero source
        // height makes the ratio infinite and the height 0.
        val ratio = size.width.toFloat() / size.height.toFloat()
        val height = (targetWidth / ratio).toInt()
        val rootLayout = holder.rootLayout
        val layoutParams = rootLayout.getLayoutParams()
        layoutParams.height = height
        val marginParams = layoutParams as? ViewGroup.MarginLayoutParams
        // Margins from the callback's padding apply only when the parent uses margin layout
        // params.
        if (marginParams != null) {
            val padding = callback.outer.padding
            marginParams.setMargins(padding.left, padding.top, padding.right, padding.bottom)
        }
        rootLayout.setLayoutParams(layoutParams)
        val bitmapWidth = targetWidth
        // Bitmap height must be at least 1
        val bitmapHeight = maxOf(1, height)
        val config = Bitmap.Config.ARGB_8888
        // Obtain bitmap from pool if possible
        val bitmap = synchronized(BitmapPool.bitmaps) {
                val iterator = BitmapPool.bitmaps.iterator()
                while (iterator.hasNext()) {
                    val candidate = iterator.next()
                    if (!candidate.isRecycled && candidate.getWidth() == bitmapWidth && candidate.getHeight() == bitmapHeight) {
                        if (candidate.getConfig() == config) {
                            iterator.remove()
                            return@synchronized candidate
                        }
                    }
                }
                return@synchronized null
            }
            ?: Bitmap.createBitmap(bitmapWidth, bitmapHeight, config)
        val imageLoader = resources.cache
        val pdfImageSubscriber =
            BitmapCallback(position, bitmap, holder, callback)
        // Positions at or past the cache count are never looked up.
        if (position >= imageLoader.count()) {
            pdfImageSubscriber.invoke(false, position, null)
            return
        }
        val existingBitmap = imageLoader.get(position)
        if (existingBitmap != null) {
            CoroutineScope(MainDispatcherHolder2.mainDispatcher).launch {
                RenderPageCoroutine(pdfImageSubscriber, position, existingBitmap).invokeSuspend()
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                LoadBitmapCoroutine(
                    imageLoader,
                    position,
                    bitmap,
                    pdfImageSubscriber
                ).invokeSuspend()
            }
        }
    }
}
