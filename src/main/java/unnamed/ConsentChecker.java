/*
 * Answers whether a context is supported by asking the static delegate, and returns false when no
 * delegate is set. Both paths call DynmapConverter.tick before returning, and each call updates
 * the static counters flowState and flowSeed.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

public final class ConsentChecker {
   /**
    * Must be assigned before checkSupported can give any answer other than false.
    */
   public static SupportCheck delegate;
   public static int flowState;
   public static int flowSeed;

   static {
      flowSeed = 1;
      init();
      KeyEvent.keyCodeFromString("");
      View.resolveSizeAndState(0, 0, 0);
      ExpandableListView.getPackedPositionType(0L);
      // flowState starts at 0, so next is 91 and flowSeed becomes 91.
      int next = flowState + 91;
      flowSeed = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   public static void init() {
   }

   public static boolean checkSupported(Context context) {
      int seed = flowSeed;
      int next = seed + 125;
      flowState = next % 128;
      int parity = next % 2;
      SupportCheck check = delegate;
      if (check == null) {
         seed += 53;
         flowState = seed % 128;
         int nullParity = seed % 2;
         DynmapConverter.tick();
         return false;
      }

      boolean supported = check.isSupported(context);
      DynmapConverter.tick();
      int after = flowState + 1;
      flowSeed = after % 128;
      int afterParity = after % 2;
      return supported;
   }
}
