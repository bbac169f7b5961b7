package unnamed;

/** How the animation library updates its animations: {@link #AUTOMATIC} is its default. */
public enum Trace2 {
    AUTOMATIC
}
