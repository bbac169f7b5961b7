/*
 * A context that carries a Throwable next to a delegate context and passes every CoroutineContext
 * operation to the delegate.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ExceptionCoroutineContext(
    val delegate: CoroutineContext,
    val cause: Throwable
) : CoroutineContext {
    /**
     * plus returns the delegate's result, so the combined context no longer carries the cause.
     */
    override fun plus(context: CoroutineContext): CoroutineContext {
        return delegate.plus(context)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return delegate[key]
    }

    override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext.Element) -> R
    ): R {
        return delegate.fold(initial, operation)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return delegate.minusKey(key)
    }
}
