/*
 * Turns a shared stream of network records into timing events. Each collect call wraps the
 * downstream collector in MappedEmitter and collects upstream with it. Every record therefore
 * yields one event in upstream order, and the upstream waits until the downstream emit returns.
 */
package unnamed

class MappingCollectorFlow(private val upstream: EventSharedFlow<NetworkRecord>, private val mapper: NetworkMapper
) : Flow3<NetworkTimingEvent> {
    class MappedEmitter(private val collector: FlowCollector<NetworkTimingEvent>, private val mapper: NetworkMapper
    ) : FlowCollector<NetworkRecord> {
        override suspend fun emit(value: NetworkRecord) {
            val name = value.name
            val timestamp = value.timestamp
            val payload = value.payload
            // Counts UTF-8 bytes, not characters, and a null payload gives 0: "é" counts as 2.
            val length = payload?.toByteArray(kotlin.text.Charsets.UTF_8)?.size?.toLong() ?: 0L
            // Only whether extra is set is kept; its value is dropped.
            val hasExtra = value.extra != null
            val event = NetworkTimingEvent(
                name = name,
                timestamp = timestamp,
                payloadLength = length,
                hasExtra = hasExtra
            )
            collector.emit(event)
        }
    }
    override suspend fun collect(collector: FlowCollector<NetworkTimingEvent>) {
        upstream.collect(MappedEmitter(collector, mapper))
    }
}
