package unnamed

/** Where a value is sent once: [offer] completes with it, [close] with a failure; false when already done. */
interface SendPort<T> {
    fun offer(element: T): Boolean

    fun close(cause: Throwable): Boolean
}
