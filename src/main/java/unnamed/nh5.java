// An inlined library's animation listener, under the shrunk names that its callers use: told each
// frame of the animator that moves the view.
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class nh5 {
    public interface a_2 {
        void d(ValueAnimator animator, View view);
    }
}
