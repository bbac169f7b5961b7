/*
 * Completes a future held in a CompletableHolder from a completion callback: a
 * CancellationException cancels it, any other throwable fails it with that error, and null sets it
 * to the supplier's current value. attempted is set on every path, but tag, future and
 * cancellation are cleared only when the delegate accepts the outcome.
 */
package unnamed

import java.util.concurrent.CancellationException

class FutureCompletionAction(
    private val deferred: CompletableHolder<Any>,
    private val supplier: Provider2<Any>
) : (Throwable?) -> Unit {

    override fun invoke(p: Throwable?) {
        val error = p
        val holder = deferred
        if (error != null) {
            if (error is CancellationException) {
                holder.attempted = true
                val future = holder.future
                if (future != null && future.delegate.cancel(true)) {
                    holder.tag = null
                    holder.future = null
                    holder.cancellation = null
                }
            } else {
                holder.attempted = true
                val future = holder.future
                if (future != null && future.delegate.setException(error)) {
                    holder.tag = null
                    holder.future = null
                    holder.cancellation = null
                }
            }
        } else {
            // The supplier is read only on this success path, so it is not touched when the
            // callback reports an error.
            val result = supplier.value
            holder.attempted = true
            val future = holder.future
            if (future != null && future.delegate.set(result)) {
                holder.tag = null
                holder.future = null
                holder.cancellation = null
            }
        }
    }
}
