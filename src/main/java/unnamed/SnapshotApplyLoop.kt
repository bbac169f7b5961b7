/*
 * Drains a channel of change signals. For each signal it clears the pending flag and then
 * dispatches Compose snapshot apply notifications. When the loop ends, whether normally or by an
 * exception, the channel is cancelled and any caught error is passed as the cause.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.cancelConsumed

internal class SnapshotApplyLoop(
    private val changes: Channel<Unit>,
) {
    suspend fun run(scope: CoroutineScopeProvider) {
        var failure: Throwable? = null
        try {
            val iterator = changes.iterator()
            while (iterator.hasNext()) {
                iterator.next()
                SnapshotManager.pending.set(false)
                Snapshot.sendApplyNotifications()
            }
        } catch (error: Throwable) {
            failure = error
            // The error is rethrown so that callers still see the failure. It is kept only so the
            // finally block can hand it on.
            throw error
        } finally {
            changes.cancelConsumed(failure)
        }
    }
}
