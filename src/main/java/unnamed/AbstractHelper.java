package unnamed;

import java.security.SecureRandom;

/**
 * Base of the byte holders (KeyedChannel): keeps the bytes that it was made with.
 */
public abstract class AbstractHelper {
    public final byte[] bytes;

    protected AbstractHelper(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * The bytes kept apart from a fresh random mask of the same size: head holds bytes XOR mask
     * and tail the mask, so that XorMaskedBlock.unmask gives the bytes back.
     */
    public final XorMaskedBlock newBlock() {
        byte[] plain = bytes == null ? new byte[0] : bytes;
        byte[] mask = new byte[plain.length];
        new SecureRandom().nextBytes(mask);
        byte[] head = plain.clone();
        XorMaskedBlock.xorInto(head, mask);
        return new XorMaskedBlock(head, mask);
    }
}
