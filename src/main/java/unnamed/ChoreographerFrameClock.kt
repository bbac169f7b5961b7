/*
 * Suspends until the next Choreographer frame, then resumes with onFrame's result for that frame's
 * time; FrameCallbackRemover unposts the callback if the coroutine is cancelled first.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

object ChoreographerFrameClock : TickMapperElement {

    @JvmField
    val choreographer: Choreographer =
        runBlocking(Dispatchers.Main.immediate) {
            Choreographer.getInstance()
        }

    override suspend fun <R> mapLatestLong(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine { cont ->
            val callback = FrameCallbackDispatcher(
                continuation = cont,
                frameTimeConsumer = onFrame,
            )
            choreographer.postFrameCallback(callback)
            cont.invokeOnCancellation(FrameCallbackRemover(callback))
        }
}
