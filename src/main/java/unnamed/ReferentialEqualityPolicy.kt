/*
 * Snapshot mutation policy that treats two values as equal only when they are the same instance,
 * so any new object counts as a change.
 */
package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy

public object ReferentialEqualityPolicy : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?): Boolean = a === b
    override fun toString(): String = "ReferentialEqualityPolicy"
}
