package unnamed

import kotlin.coroutines.CoroutineContext

/** The context element as a [ContinuationDispatcher], or null when it is another interceptor. */
object SafeDispatcherCaster : (CoroutineContext.Element) -> ContinuationDispatcher? {
    override fun invoke(element: CoroutineContext.Element): ContinuationDispatcher? = element as? ContinuationDispatcher
}
