package unnamed;

/** The wallet SDK's call counters that its dispatch steps (DeferredRunnable) advance, kept modulo 128. */
public final class CounterState {
    public static int seed = 1;
    public static int state;
}
