package unnamed;

/** Searches over a graph whose nodes give their neighbours as iterables. */
public final class GraphSearch {
    private GraphSearch() {
    }

    /** Gives the iterable of neighbours that a node reference stands for. */
    public interface IterableUnwrapper {
        Iterable<?> unwrapIterable(Object reference);
    }
}
