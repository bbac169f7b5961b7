package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

/** One touch from down to up: when it went down (Long.MIN_VALUE before) and how fast it moves. */
public class BaseTouchSession {
    public long downTime = Long.MIN_VALUE;
    public VelocityTracker velocityTracker;

    public void reset() {
        downTime = Long.MIN_VALUE;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public void onTouchDown(MotionEvent event) {
        downTime = event.getDownTime();
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
    }
}
