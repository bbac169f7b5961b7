/*
 * Keeps AuthTypes entries in a HashMap keyed by each entry's getKey(). register, getEntries and
 * clear are synchronized on the instance, so their map operations don't interleave. Each call also
 * moves the shared static readIndex and writeIndex forward by a fixed offset, modulo 128, and the
 * parity of that sum picks its branch.
 */
package unnamed;

import android.view.View;

import java.util.Collection;
import java.util.HashMap;

public final class ItemRegistry {
    public static int readIndex = 1;
    public static int writeIndex = 0;
    /**
     * A second register with the same key replaces the earlier entry, because put overwrites it.
     */
    public final HashMap<Object, AuthTypes> entries = new HashMap<>();

    public static void warmUp() {}

    static {
        // Starting from readIndex 1, this sets writeIndex to (1 + 39) % 128 = 40.
        warmUp();
        View.getDefaultSize(0, 0);
        int idx = readIndex;
        int i = idx + 39;
        int remainder = i % 128;
        writeIndex = remainder;
        int parity = i % 2;
    }

    public final synchronized void clear() {
        int idx = writeIndex;
        int sum = idx + 65;
        int next = sum % 128;
        readIndex = next;
        if (sum % 2 == 0) {
            Logger3.log();
            entries.clear();
            throw null;
        }
        Logger3.log();
        entries.clear();
    }

    /**
     * values() is a live view of the map, so later register or clear calls show up in the
     * collection that was returned.
     */
    public final synchronized Collection<AuthTypes> getEntries() {
        Collection<AuthTypes> values;
        int idx = writeIndex;
        int sum = idx + 33;
        int next = sum % 128;
        readIndex = next;
        if (sum % 2 != 0) {
            values = entries.values();
        } else {
            values = entries.values();
            throw null;
        }
        return values;
    }

    public final synchronized void register(AuthTypes rh) {
        // With readIndex 1, the sum is 28, which is even, so the entry is stored on the first path
        // and writeIndex becomes 28.
        int idx = readIndex;
        int sum = idx + 27;
        writeIndex = sum % 128;
        Object key;
        if (sum % 2 == 0) {
            Logger3.log();
            key = rh.getKey();
            entries.put(key, rh);
        } else {
            Logger3.log();
            key = rh.getKey();
            entries.put(key, rh);
            throw null;
        }
    }
}
