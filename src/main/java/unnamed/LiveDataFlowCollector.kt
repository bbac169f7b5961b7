package unnamed

/**
 * Coroutine body that collects [flow] and emits each value through the receiving [LiveDataCollector].
 */
fun liveDataFlowCollector(flow: Flow3<Any>): suspend LiveDataCollector<Any>.() -> Unit = {
    flow.collect(LiveDataEmitter(this))
}
