/*
 * Defines a segment of semaphore waiter slots, each held in an atomic array.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.Segment
import kotlinx.coroutines.internal.Symbol

/** Slots per segment, and the marker of a slot whose acquirer was cancelled. */
private const val SEGMENT_SIZE = 16
private val CLEANED = Symbol("CANCELLED")

internal class SemaphoreSegment(
    id: Long,
    prev: SemaphoreSegment?,
    pinnedPermits: Int
) : Segment<SemaphoreSegment>(id, prev, pinnedPermits) {
    // Holds one entry per slot, SEGMENT_SIZE of them.
    private val acquirers = AtomicReferenceArray<Any?>(SEGMENT_SIZE)

    override val numberOfSlots: Int get() = SEGMENT_SIZE

    // The slot is overwritten with the CLEANED marker before the base segment is told that a slot
    // was cleaned.
    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        acquirers.set(index, CLEANED)
        onSlotCleaned()
    }

    override fun toString() = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"
}
