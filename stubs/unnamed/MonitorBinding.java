// Stand-in for the screen-analytics SDK's monitor: a sampled source, the dispatcher it is read on
// and the storage of its statistics.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MonitorBinding {
    public final CoroutineDispatcher dispatcher;
    public final FutureSource<Float> source;
    public final TelemetryStatisticsStorage storage;

    public MonitorBinding(CoroutineDispatcher dispatcher, FutureSource<Float> source, TelemetryStatisticsStorage storage) {
        this.dispatcher = dispatcher;
        this.source = source;
        this.storage = storage;
    }
}
