/*
 * Declares one method through which implementers supply a coroutine context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal interface CoroutineScopeProvider {
    fun getCoroutineContext(): CoroutineContext
}
