package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * Hands its completion state to the delegate at most once: before the caller has suspended it is only
 * marked as resumed, afterwards the state is dispatched to the intercepted delegate; a further resume throws.
 */
class ResumeOnceContinuation<T>(delegate: Continuation<T>, resumeMode: ResumeMode) :
    ResumableBase<T>(delegate, resumeMode) {

    companion object {
        @JvmField
        val decisionUpdater: AtomicIntegerFieldUpdater<ResumeOnceContinuation<*>> =
            AtomicIntegerFieldUpdater.newUpdater(ResumeOnceContinuation::class.java, "_decision")

        private const val UNDECIDED = 0
        private const val SUSPENDED = 1
        private const val RESUMED = 2
    }

    @Volatile
    private var _decision = UNDECIDED

    override fun resumeWith(state: Any?) {
        tryResume(state)
    }

    override fun tryResume(state: Any?) {
        while (true) {
            // A failed compareAndSet means the decision changed concurrently, so the loop reads it
            // again.
            when (decisionUpdater.get(this)) {
                // If it resumes before suspension, only the decision is recorded and nothing is
                // dispatched here.
                UNDECIDED -> if (decisionUpdater.compareAndSet(this, UNDECIDED, RESUMED)) return
                SUSPENDED -> {
                    // The caller has already suspended, so the result goes through the intercepted
                    // delegate.
                    dispatchResume(delegate.intercepted(), toResult(state), null)
                    return
                }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }
}
