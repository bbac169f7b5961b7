/*
 * Adapts a LiveDataCollector to the FlowCollector interface by passing each emitted value through
 * unchanged.
 */
package unnamed

class LiveDataEmitter<T>(collector: LiveDataCollector<T>) : FlowCollector<T> {
    @JvmField val collector = collector
    override suspend fun emit(value: T) {
        collector.emit(value)
    }
}
