package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** View helpers over window insets: a view's root insets, and dispatching insets to a view. */
public final class ViewSupport {
    public static final Impl compatImpl = new Impl();

    private ViewSupport() {
    }

    /** Dispatches the insets to the view; what it leaves of them, or the same insets when it changes none. */
    public static WindowInsets2 dispatchApplyWindowInsets(View view, WindowInsets2 insets) {
        WindowInsets unwrapped = insets.insets;
        if (unwrapped != null) {
            WindowInsets result = view.dispatchApplyWindowInsets(unwrapped);
            if (!result.equals(unwrapped)) {
                return new WindowInsets2(result);
            }
        }
        return insets;
    }

    public static final class Impl {
        /** The insets of the view's window; null while the view is not attached. */
        public WindowInsets2 getRootWindowInsets(View view) {
            WindowInsets insets = view.getRootWindowInsets();
            return insets == null ? null : new WindowInsets2(insets);
        }
    }
}
