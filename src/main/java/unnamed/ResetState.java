package unnamed;

/** Whether the trace state is set up, and the step counters of ResetTask. */
public final class ResetState {
    public static boolean initialized;
    public static int index;
    public static int nextIndex = 1;
}
