/*
 * When notified, takes any pending MotionEvent from the session's repository, hands it to the
 * TouchProcessor according to its action, and recycles it. A down event resets the current
 * TouchSession, records the position and collects the views under that point from the root
 * ViewGroup. A move event feeds the velocity tracker once a down time is set. An up event finishes
 * the session and replaces it with a new one. Other actions replace the session without finishing
 * it, and events with several pointers are skipped.
 */
package unnamed;

import android.app.Application;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

public final class TouchEventUpdater implements Target2 {
    public final SessionState eventHandler;

    public TouchEventUpdater(SessionState eventHandler) {
        this.eventHandler = eventHandler;
    }

    @Override
    public final void notifyListeners() {
        SessionState it = this.eventHandler;
        it.logger.logAndReturn("update() called");
        Object mutableEvent = it.motionEventRepository.mutableEvent;
        // The repository value itself must be non-null, but it may still wrap no event, and
        // isPresent() is checked next.
        Intrinsics.checkNotNullExpressionValue(mutableEvent, "motionEventMutableRepository.get()");
        EventWrapper2 wrapper = (EventWrapper2) mutableEvent;
        if (wrapper.isPresent()) {
            MotionEvent event = (MotionEvent) wrapper.getValue();
            String msg = "consumeAndRecycle() called with event [" + event + ']';
            it.logger.logAndReturn(msg);
            ViewGroup viewGroup = it.groupRef.get();
            // With no ViewGroup the event is not processed, but it is still recycled below.
            if (viewGroup != null) {
                TouchProcessor processor = it.touchProcessor;
                processor.getClass();
                int pointerCount = event.getPointerCount();
                TaggedLogger taggedLogger = processor.logger;
                // Events with more than one pointer are only logged. Because of this, the action
                // checks below see only single-pointer action codes.
                if (pointerCount > 1) {
                    String msg2 = "event with multiple pointers skipped";
                    taggedLogger.logAndReturn(msg2);
                } else {
                    int action = event.getAction();
                    // The action codes are 0 for down, 1 for up and 2 for move. Anything else,
                    // such as 3 for cancel, goes to the replacement branch.
                    if (action != 0) {
                        if (action != 1) {
                            if (action != 2) {
                                (processor.session = new TouchSession(processor.application, processor.source, new JsonParser3(), new ComposeSnapshotProvider())).owner = processor;
                                taggedLogger.logTrace("received unhandled event type: " + event);
                            } else {
                                BaseTouchSession session = processor.session;
                                session.getClass();
                                // Long.MIN_VALUE means no down has been recorded, so move events
                                // that arrive before a down are not added to the tracker.
                                if (session.downTime != Long.MIN_VALUE) {
                                    VelocityTracker tracker = session.velocityTracker;
                                    if (tracker != null) {
                                        tracker.addMovement(event);
                                    }
                                }
                                String msg3 = "processed MotionEvent.ACTION_MOVE event type";
                                taggedLogger.logAndReturn(msg3);
                            }
                        } else {
                            // The up event goes to the old session before it is replaced, so the
                            // finished gesture is handled by the session that saw its down event.
                            processor.session.onTouchUp(event);
                            (processor.session = new TouchSession(processor.application, processor.source, new JsonParser3(), new ComposeSnapshotProvider())).owner = processor;
                            String msg2 = "processed MotionEvent.ACTION_UP event type";
                            taggedLogger.logAndReturn(msg2);
                        }
                    } else {
                        // The session is reset before onTouchDown, so the new gesture starts
                        // clean. The down coordinates are read only after onTouchDown has stored
                        // them.
                        processor.session.reset();
                        TouchSession session = processor.session;
                        session.onTouchDown(event);
                        int downX = session.downRawX;
                        int downY = session.downRawY;
                        session.viewTree.getClass();
                        // Collect the views under the touch-down point
                        ViewCollection<View> views = new ViewCollection<>();
                        ViewHitCollector collector = new ViewHitCollector(downX, downY, views);
                        // The walk starts at the root ViewGroup and uses the raw down coordinates.
                        // The views it collects become the session's views list.
                        new ViewTreeWalker(collector).walk(viewGroup);
                        session.views = views;
                        String msg2 = "processed MotionEvent.ACTION_DOWN event type";
                        taggedLogger.logAndReturn(msg2);
                    }
                }
            }
            // The event is recycled whenever one was present, even when it was skipped, so it must
            // not be used after this call returns.
            event.recycle();
        }
    }
}
