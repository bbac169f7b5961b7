/*
 * Holds, for one owning coroutine context, two same-sized arrays of values and thread context
 * elements, plus a counter that starts at zero.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class SlotTable(val owner: CoroutineContext, size: Int) {
    var count = 0
    val values = arrayOfNulls<Any>(size)
    val continuations = arrayOfNulls<ThreadContextElement<Any?>>(size)
}
