/*
 * Collects per-frame timings from window frame-metrics callbacks into histograms of
 * whole-millisecond buckets, one histogram per metric chosen by a bit in enabledMask. The recorder
 * keeps weak references to activities and a single listener shared by all of them.
 * unregisterActivity drops the matching reference and detaches that listener from the activity's
 * window.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class FrameMetricsTracker {
   public final FrameMetricsTracker.FrameMetricsRecorder recorder = new FrameMetricsTracker.FrameMetricsRecorder();

   /**
    * Removes only the first reference that points to this activity, then leaves the loop at once,
    * so the list is not iterated after it changes. The listener is removed from the window even
    * when no reference matched.
    */
   public final void unregisterActivity(Activity activity) {
      FrameMetricsTracker.FrameMetricsRecorder recorder = this.recorder;
      ArrayList<WeakReference<Activity>> activities = recorder.activities;
      Iterator<WeakReference<Activity>> iterator = activities.iterator();

      while(true) {
         if (iterator.hasNext()) {
            WeakReference<Activity> reference = iterator.next();
            if (reference.get() != activity) {
               continue;
            }

            activities.remove(reference);
         }

         activity.getWindow().removeOnFrameMetricsAvailableListener(recorder.frameListener);
         return;
      }
   }

   public static final class FrameMetricsRecorder extends FrameMetricsTracker.FrameMetricsBase {
       public final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();
       /**
        * One slot per metric bit; a slot that stays null is skipped by recordDuration.
        */
       public SparseIntArray[] histograms = new SparseIntArray[9];
       /**
        * Each enabled bit sends one FrameMetrics metric id to its own histogram slot. Bit 0x40
        * feeds slot 6 and is checked before 0x20, which feeds slot 5; the order of the checks does
        * not change the result.
        */
       public final Window.OnFrameMetricsAvailableListener frameListener = new Window.OnFrameMetricsAvailableListener() {
          @Override
          public final void onFrameMetricsAvailable(Window window, FrameMetrics frame, int total) {
             FrameMetricsRecorder recorder = FrameMetricsRecorder.this;
             if ((recorder.enabledMask & 1) != 0) {
                FrameMetricsRecorder.recordDuration(recorder.histograms[0], frame.getMetric(8));
             }
             if ((recorder.enabledMask & 2) != 0) {
                FrameMetricsRecorder.recordDuration(recorder.histograms[1], frame.getMetric(1));
             }
             if ((recorder.enabledMask & 4) != 0) {
                FrameMetricsRecorder.recordDuration(recorder.histograms[2], frame.getMetric(3));
             }
             if ((recorder.enabledMask & 8) != 0) {
                FrameMetricsRecorder.recordDuration(recorder.histograms[3], frame.getMetric(4));
             }
             if ((recorder.enabledMask & 0x10) != 0) {
                FrameMetricsRecorder.recordDuration(recorder.histograms[4], frame.getMetric(5));
             }
             if ((recorder.enabledMask & 0x40) != 0) {
                FrameMetricsRecorder.recordDuration(recorder.histograms[6], frame.getMetric(7));
             }
             if ((recorder.enabledMask & 0x20) != 0) {
                FrameMetricsRecorder.recordDuration(recorder.histograms[5], frame.getMetric(6));
             }
             if ((recorder.enabledMask & 0x80) != 0) {
                FrameMetricsRecorder.recordDuration(recorder.histograms[7], frame.getMetric(0));
             }
             if ((recorder.enabledMask & 0x100) != 0) {
                FrameMetricsRecorder.recordDuration(recorder.histograms[8], frame.getMetric(2));
             }
          }
       };
       public static Handler handler;
       public static HandlerThread handlerThread;
       /**
        * Only bit 1 is set, which selects histogram slot 0; each higher bit tested in the listener
        * would enable one more slot.
        */
       public final int enabledMask = 1;

       // Counts the duration, rounded to whole milliseconds, in the given histogram.
       public static void recordDuration(SparseIntArray store, long time) {
         if (store != null) {
            // Adding 500000 before dividing by 1000000 rounds nanoseconds to the nearest
            // millisecond; e.g. 1499999 ns lands in bucket 1 and 1500000 ns in bucket 2.
            int bucket = (int)(((long)500000 + time) / (long)1000000);
            // Negative durations are dropped. SparseIntArray.get returns 0 for a new bucket, so
            // the first count stored there is 1.
            if (time >= (long)0) {
               store.put(bucket, store.get(bucket) + 1);
            }
         }
      }
   }

   public static class FrameMetricsBase {
   }
}
