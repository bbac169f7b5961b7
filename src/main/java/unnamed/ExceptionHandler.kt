/*
 * Declares a coroutine context element that handles exceptions, with a shared Key instance for
 * finding it in a context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ExceptionHandler : CoroutineContext.Element {

    class Key : CoroutineContext.Key<ExceptionHandler> {
        companion object {
            val KEY = Key()
        }
    }

    fun handleException(context: CoroutineContext, exception: Throwable)
}
