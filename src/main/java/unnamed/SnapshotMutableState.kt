/*
 * Snapshot-aware mutable state whose records form a chain headed by current. Reads take the record
 * valid in the current snapshot. Writes go through overwritable only when the policy reports a
 * real change. The snapshot system installs new heads through prependStateRecord. mergeRecords
 * settles conflicting applies by keeping the current record only when its value is equivalent to
 * the applied one.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy as Flow2
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.snapshots.StateRecord as State
import androidx.compose.runtime.snapshots.overwritable
import androidx.compose.runtime.snapshots.readable
import androidx.compose.runtime.snapshots.withCurrent

internal open class SnapshotMutableState<T>(
    value: T,
    private val policy: Flow2<T>
) : StateObjectImpl(), MutableState<T> {

    var current: StateRecord<T> = StateRecord(value)

    fun getPolicy(): Flow2<T> = policy

    final override val firstStateRecord: State get() = current

    final override fun mergeRecords(
        previous: State,
        current: State,
        applied: State
    ): State? {
        val previousRecord = previous as StateRecord<T>
        val curVal = (current as StateRecord<T>).value
        val applVal = (applied as StateRecord<T>).value
        // Example: with a policy comparing by equals, current 3 and applied 3 merge to current,
        // while 3 and 4 give null, so the conflicting apply cannot be merged.
        return when {
            policy.equivalent(curVal, applVal) -> current
            else                               -> null
        }
    }

    final override fun prependStateRecord(value: State) {
        current = value as StateRecord<T>
    }

    /**
     * Reads go through readable, which also reports the read to the current snapshot's observers.
     */
    final override var value: T
        get() = current.readable(this).value
        set(newValue) {
            val readable = current.withCurrent { it }
            // An equivalent value is dropped: no record is written and no write observer is told.
            if (!policy.equivalent(readable.value, newValue)) {
                // The record is written under the snapshot lock, and the snapshot's write
                // observers are told after it.
                current.overwritable(this, readable) { this.value = newValue }
            }
        }

    override fun component1(): T = value

    /**
     * The returned setter assigns through value, so it gets the same policy check.
     */
    override fun component2(): (T) -> Unit = { value = it }

    override fun toString(): String =
        "MutableState(value=${current.withCurrent { it }.value})@${hashCode()}"

    class StateRecord<T>(var value: T) : State() {
        override fun assign(value: State) {
            // Copies the value from the other record and keeps this record object.
            this.value = (value as StateRecord<T>).value
        }

        /**
         * A fresh record starts with this record's value.
         */
        override fun create(): State = StateRecord(value)
    }
}
