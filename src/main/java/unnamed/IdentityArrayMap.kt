/*
 * Maps keys by reference identity rather than equals, using two parallel arrays kept sorted by
 * System.identityHashCode. find locates a key by binary search and returns either its index or an
 * encoded insertion point, and get and put both rely on that encoding. Only the first size slots
 * hold entries, and the same index in both arrays belongs to one entry. No entry is ever removed.
 */
package unnamed

public class `IdentityArrayMap`<Key, Value> {

    public var keys: kotlin.Array<Any?> = arrayOfNulls<Any?>(16);

    public var values: kotlin.Array<Any?> = arrayOfNulls<Any?>(16);

    public var size: Int = 0;

    // Binary search over keys sorted by identity hash; returns the index, or -(insertion point + 1) when absent
    fun find(key: Any?): Int {
        val hash = System.identityHashCode(key);
        var high: Int = (this.size - 1);
        val keys = this.keys;
        var low = 0;
        while (low <= high) {
            // ushr halves the sum as an unsigned value, so the midpoint stays correct even when
            // low + high overflows Int.
            val mid = (low + high) ushr 1;
            val midKey = keys[mid];
            val midHash = System.identityHashCode(midKey);
            if (midHash < hash) {
                low = (mid + 1);
            } else if (midHash > hash) {
                high = (mid - 1);
            } else {
                if (key === midKey) {
                    return mid;
                }
                // Several keys may share one identity hash: scan the neighbours with the same hash
                val currentKeys = this.keys;
                val currentSize = this.size;
                var before: Int = (mid - 1);
                while (-1 < before) {
                    val other = currentKeys[before];
                    if (other === key) {
                        return before;
                    }
                    if (System.identityHashCode(other) != hash) {
                        break;
                    }
                    before--;
                }
                var after: Int = mid + 1;
                while (after < currentSize) {
                    val other = currentKeys[after];
                    if (other === key) {
                        return after;
                    }
                    if (System.identityHashCode(other) != hash) {
                        // Example: with stored hashes [3, 7, 7, 9] and a new key of hash 7, the
                        // search lands at index 1 and the left scan stops at index 0. The right
                        // scan then reaches index 3, whose hash is 9, and returns -4, so put
                        // inserts at index 3, after the last equal hash.
                        return -(after + 1);
                    }
                    after++;
                }
                return -(currentSize + 1);
            }
        }
        return -(low + 1);
    }

    fun get(key: Key): Value? {
        val index = this.find(key);
        if (index >= 0) {
            // An absent key and a key stored with a null value both return null here.
            return this.values[index] as Value?;
        } else {
            return null;
        }
    }

    fun put(key: Any?, value: Value?) {
        val keys: kotlin.Array<Any?> = this.keys;
        val values: kotlin.Array<Any?> = this.values;
        val size = this.size;
        val index = this.find(key);
        if (index >= 0) {
            values[index] = value;
        } else {
            // Decodes the insertion point, so an index of -4 becomes slot 3.
            val insertIndex: Int = -(index + 1);
            val resize = (size == keys.size);
            var newKeys: kotlin.Array<Any?> = keys;
            if (resize) {
                // A full map doubles its capacity, so the 17th new key turns 16 slots into 32.
                newKeys = arrayOfNulls<Any?>(size * 2);
            }
            // Shift the tail right by one to open the slot at insertIndex
            keys.copyInto(newKeys, insertIndex + 1, insertIndex, size);
            if (resize) {
                // The head needs copying only into a fresh array, since in place it already sits
                // at indices 0 to insertIndex - 1.
                keys.copyInto(newKeys, 0, 0, insertIndex);
            }
            newKeys[insertIndex] = key;
            this.keys = newKeys;
            var newValues: kotlin.Array<Any?> = values;
            if (resize) {
                newValues = arrayOfNulls<Any?>(size * 2);
            }
            values.copyInto(newValues, insertIndex + 1, insertIndex, size);
            if (resize) {
                values.copyInto(newValues, 0, 0, insertIndex);
            }
            newValues[insertIndex] = value;
            this.values = newValues;
            this.size++;
        }
    }
}
