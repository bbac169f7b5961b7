package unnamed

class SnapshotApplyLoop(
    private val changes: MessageChannel<Unit>,
) {
    suspend fun run(scope: CoroutineScopeProvider) {
        var failure: Throwable? = null
        try {
            val iterator = changes.iterator()
            while (iterator.hasNext()) {
                // Each element only signals a change; its Unit value is dropped.
                iterator.next()
                SnapshotManager.pending.set(false)
                Transaction2.notifyChanges()
            }
        } catch (error: Throwable) {
            failure = error
            throw error
        } finally {
            // Runs whether the loop ends or throws; the cause is null on normal end.
            PackedValue.cancelAfterConsume(changes, failure)
        }
    }
}
