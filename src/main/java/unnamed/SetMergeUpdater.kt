/*
 * Merges change sets into the observer's pending value without locking, and asks for notification
 * when draining reports work.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot as TransactionScope

class SetMergeUpdater(
    private val stateFlow: ChangeObserver
) : Function2<Set<Any?>, TransactionScope, Unit> {
    override fun invoke(update: Set<Any?>, scope: TransactionScope) {
        while (true) {
            val pending = stateFlow.pendingChanges
            val old = pending.get()
            // null becomes the set, a set becomes [old, update] and a list gets the update
            // appended. So {a}, then {b}, then {c} gives [{a}, {b}, {c}].
            val merged: Any = when (old) {
                null -> update
                is Set<*> -> listOf(old, update)
                is List<*> -> old + listOf(update)
                else -> error("Unexpected notification")
            }
            // retry the swap while nobody else replaced the pending value
            do {
                // Once another thread has replaced the pending value, the inner loop exits and the
                // outer loop merges again from the new value.
                if (pending.compareAndSet(old, merged)) {
                    if (ChangeObserver.drainChanges(stateFlow)) {
                        stateFlow.notifyExecutor(ChangeNotifier(stateFlow))
                    }
                    return
                }
            } while (pending.get() === old)
        }
    }
}
