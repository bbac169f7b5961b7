/*
 * Collects (integer key, float value) pairs. build sorts them by key, keeps one value per key and
 * passes positions of key × 0.01 with those values to Spline.create, so a key of 50 becomes
 * position 0.5. interpolate evaluates that spline, so build must run after the last add for
 * interpolate to see every pair.
 */
package unnamed;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.Arrays;

public abstract class InterpolatedCurve {
    public Spline spline;
    public int count;
    public String label;
    public int[] keys = new int[10];
    public float[] values = new float[10];

    public final float interpolate(float position) {
        return (float) this.spline.evaluate(position);
    }

    public void add(float value, int key) {
        int[] oldKeys = this.keys;
        // Both arrays double together when full, which keeps keys and values index-aligned; the
        // 11th add grows them from 10 to 20.
        if (oldKeys.length < this.count + 1) {
            int[] currentKeys = this.keys;
            this.keys = Arrays.copyOf(oldKeys, currentKeys.length * 2);
            float[] oldValues = this.values;
            this.values = Arrays.copyOf(oldValues, oldValues.length * 2);
        }
        int[] grownKeys = this.keys;
        int index = this.count;
        grownKeys[index] = key;
        this.values[index] = value;
        this.count = index + 1;
    }

    public void build(int curveType) {
        int size = this.count;
        // With no pairs, build returns early and any earlier spline is kept.
        if (size == 0) {
            return;
        }
        int[] sortKeys = this.keys;
        float[] sortValues = this.values;
        // Iterative quicksort on the keys, moving the values along; ranges are kept on an explicit stack.
        int[] stack = new int[2 * sortKeys.length + 10];
        // Each range uses two slots, high below low; the top pair is popped and partitioned with
        // its last key as the pivot.
        stack[0] = size - 1;
        stack[1] = 0;
        int top = 2;
        while (top > 0) {
            int lowSlot = top - 1;
            int low = stack[lowSlot];
            int highSlot = top - 2;
            int high = stack[highSlot];
            if (low < high) {
                int pivot = sortKeys[high];
                int store = low;
                for (int j = store; j < high; j++) {
                    int current = sortKeys[j];
                    // Keys not above the pivot are swapped toward the front, and each value moves
                    // with its key.
                    if (current <= pivot) {
                        int swappedKey = sortKeys[store];
                        sortKeys[store] = current;
                        sortKeys[j] = swappedKey;
                        float swappedValue = sortValues[store];
                        sortValues[store] = sortValues[j];
                        sortValues[j] = swappedValue;
                        store++;
                    }
                }
                int pivotKey = sortKeys[store];
                sortKeys[store] = sortKeys[high];
                sortKeys[high] = pivotKey;
                float pivotValue = sortValues[store];
                sortValues[store] = sortValues[high];
                sortValues[high] = pivotValue;
                // The left subrange overwrites the popped slots and the right one is pushed above
                // it; ranges of fewer than two items are simply dropped.
                stack[highSlot] = store - 1;
                stack[lowSlot] = low;
                int next = top + 1;
                stack[next - 1] = high;
                top += 2;
                stack[next] = store + 1;
            } else {
                top = highSlot;
            }
        }
        // Counts runs of equal keys in the sorted array; for example, keys 10, 10, 20 give 2.
        int distinct = 1;
        for (int i = 1; i < this.count; i++) {
            int[] sorted = this.keys;
            if (sorted[i - 1] != sorted[i]) {
                distinct++;
            }
        }
        double[] positions = new double[distinct];
        double[][] points = (double[][]) Array.newInstance(Double.TYPE, distinct, 1);
        int out = 0;
        for (int i = 0; i < this.count; i++) {
            int[] sorted = this.keys;
            // Only the first entry of each run of equal keys is kept; which value that is follows
            // the sort's swaps, not insertion order.
            if (i <= 0 || sorted[i] != sorted[i - 1]) {
                positions[out] = ((double) this.keys[i]) * 0.01d;
                points[out][0] = this.values[i];
                out++;
            }
        }
        this.spline = Spline.create(curveType, positions, points);
    }

    @Override
    public final String toString() {
        String text = this.label;
        // The pattern prints at most two decimals, so 1.234 shows as 1.23 and 2.0 as 2.
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        for (int i = 0; i < this.count; i++) {
            text = MiscHelpers.newBuilder(text, "[").append(this.keys[i]).append(" , ").append(decimalFormat.format((double) this.values[i])).append("] ").toString();
        }
        return text;
    }
}
