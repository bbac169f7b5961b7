/*
 * Passes the first size entries of the snapshot's values array to target.accept in index order; a
 * null entry throws.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class IdentitySetForEach(
    private val target: IdentitySink,
    private val set: Snapshot<Any>
) :
    Lambda<Unit>(0), NoArgFunction<Unit> {
    override fun invoke() {
        val count = set.size
        val values = set.values
        for (index in 0 until count) target.accept(values[index] as Any)
    }
}
