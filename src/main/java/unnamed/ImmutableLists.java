package unnamed;

/** The shared empty SortedElementList. */
public final class ImmutableLists {
    public static final SortedElementList EMPTY = new SortedElementList<>(new Object[0]);

    private ImmutableLists() {
    }
}
