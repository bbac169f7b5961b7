package unnamed;

import android.os.SystemClock;

/** Provides the uptime clock: milliseconds since boot, which no change of the wall clock moves. */
public final class DefaultComponents implements TypedProvider2<Clock> {
    @Override
    public Clock get() {
        return SystemClock::elapsedRealtime;
    }

    public static final class Holder {
        public static final DefaultComponents instance = new DefaultComponents();
    }
}
