/*
 * Declares hooks that supply extra constructors, nested classes, functions by name and fields for
 * a ClassDescriptor, each as an untyped collection. NoOpClassContributor implements all of them so
 * that nothing is contributed.
 */
package unnamed

interface ClassContributor {
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<*>

    fun getNestedClasses(
        classDescriptor: ClassDescriptor
    ): Collection<*>

    fun getFunctions(
        name: Name,
        classDescriptor: ClassDescriptor
    ): Collection<*>

    fun getAdditionalFields(
        classDescriptor: ClassDescriptor
    ): Collection<*>

    /**
     * Stateless singleton whose methods all return an empty list, so callers can iterate the
     * results without null checks.
     */
    object NoOpClassContributor : ClassContributor {
        override fun getConstructors(
            classDescriptor: ClassDescriptor
        ): Collection<*> {
            return emptyList<Any>()
        }

        override fun getNestedClasses(
            classDescriptor: ClassDescriptor
        ): Collection<*> {
            return emptyList<Any>()
        }

        override fun getFunctions(
            name: Name,
            classDescriptor: ClassDescriptor
        ): Collection<*> {
            return emptyList<Any>()
        }

        override fun getAdditionalFields(
            classDescriptor: ClassDescriptor
        ): Collection<*> {
            return emptyList<Any>()
        }
    }
}
