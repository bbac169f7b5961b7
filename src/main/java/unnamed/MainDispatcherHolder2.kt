package unnamed

object MainDispatcherHolder2 {
    val mainDispatcher: MainDispatcher

    init {
        // Both reads below have no further effect on the result.
        CoroutineProperties.value
        val fastServiceLoader = try {
            System.getProperty("kotlinx.coroutines.fast.service.loader")
        } catch (e: SecurityException) {
            null
        }
        if (fastServiceLoader != null) {
            fastServiceLoader.toBoolean()
        }
        val factories = MainFactoryLoader.factories().asSequence().toList()
        // The highest-priority factory wins, but create receives the full list.
        val factory = factories.maxByOrNull { it.priority() }
        var dispatcher: MainDispatcher? = null
        if (factory != null) {
            try {
                dispatcher = factory.create(factories)
            } catch (e: Throwable) {
                factory.hint()
            }
        }
        mainDispatcher = dispatcher
            ?: throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
    }
}
