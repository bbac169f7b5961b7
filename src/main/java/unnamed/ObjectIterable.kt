/*
 * Iterable whose every iterator is a new GroupIterator over source and scope.
 */
package unnamed

class ObjectIterable(
    val source: GroupTable,
    val scope: NodeTree
) : Iterable<Any?> {

    override fun iterator(): Iterator<Any?> {
        return GroupIterator(source, scope)
    }
}
