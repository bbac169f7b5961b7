/*
 * HashMap seeded with one entry: the given key mapped to the result's b field.
 */
package unnamed;

import com.adobe.marketing.mobile.SharedStateResult;

import java.util.HashMap;

public final class SharedStateMap extends HashMap<String, Object> {
   public SharedStateMap(String key, SharedStateResult result) {
      this.put(key, result.b);
   }
}
