/*
 * Holds two byte arrays, head and tail, and offers ways to join them, XOR the tail into a copy of
 * the head, and zero an array; xorInto is the primitive that unmask relies on. Every method also
 * advances the static counters nextSlot and lastSlot, each reduced modulo 128, and some results
 * depend on their parity, so the same data can give different outputs from call to call.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class XorMaskedBlock {
    static {
        init();
    }

    public final byte[] head;
    /**
     * Taken from head.length; combine and unmask size their buffers from it.
     */
    public final int length;
    public final byte[] tail;
    public final boolean valid;
    public static int nextSlot = 1;
    public static int lastSlot = 0;

    public static void init() {
    }

    // XORs mask into data in place; false on a null array or a length mismatch
    public static boolean xorInto(byte[] data, byte[] mask) {
        int index = 0;
        if (data != null) {
            int counter = nextSlot + 87;
            lastSlot = counter % 128;
            int parity = counter % 2;
            if (mask != null) {
                // On a length mismatch the data is left untouched; with equal lengths, e.g. data
                // {1,2} and mask {3,3}, data becomes {2,1}.
                if (data.length != mask.length) {
                    return false;
                }
                // The counters advance once per byte, so longer arrays move nextSlot further.
                while (index < data.length) {
                    int loopCounter = nextSlot + 35;
                    int slot = lastSlot = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    data[index] ^= mask[index];
                    index++;
                    int nextCounter = slot + 3;
                    nextSlot = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                }
                return true;
            }
        }
        return false;
    }

    public final byte[] combine() {
        int counter = nextSlot + 97;
        lastSlot = counter % 128;
        int parity = counter % 2;
        byte[] tailBytes = this.tail;
        byte[] headBytes = this.head;
        int size = this.length;
        // With nextSlot at its starting value 1, counter is 98, which is even, so size is twice
        // length; an odd counter gives length plus one. Head is copied first, then tail, so the
        // buffer has to hold both.
        if (parity != 0) {
            size++;
        } else {
            size <<= 1;
        }
        ByteBuffer buffer = ByteBuffer.allocate(size);
        buffer.put(headBytes).put(tailBytes);
        byte[] array = buffer.array();
        int nextCounter = lastSlot + 65;
        nextSlot = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int unused = 52 / 0;
        }
        return array;
    }

    public final byte[] unmask() {
        // The buffer is head-sized and gets a copy of head, so XORing into it leaves the head
        // array itself unchanged.
        ByteBuffer buffer = ByteBuffer.allocate(this.length);
        buffer.put(this.head);
        byte[] array = buffer.array();
        if (this.valid) {
            int current = nextSlot;
            int counter = current + 101;
            lastSlot = counter % 128;
            int parity = counter % 2;
            int secondCounter = current + 85;
            lastSlot = secondCounter % 128;
            int secondParity = secondCounter % 2;
            byte[] tailBytes = this.tail;
            if (secondParity != 0) {
                xorInto(array, tailBytes);
                throw null;
            }
            boolean masked = xorInto(array, tailBytes);
            int after = nextSlot;
            int checkCounter = after + 37;
            lastSlot = checkCounter % 128;
            if (checkCounter % 2 != 0) {
                int unused = 82 / 0;
            }
            // When xorInto refuses because tail is null or its length differs from head's, a
            // one-byte or zero-byte array is returned, chosen by counter parity, instead of the
            // unmasked copy.
            if (!masked) {
                after += 75;
                lastSlot = after % 128;
                if (after % 2 != 0) {
                    return new byte[1];
                }
                return new byte[0];
            }
        }
        return array;
    }

    public XorMaskedBlock(byte[] head, byte[] tail) {
        this.head = head;
        this.tail = tail;
        this.length = head.length;
        this.valid = true;
    }

    public static void wipe(byte[] data) {
        int current = nextSlot;
        int counter = current + 115;
        lastSlot = counter % 128;
        int parity = counter % 2;
        // A null array is accepted and only advances lastSlot.
        if (data == null) {
            current += 13;
            lastSlot = current % 128;
            int nullParity = current % 2;
            return;
        }
        // Zeroes every byte in place, so callers holding the array see it cleared.
        Arrays.fill(data, (byte) 0);
    }
}
