// An inlined library's animation listener: its Listener is told each frame of the animator that
// moves the view.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class MultiViewUpdateListener {
    public interface Listener {
        void onAnimationUpdate(ValueAnimator animator, View view);
    }
}
