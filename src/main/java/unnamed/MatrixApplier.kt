/*
 * Contract for objects that accept an android.graphics.Matrix to apply.
 */
package unnamed

import android.graphics.Matrix

interface MatrixApplier {
    fun applyMatrix(matrix: Matrix)
}
