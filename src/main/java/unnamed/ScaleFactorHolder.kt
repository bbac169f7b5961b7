/*
 * Holds one Compose snapshot float state, scale, which starts at 1.0f.
 */
package unnamed

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState

class ScaleFactorHolder : CoroutineKeyedElement {
    val scale: ParcelableSnapshotMutableFloatState
    init {
        scale = ParcelableSnapshotMutableFloatState(1.0f)
    }
}
