/*
 * Wraps a byte array in AbstractHelper and returns a block from newBlock on each openStream call,
 * after storing a value derived from the static index in outIndex.
 */
package unnamed;

public final class KeyedChannel extends AbstractHelper {

    public static int outIndex;

    public static int index = 1;

    public KeyedChannel(byte[] bytes) {
        super(bytes);
    }

    public final XorMaskedBlock openStream() {
        int index = KeyedChannel.index;
        int counter = ((index | 0x6f) << 1) - (index ^ 0x6f);
        outIndex = counter % 128;
        if (counter % 2 != 0) {
            newBlock();
            throw null;
        }
        return newBlock();
    }
}
