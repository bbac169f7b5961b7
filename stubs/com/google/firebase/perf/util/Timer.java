// Stand-in for Firebase Performance's Timer (firebase-perf, an AAR): the moment it was made, in microseconds
// of the wall clock.
package com.google.firebase.perf.util;

public class Timer {
    private final long wallClockMicros = System.currentTimeMillis() * 1000L;

    public long getMicros() {
        return wallClockMicros;
    }
}
