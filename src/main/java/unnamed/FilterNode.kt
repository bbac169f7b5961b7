/*
 * Node link whose forward and backward checks delegate to optional predicate fields. An unset
 * predicate answers false, so a node with no filters assigned rejects every target in both
 * directions.
 */
package unnamed

import unnamed.Element.NodeLink

class FilterNode : NodeLink, FilterCriterion {

    var forwardFilter: ((FilterTarget) -> Boolean)? = null
    var backwardFilter: ((FilterTarget) -> Boolean)? = null

    // Not usable; always throws.
    constructor() : super() {
        throw NullPointerException()
    }

    /**
     * This is the working constructor, and its Int argument is not read.
     */
    constructor(ignored: Int) : super()

    override fun forward(topic: FilterTarget) =
        forwardFilter?.invoke(topic) ?: false

    override fun backward(topic: FilterTarget) =
        backwardFilter?.invoke(topic) ?: false
}
