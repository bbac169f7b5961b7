package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/** The flag that ResumeOnceAction's instances share: set by the first of them to resume. Written from its caller. */
object ResumeGuard {
    @JvmField
    val resumed = AtomicBoolean(false)
}
