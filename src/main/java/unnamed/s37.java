package unnamed;

import android.view.View;

/** A view that hosts an animation; its parent redraws on each step (written from InvalidateOnUpdateListener). */
public class s37 {
    public final View hostView;

    public s37(View hostView) {
        this.hostView = hostView;
    }

    /** One animation of the host. */
    public static final class c implements rt6 {
        public final s37 outer;

        public c(s37 outer) {
            this.outer = outer;
        }
    }
}
