package unnamed

import android.graphics.Paint
import kotlin.math.round

/**
 * Helper class to hold a paint reference
 */
internal class PaintHolder {

    /**
     * Paint whose alpha is updated
     */
    lateinit var paint: Paint

    /**
     * Sets the paint alpha to the opacity scaled by 255 and rounded
     */
    fun setOpacity(opacity: Float) {
        // Example: opacity 0.5 gives round(127.5) = 128. paint must be assigned before this call.
        val alpha = round(255f * opacity).toInt()
        paint.alpha = alpha
    }

    /** [setOpacity], as a layer calls it. */
    fun setAlpha(opacity: Float) = setOpacity(opacity)
}
