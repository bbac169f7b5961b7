/*
 * Pairs a value with a boolean flag, and SimpleFlaggedValue implements it from constructor
 * arguments.
 */
package unnamed

interface FlaggedValue : ValueProvider3<Any?> {

    val isFlagged: Boolean

    class SimpleFlaggedValue(
        override val value: Any?,
        override val isFlagged: Boolean,
    ) : FlaggedValue
}
