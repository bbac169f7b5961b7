package unnamed

import androidx.collection.LongSparseArray

/** One pointer event as [MatchTracker] dispatches it: the change of each pointer, by its id, and the touch batch it came from. */
class ExpenseMatcher(val changes: LongSparseArray<PointerChange>, val event: TouchEventBatch)
