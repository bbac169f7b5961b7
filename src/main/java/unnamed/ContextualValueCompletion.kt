package unnamed

/** A [ValueCompletion] that runs in the given [context] rather than its completion's. */
class ContextualValueCompletion(
    completion: Continuation2<Any?>,
    override val context: CoroutineContext2,
    block: Function2<Any?, Continuation2<Any?>, Any?>,
    arg: Any?
) : ValueCompletion(block, arg, completion)
