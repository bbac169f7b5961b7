/*
 * Base coroutine dispatcher that registers under ContinuationInterceptor.Key, wraps each
 * intercepted continuation in a DispatchedContinuation and sends work through the abstract
 * dispatch. get and minusKey accept either the plain interceptor key or an AbstractElementKey
 * whose base key matches, and use its safeCast to decide whether this instance is the requested
 * subtype. releaseInterceptedContinuation spins while the slot is claimed, then detaches any
 * reusable continuation found there.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/* Kotlin coroutine context base class for continuation dispatching */
abstract class ContinuationDispatcher : AbstractContextElement(ContinuationInterceptor.Key),
    ContinuationInterceptor {
    companion object {
        /**
         * Subtype key built on the interceptor key; SafeDispatcherCaster decides whether an
         * element counts as a ContinuationDispatcher.
         */
        @JvmField
        val DEFAULT_KEY = DispatcherKey(
            ContinuationInterceptor.Key,
            SafeDispatcherCaster
        )
    }

    class DispatcherKey(
        baseKey: CoroutineContext.Key<ContinuationInterceptor>,
        safeCast: (CoroutineContext.Element) -> ContinuationDispatcher?
    ) : AbstractElementKey<ContinuationInterceptor, ContinuationDispatcher>(baseKey, safeCast)

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation<T>(this, continuation)

    @Suppress("UNCHECKED_CAST")
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        /**
         * Example: with DEFAULT_KEY, its base key equals this.key, so the result is whatever
         * SafeDispatcherCaster returns for this, possibly null.
         */
        return if (key is AbstractElementKey<*, *>) {
            @Suppress("UNCHECKED_CAST")
            if (this.key === key || key.baseKey === this.key) {
                (key.safeCast(this) as? CoroutineContext.Element) as E?
            } else {
                null
            }
        } else {
            if (ContinuationInterceptor.Key === key) this as E else null
        }
    }

    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // Only continuations produced by interceptContinuation may be passed in; anything else
        // throws ClassCastException here.
        val continuation = continuation as DispatchedContinuation<*>
        // Wait while the reusable slot is being claimed, then release the continuation it holds.
        do {
            val updater = DispatchedContinuation.h
        } while (updater.get(continuation) === CoroutineSupport.CLAIMED_MARKER)
        val state = DispatchedContinuation.h.get(continuation)
        (state as? ReusableContinuation<*>)?.detachChild()
    }

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return if (key is AbstractElementKey<*, *>) {
            @Suppress("UNCHECKED_CAST")
            if (this.key === key || key.baseKey === this.key) {
                // A matching subtype key removes this element and leaves EmptyContext; if safeCast
                // returns null, the context stays unchanged.
                key.safeCast(this)?.let { EmptyContext } ?: this
            } else {
                this
            }
        } else {
            if (ContinuationInterceptor.Key === key) EmptyContext else this
        }
    }

    override fun toString(): String =
        "${javaClass.simpleName}@${with(LogUtils2) { this@ContinuationDispatcher.identityHex() }}"

    open fun dispatchTask(context: CoroutineContext, block: Runnable) {
        dispatch(context, block)
    }

    /**
     * Every dispatcher except Unconfined reports that it needs dispatch.
     */
    open fun needsDispatch(): Boolean = this !is Unconfined

    abstract fun dispatch(context: CoroutineContext, block: Runnable)
}
