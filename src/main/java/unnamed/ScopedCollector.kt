package unnamed

import androidx.lifecycle.CoroutineLiveData as ObservableData
import androidx.lifecycle.LiveDataScope as ValueScope
import kotlin.coroutines.Continuation as Resumable
import kotlinx.coroutines.Job as TaskHandle
import unnamed.CoroutineScopeProvider
import unnamed.CoroutineScopeProvider as DefaultScopeProvider

/** The block that a ScopedCollector runs: a suspending function of its value scope. */
internal typealias SuspendBlock = Function2<*, *, *>

/** What a ScopedCollector calls once its block is done. */
internal typealias DoneCallback = NoArgFunction<Unit>

/**
 * Plain holder. job and pending start null, and the other fields are fixed at construction.
 */
internal class ScopedCollector<T>(
    context: ObservableData<T>,
    block: SuspendBlock,
    timeoutMillis: Long,
    dispatcher: DefaultScopeProvider,
    onDone: DoneCallback
) {
    var job: TaskHandle? = null
    var pending: ErrorLoggingTask? = null
    val context: ObservableData<T> = context
    /**
     * Unchecked cast, so a wrong block type fails only when invoked.
     */
    val block: TwoArgFunction<ValueScope<T>, Resumable<in Unit>, Any?> =
        block as TwoArgFunction<ValueScope<T>, Resumable<in Unit>, Any?>
    val timeoutMillis: Long = timeoutMillis
    val dispatcher: CoroutineScopeProvider = dispatcher
    val onDone: NoArgFunction<Unit> = onDone
}
