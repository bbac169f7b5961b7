@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR", "USELESS_CAST")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.JobSupport

/**
 * The coroutine that owns a block run in place ([DataRepository.executeSuspended]): [tryResume]
 * completes it once with the block's outcome and gives the job's state after that.
 */
open class CoroutineOwner(context: CoroutineContext) : AbstractCoroutine<Any?>(context, true, true) {
    fun tryResume(state: Any?): Any? = (this as JobSupport).makeCompletingOnce(state)
}
