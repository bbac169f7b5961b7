package unnamed;

/** Checks of the screen-analytics pipeline compiler's state. */
public final class Analytics {
    /** No continuations to resume: what freeing a slot gives when none waits ([OnceStateHolder]). */
    @SuppressWarnings("unchecked")
    public static final Continuation2<kotlin.Unit>[] EMPTY = new Continuation2[0];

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

    /** Logs a named event of the app (the analytics service is not part of this build). */
    public static void logEvent(String name) {
        android.util.Log.d("Analytics", "event " + name);
    }

    /** Logs a screen shown with no user attached to it. */
    public static void trackScreenAnonymous(String screen) {
        android.util.Log.d("Analytics", "screen " + screen);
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

    /**
     * Whether collection is sorted by the same order as comparator (a sorted set's own comparator,
     * natural order when it has none), so that the two can be walked in step.
     */
    public static boolean isCompatible(java.util.Collection<?> collection, java.util.Comparator<?> comparator) {
        java.util.Comparator<?> other;
        if (collection instanceof java.util.SortedSet) {
            other = ((java.util.SortedSet<?>) collection).comparator();
            if (other == null) {
                other = NaturalOrdering.INSTANCE;
            }
        } else {
            return false;
        }
        return comparator.equals(other);
    }
}
