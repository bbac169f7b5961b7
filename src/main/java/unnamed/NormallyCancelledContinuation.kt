package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class NormallyCancelledContinuation(
    uCont: qn0<*>,
    cause: Throwable?,
    handleCause: Boolean
) : we0(cause ?: CancellationException("Continuation $uCont was cancelled normally"), handleCause) {
    /**
     * Changed only through RESUMED_UPDATER, which needs a volatile Int with this exact name.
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
