/*
 * Groups weakly referenced objects into sets keyed by integer id.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class WeakListenerRegistry {
    public HashMap<Integer, HashSet<WeakReference<Object>>> listenersById;
}
