package unnamed

import androidx.collection.LongSparseArray

/** One pointer event as [MatchTracker] dispatches it: the change of each pointer, by its id. */
class ExpenseMatcher(val changes: LongSparseArray<PointerChange>)
