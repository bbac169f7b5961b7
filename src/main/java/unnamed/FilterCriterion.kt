package unnamed

/**
 * A modifier node that hears an input event twice: [backward] before its children do (the
 * pre-event pass) and [forward] after them; true consumes the event.
 */
interface FilterCriterion {
    fun forward(topic: FilterTarget): Boolean

    fun backward(topic: FilterTarget): Boolean
}
