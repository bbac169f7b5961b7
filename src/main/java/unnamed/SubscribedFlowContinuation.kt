package unnamed

/**
 * Suspends until the collector's onSubscription completes, then returns its result.
 */
suspend fun onSubscription(
    collector: SubscribedFlowCollector<Any?>,
): Any? {
    return collector.onSubscription()
}
