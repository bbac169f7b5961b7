/*
 * Iterates one group of a GroupTable and first throws if the table's version has changed since
 * this iterable was made. When source information is recorded for the group's anchor, iteration
 * walks that node with GroupIterator. Otherwise a SlotIterator gets the range from group + 1 to
 * group plus its size, so group 4 of size 3 gives 5 to 7.
 */
package unnamed

import java.util.ConcurrentModificationException

class GroupIterable(
    private val group: Int,
    private val version: Int,
    private val table: GroupTable
) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> {
        if (table.version != version) {
            throw ConcurrentModificationException()
        }
        val sourceInformationMap = table.sourceInformationMap

        // Prefer the source information recorded for the anchor of this group, if there is one.
        var node: GroupSourceInformation? = null
        if (sourceInformationMap != null) {
            // Looking up anchors is refused while a writer is active on the table.
            if (table.writer) {
                runtimeError("use active SlotWriter to crate an anchor for location instead")
            }
            val anchor = if (group >= 0 && group < table.groupsSize) {
                val anchors = table.anchors
                val index = searchAnchors(anchors, group, table.groupsSize)
                if (index >= 0) anchors[index] else null
            } else null
            if (anchor != null) {
                node = sourceInformationMap[anchor]
            }
        }

        return if (node != null)
            GroupIterator(table, node)
        else
            SlotIterator(group + 1, groupSize(group, table.groups) + group, table)
    }
}
