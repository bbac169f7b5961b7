package unnamed

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import kotlinx.coroutines.withContext

/**
 * Renders a page of the document into the bitmap (off the main thread), keeps it in the cache and
 * reports the outcome on the main thread: false when no renderer is open.
 */
class LoadBitmapCoroutine(
    private val cache: BitmapCache,
    private val position: Int,
    private val bitmap: Bitmap,
    private val callback: (Boolean, Int, Bitmap?) -> Unit
) {
    suspend fun invokeSuspend() {
        val rendered = synchronized(cache) {
            cache.renderer?.openPage(position)?.use { page ->
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                true
            } ?: false
        }
        if (rendered) {
            cache.put(position, bitmap)
        }
        withContext(MainDispatcherHolder2.mainDispatcher) {
            callback(rendered, position, if (rendered) bitmap else null)
        }
    }
}
