package unnamed

import kotlinx.coroutines.flow.internal.ChildCancelledException

class ChildCancellingCoroutine<T>(
    uCont: Continuation2,
    context: ExecutionContext,
) : ScopedCoroutine<T>(uCont, context) {

    /**
     * A ChildCancelledException is absorbed; any other cause cancels this coroutine.
     */
    override fun childCancelled(cause: Throwable): Boolean {
        if (cause is ChildCancelledException) return true
        return cancelImpl(cause)
    }
}
