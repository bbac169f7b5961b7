package unnamed

import kotlin.Result

/** Resumes a waiting receive with an [AbstractChannel]'s final state: its value, or its [Closed] failure. */
class ResumeReceiver<T>(private val cont: AbstractChannel.ReceiveContinuation<T>) {
    @Suppress("UNCHECKED_CAST")
    fun invoke(state: Any?) {
        if (state is Closed) {
            cont.resumeWith(Result.failure(state.cause))
        } else {
            cont.resumeWith(Result.success(AppUtils.unwrapContinuation(state) as T))
        }
    }
}
