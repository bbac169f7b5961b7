// Stand-in for Firebase Performance's app-start trace: traces nothing.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public static void b(AppStartTrace trace) {
    }

    /** The trace's deferred step: traces nothing. */
    public static void f(AppStartTrace trace) {
    }
}
