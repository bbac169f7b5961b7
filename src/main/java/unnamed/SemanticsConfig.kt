package unnamed

/** A node's semantics: its properties and actions by key, and whether its children's merge into it. */
class SemanticsConfig {
    var isMergingSemantics: Boolean = false
    val props: MutableMap<Any, Any?> = LinkedHashMap()
}
