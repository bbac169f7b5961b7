package unnamed

/**
 * Plain pairing of a scope with a listener; no behaviour.
 */
class TypedHolder<T>(
    val scope: EventScope,
    val data: FlowListener<T>,
)
