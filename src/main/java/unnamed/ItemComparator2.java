/*
 * Orders entries by their order field, ascending.
 */
package unnamed;

import java.util.Comparator;

public final class ItemComparator2 implements Comparator {
    @Override
    public int compare(final Object entry, final Object entry2) {
        final ItemHolder.Entry i = (ItemHolder.Entry) entry;
        final ItemHolder.Entry entry3 = (ItemHolder.Entry) entry2;
        // Integer.compare avoids the overflow a subtraction would hit with extreme values such as
        // MIN_VALUE.
        return Integer.compare(i.order, entry3.order);
    }
}
