/*
 * Predicate that is true when a node's source is a StatefulSource; INSTANCE gives one shared copy.
 */
package unnamed

internal class StatefulSourceChecker : (SourceNode) -> Boolean {
    override fun invoke(node: SourceNode): Boolean {
        return node.source() is StatefulSource
    }

    companion object {
        val INSTANCE = StatefulSourceChecker()
    }
}
