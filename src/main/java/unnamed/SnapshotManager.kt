package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** Whether a global snapshot change waits for [SnapshotApplyLoop] to send its apply notifications. */
object SnapshotManager {
    @JvmField
    val pending = AtomicBoolean(false)
}
