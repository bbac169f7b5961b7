// Part of the hidden-string machinery: the index arithmetic of the string decoders. The strings
// are not decoded here, so its steps refuse at run time.
package unnamed;

public final class IndexMath {
    public static int select(int step, int modulus, int length, int offset, int index) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    /** */
    public static int shift(int value, char width, int step, char modulus) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }
}
