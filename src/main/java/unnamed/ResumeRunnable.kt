/*
 * Runnable that completes the continuation's resumption with Unit through the given dispatcher.
 */
package unnamed

class ResumeRunnable(
    continuation: CancellableContinuationImpl<Unit>,
    val dispatcher: ResumeDispatcher
) : Runnable {
    val continuation: CancellableContinuation<Unit> = continuation

    override fun run() {
        continuation.completeResume(dispatcher, Unit)
    }
}
