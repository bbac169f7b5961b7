package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

class SemaphoreSegment(
    id: Long,
    prev: SemaphoreSegment?,
    pinnedPermits: Int
) : SegmentBase<SemaphoreSegment>(id, prev, pinnedPermits) {
    /**
     * One slot per acquirer, SEGMENT_SIZE slots per segment.
     */
    private val acquirers = AtomicReferenceArray<Any?>(SEGMENT_SIZE)

    override val maxSlots: Int get() = SEGMENT_SIZE

    /**
     * Writes the CLEANED marker into the slot, then reports the cleanup to the segment base.
     */
    override fun onSlotCleaned(index: Int, context: CoroutineContext?) {
        acquirers.set(index, CLEANED)
        markCleaned()
    }

    override fun toString() = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
