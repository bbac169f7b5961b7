package unnamed

/** The stdlib's sequence, under the name that its carried copies use. */
typealias LazySequence<T> = Sequence<T>
