/*
 * Looks up a scope's contributed descriptors, filtered by kind and name, and a classifier by name.
 */
package unnamed

interface ContributedScopeSource {
    fun getContributedDescriptors(kindFilter: DescriptorKindFilter = DescriptorKindFilter.ALL, nameFilter: (Name) -> Boolean = MemberScope.ALL_NAME_FILTER): Collection<ViewElement>
    fun getContributedClassifier(name: Name, location: LookupLocation): ColorData?
}
