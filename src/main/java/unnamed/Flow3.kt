package unnamed

/**
 * A cold stream of values: each collect runs it again and hands every value to the collector.
 */
interface Flow3<out T> {
    suspend fun collect(collector: FlowCollector<T>)
}
