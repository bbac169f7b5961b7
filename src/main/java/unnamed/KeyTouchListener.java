package unnamed;

import android.view.View;

/**
 * Touch feedback of a keypad's keys.
 */
public interface KeyTouchListener extends View.OnTouchListener {
}
