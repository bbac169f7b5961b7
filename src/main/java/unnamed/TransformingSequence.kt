/*
 * Lazy flat-map sequence. Each source item is transformed and turned into an iterator, and that
 * iterator's elements are yielded in order. Items whose iterators are empty are skipped. The inner
 * iterator keeps a three-state flag, so hasNext can be called repeatedly without advancing, and
 * next prepares an element itself when hasNext was not called first.
 */
package unnamed

import java.util.NoSuchElementException

class TransformingSequence<T, R, E>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iterator: (R) -> Iterator<E>
) : Sequence<E> {
    override fun iterator(): Iterator<E> = FlatteningIterator()

    inner class FlatteningIterator : Iterator<E> {
        private val sourceIterator = sequence.iterator()
        private var currentIterator: Iterator<E>? = null
        private var state = 0 // 0 = need next item, 1 = have item, 2 = done

        private fun prepareNext(): Boolean {
            // Keeps draining the current inner iterator before pulling the next source item.
            currentIterator?.takeIf { it.hasNext() }?.let {
                state = 1
                return true
            }
            while (sourceIterator.hasNext()) {
                val transformed = transformer(sourceIterator.next())
                val iter = iterator(transformed)
                if (iter.hasNext()) {
                    currentIterator = iter
                    state = 1
                    return true
                }
            }
            state = 2
            currentIterator = null
            return false
        }

        override fun next(): E {
            when (state) {
                2 -> throw NoSuchElementException()
                0 -> if (!prepareNext()) throw NoSuchElementException()
            }
            // Resetting to 0 makes the next hasNext re-check the current inner iterator instead of
            // reporting a stale result.
            state = 0
            return currentIterator!!.next()
        }

        override fun hasNext(): Boolean = when (state) {
            1 -> true
            2 -> false
            else -> prepareNext()
        }
    }
}
