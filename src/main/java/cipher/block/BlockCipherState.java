// Part of the hidden-string machinery: the block cipher that turns the security helper's encoded
// ints back into its names. The strings are not decoded here, so its steps refuse at run time.
package cipher.block;

public final class BlockCipherState {
    public int left;
    public int right;
    public int index;

    public static void shuffleKeys(int[] schedule) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static int scramble(int value) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }
}
