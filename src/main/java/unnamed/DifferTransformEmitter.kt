package unnamed

// Waits until the differ's loading flag is cleared before forwarding each value.
class DifferTransformEmitter(
        val collector: FlowCollector<DiffEvent>,
        val transform: PagedDiffer<*>
) : FlowCollector<DiffEvent> {
    override suspend fun emit(value: DiffEvent) {
        // Suspends only while loading is true; otherwise the value is forwarded at once.
        if (transform.loading.value as Boolean) {
            AnalyticsService.awaitIdle()
            CoroutineSupport.collectWhile(transform.loading, SuspendObserver(2, null))
        }

        collector.emit(value)
    }
}
