package unnamed;

import android.view.ViewConfiguration;

/**
 * Calls the per-device, per-axis fling velocity overloads of ViewConfiguration, which need API 34
 * or later.
 */
public final class ViewConfigurationHelper {

  public static int maxFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
    return viewConfiguration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
  }

  public static int minFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
    return viewConfiguration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
  }
}
