package unnamed

/**
 * What one collection of a drop-while flow has seen: whether a value has failed the predicate.
 */
class FlowState {
    var dropped: Boolean = false
}
