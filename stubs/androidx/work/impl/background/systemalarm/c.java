// Stand-in for WorkManager's SystemAlarmDispatcher (work-runtime), under the short name that the code
// calls: no alarms are scheduled here (workers are created and run directly), so there are no
// pending commands to process.
package androidx.work.impl.background.systemalarm;

public class c {
    /** Processes the dispatcher's pending commands; it has none. */
    public static void d(c dispatcher) {
    }
}
