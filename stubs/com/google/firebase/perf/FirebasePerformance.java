// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, an AAR): traces are
// kept in memory and measure nothing but their start and stop time.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    public static Trace startTrace(String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }
}
