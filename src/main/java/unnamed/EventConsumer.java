/*
 * Consumer whose kind picks one of two actions on an incoming value. Kind 0 treats the target as a
 * screen name and enqueues a new AnalyticsEvent for it on the shared TrackingEventQueue; the value
 * is cast but not otherwise used. Other kinds treat the target as an ActivityScreenTracker and the
 * value as an Activity. The tracker stores the activity. If the activity provider has an activity,
 * queued events are replayed through the screen change handler. The received activity is then
 * attached to two trackers.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.internal.Intrinsics;

public final class EventConsumer implements ValueConsumer {
   public final int kind;
   public final Object target;

   public EventConsumer(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object value) {
      switch(this.kind) {
      case 0:
         String screenName = (String)this.target;
         Event3 event = (Event3)value;
         Intrinsics.checkNotNullParameter(screenName, "screenName");
         AnalyticsEvent screenEvent = new AnalyticsEvent(screenName, null, 14);
         TrackingEventQueue.getInstance().enqueueEvent(screenEvent);
         return;
      default:
         ActivityScreenTracker tracker = (ActivityScreenTracker)this.target;
         Activity activity = (Activity)value;
         Intrinsics.checkNotNullParameter(tracker, "");
         tracker.currentActivity = activity;
         ConcurrentLinkedQueue queue = tracker.pendingEvents.queue;
         ScreenTrackingListener context = tracker.screenContext;
         // Replay uses the provider's activity, which need not be the activity just received.
         Activity current = context.activityProvider.getActivity();
         if (current != null) {
            // Replay the screen events queued before an activity was available
            while(true) {
               // poll returns null once the queue is empty, which ends the loop; each event is
               // removed as it is handled, so this loop handles it once.
               AnalyticsEvent pending = (AnalyticsEvent)queue.poll();
               if (pending == null) {
                  break;
               }

               String name = pending.name;
               CustomVar[] customVars = pending.customVars;
               boolean sessionFlag = pending.sessionFlag;
               Long sessionId = pending.sessionId;
               AbstractScreenChangeHandler handler = context.screenChangeHandler;
               ViewLabelFunction resolver = handler.viewConfig;
               ScreenViewContext labelProvider = new ScreenViewContext(current, name, resolver);
               boolean captureEnabled = handler.screenChanging;
               String label = handler.state.current;
               handler.handleScreenChanged(current, new LabelResolver(captureEnabled, label, labelProvider), new ScreenLabelSource(current, name), name, customVars, sessionFlag, sessionId);
            }
         }

         // Attaching happens whether or not events were replayed, and throws NullPointerException
         // if the activity is null.
         Intrinsics.checkNotNullExpressionValue(activity, "target");
         tracker.activityTracker.attach(activity);
         tracker.activityObserver.attach(activity);
      }
   }
}
