/*
 * Keeps a tree of NodeState entries under a NodeMatcher root. pushPath adds a path of NodeLink
 * elements and records time on each node it touches. evaluate prepares the root, runs every child
 * through a main pass and then a final pass, cleans up, and reports whether any pass returned
 * true.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

class MatchTracker(
    context: RootScope,
) {

    private val context: Scope = context

    private val nodes = NodeMatcher()

    fun pushPath(time: Long, path: GameGourmet) {
        var stack: NodeMatcher = nodes
        var first = true
        for (i in 0 until path.size) {
            // Each element is cast to Element.NodeLink, so a path holding anything else throws.
            val link = path[i] as Element.NodeLink
            if (first) {
                val children = stack.children
                var fn: NodeState? = null
                for (j in 0 until children.size) {
                    val candidate = children.content[j] as NodeState
                    if (candidate.link == link) {
                        fn = candidate
                        break
                    }
                }
                if (fn != null) {
                    fn.hit = true
                    fn.pointerIds.add(time)
                    stack = fn
                    continue
                } else {
                    // After the first miss, lookup stops and every remaining link gets a new node.
                    // For an existing A→B and a path A, C, D, node A is reused and C and D are
                    // added beneath it.
                    first = false
                }
            }
            val node = NodeState(link)
            node.pointerIds.add(time)
            stack.children.add(node)
            stack = node
        }
    }

    fun evaluate(s: ExpenseMatcher, isEnd: Boolean): Boolean {
        var stack = nodes
        val succeeded = stack.prepare(s.changes, context, s, isEnd)
        if (!succeeded) {
            return false
        }

        // Every child is dispatched; the results are combined without short-circuiting.
        val children = stack.children
        var prevFalised = false
        for (i in 0 until children.size) {
            prevFalised = (children.content[i] as NodeState).dispatchMainPass(s, isEnd) || prevFalised
        }

        var thisFailed = false
        for (i in 0 until children.size) {
            thisFailed = (children.content[i] as NodeState).dispatchFinalPass(s) || thisFailed
        }

        stack.cleanUp(s)

        return prevFalised || thisFailed
    }
}
