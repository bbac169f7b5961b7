package unnamed

class DeferredTransaction(
    startIndex: Int,
    state: Context2,
    observer: UnaryFunction<Any, Unit>,
    secondObserver: UnaryFunction<Any, Unit>,
    val parent: Parent
) : Parent(startIndex, state, observer, secondObserver) {

    var finished = false

    /**
     * Holds the parent until this transaction finishes. The finished flag ensures the parent is
     * released exactly once.
     */
    init {
        parent.retainNested()
    }

    /**
     * Cancelling twice, or cancelling after success, must not release the parent a second time.
     */
    override fun onCancel() {
        if (!cancelled) {
            super.onCancel()
            if (!finished) {
                finished = true
                parent.releaseNested()
            }
        }
    }

    override fun runOperation(): TransactionResult {
        val p = parent
        // A closed or cancelled parent cannot take changes, so the merge fails before taking the
        // lock.
        if (p.closed || p.cancelled) {
            return TransactionResult.Failure()
        }

        val superSnap = snapshot
        val superStartIndex = startIndex

        val superCacheRef = if (superSnap != null) {
            Transactions.mergeMap(p, this, p.invalidSet())
        } else null

        synchronized(Transactions.lock) {
            Transactions.checkOpen(this)
            // With no modified entries there is nothing to apply, and the transaction just closes.
            if (superSnap != null && superSnap.size != 0) {
                val execResult = applyLocked(parent.currentStartIndex(), superCacheRef, parent.invalidSet())
                if (execResult != TransactionResult.Success) {
                    return execResult
                }
                // Hand the local changes over to the parent.
                val localSnap = parent.modifiedSet()
                if (localSnap != null) {
                    localSnap.addAll(superSnap)
                } else {
                    // The parent now owns this set, so the local reference is dropped.
                    parent.replaceModified(superSnap)
                    snapshot = null
                }
            } else {
                closeLocked()
            }

            // The parent is advanced only when its index is below this transaction's start.
            if (parent.currentStartIndex() < superStartIndex) {
                parent.advance()
            }

            val cacheResult = parent.invalidSet().clear(superStartIndex)
            val mAll = cacheResult.andNot(state)
            parent.replaceInvalidSet(mAll)
            parent.recordPrevious(superStartIndex)

            val pendingIdx = pendingIndex
            pendingIndex = -1
            if (pendingIdx >= 0) {
                val arr = parent.indices
                // Grows the array by one and appends the pending index, so [3, 5] with 7 gives [3,
                // 5, 7].
                val newArr = arr.copyOf(arr.size + 1)
                newArr[newArr.size - 1] = pendingIdx
                parent.indices = newArr
            }

            synchronized(Transactions.lock) {
                parent.state = parent.state.or(state)
            }

            val parentIndArr = parent.indices
            val localIndices = indices
            // Parent indices come first, then local ones. When one side is empty, the other array
            // is reused without copying.
            parent.indices = when {
                localIndices.isEmpty() -> parentIndArr
                parentIndArr.isEmpty() -> localIndices
                else -> {
                    val merged = parentIndArr.copyOf(parentIndArr.size + localIndices.size)
                    localIndices.copyInto(merged, parentIndArr.size)
                    merged
                }
            }
        }
        closed = true

        if (!finished) {
            finished = true
            parent.releaseNested()
        }

        return TransactionResult.Success
    }
}
