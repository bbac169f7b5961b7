/*
 * Sets two static counters once, at class initialization, through six steps that each store a sum
 * mod 128. Each bitwise form equals a plain sum; for example ((61 | 3) << 1) - (61 ^ 3) is 126 -
 * 62 = 64, which is 61 + 3. Traced through, flowSeed ends at 90 and flowCounter ends at (90 + 77)
 * % 128 = 39.
 */
package unnamed;

public final class ProviderStateOrdinals {
    public static int flowCounter;
    public static int flowSeed;

    static {
        flowCounter = 1;
        {
            int next = (61 << 1) - 61;
            flowCounter = next % 128;
            int parity = next % 2;
        }
        {
            int counter = flowCounter;
            int next = ((counter | 3) << 1) - (counter ^ 3);
            flowSeed = next % 128;
            int parity = next % 2;
        }
        {
            int seed = flowSeed;
            int next = (seed & 1) + (seed | 1);
            flowCounter = next % 128;
            int parity = next % 2;
        }
        {
            int counter = flowCounter;
            int next = ((counter | 25) << 1) - (counter ^ 25);
            flowSeed = next % 128;
            int parity = next % 2;
        }
        {
            int seed = flowSeed;
            int next = (seed ^ 15) + ((seed & 15) << 1);
            flowCounter = next % 128;
            int parity = next % 2;
        }
        {
            int next = flowSeed + 77;
            flowCounter = next % 128;
            int parity = next % 2;
        }
    }
}
