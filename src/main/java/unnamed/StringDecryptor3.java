package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Collects the entries of an array that a set of keys holds, in the array's order. */
public final class StringDecryptor3 {
    public static LinkedSet collectMatchingEntries(JsonArray2 array, Set keys) throws app.config.ConfigException {
        LinkedHashSet<Object> matching = new LinkedHashSet<>();
        for (int i = 0; i < array.length(); i++) {
            Object entry = array.get(i);
            if (keys.contains(entry)) {
                matching.add(entry);
            }
        }
        return new LinkedSet(matching);
    }
}
