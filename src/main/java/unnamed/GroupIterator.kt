/*
 * Walks a node tree's children in order, wrapping each one. A SourceLocation becomes a
 * GroupIterable with the parent's level, a nested NodeTree becomes an ObjectIterable, and anything
 * else goes to ErrorReporter.fail.
 */
package unnamed

/**
 * Read-only iterator over the children of [groups].
 */
class GroupIterator(val parent: GroupParent, val groups: NodeTree) : MutableIterator<Any?> {
    val level = parent.level
    var position = 0

    override fun next(): Any? {
        return when (val result = groups.children?.get(position++)) {
            is SourceLocation -> GroupIterable(result.location, level, parent)
            is NodeTree -> ObjectIterable(parent, result)
            else -> ErrorReporter.fail("Unexpected group information structure")
        }
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * A null children list counts as empty. next reads by index without its own bounds check, so
     * callers must check hasNext first.
     */
    override fun hasNext(): Boolean = groups.children?.let { position < it.size } == true
}
