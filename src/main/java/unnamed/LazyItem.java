package unnamed;

/** An item of a lazy list that a {@link SnapshotState.ComposeLazy} capture still has to process. */
public interface LazyItem {
}
