package unnamed

/**
 * A chain node that can be attached to a layout node: whether it is ([isAttached]) and the
 * coordinator that places and draws it once it is. Written from [ModifierNodeUtils] and [NodeVisitor].
 */
open class ModifierNodeBase : Element.NodeLink() {
    @JvmField
    var isAttached: Boolean = false

    @JvmField
    var coordinator: NodeCoordinator? = null
}
