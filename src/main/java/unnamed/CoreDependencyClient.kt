package unnamed

/**
 * Bound to the app component's core module, which CoreDependencyClientProvider hands it.
 */
class CoreDependencyClient(@JvmField val coreModule: CoreModule)
