/*
 * Size-bounded cache backed by an access-ordered LinkedHashMap, where size is the sum of the sizes
 * that sizeOf gave each stored value. By default every value counts as 1, so maxSize acts as an
 * entry count. put adds a value, and trimToSize then drops least recently used entries until the
 * total fits, telling entryRemoved about each one. get also refreshes an entry's recency. All
 * three are synchronized on the cache.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<T, Y> {
    public long size;
    // Access-ordered, so iteration starts at the least recently used entry.
    public final LinkedHashMap<T, Entry<Y>> map = new LinkedHashMap<T, Entry<Y>>(100, 0.75f, true);
    public final long maxSize;

    public LruCache2(long paramLong){
        this.maxSize = paramLong;
    }

    /**
     * Keeps the size measured at insertion, so removal subtracts exactly what was added.
     */
    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(Y y, int zVar){
            this.value = y;
            this.size = zVar;
        }
    }


    public final synchronized Y get(T z) {
        final Y y;
        Entry<Y> dl = this.map.get(z);
        if (dl != null) {
            y = dl.value;
        } else {
            y = null;
        }
        return y;
    }

    public int sizeOf(Y y) {
        return 1;
    }

    public void entryRemoved(T z, Y y) {
    }

    public final synchronized Y put(T z, Y y) {
        Entry<Y> dl;
        int sizeOfEntry = sizeOf(y);
        // A value as large as the whole cache is never stored: with maxSize 10, a value of size 10
        // is passed straight to entryRemoved and put returns null.
        if (sizeOfEntry >= this.maxSize) {
            entryRemoved(z, y);
            return null;
        }
        if (y != null) {
            this.size += sizeOfEntry;
        }
        final LinkedHashMap<T, Entry<Y>> linkedHashMap = this.map;

        if (y == null) {
            dl = null;
        } else {
            dl = new Entry<>(y, sizeOfEntry);
        }

        final Entry<Y> oldEntry = linkedHashMap.put(z, dl);
        if (oldEntry != null) {
            this.size -= (long) oldEntry.size;
            if(!oldEntry.value.equals(y)){
                entryRemoved(z, oldEntry.value);
            }
        }
        trimToSize(this.maxSize);
        return oldEntry != null ? oldEntry.value : null;
    }

    public final synchronized void trimToSize(long j) {

        while (this.size > j) {
            Iterator<Map.Entry<T, Entry<Y>>> it = this.map.entrySet().iterator();
            Map.Entry<T, Entry<Y>> next = it.next();

            final Entry<Y> entry = next.getValue();
            java.lang.Object key = next.getKey();

            this.size -= (long) entry.size;
            it.remove();
            entryRemoved((T) key, entry.value);
        }
    }
}
