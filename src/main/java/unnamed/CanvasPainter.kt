/*
 * Forwards ComposeCanvas calls for save and restore, translation, rectangle and path clipping,
 * rectangle drawing and matrix concatenation to the android.graphics.Canvas held in canvas, which
 * must point at the target canvas before drawing starts. Calls b and i map to save and restore, so
 * they nest the same way, and d and j pass false and true to enableZ. Both clip methods turn
 * operation 0 into DIFFERENCE and any other value into INTERSECT.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Region

class CanvasPainter : ComposeCanvas {
    /**
     * Mutable so one painter can be pointed at another canvas; it starts at EmptyCanvas.canvas
     * rather than null.
     */
    var canvas: Canvas = EmptyCanvas.canvas

    override fun b() {
        canvas.save()
    }

    override fun d() {
        CanvasUtils.instance.enableZ(canvas, false)
    }

    override fun e(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        paintHolder: AndroidPaint
    ) {
        canvas.drawRect(left, top, right, bottom, paintHolder.internalPaint)
    }

    override fun f(entries: FloatArray) {
        // Only transforms that leave the z axis untouched can be mapped onto an android.graphics.Matrix.
        for (i in 0..3) {
            for (j in 0..3) {
                val expected = if (i == j) 1f else 0f
                // The first entry that differs from the identity starts the conversion, and the
                // method returns or throws from there; an identity array changes nothing.
                if (entries[i * 4 + j] != expected) {
                    val matrix = Matrix()
                    val c2 = entries[2]
                    val c3 = entries[3]
                    val c6 = entries[6]
                    val c10 = entries[10]
                    val c11 = entries[11]
                    // Accepted only when row and column 2 match the identity, as for a 2D rotation
                    // about z; a rotation about x sets entries 6 and 9 and is rejected.
                    if (c2 == 0f && entries[6] == 0f && c10 == 1f && entries[14] == 0f &&
                        entries[8] == 0f && entries[9] == 0f && c11 == 0f
                    ) {
                        val c0 = entries[0]
                        val c1 = entries[1]
                        val c4 = entries[4]
                        val c5 = entries[5]
                        val c7 = entries[7]
                        val c8 = entries[8]
                        val c12 = entries[12]
                        val c13 = entries[13]
                        val c15 = entries[15]

                        // Pack the 3x3 values into the first nine entries, apply them, then put the originals back.
                        entries[0] = c0
                        // The array holds columns of four, so row 0 of the 3x3 is entries 0, 4 and
                        // 12; a translation by (5, 7) packs to 1,0,5,0,1,7,0,0,1.
                        entries[1] = c4
                        entries[2] = c12
                        entries[3] = c1
                        entries[4] = c5
                        entries[5] = c13

                        entries[6] = c3
                        entries[7] = c7
                        entries[8] = c15
                        matrix.setValues(entries)

                        // Restoring entries 0 to 8 hands the caller back its array as it came in;
                        // entries 9 to 15 are never written.
                        entries[0] = c0
                        entries[1] = c1
                        entries[2] = c2
                        entries[3] = c3
                        entries[4] = c4
                        entries[5] = c5

                        entries[6] = c6
                        entries[7] = c7
                        entries[8] = c8
                        canvas.concat(matrix)
                        return
                    }
                    throw IllegalArgumentException("Android does not support arbitrary transforms")
                }
            }
        }
    }

    override fun g(left: Float, top: Float, right: Float, bottom: Float, operation: Int) {
        canvas.clipRect(
            left, top, right, bottom, if (operation == 0) Region.Op.DIFFERENCE else Region.Op.INTERSECT
        )
    }

    override fun h(dx: Float, dy: Float) {
        canvas.translate(dx, dy)
    }

    override fun i() {
        canvas.restore()
    }

    override fun j() {
        CanvasUtils.instance.enableZ(canvas, true)
    }

    override fun a(path: ComposePath, operation: Int) {
        val c = canvas
        // Only paths of type AndroidPath expose an android.graphics.Path to clip with.
        if (path !is AndroidPath) {
            throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
        }
        val androidPath = path.internalPath
        c.clipPath(androidPath, if (operation == 0) Region.Op.DIFFERENCE else Region.Op.INTERSECT)
    }
}
