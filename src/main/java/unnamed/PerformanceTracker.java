package unnamed;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.time.StopWatch;

/** Times the steps of the identity-check flows; each timer is kept by name and logs its time when stopped. */
public final class PerformanceTracker {
    public static final ConcurrentHashMap<String, ActionTimer> timers = new ConcurrentHashMap<>();

    private PerformanceTracker() {
    }

    public static final class ActionTimer extends StopWatch {
        public final String name;

        public ActionTimer(String name) {
            super(name);
            this.name = name;
            timers.put(name, this);
        }

        @Override
        public void stop() {
            super.stop();
            Log.d("PerformanceTracker", name + ": " + getTime() + " ms");
        }
    }
}
