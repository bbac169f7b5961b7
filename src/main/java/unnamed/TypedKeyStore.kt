/*
 * Store whose typed keys tie each lookup to a result type; the empty instance returns null for
 * every key.
 */
package unnamed

abstract class TypedKeyStore {

    interface TypedKey<T>

    val store: LinkedHashMap<Any, Any?> = LinkedHashMap()

    abstract operator fun <T> get(key: TypedKey<T>): T?

    object EmptyTypedKeyStore : TypedKeyStore() {
        override fun <T> get(key: TypedKey<T>): T? = null
    }
}
