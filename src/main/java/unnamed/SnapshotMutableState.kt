package unnamed

open class SnapshotMutableState<T>(
    value: T,
    private val policy: Flow2<T>
) : StateObject(), MutableState<T> {

    var current: StateRecord<T> = StateRecord(value)

    final override fun getPolicy(): Flow2<T> = policy

    final override fun firstRecord(): State = current

    final override fun mergeRecords(
        previous: State,
        current: State,
        applied: State
    ): State? {
        // The result depends only on current and applied; previous is cast but not used.
        val previousRecord = previous as StateRecord<T>
        val curVal = (current as StateRecord<T>).value
        val applVal = (applied as StateRecord<T>).value
        return when {
            // Equivalent values keep current, and differing values give null.
            policy.equivalent(curVal, applVal) -> current
            else                               -> null
        }
    }

    final override fun prependRecord(value: State) {
        current = value as StateRecord<T>
    }

    final override var value: T
        get() = Transactions.readable(current, this).value
        set(newValue) {
            val readable = Transactions.firstReadable(current)
            // Skipping an equivalent write avoids making a new record and raising the version.
            if (!policy.equivalent(readable.value, newValue)) {
                // The writable record is obtained and written under the lock, and the version bump
                // and observer call follow outside it.
                val snapshot = synchronized(Transactions.lock) {
                    val s = Transactions.currentSnapshot()
                    Transactions.writable(current, this, s, readable).value = newValue
                    s
                }
                snapshot.setVersion(snapshot.version + 1)
                snapshot.readObserver?.invoke(this)
            }
        }

    override fun toString(): String =
        "MutableState(value=${Transactions.firstReadable(current).value})@${hashCode()}"

    class StateRecord<T>(var value: T) : State() {
        override fun setNext(next: State) {
            // Copies the value from next and keeps this record object.
            value = (next as StateRecord<T>).value
        }

        /**
         * The copy shares the same value reference; it is not a deep copy.
         */
        override fun copy(): State = StateRecord(value)
    }
}
