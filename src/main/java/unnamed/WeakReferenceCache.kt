package unnamed

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue

/** Compose's growable vector ([NodeStack]), as the owner's layer cache names it. */
typealias ObjectVector<T> = NodeStack<T>

/**
 * Destroyed layers kept for reuse, weakly ([references]); a reference whose layer was collected comes
 * back through [referenceQueue], to be pruned.
 */
class WeakReferenceCache<T> {
    val referenceQueue = ReferenceQueue<T>()

    @Suppress("UNCHECKED_CAST")
    val references = ObjectVector(arrayOfNulls<Reference<T>>(16) as Array<Reference<T>>)
}
