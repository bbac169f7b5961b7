/*
 * Supplies state that reuses a holder when it can: merge writes the new value into a previous
 * MutableValue and returns it, otherwise it creates a parcelable snapshot state with the given
 * policy.
 */
package unnamed

import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.runtime.SnapshotMutationPolicy

class ParcelableStateProvider<T : Any?>(private val policy: SnapshotMutationPolicy<T?>, init: () -> T?) : ValueBinding<T?>(init) {

    @Suppress("UNCHECKED_CAST")
    override fun merge(value: T?, previous: ValueProvider3<out T?>): ValueProvider3<T?> {
        if (previous != null && previous is MutableValue<*>) {
            (previous as MutableValue<T?>).value = value
            return previous as ValueProvider3<T?>
        }
        return ParcelableSnapshotMutableState(value, policy)
    }

}
