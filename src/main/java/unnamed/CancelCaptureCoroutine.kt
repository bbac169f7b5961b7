package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own and only forwards to capture.
 */
class CancelCaptureCoroutine(private val capture: rl7) : suspend (CoroutineScope) -> Unit {
    /** The form that a launch takes it in (the continuation is the coroutine's own). */
    constructor(capture: rl7, completion: Continuation<*>?) : this(capture)

    suspend fun run() {
        capture.b()
    }

    override suspend fun invoke(scope: CoroutineScope) = run()
}
