package unnamed

import android.graphics.pdf.PdfRenderer
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that opens page [index] of [core]'s renderer, passes it to [block] and closes it.
 * Returns `null` when no renderer is open.
 */
internal fun <R> withRenderer(
    core: BitmapCache,
    index: Int,
    block: (PdfRenderer.Page) -> R,
): suspend CoroutineScope.() -> R? = {
    synchronized(core) {
        // This runs under the core's lock. The page is closed after block, even on exception.
        // Without a renderer the result is null.
        core.renderer?.openPage(index)?.use { page -> block(page) }
    }
}
