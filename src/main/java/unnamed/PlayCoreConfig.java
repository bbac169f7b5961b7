/*
 * Its static initializer creates the shared, initially empty CACHE map along with two string sets
 * and a ListenerLogger tagged PlayCoreVersion.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class PlayCoreConfig {
   public static final HashMap CACHE;

   static {
      new HashSet<>(Arrays.asList(new String[]{"app_update", "review"}));
      new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
      CACHE = new HashMap<>();
      new ListenerLogger("PlayCoreVersion");
   }
}
