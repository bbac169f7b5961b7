/*
 * Keeps a list of key order next to a read-only view of a values map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ImmutableKeyedMap {
   public final List<String> orderedKeys;
   public final Map<String, Object> values;

   public ImmutableKeyedMap(List<String> orderedKeys, HashMap<String, Object> values) {
      this.orderedKeys = orderedKeys;
      // unmodifiableMap wraps the caller's HashMap without copying it, so later changes to that
      // map still show through, and the key list is stored as given.
      this.values = Collections.unmodifiableMap(values);
   }
}
