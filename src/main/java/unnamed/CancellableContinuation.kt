/*
 * Declares a continuation that can be cancelled, resumed with a handler that runs on cancellation,
 * or resumed in two steps through tryResume and completeResume with a token.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher

public interface CancellableContinuation<in T> : Continuation<T> {

    public fun tryResume(value: T, onCancellation: ((cause: Throwable) -> Unit)?): Any?

    public fun completeResume(token: Any)

    public fun resume(value: T, onCancellation: ((cause: Throwable) -> Unit)?)

    public fun invokeOnCancellation(handler: ((cause: Throwable?) -> Unit))

    public fun cancel(cause: Throwable?): Boolean

    public fun CoroutineDispatcher.resumeUndispatched(value: Unit)
}
