package unnamed

import android.graphics.Matrix

/**
 * Caches a layer's transform ([calculate], as Compose's 4x4 column-major matrix) and its inverse
 * ([inverse], null when the transform cannot be inverted), read from the target through [getMatrix];
 * [reset] drops both when the target's transform changes.
 */
class MatrixCache<T>(private val getMatrix: (T, Matrix) -> Unit) {
    private val androidMatrix = Matrix()
    private val matrix = FloatArray(16)
    private val inverseMatrix = FloatArray(16)
    private var isDirty = true
    private var isInverseDirty = true
    private var isInverseValid = true

    fun reset() {
        isDirty = true
        isInverseDirty = true
    }

    fun calculate(target: T): FloatArray {
        if (isDirty) {
            getMatrix(target, androidMatrix)
            toColumnMajor(androidMatrix, matrix)
            isDirty = false
        }
        return matrix
    }

    fun inverse(target: T): FloatArray? {
        if (isInverseDirty) {
            getMatrix(target, androidMatrix)
            val inverted = Matrix()
            isInverseValid = androidMatrix.invert(inverted)
            if (isInverseValid) toColumnMajor(inverted, inverseMatrix)
            isInverseDirty = false
        }
        return if (isInverseValid) inverseMatrix else null
    }

    private fun toColumnMajor(source: Matrix, target: FloatArray) {
        val v = FloatArray(9)
        source.getValues(v)
        target.fill(0f)
        target[0] = v[Matrix.MSCALE_X]
        target[1] = v[Matrix.MSKEW_Y]
        target[3] = v[Matrix.MPERSP_0]
        target[4] = v[Matrix.MSKEW_X]
        target[5] = v[Matrix.MSCALE_Y]
        target[7] = v[Matrix.MPERSP_1]
        target[10] = 1f
        target[12] = v[Matrix.MTRANS_X]
        target[13] = v[Matrix.MTRANS_Y]
        target[15] = v[Matrix.MPERSP_2]
    }
}
