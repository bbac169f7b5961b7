// Part of the hidden-string machinery: the character tables are hidden strings, and they are not
// decoded here, so decodeChars refuses at run time.
package unnamed;

public final class StringDecoder5 {
    public static void decodeChars(String source, String key, char[] out, int offset, int length) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }
}
