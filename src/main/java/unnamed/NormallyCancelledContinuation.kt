/*
 * Exceptional completion marking a continuation as cancelled normally. If no cause is given, it
 * builds a CancellationException naming the continuation, and a one-time "resumed" flag is updated
 * atomically through a shared field updater.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletedExceptionally
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class NormallyCancelledContinuation(
    uCont: Continuation<*>,
    cause: Throwable?,
    handleCause: Boolean
) : CompletedExceptionally(cause ?: CancellationException("Continuation $uCont was cancelled normally"), handleCause) {
    /**
     * This must stay a volatile Int named "_resumed"; otherwise
     * AtomicIntegerFieldUpdater.newUpdater throws when the companion is initialised.
     */
    @Volatile
    private var _resumed = 0

    companion object {
        @JvmField
        val RESUMED_UPDATER: AtomicIntegerFieldUpdater<NormallyCancelledContinuation> = AtomicIntegerFieldUpdater.newUpdater(
            NormallyCancelledContinuation::class.java,
            "_resumed"
        )
    }
}
