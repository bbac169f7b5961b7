/*
 * Zero-argument task that, when run, calls qi0.o with owner and three fields of state.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class StateUpdateTask(
    val owner: qi0,
    val state: StateSnapshot,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        qi0.o(owner, state.a, state.g, state.b)
    }
}
