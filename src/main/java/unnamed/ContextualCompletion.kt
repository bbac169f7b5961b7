package unnamed

/** An [UnconfinedCompletion] that runs in the given [context] rather than its completion's. */
class ContextualCompletion(
    completion: Continuation2<Any?>,
    override val context: CoroutineContext2,
    block: Function1<Continuation2<Any?>, Any?>
) : UnconfinedCompletion(block, completion)
