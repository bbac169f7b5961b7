package unnamed;

/** The scrollable that a {@link SnapshotState.ComposeScrollable} capture scrolls through. */
public interface Scroller {
}
