package unnamed

import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as TypeConstructorNode

interface SupertypeFilter {

    /** Filters the supertypes of the class [currentTypeConstructor].
     *
     * @param currentTypeConstructor - class type constructor to get super types of
     * @param superTypes - supertypes of [currentTypeConstructor]
     * @return the supertypes to use
     */
    fun filterSupertypes(
        currentTypeConstructor: TypeConstructorNode,
        superTypes: Collection<*>,
        lookup: SupertypeLookup,
        reporter: SupertypeReporter
    ): Collection<*>

    /**
     * Returns the given collection unfiltered and ignores lookup and reporter.
     */
    object NoOpSupertypeFilter : SupertypeFilter {

        override fun filterSupertypes(
            currentTypeConstructor: TypeConstructorNode,
            superTypes: Collection<*>,
            lookup: SupertypeLookup,
            reporter: SupertypeReporter
        ): Collection<*> {
            return superTypes
        }
    }
}

/** The supertypes of a type constructor, as the loop check walks them. */
typealias SupertypeLookup = (TypeConstructorNode) -> Iterable<*>

/** Told of each supertype that closes a loop. */
typealias SupertypeReporter = (Any?) -> Unit
