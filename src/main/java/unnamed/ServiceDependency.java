package unnamed;

import android.content.Context;

/** What the transport backends are created with: the application context and the two clocks. */
public final class ServiceDependency {
    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public ServiceDependency(Context context, Clock wallClock, Clock monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
