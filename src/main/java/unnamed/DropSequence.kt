/*
 * Lazy sequence that skips the first count elements of another sequence. Each iterator does the
 * skipping on its first hasNext or next call.
 */
package unnamed

class DropSequence<T>(val sequence: Sequence<T>, val count: Int) : Sequence<T>, DroppableSequence<T> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var left = count

        // Consumes up to left elements and stops early if the source ends. Once left reaches zero,
        // later calls do nothing.
        private fun drop() {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
        }

        override fun next(): T {
            drop()
            return iterator.next()
        }

        override fun hasNext(): Boolean {
            drop()
            return iterator.hasNext()
        }
    }

    override fun drop(n: Int): Sequence<T> {
        val newCount = count + n
        // Counts add up, so drop(3) then drop(2) wraps the source once with 5. A negative sum
        // means Int overflow, so this sequence is wrapped again instead.
        return if (newCount < 0) DropSequence(this, n) else DropSequence(sequence, newCount)
    }
}
