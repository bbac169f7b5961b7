package unnamed;

import android.widget.PopupWindow;

/** AndroidX core's PopupWindowCompat. */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {
        popupWindow.setOverlapAnchor(overlapAnchor);
    }
}
