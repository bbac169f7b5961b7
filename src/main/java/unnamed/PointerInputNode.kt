package unnamed

/** A chain node that handles pointer input: [NodeState] hands it its pointers' changes in each pass. */
interface PointerInputNode {
    fun onPointerEvent(changes: List<PointerChange>, pass: PointerPass)
}
