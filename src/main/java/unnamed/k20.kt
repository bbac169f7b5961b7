package unnamed

import android.graphics.Canvas
import android.os.Build

/** Turns an Android canvas's z order on or off (a shrunk name), for the shadows of a layer's children. */
class k20 {
    fun a(canvas: Canvas, enable: Boolean) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (enable) canvas.enableZ() else canvas.disableZ()
        }
    }

    companion object {
        @JvmField
        val a = k20()
    }
}
