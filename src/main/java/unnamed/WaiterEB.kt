/*
 * Wraps a Waiter so that its string form reads WaiterEB(...) around the waiter's own text.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.coroutines.Waiter

internal class WaiterEB(
    val state: Waiter,
) {
    override fun toString(): String =
        "WaiterEB($state)"
}
