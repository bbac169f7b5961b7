/*
 * Gives a member scope default answers: every lookup returns an empty collection or null. The
 * function and variable name sets are derived by filtering getContributedDescriptors, so a
 * subclass that overrides only that method gets matching name sets.
 */
package unnamed

abstract class AbstractMemberScope : MemberScopeContract {
    override fun getContributedFunctions(name: DeclarationName, location: LookupSite): Collection<*> = emptyList<Any?>()

    override fun getContributedVariables(name: DeclarationName, location: LookupSite): Collection<*> = emptyList<Any?>()

    override fun getContributedDescriptors(kindFilter: KindFilter, nameFilter: (DeclarationName) -> Boolean): Collection<ViewElement> = emptyList()

    /**
     * Keeps only entries that are FunctionController instances and collects their names into a
     * set, so duplicate names collapse into one.
     */
    override fun getFunctionNames(): Set<DeclarationName> = getContributedDescriptors(KindFilter.FUNCTIONS, TruePredicate.instance).flatMapTo(mutableSetOf<DeclarationName>()) {
        if (it is FunctionController) setOf(it.name) else emptySet()
    }

    override fun getVariableNames(): Set<DeclarationName> = getContributedDescriptors(KindFilter.VARIABLES, TruePredicate.instance).flatMapTo(mutableSetOf<DeclarationName>()) {
        if (it is FunctionController) setOf(it.name) else emptySet()
    }

    override fun getClassifierNames(): Set<DeclarationName>? = null

    override fun getContributedClassifier(name: DeclarationName, location: LookupSite): ColorData? = null
}
