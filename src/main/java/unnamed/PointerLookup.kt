/*
 * Tells whether a pointer id is active according to the batch's list of changes.
 */
package unnamed

class PointerLookup(val records: IdMap<PointerRecord>, val batch: PointerBatch) {

    fun isActive(id: Long): Boolean {
        val changes = batch.changes
        var match: PointerChange? = null
        // A linear scan that stops at the first change with the id. An id with no change gives
        // false.
        for (i in 0 until changes.size) {
            val change = changes[i]
            if (change.id == id) {
                match = change
                break
            }
        }
        return match?.active ?: false
    }
}
