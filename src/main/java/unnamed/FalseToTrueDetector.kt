/*
 * Two-argument predicate that reports a change into true.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class FalseToTrueDetector : Lambda<Boolean>, (Boolean?, Boolean?) -> Boolean {
    constructor(arity: Int) : super(arity)

    /**
     * Null counts as not true, so (null, true) and (false, true) give true, while (true, true) and
     * (false, null) give false.
     */
    override operator fun invoke(old: Boolean?, new: Boolean?): Boolean = old != true && new == true

    companion object {
        @JvmField
        val INSTANCE = FalseToTrueDetector(2)
    }
}
