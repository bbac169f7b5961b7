package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Records the touches that its listener's owner passes on: each down and up pair becomes one
 * GestureEvent (SwipeTracker's rules), moves feed the velocity, a cancel drops the pending gesture.
 */
public final class TouchRecorder extends SwipeTracker {
    /** The tracker that hands touches over to record. */
    public TouchEventListener listener;

    public TouchRecorder(Context context, JsonParser3 tracker) {
        super(context, tracker);
    }

    public final void record(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(event);
                }
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
            default:
                break;
        }
    }
}
