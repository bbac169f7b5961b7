@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet

/**
 * Runs [delegate] and registers the id of the snapshot it returns in [openSnapshots] under [snapshotLock].
 */
class AtomicStateUpdater(
  val delegate: (SnapshotIdSet) -> Any?,
) : (SnapshotIdSet) -> Snapshot {
  override fun invoke(invalid: SnapshotIdSet): Snapshot {
    // Throws ClassCastException if the delegate returns something other than a Snapshot.
    val newState = delegate(invalid) as Snapshot

    // Holding snapshotLock keeps concurrent updates to openSnapshots from overwriting each other.
    synchronized(snapshotLock) {
      openSnapshots = openSnapshots.set(newState.snapshotId)
    }

    return newState
  }
}
