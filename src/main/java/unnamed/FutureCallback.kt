/*
 * Passes a completion cause on to a held future: null requires it already done, cancellation
 * cancels it, other errors complete it exceptionally.
 */
package unnamed

import java.util.concurrent.CancellationException

class FutureCallback(private val deferred: FutureHolder<Any?>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (cause == null) {
            require(deferred.future.isDone)
        } else if (cause is CancellationException) {
            deferred.future.cancel(true)
        } else {
            deferred.future.completeExceptionally(cause.cause ?: cause)
        }
    }
}
