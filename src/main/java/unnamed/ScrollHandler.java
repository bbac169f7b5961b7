package unnamed;

/** The nested scroll view's listener that a NestedScrollTracker is made for (no member is called). */
public interface ScrollHandler {
}
