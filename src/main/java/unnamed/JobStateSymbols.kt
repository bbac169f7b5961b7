@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState

/** A job's state markers as kotlinx-coroutines' job gives them. */
object JobStateSymbols {
    /** The state of a job that completes once its children do. */
    @JvmField
    val completingWaitingChildren: Any = COMPLETING_WAITING_CHILDREN

    /** The value of a completed state, out of its wrapper for an incomplete one. */
    @JvmStatic
    fun unwrapContinuation(state: Any?): Any? = state.unboxState()
}
