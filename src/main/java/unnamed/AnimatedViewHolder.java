package unnamed;

import android.view.View;

/** A view that hosts an animation; its parent redraws on each step (written from InvalidateOnUpdateListener). */
public class AnimatedViewHolder {
    public final View hostView;

    public AnimatedViewHolder(View hostView) {
        this.hostView = hostView;
    }

    /** One animation of the host. */
    public static final class HostAnimation implements RedrawTarget {
        public final AnimatedViewHolder outer;

        public HostAnimation(AnimatedViewHolder outer) {
            this.outer = outer;
        }
    }
}
