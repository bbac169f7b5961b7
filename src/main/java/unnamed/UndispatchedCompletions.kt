@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.updateUndispatchedCompletion

/** The undispatched coroutine that a resumed continuation completes into (kotlinx-coroutines' own). */
internal object UndispatchedCompletions {
    /**
     * Tells the undispatched coroutine under [delegate], if any, that [oldValue] was installed for
     * [context], so that it restores the thread context itself when it completes.
     */
    @JvmStatic
    fun prepareUndispatched(delegate: Continuation<*>, context: CoroutineContext, oldValue: Any?): Update? =
        delegate.updateUndispatchedCompletion(context, oldValue)?.let { Update(it) }

    class Update(private val coroutine: UndispatchedCoroutine<*>) {
        /** True when the caller is to restore the thread context now. */
        fun clearThreadContext(): Boolean = coroutine.clearThreadContext()
    }
}
