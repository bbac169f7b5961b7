/*
 * Orders String arguments lexicographically via compareTo; other types throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class StringComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((String) first).compareTo((String) second);
    }
}
