package unnamed

/**
 * The snapshots that state records are stamped with. Nothing here opens a nested snapshot, so the
 * current one is always the global snapshot.
 */
object Transactions {
    private val global = Snapshot(1)

    fun current(): Snapshot = global

    class Snapshot(private val id: Int) {
        fun id(): Int = id
    }
}
