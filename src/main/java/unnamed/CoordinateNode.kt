package unnamed

/** A node of the layout tree placed in its parent's coordinates. */
interface CoordinateNode {
    /** The parent's coordinates; null at the root. */
    fun parentCoordinates(): CoordinateNode?
}

/** A laid-out node with its size, packed as width in the high and height in the low 32 bits. */
interface SizedNode {
    val packedSize: Long

    /** The node that holds this one; null at the root. */
    fun parentNode(): CoordinateNode?
}

/** Coordinates that another node wraps from outside (its outer node, null at the outermost). */
interface WrappingCoordinateNode : CoordinateNode {
    val outerNode: WrappingCoordinateNode?

    /** The bounds of [node] in this node's coordinates, clipped to them when [clipBounds]. */
    fun localBoundsOf(node: SizedNode, clipBounds: Boolean): FloatRect
}
