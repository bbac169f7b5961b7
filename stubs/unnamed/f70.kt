// Stand-in for kotlinx-coroutines' internal closed marker (a Symbol) under its short name; the served library keeps it internal.
package unnamed

/**
 * The closed marker that LockFreeLinkedListNode keeps as the next node of a closed list.
 */
object f70 {
    @JvmField
    val a: Any = Any()
}
