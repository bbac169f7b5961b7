package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The screen-analytics overlay's model as [ScrollViewCapture] reads it: the snapshot that the
 * overlay shows, which the captures update. Written from its caller.
 */
class OverlayViewModel {
    val snapshotManager = CurrentSnapshotHolder()

    /** The current snapshot state, NoOp until a capture sets one. */
    class CurrentSnapshotHolder {
        private val state = MutableStateFlow<SnapshotState>(SnapshotState.NoOp.INSTANCE)

        val current: StateFlow<SnapshotState> get() = state

        fun update(snapshotState: SnapshotState) {
            state.value = snapshotState
        }
    }
}
