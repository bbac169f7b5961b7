package unnamed

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Subclasses are CoroutineDispatchers that can also be shut down through Closeable.
 */
@OptIn(ExperimentalStdlibApi::class)
abstract class ClosableDispatcher : CoroutineDispatcher(), Closeable {
    companion object Key : AbstractCoroutineContextKey<CoroutineDispatcher, ClosableDispatcher>(CoroutineDispatcher.Key, ClosableDispatcherCast)
}

/** Casts a context element to a ClosableDispatcher, or null when it is another dispatcher. */
object ClosableDispatcherCast : (CoroutineContext.Element) -> ClosableDispatcher? {
    override fun invoke(element: CoroutineContext.Element): ClosableDispatcher? = element as? ClosableDispatcher
}
