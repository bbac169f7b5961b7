package unnamed

/**
 * An action that can be taken as a node is traversed.
 */
enum class TraversalAction {
    /**
     * Continues the traversal.
     */
    ContinueTraversal,

    /**
     * Skips the subtree rooted at the node currently being visited and continues the traversal.
     */
    SkipSubtreeAndContinueTraversal,

    /**
     * Cancels the traversal.
     */
    CancelTraversal
 }
