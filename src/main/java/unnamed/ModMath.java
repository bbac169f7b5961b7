// Part of the hidden-string machinery: the column arithmetic of the pair-table string decoders. The
// strings are not decoded here, so its step refuses at run time.
package unnamed;

public final class ModMath {
    public static int step(int value, int modulus, int increment, int size) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }
}
