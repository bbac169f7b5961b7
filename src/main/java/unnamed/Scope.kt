package unnamed

/**
 * The scope that holds a declaration (kotlin-reflect's member scope): the functions, variables, declarations and
 * classifiers found in it by name, and the names it knows.
 */
interface Scope {
    fun findFunctions(name: SimpleName, location: LookupLocation): Collection<*>

    fun functionNames(): Set<SimpleName>

    fun findVariables(name: SimpleName, location: LookupLocation): Collection<*>

    fun variableNames(): Set<SimpleName>

    fun findDeclarations(kindFilter: KindFilter, nameFilter: (SimpleName) -> Boolean): Collection<Declaration>

    /** Null where the scope cannot list them. */
    fun classifierNames(): Set<SimpleName>?

    fun findClassifier(name: SimpleName, location: LookupLocation): Classifier?

    /** The scope with nothing in it. */
    object Empty : Scope {
        override fun findFunctions(name: SimpleName, location: LookupLocation): Collection<*> = emptyList<Any?>()

        override fun functionNames(): Set<SimpleName> = emptySet()

        override fun findVariables(name: SimpleName, location: LookupLocation): Collection<*> = emptyList<Any?>()

        override fun variableNames(): Set<SimpleName> = emptySet()

        override fun findDeclarations(kindFilter: KindFilter, nameFilter: (SimpleName) -> Boolean): Collection<Declaration> = emptyList()

        override fun classifierNames(): Set<SimpleName> = emptySet()

        override fun findClassifier(name: SimpleName, location: LookupLocation): Classifier? = null

        override fun toString(): String = "Empty"
    }
}
