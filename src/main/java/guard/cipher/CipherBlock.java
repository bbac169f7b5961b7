// Part of the machinery that decodes the code's hidden strings. Hidden strings are not decoded in
// this project: this class compiles for its callers and refuses at run time.
package guard.cipher;

/** The block that the string decoder works on: two halves and the position in the encoded input. */
public final class CipherBlock {
    public int left;
    public int right;
    public int position;

    public CipherBlock() {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static void reverse(int[] keys) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static int sBoxMix(int value) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }
}
