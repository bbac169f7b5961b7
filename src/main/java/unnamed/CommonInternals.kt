package unnamed

/**
 * Markers shared by the flow operators: NO_RESULT_MARKER stands for "no initial value given".
 */
object CommonInternals {
    @JvmField
    val NO_RESULT_MARKER = Any()

    /** The owner of the layout node [node]; it must be attached. */
    internal fun requireOwner(node: LayoutItem): LayoutOwner =
        checkNotNull(node.owner) { "LayoutNode should be attached to an owner" }
}
