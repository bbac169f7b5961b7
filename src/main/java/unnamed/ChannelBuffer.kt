package unnamed

/** A buffered channel (kotlinx-coroutines' copy) that hands the elements it could not deliver to its handler. */
interface ChannelBuffer<E> {
    val handler: UnaryFunction<E, Unit>
}
