/*
 * Scope coroutine whose reaction to a failing child depends on the type of the cause.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.internal.ScopeCoroutine

internal class ChildCancellingCoroutine<T>(
    uCont: Continuation<T>,
    context: CoroutineContext,
) : ScopeCoroutine<T>(context, uCont) {

    override fun childCancelled(cause: Throwable): Boolean {
        // A ChildCancelledException is reported as handled and this coroutine keeps running; any
        // other cause cancels it through cancelCoroutine.
        if (cause is ChildCancelledException) return true
        return cancelCoroutine(cause)
    }
}
