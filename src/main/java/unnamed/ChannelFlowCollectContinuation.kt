package unnamed

class ChannelFlowCollectContinuation<T>(
    private val collector: FlowCollector<T>,
    private val flow: ChannelFlow<T>
) {
    /**
     * Starts producing into a channel, then forwards its elements to the collector.
     */
    suspend fun collect(scopeProvider: CoroutineScopeProvider) {
        val channel = flow.produceImpl(scopeProvider)
        collector.emitAllImpl(channel, true)
    }
}
