/*
 * Static pass-throughs to ViewConfiguration that take the configuration as a parameter and return
 * hover slop, the menu shortcut flag and per-device fling velocity limits unchanged.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ViewConfigurationHelper {
   public static int getHoverSlop(ViewConfiguration configuration) {
      return configuration.getScaledHoverSlop();
   }

   public static boolean shouldShowMenuShortcuts(ViewConfiguration configuration) {
      return configuration.shouldShowMenuShortcutsWhenKeyboardPresent();
   }

   /** The per-device, per-axis fling velocity overloads of ViewConfiguration, which need API 34 or later. */
   public static int maxFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
      return viewConfiguration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
   }

   /**
    * Same per-device, per-axis lookup as maxFlingVelocity, but for the minimum fling velocity.
    */
   public static int minFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
      return viewConfiguration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
   }
}
