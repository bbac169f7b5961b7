package unnamed

/** A handler that a [CallbackRegistry] keeps. */
interface RegistryEntry
