/*
 * Forwards only the render node to RenderNodeCompat.update.
 */
package unnamed

import android.graphics.RenderEffect
import android.graphics.RenderNode

object RenderNodeHelper {

    fun release(renderNode: RenderNode, effect: RenderEffect?) {
        RenderNodeCompat.update(renderNode)
    }
}
