/*
 * Holds the state for tracking scroll gestures: a velocity tracker, fling velocity, pointer ids,
 * scroll state and consumed amounts. It also keeps the collaborators passed in or created by the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.view.VelocityTracker;


public final class NestedScrollTracker {
    public final ScrollCallback callback;
    public VelocityTracker velocityTracker;
    public float flingVelocity;
    public int activePointerId;
    public int lastPointerIndex;
    public int scrollState;

    public final int[] scrollConsumed;
    public final ScrollListener tracker;
    public final ScrollHandler listener;
    
    public final Context context;

    public NestedScrollTracker(Context context, ScrollHandler listener) {
        // The tracker is always a new ScrollStateListener; callers cannot supply their own.
        ScrollStateListener tracker = new ScrollStateListener();
        AesCmacKeyParser callback = new AesCmacKeyParser();
        // -1 marks that no pointer, index or state has been recorded yet.
        this.activePointerId = -0x1;
        this.lastPointerIndex = -0x1;
        this.scrollState = -0x1;
        // The first slot starts at Integer.MAX_VALUE and the second at zero.
        this.scrollConsumed = new int[]{0x7fffffff, 0};
        this.context = context;
        this.listener = listener;
        this.tracker = tracker;
        this.callback = callback;
    }

    public interface ScrollListener {
    }

    public interface ScrollCallback {
    }
}
