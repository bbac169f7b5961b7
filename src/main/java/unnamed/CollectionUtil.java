package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The image loader's collection helper: a copy to iterate over while the original may change. */
public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** The elements of the collection, null ones left out, in a list of their own. */
    public static <T> List<T> snapshot(Collection<T> other) {
        List<T> result = new ArrayList<>(other.size());
        for (T item : other) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
