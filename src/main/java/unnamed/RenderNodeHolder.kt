package unnamed

import android.graphics.Matrix
import android.graphics.RenderNode

/** The platform render node that a layer records into ([node]); its transform is its matrix. */
class RenderNodeHolder : MatrixApplier {
    val node = RenderNode("Compose")

    /** Starts the node with overlapping rendering and no compositing layer, as a new layer has. */
    fun initialize() {
        node.setHasOverlappingRendering(true)
        node.setUseCompositingLayer(false, null)
    }

    override fun applyMatrix(matrix: Matrix) {
        node.getMatrix(matrix)
    }
}
