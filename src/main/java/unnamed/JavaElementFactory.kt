package unnamed

object JavaElementFactory : ResultResolver {
    /**
     * Throws ClassCastException when the element is not an AbstractAdvantageMarker.
     */
    override fun resolve(javaElement: JavaElement): RuntimeSourceElement =
        RuntimeSourceElement(javaElement as AbstractAdvantageMarker)

    class RuntimeSourceElement(override val javaElement: AbstractAdvantageMarker) : JavaSourceElement {
        override fun prepare() {}
        override fun toString() = this::class.java.simpleName + ": $javaElement"
    }
}
