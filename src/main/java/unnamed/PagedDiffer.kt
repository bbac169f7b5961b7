/*
 * Sets up the state for diffing paged lists. It holds a page collector on the worker context, its
 * load-state events moved onto the main dispatcher, an update flow and listener holders. All
 * wiring happens in field initialisers, which run in declaration order, so collector must stay
 * above flow and stateFlow.
 */
package unnamed

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class PagedDiffer<T>(
    private val diffCallback: DiffUtil.ItemCallback<T>,
    listUpdateCallback: AdapterListUpdateCallback,
    private val workerContext: CoroutineContext,
    private val mainContext: CoroutineContext
) {

    private val listUpdateCallback: ListUpdateCallback = listUpdateCallback

    private val loading = MutableStateFlow(false)

    private val collector = PageCollector<T>(this, workerContext)

    private val generation = AtomicInteger(0)

    private val flow: Flow<PagingEvent> = run {
        val buffered = WrappedFlow(collector.loadStateFlow).buffer(-1)
        var result: Flow<PagingEvent> = SafeFlow(LoadStateTransform(buffered, null, this))
        // Moves the flow onto the main dispatcher the way flowOn does. An empty context leaves the
        // flow unchanged; a fusible flow merges the context into itself, and any other flow is
        // wrapped in a channel-based operator that runs it there.
        val context = MainDispatcherLoader.dispatcher
        // The context the flow is moved to must not carry a job
        require(context[Job] == null) { "Flow context cannot contain job in it. Had $context" }
        // The require above throws IllegalArgumentException when the dispatcher carries a Job.
        if (context != EmptyCoroutineContext) {
            result = if (result is FusibleFlow<PagingEvent>) {
                result.fuse(context)
            } else {
                ChannelFlowOperatorImpl(result, context)
            }
        }
        result
    }

    private val stateFlow = ReadOnlyFlow(collector.updateFlow)

    /**
     * Holds at most one listener, swapped atomically. The list below holds any number; it is
     * copied on each write, so it can be iterated while listeners are added or removed.
     */
    private val listener = AtomicReference<((PagingEvent) -> Unit)?>(null)

    private val listeners = CopyOnWriteArrayList<(PagingEvent) -> Unit>()

    private val subscriber = LoadStateListener(this)
    /**
     * Built on first access by the shared initializer; lazy without a mode argument is
     * synchronized.
     */
    private val stateHolder = lazy(StateHolderInitializer.instance)
    private val observer = ChangeObserver(this)
}
