package unnamed

/**
 * Compose's slot table as its readers use it (the iterables, the invalidation scopes' anchor
 * updater): five ints a group (key, flags, parent, size, data start), the groups' slots, the
 * anchors that keep groups' places, and the source information kept for some anchors. Written from
 * its callers; the project names it GroupParent and SlotStore too (the built [SlotTable] is the
 * coroutines' thread state).
 */
class GroupTable {
    var groups = IntArray(0)
    var groupsSize = 0
    var slots = arrayOfNulls<Any>(0)
    val anchors = ArrayList<SourceLocation>()
    var sourceInformationMap: HashMap<SourceLocation, NodeTree>? = null
    /** Counts the changes, so that an iterator made before one fails fast. */
    var version = 0
    /** Whether a writer is open on the table. */
    var writer = false

    val level: Int get() = version

    /** The group that an anchor keeps (this table has no gap: its location). */
    fun groupOf(anchor: SourceLocation): Int = anchor.location

    /** Where a group stands in [groups] (no gap: the group itself). */
    fun anchorIndex(group: Int): Int = group

    /** The first slot of the group at [address], from its data start. */
    fun slotsStartOf(address: Int, groups: IntArray): Int = dataIndexOf(address, groups)

    /** The data start of the group at [address]; past the last group, the end of the slots. */
    fun dataIndexOf(address: Int, groups: IntArray): Int =
        if (address >= groupsSize) slots.size else groups[address * GROUP_FIELDS + 4]

    /** Where a data index stands in [slots] (no gap: the index itself). */
    fun slotIndex(dataIndex: Int): Int = dataIndex

    companion object {
        const val GROUP_FIELDS = 5
    }
}

typealias GroupParent = GroupTable
typealias SlotStore = GroupTable
typealias GroupSourceInformation = NodeTree

/** The number of groups that [group] spans, itself included. */
fun groupSize(group: Int, groups: IntArray): Int = groups[group * GroupTable.GROUP_FIELDS + 3]

/** The index of the anchor at [location] in [anchors] (sorted by location), else -(insertion point + 1). */
fun searchAnchors(anchors: ArrayList<SourceLocation>, location: Int, groupsSize: Int): Int {
    var low = 0
    var high = anchors.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midLocation = anchors[mid].location.let { if (it < 0) groupsSize + it else it }
        when {
            midLocation < location -> low = mid + 1
            midLocation > location -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1)
}

/** The child groups from the first index up to [end] (exclusive: a group's size counts the group itself), each as its own iterable; a child's children are skipped. */
class SlotIterator(private var index: Int, private val end: Int, private val table: GroupTable) : Iterator<Any?> {
    private val version = table.version

    override fun hasNext(): Boolean = index < end && index < table.groupsSize

    override fun next(): Any? {
        if (table.version != version) throw ConcurrentModificationException()
        val group = index
        index += groupSize(group, table.groups)
        return GroupIterable(group, version, table)
    }
}
