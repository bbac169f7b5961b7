/*
 * Coroutine context element whose default key is the nested Key2, so implementations share one
 * context slot.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineKeyedElement : CoroutineContext.Element {

    override val key: CoroutineContext.Key<*> get() = Key2

    object Key2 : CoroutineContext.Key<CoroutineKeyedElement>
}
