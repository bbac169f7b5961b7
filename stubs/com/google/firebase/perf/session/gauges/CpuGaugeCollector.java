// Stand-in for Firebase Performance's CPU gauge collector (firebase-perf, an AAR): a() takes one reading at the
// timer's moment, the process's CPU time so far, and keeps it until it is sent (nothing sends it here).
package com.google.firebase.perf.session.gauges;

import android.os.Process;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;

public class CpuGaugeCollector {
    /** Readings as {timestamp in microseconds, process CPU time in milliseconds}. */
    public final ConcurrentLinkedQueue<long[]> cpuMetricReadings = new ConcurrentLinkedQueue<>();

    public static void a(CpuGaugeCollector collector, Timer timer) {
        collector.cpuMetricReadings.add(new long[] {timer.getMicros(), Process.getElapsedCpuTime()});
    }
}
