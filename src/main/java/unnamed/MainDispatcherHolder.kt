package unnamed

// Uses the main dispatcher only when opted in through the system property
@JvmField
val mainDispatcher: MainDispatcherBase = run {
    val property = try {
        System.getProperty("kotlinx.coroutines.main.delay")
    } catch (e: SecurityException) {
        // A denied property read counts as unset, so the result falls back to
        // MissingMainDispatcher.
        null
    }
    // toBoolean is true only for "true", ignoring case.
    if (property != null && property.toBoolean()) {
        val dispatcher = DefaultDispatchers.dispatcher
        dispatcher.getImmediate()
        if (dispatcher !is MainDispatcherBase) MissingMainDispatcher else dispatcher
    } else {
        MissingMainDispatcher
    }
}
