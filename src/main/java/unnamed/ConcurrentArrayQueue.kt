/*
 * A bounded queue over a power-of-two ring of atomic slots, with head, tail and the frozen and
 * closed flags packed into one Long that every change updates by compare-and-set. offer reserves a
 * slot by advancing the tail and then writes it; poll reads the head slot and advances the head.
 * grow freezes the queue and links a copy of twice the capacity through _next, where Placeholder
 * marks reserved but unwritten slots; after that offer returns 1 and poll returns REMOVE_FROZEN.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class ConcurrentArrayQueue<E>(
    @JvmField val capacity: Int,
    @JvmField val singleConsumer: Boolean
) {
    @Volatile
    private var _next: Any? = null

    @Volatile
    private var _state: Long = 0L

    /**
     * Maps an index to a slot: capacity 8 gives mask 7, so index 13 lands in slot 5.
     */
    @JvmField
    val mask: Int = capacity - 1

    @JvmField
    val slots: AtomicReferenceArray<Any?> = AtomicReferenceArray<Any?>(capacity)

    // State layout: head in bits 0..29, tail in bits 30..59, frozen flag in bit 60, closed flag in bit 61.
    companion object {
        private const val tailShift = 30
        private const val maxIndex = 0x3fffffff
        private const val headMask: Long = 0x3fffffffL
        private const val tailMask: Long = 0xfffffffc0000000L
        private const val frozenMask: Long = 0x1000000000000000L
        private const val closedMask: Long = 0x2000000000000000L

        @JvmField
        val nextUpdater = AtomicReferenceFieldUpdater.newUpdater(ConcurrentArrayQueue::class.java, Any::class.java, "_next")

        @JvmField
        val stateUpdater = AtomicLongFieldUpdater.newUpdater(ConcurrentArrayQueue::class.java, "_state")

        @JvmField
        val REMOVE_FROZEN = StateSymbol("REMOVE_FROZEN", 4)
    }

    /**
     * Keeps the mask within the 30-bit index range and holds only for power-of-two capacities: 8
     * and 7 is 0, while 6 and 5 is 4.
     */
    init {
        check(mask <= maxIndex)
        check((capacity and mask) == 0)
    }

    /** Returns 0 when added, 1 when full or frozen, 2 when closed. */
    fun offer(element: E): Int {
        // A failed CAS means another thread moved first, so the loop retries on fresh state. The
        // full test keeps two slots empty: capacity 8, head 0, tail 6 gives (6+2) and 7 = 0, so at
        // most 6 elements fit.
        while (true) {
            val state = stateUpdater.get(this)
            if ((state and (frozenMask or closedMask)) != 0L) {
                return if ((state and closedMask) != 0L) 2 else 1
            }
            val head = (state and headMask).toInt()
            val tail = ((state and tailMask) shr tailShift).toInt()
            val mask = this.mask
            // is full?
            if (((tail + 2) and mask) == (head and mask)) return 1
            //is slot filled?
            if (!singleConsumer && slots[tail and mask] != null) {
                // With several consumers, a still-filled tail slot is waited on only in a queue of
                // 1024 or more that is at most half full; otherwise it counts as full.
                if (capacity >= 1024 && ((tail - head) and maxIndex) <= (capacity shr 1)) {
                    // a consumer is still clearing the slot, retry
                    continue
                }
                return 1
            }
            val nextTail = (tail + 1) and maxIndex
            if (stateUpdater.compareAndSet(this, state, (state and tailMask.inv()) or (nextTail.toLong() shl tailShift))) {
                slots[tail and mask] = element
                // the queue may have been frozen meanwhile, so copy the element into the next queue as well
                var queue: ConcurrentArrayQueue<E> = this
                // If the queue was frozen after the reservation, the element is also written over
                // the matching Placeholder in each successor; any other content there stops the
                // walk.
                while ((stateUpdater.get(queue) and frozenMask) != 0L) {
                    queue = queue.grow()
                    val tailSlot = queue.mask and tail
                    val oldValue = queue.slots[tailSlot]
                    if (oldValue is Placeholder && oldValue.index == tail) {
                        queue.slots[tailSlot] = element
                    } else {
                        break
                    }
                }
                return 0
            }
        }
    }

    /**
     * Sets the closed bit unless the queue is already frozen; returns true if closed now or
     * before, false if frozen first. A closed queue makes offer return 2.
     */
    fun freeze(): Boolean {
        while (true) {
            val state = stateUpdater.get(this)
            if ((state and closedMask) != 0L) return true
            if ((state and frozenMask) != 0L) return false
            if (stateUpdater.compareAndSet(this, state, closedMask or state)) return true
        }
    }

    /**
     * Freezes the queue, then returns the successor from _next, building it if absent; the
     * successor takes the same head and tail without the frozen bit. Only one CAS onto a null
     * _next wins, and a loser drops its copy and returns the winner's on the next pass.
     */
    fun grow(): ConcurrentArrayQueue<E> {
        while (true) {
            var state = stateUpdater.get(this)
            if ((state and frozenMask) == 0L) {
                val frozenState = state or frozenMask
                if (!stateUpdater.compareAndSet(this, state, frozenState)) {
                    continue
                }
                state = frozenState
            }
            while (true) {
                @Suppress("UNCHECKED_CAST")
                val next = nextUpdater.get(this) as ConcurrentArrayQueue<E>?
                if (next != null) {
                    return next
                }
                val newQueue = ConcurrentArrayQueue<E>(capacity * 2, singleConsumer)
                var index = (state and headMask).toInt()
                val tail = ((state and tailMask) shr tailShift).toInt()
                // Copies from head to tail at the same index under the new mask: head 6, tail 9
                // and capacity 8 move slots 6, 7, 0 to 6, 7, 8, and a null becomes
                // Placeholder(index).
                while (true) {
                    val mask = this.mask
                    val slot = index and mask
                    if (slot == (mask and tail)) {
                        break
                    }
                    newQueue.slots[newQueue.mask and index] = slots[slot] ?: Placeholder(index)
                    index++
                }
                newQueue_setState(newQueue, state and frozenMask.inv())
                while (!nextUpdater.compareAndSet(this, null, newQueue) && nextUpdater.get(this) == null) {
                }
            }
        }
    }

    private fun newQueue_setState(queue: ConcurrentArrayQueue<E>, state: Long) {
        stateUpdater.set(queue, state)
    }

    /**
     * A null head slot before the tail is reserved but unwritten, so one consumer returns null and
     * several spin; a Placeholder also reads as empty.
     */
    fun poll(): Any? {
        while (true) {
            val state = stateUpdater.get(this)
            if ((state and frozenMask) != 0L) return REMOVE_FROZEN
            val head = (state and headMask).toInt()
            val mask = this.mask
            val headSlot = head and mask
            if ((((state and tailMask) shr tailShift).toInt() and mask) == headSlot) return null
            val value = slots[headSlot]
            if (value == null) {
                if (singleConsumer) return null
                // state update is not finished, "spin" for it
                continue
            }
            if (value is Placeholder) return null
            val nextHead = ((head + 1) and maxIndex).toLong()
            if (stateUpdater.compareAndSet(this, state, (state and headMask.inv()) or nextHead)) {
                slots[headSlot] = null
                return value
            }
            // A single consumer already holds the value, so it CASes head to nextHead here or, if
            // frozen, in the grown queue, retrying until it lands.
            if (singleConsumer) {
                // the state changed concurrently: move the head in this queue or in the one it was frozen into
                var queue: ConcurrentArrayQueue<E> = this
                while (true) {
                    val queueState = stateUpdater.get(queue)
                    val queueHead = (queueState and headMask).toInt()
                    if ((queueState and frozenMask) != 0L) {
                        queue = queue.grow()
                    } else {
                        if (!stateUpdater.compareAndSet(queue, queueState, (queueState and headMask.inv()) or nextHead)) {
                            continue
                        }
                        queue.slots[queue.mask and queueHead] = null
                        return value
                    }
                }
            }
        }
    }

    /**
     * Holds the index of an element reserved in the old queue but not yet written.
     */
    class Placeholder(@JvmField val index: Int)
}
