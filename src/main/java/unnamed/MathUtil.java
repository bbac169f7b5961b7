// Part of the hidden-string machinery: JsonArray2's string decoder scales its table positions
// through it. Hidden strings are not decoded here, so it refuses.
package unnamed;

public final class MathUtil {
    private MathUtil() {
    }

    public static int scale(int value, int multiplier, int offset, int modulus) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }
}
