package unnamed;

import android.widget.CompoundButton;

/** The consent lists' view helpers. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** A switch is read out as its description followed by its state's label. */
    public static void updateSwitchDescription(CompoundButton switchView, String description, String label) {
        switchView.setContentDescription(description + " " + label);
    }
}
