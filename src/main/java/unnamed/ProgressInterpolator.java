/*
 * Interpolator base whose subclasses also report their current progress.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class ProgressInterpolator implements Interpolator {
  public abstract float getProgress();
}
