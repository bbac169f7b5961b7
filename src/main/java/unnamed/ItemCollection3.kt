/*
 * Wraps a list of ListEntry as a read-only Collection, forwarding size, membership and iteration
 * to that list.
 */
package unnamed

class ItemCollection(private val items: List<ListEntry>) : Collection<ListEntry> {
    override val size: Int
        get() = items.size

    override fun isEmpty(): Boolean = items.isEmpty()

    override fun contains(element: ListEntry): Boolean = items.contains(element)

    override fun iterator(): Iterator<ListEntry> = items.iterator()

    override fun containsAll(elements: Collection<ListEntry>): Boolean {
        // Stops at the first element that is not found; an empty argument returns true.
        for (element in elements) {
            if (!contains(element)) return false
        }
        return true
    }

}
