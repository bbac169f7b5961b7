package unnamed

/** An extension's named store of values (the lifecycle's timestamps and the identity flags). */
interface ExtensionStore
