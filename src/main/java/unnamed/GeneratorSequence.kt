package unnamed

internal class GeneratorSequence<T : Any>(private val seedFunction: () -> T?, private val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for "nothing computed yet", -1 for "next item not computed yet", 0 for "end of sequence", 1 for "next item ready"

        private fun calcNext() {
            // The first computation uses the seed, and later ones derive from the previous item.
            nextItem = if (nextState == -2) seedFunction() else getNextValue(nextItem!!)
            // A null result ends the sequence, and neither function is called again after that.
            nextState = if (nextItem == null) 0 else 1
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }

        override fun next(): T {
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T
            // Marks the item as consumed, so the next call computes the following one lazily.
            nextState = -1
            return result
        }
    }
}
