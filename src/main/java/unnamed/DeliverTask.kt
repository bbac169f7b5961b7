/*
 * When run, resumes the held continuation with Unit.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

@OptIn(ExperimentalCoroutinesApi::class)
class DeliverTask(
    val source: CoroutineDispatcher,
    consumer: CancellableContinuation<Unit>
) : Runnable {
    val consumer: CancellableContinuation<Unit> = consumer

    override fun run() {
        // The with block makes consumer the receiver; resumption runs on the calling thread,
        // skipping a dispatch through source.
        with(consumer) { source.resumeUndispatched(Unit) }
    }
}
