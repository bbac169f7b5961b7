package unnamed

import java.io.Closeable

/**
 * Subclasses are TaskDispatchers that can also be shut down through Closeable.
 */
abstract class ClosableDispatcher : TaskDispatcher(), Closeable {
    companion object Key : TypedContextKey<TaskDispatcher, ClosableDispatcher>(TaskDispatcher.Key, ClosableDispatcherCast)
}
