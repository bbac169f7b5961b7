/*
 * Flow listener that passes each acquire to the cache along with the stored keys list; reset does
 * nothing.
 */
package unnamed

class KeyedCacheFactory(private val cache: KeyedCache<Any, KeyedCache.Entry<Any>>, private val keys: ArrayList<Any>) :
    FlowController.FlowListener {
    override fun reset() {
    }

    override fun acquire(classId: ClassId2, eventData: EventData): FlowController.Ticket {
        return cache.acquireEntry(classId, eventData, keys)
    }
}
