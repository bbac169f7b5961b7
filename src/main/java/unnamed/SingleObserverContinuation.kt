/*
 * Bridges an RxJava Single to a coroutine: success resumes the continuation with the item, and an
 * error resumes it with the exception.
 */
package unnamed

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class SingleObserverContinuation<T : Any> (
    val continuation: CancellableContinuation<T>
) : SingleObserver<T> {
    override fun onSubscribe(disposable: Disposable) {
        // Cancelling the coroutine hands the subscription to DisposableHandler.
        continuation.invokeOnCancellation(DisposableHandler(disposable))
    }

    override fun onSuccess(item: T) {
        continuation.resume(item)
    }

    override fun onError(throwable: Throwable) {
        continuation.resumeWithException(throwable)
    }
}
