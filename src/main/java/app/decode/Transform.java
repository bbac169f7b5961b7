// Part of the hidden-string machinery: the state and rounds of the block cipher that hides the
// strings. The strings are not decoded here, so each round refuses at run time.
package app.decode;

public final class Transform {
    public int left;
    public int right;
    public int index;
    public int valueA;
    public int valueB;
    public int valueC;
    public int depth;
    public int height;
    public int width;
    public int offset;
    public int position;
    public int seed;

    public static void reverse(int[] keys) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static int sBoxMix(int value) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static int boxMix(int value) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static int roundFunction(int value) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static void mixKeys(int[] keys) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static void prepareKeys(int[] keys) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }
}
