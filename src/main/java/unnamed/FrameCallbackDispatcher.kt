/*
 * Runs frameTimeConsumer with the frame time and resumes the continuation with its value, or with
 * whatever it throws.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

class FrameCallbackDispatcher<R>(
    val continuation: CancellableContinuation<R>,
    val frameTimeConsumer: (Long) -> R,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(
            result = runCatching {
                frameTimeConsumer.invoke(frameTimeNanos)
            },
        )
    }
}
