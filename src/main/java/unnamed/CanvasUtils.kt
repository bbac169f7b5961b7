package unnamed

import android.graphics.Canvas
import android.os.Build

/** Turns an Android canvas's z order on or off, for the shadows of a layer's children. */
class CanvasUtils {
    fun enableZ(canvas: Canvas, enable: Boolean) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (enable) canvas.enableZ() else canvas.disableZ()
        }
    }

    companion object {
        @JvmField
        val instance = CanvasUtils()
    }
}
