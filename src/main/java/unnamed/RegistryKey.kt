package unnamed

/** The key that a [CallbackRegistry] files a handler under. */
interface RegistryKey
