package unnamed;

import android.view.View;

/** Insets applied to a view over the padding it had when the listener was set (start/end as laid out). */
public final class WindowInsetsHelper {
    /** A view's padding, start and end relative to its layout direction. */
    public static final class Padding {
        public int start;
        public int top;
        public int end;
        public int bottom;

        public Padding(int start, int top, int end, int bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }
    }

    public interface Listener {
        WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets, Padding padding);
    }

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
