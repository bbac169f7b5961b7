/*
 * Declares a resolver that maps a KotlinType to a Resolution and reports whether it is enabled.
 */
package unnamed

interface Resolver {

    fun resolve(type: KotlinType): Resolution

    fun isEnabled(): Boolean
}
