package unnamed

/** Collects [flow] to its end and drops each value: the body that a flow's launch-in starts. */
suspend fun launchInCollect(flow: Flow3<Any>) {
    flow.collect(object : FlowCollector<Any> {
        override suspend fun emit(value: Any) {}
    })
}
