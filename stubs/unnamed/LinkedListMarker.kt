// Stand-in for kotlinx-coroutines' internal closed marker (a Symbol, its ConcurrentLinkedList's CLOSED); the served library keeps it private.
package unnamed

/**
 * The closed marker that LockFreeLinkedListNode keeps as the next node of a closed list.
 */
object LinkedListMarker {
    @JvmField
    val CLOSED: Any = Any()
}
