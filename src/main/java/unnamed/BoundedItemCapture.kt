package unnamed

/**
 * Steps through a lazy list's items as the vertical capture takes them, written from
 * [VerticalComposeCaptureCoroutine]: the item's payload holds the items by index; each step hands on
 * the item count, how many are done, and the items still to process (the current one first).
 */
suspend fun BoundedItem.captureItems(block: suspend (Int, Int, Map<Int, LazyItem>) -> Unit) {
    val items = sortedMapOf<Int, LazyItem>()
    (payload as? Map<*, *>)?.forEach { (index, item) ->
        if (index is Int && item is LazyItem) items[index] = item
    }
    val remaining = LinkedHashMap(items)
    var processed = 0
    for (index in items.keys) {
        block(items.size, processed, LinkedHashMap(remaining))
        remaining.remove(index)
        processed++
    }
}
