package unnamed

import android.graphics.Bitmap

/**
 * Shows a page once it is rendered: the rendered bitmap fades in, or the empty page bitmap when
 * the page could not be rendered.
 */
class BitmapCallback(
    private val position: Int,
    private val placeholder: Bitmap,
    private val holder: ViewBindings,
    private val pageHolder: ImageLoader.ImageLoaderCallback
) : (Boolean, Int, Bitmap?) -> Unit {
    override fun invoke(success: Boolean, page: Int, bitmap: Bitmap?) {
        PdfPageFadeInCoroutine(holder, if (success) bitmap else null, placeholder, pageHolder).invokeSuspend()
    }
}
