/*
 * A growable queue built over a ConcurrentArrayQueue segment held in _cur, which is replaced
 * atomically through curUpdater. offer, poll and clear each retry in a loop. When the current
 * segment reports that it is full or frozen, they call grow to get its successor and try to
 * install it with compareAndSet, then read _cur again.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal open class LockFreeQueue<E : Any> {
    companion object {
        @JvmField
        val curUpdater: AtomicReferenceFieldUpdater<LockFreeQueue<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur")
    }

    @Volatile
    private var _cur: Any = ConcurrentArrayQueue<E>(8, false)

    fun offer(e: E): Boolean {
        while (true) {
            val s = curUpdater.get(this) as ConcurrentArrayQueue<E>
            val res = s.offer(e)
            when (res) {
                // Segment result codes: 0 means the element was stored, 1 makes offer grow and
                // retry, and 2 rejects the element.
                0 -> return true
                1 -> {
                    val newQ = s.grow()
                    while (true) {
                        // The attempt ends either when this thread installs newQ or when another
                        // thread has already moved _cur off s.
                        if (curUpdater.compareAndSet(this, s, newQ)) break
                        if (curUpdater.get(this) != s) break
                    }
                }
                2 -> return false
            }
        }
    }

    fun clear() {
        while (true) {
            val q = curUpdater.get(this) as ConcurrentArrayQueue<E>
            // clear returns only once freeze succeeds on the current segment; otherwise it moves
            // to the grown segment and tries again.
            if (q.freeze()) return
            val newQ = q.grow()
            while (true) {
                if (curUpdater.compareAndSet(this, q, newQ)) break
                if (curUpdater.get(this) != q) break
            }
        }
    }

    val size: Int
        get() {
            val q = curUpdater.get(this) as ConcurrentArrayQueue<E>
            // Bits 0-29 hold the head and bits 30-59 the tail, so head 5 and tail 12 give size 7.
            // The 0x3fffffff mask keeps the result in range after wrap-around, so head 1073741822
            // and tail 2 give 4.
            val state = ConcurrentArrayQueue.stateUpdater.get(q)
            // tail index minus head index, both packed into the state word
            return 0x3fffffff and (((state and 0xfffffffc0000000L) shr 30).toInt() - (state and 0x3fffffffL).toInt())
        }

    fun poll(): E? {
        while (true) {
            val q = curUpdater.get(this) as ConcurrentArrayQueue<E>
            val result = q.poll()
            if (result !== ConcurrentArrayQueue.REMOVE_FROZEN) return result as E?
            val newQ = q.grow()
            while (true) {
                if (curUpdater.compareAndSet(this, q, newQ)) break
                if (curUpdater.get(this) != q) break
            }
        }
    }
}
