@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.runtime.snapshots.SnapshotIdSet

/** Guards [openSnapshots]. */
@JvmField
val snapshotLock = Any()

/** The ids of the snapshots that [AtomicStateUpdater] has opened. */
var openSnapshots: SnapshotIdSet = SnapshotIdSet.EMPTY
