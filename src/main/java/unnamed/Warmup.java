/*
 * Runs its static block once, when the class is first initialized. The block calls prepare() and
 * several platform methods whose results are discarded, then sets stateB from stateA.
 */
package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

public final class Warmup {
    public static int stateA = 1;
    public static int stateB;

    static {
        prepare();
        // The results of these calls are discarded.
        View.combineMeasuredStates(0, 0);
        Color.alpha(0);
        View.resolveSize(0, 0);
        android.os.Process.getThreadPriority(0);
        MotionEvent.axisFromString("");
        // stateA starts at 1, so stateB becomes 34 % 128 = 34.
        int i = stateA + 33;
        stateB = i % 128;
        int parity = i % 2;
    }

    public static void prepare() {}
}
