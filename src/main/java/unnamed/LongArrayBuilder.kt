/*
 * Growable long buffer whose first pos slots are returned as an unsigned long array; elements must
 * be assigned before any call.
 */
package unnamed

@OptIn(ExperimentalUnsignedTypes::class)
internal class LongArrayBuilder : ArrayBuffer<ULongArray>() {
  lateinit var elements: LongArray
  var pos: Int = 0

  override fun size() = pos

  override fun ensureCapacity(requiredCapacity: Int) {
    if (elements.size < requiredCapacity) {
      // Capacity at least doubles, e.g. size 4 needing 5 becomes 8.
      elements = elements.copyOf(maxOf(requiredCapacity, elements.size * 2))
    }
  }

  override fun toArray(): ULongArray = elements.copyOf(pos).asULongArray()
}
