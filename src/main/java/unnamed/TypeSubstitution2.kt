/*
 * Base class for type substitutions in which get must be supplied and the other hooks have
 * defaults: not empty, not identity, and annotations and top-level types returned unchanged.
 */
package unnamed

abstract class TypeSubstitution2 {
    open fun isEmpty(): Boolean {
        return false
    }

    open fun isIdentity(): Boolean {
        return false
    }

    abstract operator fun get(key: KotlinType): TypedConfig?
    open fun filterAnnotations(annotations: Annotations): Annotations {
        return annotations
    }

    /**
     * Checks identity against the shared EMPTY singleton. This differs from isEmpty, which
     * subclasses may override; EMPTY satisfies both.
     */
    open fun isEmptySubstitution(): Boolean {
        return this === Companion.EMPTY
    }

    open fun approximateTopLevel(topLevelType: KotlinType, position: DataSource2): KotlinType {
        return topLevelType
    }

    companion object {
        /**
         * Shared instance whose lookup returns null for every type.
         */
        @JvmField
        val EMPTY: TypeSubstitution2 = object : TypeSubstitution2() {
            override fun toString(): String {
                return "Empty TypeSubstitution"
            }

            override fun get(key: KotlinType): TypedConfig? {
                return null
            }

            override fun isEmpty(): Boolean {
                return true
            }
        }
    }
}
