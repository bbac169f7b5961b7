package unnamed;

import android.content.SharedPreferences;

/**
 * Applies a configure step to the screen-analytics SDK's session settings, then commits them and
 * restarts the tracking pipeline (SwitchRunnable2, case 3).
 */
public final class SessionConfigurator {
    public final ValueConsumer<SessionConfig.Builder> configure;
    public final SharedPreferences.Editor store;
    public final Tracker tracker;
    public final State state = new State();
    public Runnable pendingTask;

    public SessionConfigurator(ValueConsumer<SessionConfig.Builder> configure, SharedPreferences.Editor store, Tracker tracker) {
        this.configure = configure;
        this.store = store;
        this.tracker = tracker;
    }

    /** The tracking pipeline that a new configuration restarts. */
    public interface Pipeline {
        void restart();
    }

    public static final class Tracker {
        public final Pipeline pipeline;

        public Tracker(Pipeline pipeline) {
            this.pipeline = pipeline;
        }
    }

    public static final class State {
        public final Flags flags = new Flags();
    }

    public static final class Flags {
        public boolean updated;
    }
}
