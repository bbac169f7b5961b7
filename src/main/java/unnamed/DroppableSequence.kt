package unnamed

/** A sequence that drops its first elements by making a new sequence of the same kind (DropSequence). */
interface DroppableSequence<T> : Sequence<T> {
    fun drop(n: Int): Sequence<T>
}
