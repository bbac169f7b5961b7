/*
 * Coroutine base whose uncaught failures are passed to the context's exception handling through
 * handleCoroutineException. Returning true marks each failure as handled, so it is not reported
 * again.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

@OptIn(InternalCoroutinesApi::class)
open class ErrorLoggingTask(context: CoroutineContext, active: Boolean) : AbstractCoroutine<Unit>(context, true, active) {

    final override fun handleJobException(exception: Throwable) : Boolean {
        handleCoroutineException(context, exception)
        return true
    }

}
