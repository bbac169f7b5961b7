// Part of the hidden-string machinery: the flag names are hidden strings, and they are not decoded
// here, so decode refuses at run time.
package unnamed;

public final class FlagStringDecoder {
    public static int stateA;
    public static int stateB = 1;

    public static void decode(short seed, int offset, byte key, int length, int mask, Object[] out) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }
}
