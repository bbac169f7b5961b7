/*
 * Builds tinted color state lists from a base list and tests whether a state set is both enabled
 * and active. buildStateList samples the base colors through colorForStateWithAlpha, which doubles
 * each sampled alpha up to full opacity.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

public final class ColorStates {
  public static final int[] STATE_PRESSED = new int[] {android.R.attr.state_pressed};
  public static final int[] STATE_FOCUSED = new int[] {android.R.attr.state_focused};
  public static final int[] STATE_SELECTED_PRESSED =
      new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
  public static final int[] STATE_SELECTED = new int[] {android.R.attr.state_selected};

  /**
   * A ColorStateList returns the first state set that matches, so selected wins over focused and
   * StateSet.NOTHING catches the rest. The selected entry takes the selected-and-pressed color,
   * and the fallback takes the pressed color.
   */
  public static ColorStateList buildStateList(ColorStateList color) {
    return new ColorStateList(
        new int[][] {STATE_SELECTED, STATE_FOCUSED, StateSet.NOTHING},
        new int[] {
          colorForStateWithAlpha(color, STATE_SELECTED_PRESSED),
          colorForStateWithAlpha(color, STATE_FOCUSED),
          colorForStateWithAlpha(color, STATE_PRESSED)
        });
  }

  public static int colorForStateWithAlpha(ColorStateList cl, int[] stateSet) {
    int defaultColor = Color.TRANSPARENT;
    if (cl != null) {
      defaultColor = cl.getColorForState(stateSet, cl.getDefaultColor());
    }
    // The doubled alpha is capped at 255: alpha 100 gives 200, and 200 gives 255. A null list
    // yields transparent, whose alpha 0 stays 0.
    return ColorUtil.withAlpha(defaultColor, Math.min(2 * Color.alpha(defaultColor), 255));
  }

  public static ColorStateList nonNullOrEmpty(ColorStateList cl) {
    return cl != null ? cl : ColorStateList.valueOf(Color.TRANSPARENT);
  }

  /**
   * True only when the set holds state_enabled plus at least one of focused, pressed or hovered.
   * An empty set gives false.
   */
  public static boolean isEnabledAndActive(int[] stateSet) {
    boolean enabled = false;
    boolean active = false;
    for (int state : stateSet) {
      if (state == android.R.attr.state_enabled) {
        enabled = true;
      } else if (state == android.R.attr.state_focused
          || state == android.R.attr.state_pressed
          || state == android.R.attr.state_hovered) {
        active = true;
      }
    }
    return enabled && active;
  }
}
