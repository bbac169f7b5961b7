/*
 * A coroutine context element that carries one mutable boolean flag, found through its companion
 * Key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class FlagElement : AbstractContextElement(FlagElement.Key) {
    companion object Key :
        CoroutineContext.Key<FlagElement>

    var flag = false
}
