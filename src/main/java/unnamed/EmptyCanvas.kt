package unnamed

import android.graphics.Canvas

/** Holds the Android canvas that a [CanvasPainter] draws on until it is given one. */
object EmptyCanvas {
    @JvmField
    val canvas: Canvas = Canvas()
}
