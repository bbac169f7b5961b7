package unnamed;

/** Holds entries that are sorted by their order ({@link ItemComparator2}). */
public final class ItemHolder {
    public static final class Entry {
        public final int order;

        public Entry(int order) {
            this.order = order;
        }
    }
}
