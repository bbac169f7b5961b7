package unnamed;

/** How the animation library updates its animations: {@link #AUTOMATIC} is its default. */
public enum Trace2 {
    AUTOMATIC;

    /** Whether the library traces its drawing. */
    public static final TraceState state = new TraceState();
}
