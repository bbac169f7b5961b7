package unnamed

/** A key-to-value store of handlers, as [CallbackRegistry] keeps them. */
class ObjectPool3<K, V> : HashMap<K, V>()
