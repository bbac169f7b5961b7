package unnamed

import android.graphics.Canvas

/** Holds the Android canvas that a [CanvasPainter] draws on until it is given one (a shrunk name). */
object vc {
    @JvmField
    val a: Canvas = Canvas()
}
