package unnamed

import android.graphics.RenderNode

/**
 * The render node's effect, set on Android S and later.
 */
object RenderNodeCompat {

    fun update(renderNode: RenderNode) {
        renderNode.setRenderEffect(null)
    }
}
