package unnamed;

import android.app.Application;
import android.view.MotionEvent;
import android.view.View;

/**
 * A touch as the screen-analytics SDK follows it: where it went down, the views under that point, and,
 * at the up, how long it lasted and how fast it moved (pixels a second).
 */
public final class TouchSession extends BaseTouchSession {
    public final Application application;
    public final Object source;
    public final JsonParser3 viewTree;
    public final ComposeSnapshotProvider composeProvider;
    public TouchProcessor owner;
    public int downRawX;
    public int downRawY;
    public ViewCollection<View> views = new ViewCollection<>();
    public long duration;
    public float velocityX;
    public float velocityY;

    public TouchSession(Application application, Object source, JsonParser3 viewTree, ComposeSnapshotProvider composeProvider) {
        this.application = application;
        this.source = source;
        this.viewTree = viewTree;
        this.composeProvider = composeProvider;
    }

    @Override
    public void onTouchDown(MotionEvent event) {
        super.onTouchDown(event);
        downRawX = (int) event.getRawX();
        downRawY = (int) event.getRawY();
    }

    public void onTouchUp(MotionEvent event) {
        if (downTime == Long.MIN_VALUE) {
            return;
        }
        duration = event.getEventTime() - downTime;
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
            velocityTracker.computeCurrentVelocity(1000);
            velocityX = velocityTracker.getXVelocity();
            velocityY = velocityTracker.getYVelocity();
        }
    }
}
