package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory
import java.util.ServiceLoader

/** The Main dispatcher factories that the class path declares as services. */
@OptIn(InternalCoroutinesApi::class)
object MainFactoryLoader {
    fun factories(): Iterator<MainDispatcherFactory> =
        ServiceLoader.load(MainDispatcherFactory::class.java, MainDispatcherFactory::class.java.classLoader).iterator()
}
