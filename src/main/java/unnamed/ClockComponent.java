package unnamed;

import android.content.Context;

/** The application context with the wall clock and the uptime clock that ClockComponentFactory hands on. */
public final class ClockComponent {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock uptimeClock;

    public ClockComponent(Context applicationContext, Clock wallClock, Clock uptimeClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }
}
