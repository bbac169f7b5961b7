package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

class LaunchBlockCoroutine(
    parentContext: CoroutineContext,
    block: suspend CoroutineScopeProvider.() -> Unit
) : AbstractCoroutine(parentContext, false) {

    /**
     * Created unintercepted with this as receiver and completion; interception happens only when
     * started.
     */
    private val continuation = block.createCoroutineUnintercepted(this, this)

    // starts the block; a failure while starting completes this coroutine exceptionally
    override fun onCancelled() {
        try {
            continuation.intercepted().safeResumeOrThrow(Unit, null)
        } catch (e: Throwable) {
            resumeWith(Result.failure(e))
            // Rethrown after completing this coroutine, so the starting caller also sees the
            // failure.
            throw e
        }
    }
}
