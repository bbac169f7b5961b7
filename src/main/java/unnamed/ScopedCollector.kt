package unnamed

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
