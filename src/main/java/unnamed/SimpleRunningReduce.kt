package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SimpleRunningReduce(
    private val upstream: Flow<Any?>,
    private val reducer: suspend (Any?, Any?) -> Any?
) {

    /**
     * State is created inside the flow block, so every collection starts again from the
     * NoValue.marker.
     */
    fun reduce(): Flow<Any?> = flow {
        val state = Ref.ObjectRef<Any?>().apply { element = NoValue.marker }
        upstream.collect(RunningReduceCollector(state, reducer, this))
    }
}
