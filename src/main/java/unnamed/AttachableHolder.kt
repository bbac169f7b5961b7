package unnamed

/** What holds a node of the layout tree, as [FallbackComparator] breaks its ties by that node. */
interface AttachableHolder {
    val attachable: Attachable
}
