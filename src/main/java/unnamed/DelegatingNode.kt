package unnamed

/** A focus target in a modifier chain, in its focus state ([state], read through [focusState]). */
open class DelegatingNode : ModifierNodeBase() {
    var state = WindowFocusState.Inactive

    fun focusState(): WindowFocusState = state
}

/** A chain node that hands its kinds to the nodes it delegates to. */
open class DelegatingElementNode : ModifierNodeBase()

/** A chain node that gives its layout node semantics. */
interface SemanticsNode

/** A chain node told of its coordinates each time its layout node is placed anew. */
interface GlobalPositionNode {
    fun onPositioned(coordinates: NodeCoordinator)
}

/** [GlobalPositionNode], as the position walk names it. */
typealias PositionAwareNode = GlobalPositionNode
