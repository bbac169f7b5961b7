/*
 * Runs registered frame listeners on each Choreographer frame and re-posts itself while any
 * listener remains. Null list entries are skipped, and they are removed after the loop when
 * needsCleanup is set. callbackTimes may hold an earliest run time for a listener. The frame
 * callback reaches its owning scheduler through FrameHost. It runs each listener that is due and
 * posts the next frame only if the list is not empty.
 */
package unnamed;

import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Helper class for working with Choreographer frame callbacks.
 *
 * <p>There is expected to be one instance of this class per thread.
 */
public final class FrameScheduler {

    /**
     * Optional run time per listener, in uptime milliseconds. A listener with an entry runs only
     * once the current time has passed it, and the entry is then dropped.
     */
    public final ObjectPool2<FrameScheduler.FrameListener, Long> callbackTimes =
        new ObjectPool2<>();
    public final ArrayList<FrameScheduler.FrameListener> callbacks = new ArrayList<>();
    public final FrameScheduler.FrameHost host = new FrameScheduler.FrameHost();

    public FrameScheduler.ChoreographerScheduler scheduler;
    /**
     * When true, the next frame removes null entries from callbacks and then resets this flag to
     * false.
     */
    public boolean needsCleanup = false;

    public abstract static class SchedulerBase {
        public final FrameScheduler.FrameHost host;

        public SchedulerBase(FrameScheduler.FrameHost host) {
            this.host = host;
        }

    }

    public interface FrameListener {
        /**
         * doFrame ignores the boolean result.
         */
        boolean runFrame(long timeMs);

    }

    /**
     * Scheduler that uses the system's Choreographer directly.
     */
    public static final class ChoreographerScheduler extends FrameScheduler.SchedulerBase {
        /**
         * Choreographer.getInstance returns the calling thread's Choreographer, so the scheduler
         * must be built on a thread with a Looper.
         */
        public final Choreographer choreographer = Choreographer.getInstance();

        public final Choreographer.FrameCallback frameCallback =
            new Choreographer.FrameCallback() {
                @Override
                public final void doFrame(long frameTimeNanos) {
                    FrameScheduler.FrameHost host = ChoreographerScheduler.this.host;
                    // Listeners get this uptime reading, not frameTimeNanos. The delay check uses
                    // a second reading taken just after.
                    long frameTime = SystemClock.uptimeMillis();
                    FrameScheduler owner = host.owner();
                    long currentTime = SystemClock.uptimeMillis();
                    ArrayList<FrameScheduler.FrameListener> callbacks = owner.callbacks;
                    for (int index = 0; index < callbacks.size(); index++) {
                        FrameScheduler.FrameListener task = callbacks.get(index);
                        if (task != null) {
                            // Run this listener if it should be run after the expected run time
                            ObjectPool2<FrameScheduler.FrameListener, Long> callbackTimes = owner.callbackTimes;
                            Long delayTime = callbackTimes.get(task);
                            if (delayTime != null) {
                                // The comparison is strict. With a run time of 1000 and a current
                                // time of 1000 the listener waits a frame; at 1001 its entry is
                                // removed and it runs, and after that it runs every frame.
                                if (delayTime < currentTime) {
                                    callbackTimes.remove(task);
                                    task.runFrame(frameTime);
                                }
                            } else {
                                task.runFrame(frameTime);
                            }
                        }
                    }

                    // Compaction walks backwards, so a removal never shifts an index still to be
                    // visited.
                    if (owner.needsCleanup) {
                        for (int j = callbacks.size() - 1; j >= 0; j--) {
                            if (callbacks.get(j) == null) {
                                callbacks.remove(j);
                            }
                        }
                        owner.needsCleanup = false;
                    }

                    // The scheduler is created lazily on the owner. An empty list means no new
                    // frame is posted, which ends the loop.
                    if (callbacks.size() > 0) {
                        if (owner.scheduler == null) {
                            owner.scheduler = new ChoreographerScheduler(owner.host);
                        }
                        ChoreographerScheduler scheduler = owner.scheduler;
                        scheduler.choreographer.postFrameCallback(scheduler.frameCallback);
                    }
                }
            };

        public ChoreographerScheduler(FrameScheduler.FrameHost host) {
            super(host);
        }

    }

    public final class FrameHost {
        // Gives the frame callback access to the scheduler this host belongs to.
        final FrameScheduler owner() {
            return FrameScheduler.this;
        }

    }

    /**
     * Keeps one scheduler per thread, in step with the per-thread Choreographer.
     */
    public static final ThreadLocal<FrameScheduler> instances = new ThreadLocal<>();

}
