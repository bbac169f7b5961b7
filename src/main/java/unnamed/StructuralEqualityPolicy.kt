package unnamed

object StructuralEqualityPolicy : Flow2<Any?> {
    /**
     * Uses equals, so separate but equal objects match, and null matches only null.
     */
    override fun areEquivalent(a: Any?, b: Any?): Boolean = a == b
    override fun toString(): String = "StructuralEqualityPolicy"
}
