package unnamed

/**
 * Bound to the app component's core module, which CoreDependencyConsumerProvider hands it.
 */
class CoreDependencyConsumer(@JvmField val coreModule: CoreModule)
