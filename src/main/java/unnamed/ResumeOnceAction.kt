package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeOnceAction(private val continuation: Continuation<Unit>) : Function1<Throwable?, Unit> {
    /**
     * The cause is ignored, so cancellation and normal completion resume the same way.
     */
    override operator fun invoke(cause: Throwable?) {
        // Only the first action to flip the shared flag resumes its continuation
        if (ResumeGuard.resumed.compareAndSet(false, true)) {
            continuation.resume(Unit)
        }
    }
}
