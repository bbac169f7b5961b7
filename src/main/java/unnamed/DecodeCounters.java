package unnamed;

/** The step counters that the cipher helper's text paths advance. */
public final class DecodeCounters {
    public static int first;
    public static int second = 1;
}
