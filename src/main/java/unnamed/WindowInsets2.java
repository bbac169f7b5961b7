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

    /** Builds insets from others, with some sides changed. */
    public static final class Builder {
        public final BuilderImpl impl;

        public Builder(WindowInsets2 insets) {
            impl = new BuilderImpl(insets);
        }
    }

    public static final class BuilderImpl {
        private final WindowInsets.Builder builder;

        public BuilderImpl(WindowInsets2 insets) {
            builder = insets.insets == null ? new WindowInsets.Builder() : new WindowInsets.Builder(insets.insets);
        }

        public void setSystemWindowInsets(InsetValues insets) {
            builder.setSystemWindowInsets(android.graphics.Insets.of(insets.left, insets.top, insets.right, insets.bottom));
        }

        public WindowInsets2 build() {
            return new WindowInsets2(builder.build());
        }
    }
}
