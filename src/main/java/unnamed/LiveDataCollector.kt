package unnamed

/**
 * The scope of a live-data builder block: each emitted value becomes the live data's value.
 */
interface LiveDataCollector<T> {
    suspend fun emit(value: T)
}
