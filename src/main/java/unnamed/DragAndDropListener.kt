/*
 * Adapts Android view drag events to a root drop target and a set of registered node containers.
 * onDrag wraps each DragEvent once and forwards it by action to the manager. It tells every
 * registered container when a drag starts, and empties the container set when the drag ends, so
 * containers must register again for the next drag.
 */
package unnamed

import android.view.DragEvent
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.`DragAndDropModifierOnDragListener$modifier$1`

internal class DragAndDropListener(
    owner: AndroidComposeView.f,
) : View.OnDragListener, DragAndDropRegistry {
    var callback: ThreeArgFunction<TransferData, DragSize, UnaryFunction<Any?, Unit>, Boolean>? = null

    val manager = RootDropTarget(IgnoreResultFunction.NULL_RESULT)
    val targets = CompactSet<NodeContainer>(0)
    val modifierListener = `DragAndDropModifierOnDragListener$modifier$1`(this)


    override fun registerTarget(nodeContainer: NodeContainer) {
        targets.add(nodeContainer)
    }

    override fun hasTarget(nodeContainer: NodeContainer): Boolean = nodeContainer in targets

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragEvent = DragEventWrapper(event)
        var consume = false
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                consume = manager.onDragStarted(dragEvent)
                // Containers are told only after the manager has decided whether it accepts the
                // drag, and their results do not change the return value.
                targets.forEach {
                    it.onStarted(dragEvent)
                }

            }

            DragEvent.ACTION_DRAG_ENTERED -> manager.onDragEntered(dragEvent)
            DragEvent.ACTION_DRAG_LOCATION -> manager.onDragMoved(dragEvent)
            DragEvent.ACTION_DRAG_EXITED -> manager.onDragExited(dragEvent)
            DragEvent.ACTION_DROP -> consume = manager.onDrop(dragEvent)
            DragEvent.ACTION_DRAG_ENDED -> {
                manager.onDragEnded(dragEvent)
                targets.clear()
            }
        }
        // True only for a start or a drop that the manager accepted; entered, location, exited and
        // ended always return false.
        return consume
    }
}
