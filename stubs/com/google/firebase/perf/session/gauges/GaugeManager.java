// Stand-in for Firebase Performance's GaugeManager (firebase-perf, an AAR): a session's CPU and
// memory gauges, of which none is collected here. a() gives the instance, b() the thread that the
// gauges would be collected on.
package com.google.firebase.perf.session.gauges;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class GaugeManager {
    private static final GaugeManager INSTANCE = new GaugeManager();

    public static GaugeManager a() {
        return INSTANCE;
    }

    public static ScheduledExecutorService b() {
        return Executors.newSingleThreadScheduledExecutor();
    }
}
