/*
 * A mutable snapshot nested in another mutable snapshot. It registers with the parent when built
 * and merges its changes into that parent on apply. apply fails at once if the parent is already
 * applied or disposed. Otherwise, inside sync, it checks conflicts against the parent's id and
 * invalid set and moves its modified set to the parent. It then updates the parent's invalid and
 * previous ids and passes its pinned snapshot indices up. The finished flag makes sure
 * nestedDeactivated reaches the parent only once, whether dispose or apply comes first.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.snapshots.MutableSnapshot as Parent
import androidx.compose.runtime.snapshots.SnapshotApplyResult as TransactionResult
import androidx.compose.runtime.snapshots.SnapshotIdSet as Context2
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.sync

internal class DeferredTransaction(
    startIndex: Long,
    state: Context2,
    observer: UnaryFunction<Any, Unit>?,
    secondObserver: UnaryFunction<Any, Unit>?,
    val parent: Parent
) : Parent(startIndex, state, observer, secondObserver) {

    /**
     * Becomes true at the first dispose or successful apply. That keeps the parent's count of
     * active nested snapshots balanced.
     */
    var finished = false

    /** This snapshot as the jar's type: its internal members are reached through it. */
    private val self: Parent get() = this

    /**
     * The parent counts this snapshot as active from construction. Only the nestedDeactivated call
     * in dispose or apply undoes this.
     */
    init {
        parent.nestedActivated(this)
    }

    /**
     * A second dispose does nothing, because the disposed check skips it.
     */
    override fun dispose() {
        if (!self.disposed) {
            super.dispose()
            if (!finished) {
                finished = true
                parent.nestedDeactivated(this)
            }
        }
    }

    override fun apply(): TransactionResult {
        val p = parent
        // A parent that can no longer take changes makes apply fail before any state is touched.
        if (p.applied || p.disposed) {
            return TransactionResult.Failure(this)
        }

        val superSnap = self.modified
        val superStartIndex = snapshotId

        // The jar's merges made ahead of the lock are its private optimisticMerges: innerApplyLocked
        // merges each conflicting record under the lock instead.
        val superCacheRef: Map<StateRecord, StateRecord>? = null

        sync {
            self.validateNotDisposed()
            if (superSnap != null && superSnap.size != 0) {
                // Conflicts are checked against the parent's id and invalid set rather than global
                // ones. On failure nothing has been moved yet, so the parent stays unchanged.
                val execResult = self.innerApplyLocked(parent.snapshotId, superSnap, superCacheRef, parent.invalid)
                if (execResult != TransactionResult.Success) {
                    return execResult
                }
                // Hand the local changes over to the parent.
                val localSnap = parent.modified
                // When the parent has its own set, the changes are added to it. Otherwise the set
                // itself is handed over and this snapshot's reference is cleared, so the two do
                // not share it.
                if (localSnap != null) {
                    localSnap.addAll(superSnap)
                } else {
                    parent.modified = superSnap
                    self.modified = null
                }
            } else {
                // With no changes there is nothing to merge, so the snapshot is only closed.
                self.closeLocked()
            }

            if (parent.snapshotId < superStartIndex) {
                parent.advance()
            }

            // Removes this snapshot's id, and every id in its previousIds, from the parent's
            // invalid set.
            val cacheResult = parent.invalid.clear(superStartIndex)
            val mAll = cacheResult.andNot(self.previousIds)
            parent.invalid = mAll
            parent.recordPrevious(superStartIndex)

            // A negative result means there is no pinned index to hand over. Otherwise it is
            // appended, e.g. [3, 7] becomes [3, 7, p].
            val pendingIdx = self.takeoverPinnedSnapshot()
            if (pendingIdx >= 0) {
                val arr = parent.previousPinnedSnapshots
                val newArr = arr.copyOf(arr.size + 1)
                newArr[newArr.size - 1] = pendingIdx
                parent.previousPinnedSnapshots = newArr
            }

            parent.recordPreviousList(self.previousIds)

            // The parent's indices come first, then this snapshot's, e.g. [a, b] and [c] give [a,
            // b, c]. Either side being empty reuses the other array.
            val parentIndArr = parent.previousPinnedSnapshots
            val localIndices = self.previousPinnedSnapshots
            parent.previousPinnedSnapshots = when {
                localIndices.isEmpty() -> parentIndArr
                parentIndArr.isEmpty() -> localIndices
                else -> {
                    val merged = parentIndArr.copyOf(parentIndArr.size + localIndices.size)
                    localIndices.copyInto(merged, parentIndArr.size)
                    merged
                }
            }
        }
        // Set after the lock is released. A failed conflict check has already returned, so it is
        // never reached then.
        self.applied = true

        if (!finished) {
            finished = true
            parent.nestedDeactivated(this)
        }

        return TransactionResult.Success
    }
}
