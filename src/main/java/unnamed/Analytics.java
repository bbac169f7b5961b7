package unnamed;

/** Checks of the screen-analytics pipeline compiler's state. */
public final class Analytics {
    private Analytics() {
    }

    /** Throws IllegalStateException with the message when the condition does not hold. */
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    private static final Analytics INSTANCE = new Analytics();
    private static final java.util.Map<String, Long> traces = new java.util.concurrent.ConcurrentHashMap<>();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /** Starts timing the named step. */
    public static void startTrace(String name) {
        traces.put(name, android.os.SystemClock.elapsedRealtime());
    }

    /** Ends timing the named step and logs how long it took; a step never started logs nothing. */
    public static void endTrace(String name) {
        Long start = traces.remove(name);
        if (start != null) {
            android.util.Log.d("Analytics", name + ": " + (android.os.SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
