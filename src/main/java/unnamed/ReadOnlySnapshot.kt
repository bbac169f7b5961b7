/*
 * Read-only snapshot that always reports itself valid, passes reads to an optional observer and
 * rejects every write. Its lifetime is reference counted, starting at one, and it is released when
 * the count drops to zero.
 */
package unnamed

class ReadOnlySnapshot(
    snapshotId: Int,
    invalidSet: Context2,
    readObserver: ((Any) -> Unit)?
) : Transaction2(snapshotId, invalidSet) {
    override val isValid: Boolean
        get() = true

    override val readObserver: ((Any) -> Unit)? = readObserver
    override val writeObserver: ((Any) -> Unit)?
        get() = null

    var refCount = 1

    override fun incrementRefCount() {
        refCount++
    }

    override fun decrementRefCount() {
        refCount--
        if (refCount == 0) release()
    }

    override fun dispose() {
        // The disposed guard stops a second dispose from lowering the count again.
        if (!disposed) {
            decrementRefCount()
            super.dispose()
        }
    }

    override fun onApplied() {
    }

    override fun rejectWrite(change: Change) {
        throw IllegalStateException("Cannot modify a state object in a read-only snapshot")
    }

    override fun createNestedSnapshot(
        nq: ((Any) -> Unit)?
    ): Transaction2 {
        Transactions.validateOpen(this)
        return NestedReadOnlySnapshot(id, invalid, nq, this)
    }
}
