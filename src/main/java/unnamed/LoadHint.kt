package unnamed

/**
 * Paging's viewport hint as [MergeHintsLambda] keeps it: how many loaded items lie before and after
 * the items on screen. Written from its callers.
 */
class LoadHint(val presentedItemsBefore: Int, val presentedItemsAfter: Int)

/**
 * Whether [newHint] replaces [previous] as the hint of [direction]: always when none is kept,
 * else when it lies nearer that end (fewer items left before it, or after it).
 */
fun shouldReload(newHint: LoadHint, previous: LoadHint?, direction: LoadDirection): Boolean {
    if (previous == null) return true
    return when (direction) {
        LoadDirection.PREPEND -> newHint.presentedItemsBefore < previous.presentedItemsBefore
        LoadDirection.APPEND -> newHint.presentedItemsAfter < previous.presentedItemsAfter
    }
}
