package unnamed

/** A node that knows the source it was made from (StatefulSourceChecker keeps the stateful ones). */
interface SourceNode {
    fun source(): Any?
}
