/*
 * A TypedKeyStore that starts with every entry of another store put into its own, and reads values
 * by typed key through an unchecked cast.
 */
package unnamed

class MutableExtras : TypedKeyStore {
    /**
     * The Int argument is ignored, and the store starts from the empty store.
     */
    constructor(i: Int) : this(TypedKeyStore.EmptyTypedKeyStore) { }

    constructor(initialExtras: TypedKeyStore) : super() {
        store.putAll(initialExtras.store)
    }

    override fun <T> get(key: TypedKey<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return store[key] as T
    }
}
