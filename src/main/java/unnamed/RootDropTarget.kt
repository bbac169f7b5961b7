package unnamed

/**
 * The root of the drop targets: at a drag's start it asks its start function for the target that takes
 * the drag, and passes the drag's later events to that target, until the drag ends.
 */
class RootDropTarget(private val onStart: (DragEventWrapper?) -> Any?) {
    private var target: Any? = null
    var entered: Boolean = false
        private set

    /** Whether a target takes the drag. */
    fun onDragStarted(event: DragEventWrapper): Boolean {
        target = onStart(event)
        return target != null
    }

    fun onDragEntered(event: DragEventWrapper) {
        entered = target != null
    }

    fun onDragMoved(event: DragEventWrapper) {
    }

    fun onDragExited(event: DragEventWrapper) {
        entered = false
    }

    /** Whether the drop was taken: only by a target that took the drag and that the drag is over. */
    fun onDrop(event: DragEventWrapper): Boolean = target != null && entered

    fun onDragEnded(event: DragEventWrapper) {
        target = null
        entered = false
    }
}
