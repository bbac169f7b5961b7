package unnamed

/**
 * The defaults apply when callers omit arguments. Implementations return a flow with the requested
 * buffering.
 */
interface BufferedFlow<out T> : Flow3<T> {
    fun buffer(
        context: FlowContext = EmptyContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Flow3<T>
}
