@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlinx.coroutines.CancellableContinuationImpl

internal class CancelHandler(
    val continuation: CancellableContinuationImpl<*>
) : AbstractBaseDescriptor() {
    override val onCancelling get() = true

    override fun invoke(cause: Throwable?) = handle(cause)

    fun handle(cause: Throwable?) {
        val state = job
        val cont = continuation
        // Computed once so that cancel() receives the cause that the parent job gives. The
        // hand-over of the cause to a claimed reusable continuation and the detach are inside the
        // continuation (its private members); cancel() is the public member that cancels it and
        // detaches a non-reusable one.
        val token = cont.getContinuationCancellationCause(state)
        cont.cancel(token)
    }
}
