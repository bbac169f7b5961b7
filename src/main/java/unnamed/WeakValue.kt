/*
 * Holds a value weakly, so the value can still be garbage collected.
 */
package unnamed

import java.lang.ref.WeakReference

class WeakValue<T>(key: T) : WeakReference<T>(key)
