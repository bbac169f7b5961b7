package unnamed

class LazyAnnotationDescriptor(
    owner: AnnotationOwner,
    c: DescriptorContext 
) : AnnotationDescriptorBase(
    c,
    owner,
    BuiltinNames.Constants.deprecated
) {
    /**
     * The map is built on first access, not when the descriptor is constructed.
     */
    private val storage = c.components.storageManager.createLazyValue(DeprecatedAnnotationFactory)
    override val allValueArguments: Map<Name, ValueBase<*>> by storage

    private object DeprecatedAnnotationFactory : Lambda(0), NoArgFunction {
        override fun invoke(): Map<Name, ValueBase<*>> {
            val a = DeprecatedNames.name
            val b = StringLiteralValue("Deprecated in Java") as ValueBase<*>
            // A single argument, keyed by DeprecatedNames.name, holding the fixed text.
            return MapCapacity.mapOfPair(Pair2(a, b))
        }
    }

}
