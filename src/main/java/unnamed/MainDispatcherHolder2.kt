/*
 * Builds the Main coroutine dispatcher once, when the object is first used. It loads all available
 * factories, picks the one with the highest loadPriority and asks it to create the dispatcher. Any
 * failure is thrown during initialization, so the first access to mainDispatcher fails and never
 * yields null.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
object MainDispatcherHolder2 {
    @JvmField
    val mainDispatcher: MainCoroutineDispatcher

    init {
        // The read below has no further effect on the result.
        val fastServiceLoader = try {
            System.getProperty("kotlinx.coroutines.fast.service.loader")
        } catch (e: SecurityException) {
            null
        }
        if (fastServiceLoader != null) {
            fastServiceLoader.toBoolean()
        }
        // toList materializes the loaded factories so the same list can be searched and also
        // passed on.
        val factories = MainFactoryLoader.factories().asSequence().toList()
        // The highest-priority factory wins, but createDispatcher receives the full list.
        val factory = factories.maxByOrNull { it.loadPriority }
        var dispatcher: MainCoroutineDispatcher? = null
        if (factory != null) {
            try {
                dispatcher = factory.createDispatcher(factories)
            } catch (e: Throwable) {
                // When the factory offers a hint, it is appended to the error message after a
                // period.
                val hint = factory.hintOnError()
                throw IllegalStateException("Failed to create the Main dispatcher" + (hint?.let { ". $it" } ?: ""), e)
            }
        }
        mainDispatcher = dispatcher
            ?: throw IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'")
    }
}
