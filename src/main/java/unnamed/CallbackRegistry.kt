/*
 * Pairs a lock field with a pool of RegistryEntry values keyed by RegistryKey.
 */
package unnamed

class CallbackRegistry {
    @JvmField val lock = AsyncArraysKt()
    @JvmField val globalHandlers = ObjectPool3<RegistryKey, RegistryEntry>()
}
