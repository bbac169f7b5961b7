package unnamed;

import android.view.ViewConfiguration;

/**
 * Both platform methods exist only from API level 28, so callers must check the level before
 * calling.
 */
public final class ViewConfigurationHelper {
   public static int getHoverSlop(ViewConfiguration configuration) {
      return configuration.getScaledHoverSlop();
   }

   public static boolean shouldShowMenuShortcuts(ViewConfiguration configuration) {
      return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
   }
}
