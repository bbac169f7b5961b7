package unnamed

import android.graphics.RenderNode

object RenderNodeHelper {

    /**
     * Releasing amounts to passing renderNode to RenderNodeCompat.update.
     */
    fun release(renderNode: RenderNode, effect: GraphicsEffect) {
        RenderNodeCompat.update(renderNode)
    }
}
