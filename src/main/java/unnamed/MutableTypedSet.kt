/*
 * Read-only Set extended with typed add and remove operations, each reporting a TypedResult.
 */
package unnamed

interface MutableTypedSet<E> : Set<E>{
    fun addTyped(element: TypedEntries.TypeEntry): TypedResult
    fun removeTyped(element: E): TypedResult
}
