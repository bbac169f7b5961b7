package unnamed

object SdkStubsFallbackFrameClock : TickMapperElement {
    override suspend fun <R> mapLatestLong(onFrame: UnaryFunction<Long, R>): R {
        return withContext(Dispatchers.Main) {
            // Waits 16 ms, about one 60 Hz frame, then reports the current nanosecond time.
            delay(16L)
            val nanos = System.nanoTime()
            onFrame.invoke(nanos)
        }
    }
}
