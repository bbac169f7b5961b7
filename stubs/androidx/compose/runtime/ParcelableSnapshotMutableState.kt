// Stand-in for Compose runtime's ParcelableSnapshotMutableState (Android only: no served jar holds it): a
// snapshot state over the served runtime's mutableStateOf with the given policy, under the project's
// MutableValue (its name for MutableState); no parcelling.
package androidx.compose.runtime

import unnamed.MutableValue

class ParcelableSnapshotMutableState<T>(value: T, policy: SnapshotMutationPolicy<T>) : MutableValue<T> {
    private val state = mutableStateOf(value, policy)

    override var value: T
        get() = state.value
        set(value) {
            state.value = value
        }
}
