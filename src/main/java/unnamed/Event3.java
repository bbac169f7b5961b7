package unnamed;

/** The value that the screen-analytics SDK hands to its consumers once it has started: its module. */
public final class Event3 {
    public final CsApplicationModule module;

    public Event3(CsApplicationModule module) {
        this.module = module;
    }
}
