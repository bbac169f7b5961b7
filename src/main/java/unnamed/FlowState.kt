package unnamed

/**
 * What one collection of a drop-while flow has seen: whether a value has failed the predicate.
 */
class FlowState {
    var dropped: Boolean = false

    /** The same flag, as a class file's annotation visitor (ConnectionStateListener) sets it on its marker. */
    var connected: Boolean by this::dropped
}
