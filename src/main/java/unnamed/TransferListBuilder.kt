package unnamed

import androidx.collection.LongSparseArray

/**
 * A transfer list builder that references a cache of pinned transfers.
 */
class TransferListBuilder {

  /** Cache of pinned transfers */
  @JvmField
  val cache = LongSparseArray<CachedEntry>()

  /**
   * Builds a map of transfer items, one for each of the given touch events.
   *
   * @param vw          Touch events to build transfers for.
   */
  fun buildTransferList(vw: TouchEventBatch, ox: LongTransformer): ExpenseMatcher {
    val touchEvents = vw.pointers
    val touches = LongSparseArray<PointerChange>(touchEvents.size)
    for (i in touchEvents.indices) {
      val touch = touchEvents[i]
      val transferStartAmount: Long
      val transferEndAmount: Offset
      val isLabelAllocated: Boolean
      val label = touch.id
      // A touch cached by an earlier batch takes start amount and flag from the cache. Its end
      // amount is ox applied to the cached value.
      val entry = cache.get(label)
      if (entry == null) {
        transferStartAmount = touch.uptime
        transferEndAmount = touch.position
        isLabelAllocated = false
      } else {
        transferEndAmount = ox.apply(entry.value)
        transferStartAmount = entry.timestamp
        isLabelAllocated = entry.flag
      }
      // Besides the derived amounts, the item keeps the touch's own start and end amounts.
      touches.put(touch.id, PointerChange(
        touch.id, touch.uptime, touch.position, touch.down, touch.pressure,
        transferStartAmount, transferEndAmount, isLabelAllocated,
        touch.type, touch.historical, touch.scroll, touch.originalEventPosition
      ))

      // The cache is updated only after the item is built, so each batch reads the previous
      // batch's entry. Pinned touches store startAmount and label.
      if (touch.down) {
        /* Cache transfer as pinned. */
        cache.put(touch.id, CachedEntry(touch.uptime, touch.positionOnScreen, touch.down))
      } else {
        /* Transfer is no longer pinned, remove it from cache. */
        cache.remove(touch.id)
      }
    }

    return ExpenseMatcher(touches, vw)
  }

  /**
   * A cache entry to keep track of the pinned transfers.
   */
  class CachedEntry(@JvmField val timestamp: Long, val value: Offset, @JvmField val flag: Boolean)
}
