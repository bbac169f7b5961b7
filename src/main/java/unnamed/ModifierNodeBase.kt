package unnamed

/**
 * A chain node that can be attached to a layout node: whether it is ([isAttached]) and the
 * coordinator that places and draws it once it is (both [Element.NodeLink]'s). Written from [ModifierNodeUtils] and [NodeVisitor].
 */
open class ModifierNodeBase : Element.NodeLink()
