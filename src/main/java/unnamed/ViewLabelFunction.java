package unnamed;

import android.view.ViewGroup;

/**
 * Gives the label that analytics reports for a screen, from the screen's root view.
 */
public interface ViewLabelFunction extends UnaryFunction<ViewGroup, String> {
}
