/*
 * Shows a loaded page bitmap in a bound image view with a fade-in, then hides the progress bar.
 */
package unnamed

import android.graphics.Bitmap
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.LinearInterpolator

class PdfPageFadeInCoroutine(
    private val viewHolder: ViewBindings,
    private val bitmap: Bitmap?,
    private val placeholder: Bitmap,
    private val pageHolder: ImageLoader.ImageLoaderCallback
) {
    fun invokeSuspend() {
        // A null bitmap is replaced by the placeholder image.
        viewHolder.imageView.setImageBitmap(bitmap ?: placeholder)

        val fadeIn = AlphaAnimation(0f, 1f).apply {
            interpolator = LinearInterpolator()
            // Goes from transparent to opaque at a constant rate over 300 milliseconds.
            duration = 300
        }
        viewHolder.imageView.startAnimation(fadeIn)
        viewHolder.contentModel.progressBar.visibility = View.GONE
    }
}
