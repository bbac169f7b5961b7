package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own and only forwards to capture.
 */
class CancelCaptureCoroutine(private val capture: CancellableCapture) : suspend (CoroutineScope) -> Unit {
    /** The form that a launch takes it in (the continuation is the coroutine's own). */
    constructor(capture: CancellableCapture, completion: Continuation<*>?) : this(capture)

    suspend fun run() {
        capture.cancel()
    }

    override suspend fun invoke(scope: CoroutineScope) = run()
}
