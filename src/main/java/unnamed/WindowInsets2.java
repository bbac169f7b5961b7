package unnamed;

import android.view.WindowInsets;

/** A view's window insets (AndroidX's WindowInsetsCompat, as the app carries it): the system-window insets on each side. */
public class WindowInsets2 {
    public final WindowInsets insets;

    public WindowInsets2(WindowInsets insets) {
        this.insets = insets;
    }

    public int getInsetLeft() {
        return insets == null ? 0 : insets.getSystemWindowInsetLeft();
    }

    public int getInsetTop() {
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    public int getInsetRight() {
        return insets == null ? 0 : insets.getSystemWindowInsetRight();
    }

    public int getInsetBottom() {
        return insets == null ? 0 : insets.getSystemWindowInsetBottom();
    }
}
