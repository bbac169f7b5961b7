/*
 * Holds a NodeStack of nullable references, seeded with a 16-slot array, beside a ReferenceQueue
 * of the same element type.
 */
package unnamed

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue

public class `ReferenceTracker`<T> {

    public val references: `NodeStack`<Reference<T>?> = `NodeStack`<Reference<T>?>(arrayOfNulls<Reference<T>?>(16));

    public val referenceQueue: ReferenceQueue<T> = ReferenceQueue<T>();

}
