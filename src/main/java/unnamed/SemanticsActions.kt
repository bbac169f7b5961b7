package unnamed

/** The keys of the semantics actions that a node may offer. */
object SemanticsActions {
    /** Sets the node's text. */
    @JvmField
    val SetText: Any = "SetText"
}
