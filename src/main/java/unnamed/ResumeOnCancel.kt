/*
 * Resumes the captured continuation with Unit for any Throwable or null it receives, so the
 * waiting coroutine continues.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ResumeOnCancel(
    continuation: CancellableContinuation<Unit>
) : UnaryFunction<Throwable?, Unit> {
    val continuation: CancellableContinuation<Unit> = continuation

    override fun invoke(p1: Throwable?) {
        continuation.resume(Unit)
    }
}
