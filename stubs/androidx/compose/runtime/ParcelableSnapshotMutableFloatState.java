// Stand-in for Compose runtime's ParcelableSnapshotMutableFloatState (androidx.compose.runtime, Android only: no served
// jar holds it): a float state holding its current value, with no snapshots and no parcelling.
package androidx.compose.runtime;

public class ParcelableSnapshotMutableFloatState {
    public float floatValue;

    public ParcelableSnapshotMutableFloatState(float value) {
        this.floatValue = value;
    }
}
