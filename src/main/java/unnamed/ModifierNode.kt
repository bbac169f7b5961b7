package unnamed

/**
 * A node of a modifier chain as [ModifierNodeUtils] updates it: whether its drawing is stale
 * ([isDirty]), the chain node it is ([node]) and what it does when asked to refresh. Written from its
 * callers.
 */
interface ModifierNode {
    var isDirty: Boolean

    fun node(): ModifierNodeBase

    fun refresh()
}
