package unnamed

/**
 * footer and metadata may be null; items and status are always non-null.
 */
interface ItemCollection2 : zi1 {
    val items: List<xn4>
    val footer: lo2?
    val isEmpty: Boolean
    val status: z24
    val metadata: v64?
}
