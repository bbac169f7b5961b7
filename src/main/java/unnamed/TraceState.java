package unnamed;

/** Whether the animation library traces its drawing sections; off unless set. */
public final class TraceState {
    public boolean enabled;
}
