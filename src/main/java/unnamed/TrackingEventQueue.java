/*
 * Keeps analytics events in a process-wide singleton and hands them to screen tracking once an
 * activity is available. enqueueEvent drops an event unless the module is initialised and the
 * tracking preference is on; otherwise it adds the event to a concurrent queue. If a listener is
 * set and its activity provider returns an activity, the call drains the whole queue. Each event's
 * name, custom vars, session flag and session id are routed through the listener's screen-change
 * handler. With no listener or no activity, events stay queued, and a later enqueueEvent call that
 * finds an activity drains them as well.
 */
package unnamed;

import android.app.Activity;

import com.solraren.android.internal.features.initialize.SolrarenModule;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class TrackingEventQueue {

    public final ConcurrentLinkedQueue pendingEvents = new ConcurrentLinkedQueue();

    public Listener listener;

    public interface Listener {}

    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * object, and the second check under the class lock stops two threads from each creating one.
     */
    public static final TrackingEventQueue getInstance() {
        TrackingEventQueue instance = TrackingEventQueue.instance;
        if (instance == null) {
            synchronized (TrackingEventQueue.class) {
                if (TrackingEventQueue.instance == null) {
                    TrackingEventQueue.instance = new TrackingEventQueue();
                }
            }
        }
        return TrackingEventQueue.instance;
    }

    public static volatile TrackingEventQueue instance;
    public final void enqueueEvent(AnalyticsEvent event) {
        // TRACKING_ENABLE defaults to false, so an unset preference drops the event without
        // queueing it.
        if (SolrarenModule.b == null ||
                !SolrarenModule.f().getBoolean(PreferenceKey.TRACKING_ENABLE, false)) {
            return;
        }

        final ConcurrentLinkedQueue eventQueue = this.pendingEvents;
        eventQueue.add(event);
        Listener listener = this.listener;
        if (listener != null) {
            // The listener is cast to ScreenTrackingListener, so any other Listener implementation
            // throws ClassCastException here.
            final ScreenTrackingListener listener2 = (ScreenTrackingListener) listener;
            CurrentActivityProvider activityProvider = listener2.activityProvider;
            if (activityProvider.getActivity() != null) {
                Activity activity = activityProvider.getActivity();
                if (activity != null) {

                    AnalyticsEvent currentEvent;
                    // Drain every queued event now that an activity is available
                    while (true) {
                        // poll returns null once the queue is empty, which ends the loop;
                        // enqueueEvent is not synchronized, so concurrent callers may drain
                        // together, and poll gives each event to only one of them.
                        currentEvent = (AnalyticsEvent) eventQueue.poll();
                        if (currentEvent == null) {
                            break;
                        }
                        final Activity finalActivity = activity;

                        final String name = currentEvent.name;
                        final CustomVar[] customVars = currentEvent.customVars;
                        final boolean sessionFlag = currentEvent.sessionFlag;
                        final Long sessionId = currentEvent.sessionId;

                        AbstractScreenChangeHandler handler = listener2.screenChangeHandler;
                        // A new ScreenViewContext and LabelResolver are built for each event from
                        // the handler's state at that moment.
                        ScreenViewContext sensitiveObjects = new ScreenViewContext(activity, name, handler.viewConfig);
                        LabelResolver labelResolver = new LabelResolver(
                                handler.screenChanging, handler.state.current, sensitiveObjects
                        );
                        handler.handleScreenChanged(activity, labelResolver, new ScreenLabelSource(finalActivity, name),
                                        name, customVars, sessionFlag, sessionId);
                    }

                }
            }
        }
    }
}
