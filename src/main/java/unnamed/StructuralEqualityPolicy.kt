/*
 * Mutation policy that treats two values as equivalent whenever they are equal by equals.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy

object StructuralEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a == b
    override fun toString(): String = "StructuralEqualityPolicy"
}
