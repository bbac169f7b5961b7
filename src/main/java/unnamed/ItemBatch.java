/*
 * Pairs a count with an array of FontResult items, both fixed at construction.
 */
package unnamed;

public final class ItemBatch {
    public final int count;
    public final FontResult[] items;

    @Deprecated
    public ItemBatch(int count, FontResult[] items) {
        this.count = count;
        this.items = items;
    }
}
