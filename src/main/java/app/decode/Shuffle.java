// Part of the hidden-string machinery: the state of a decoder's pass over a hidden string. The
// strings are not decoded here, so shuffleChars refuses at run time.
package app.decode;

public final class Shuffle {
    public int index;
    public int offset;
    public int first;
    public int second;

    public static char[] shuffleChars(long key, char[] chars, int shift) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    /** The decoder's position in its buffer. */
    public int position;
}
