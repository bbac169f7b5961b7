package unnamed

/** A sequence that cuts itself to its first [n] elements without wrapping itself again. */
interface SkipTakeSequence<out T> : Sequence<T> {
    fun limit(n: Int): LazySequence<T>
}
