package unnamed

/**
 * A member scope as AbstractMemberScope answers it (kotlin-reflect's MemberScope): what it contributes by name
 * and kind, and the names that it knows (null where it cannot list them).
 */
interface MemberScopeContract {
    fun getContributedFunctions(name: DeclarationName, location: LookupSite): Collection<*>

    fun getContributedVariables(name: DeclarationName, location: LookupSite): Collection<*>

    fun getContributedDescriptors(kindFilter: KindFilter, nameFilter: (DeclarationName) -> Boolean): Collection<ViewElement>

    fun getFunctionNames(): Set<DeclarationName>

    fun getVariableNames(): Set<DeclarationName>

    fun getClassifierNames(): Set<DeclarationName>?

    fun getContributedClassifier(name: DeclarationName, location: LookupSite): ColorData?
}
