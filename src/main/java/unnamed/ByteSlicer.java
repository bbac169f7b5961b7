/*
 * Copies fixed byte ranges or single bytes out of a payload array through the PayloadLayout
 * methods. Every method also advances two static counters, stateA and stateB, which all instances
 * and threads share without synchronization. Each call reads one counter, adds a constant and
 * stores the result modulo 128. Where a method picks its offsets from a counter's parity, the
 * slice it returns depends on which calls ran before it. Slices come from Arrays.copyOfRange, so
 * each is a fresh array: an end past the payload length pads with zero bytes, and a start past the
 * length throws.
 */
package unnamed;

import java.util.Arrays;

/** Slices fields out of a raw payload at fixed offsets. */
public final class ByteSlicer implements PayloadLayout {
    /**
     * stateA starts at 0 and stateB at 1. Each update adds a positive constant to a value in
     * 0..127 and takes % 128, so both counters stay within 0..127.
     */
    public static int stateA;
    public static int stateB;

    static {
        stateB = 1;
    }

    @Override
    public final byte[] extractPrefixPair(byte[] payload) {
        // With stateA at 0 the counter is 87, so stateB becomes 87.
        int counter = stateA + 87;
        stateB = counter % 128;
        counter %= 2;
        // Always bytes 19 and 20. A 20-byte payload gets a zero in the second slot, and a payload
        // shorter than 19 bytes throws.
        byte[] slice = Arrays.copyOfRange(payload, 19, 21);
        counter = stateA;
        // (c & 63) + (c | 63) equals c + 63; for example 10 gives 10 + 63 = 73.
        counter = (counter & 63) + (counter | 63);
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int trap = 49 / 0;
        }
        return slice;
    }

    @Override
    public final byte[] extractTail(byte[] payload) {
        int counter = stateB;
        // (c ^ 41) + ((c & 41) << 1) equals c + 41. With stateB at 1 this gives 40 + 2 = 42, an
        // even value, so the slice starts at byte 45.
        counter = (counter ^ 41) + ((counter & 41) << 1);
        stateA = counter % 128;
        // An odd counter starts the slice at byte 63 and an even one at byte 45; both run to the
        // end of the payload.
        byte[] slice = Arrays.copyOfRange(payload, counter % 2 != 0 ? 63 : 45, payload.length);
        counter = stateA;
        counter = (counter & 67) + (counter | 67);
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return slice;
    }

    @Override
    public final byte[] extractConditionalRange(byte[] payload) {
        int counter = stateB;
        // ((c | 27) << 1) - (c ^ 27) equals c + 27; stateB at 1 gives 54 - 26 = 28.
        counter = ((counter | 27) << 1) - (counter ^ 27);
        stateA = counter % 128;
        // An even counter yields bytes 12 and 13. An odd one yields bytes 19 through 119,
        // zero-padded past the payload end.
        byte[] slice = Arrays.copyOfRange(payload, counter % 2 != 0 ? 19 : 12, counter % 2 != 0 ? 120 : 14);
        counter = stateB;
        counter = (counter & 43) + (counter | 43);
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return slice;
    }

    @Override
    public final byte[] extractBlock32to40(byte[] payload) {
        int counter = stateA;
        counter = ((counter | 15) << 1) - (counter ^ 15);
        stateB = counter % 128;
        // Both branches start at 32, so the result is always bytes 32 to 39.
        byte[] slice = Arrays.copyOfRange(payload, counter % 2 == 0 ? 32 : 32, 40);
        counter = stateB;
        counter = (counter & 5) + (counter | 5);
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 86 / 0;
        }
        return slice;
    }

    @Override
    public final byte[] extractBlock25to29(byte[] payload) {
        int counter = stateA + 87;
        stateB = counter % 128;
        counter %= 2;
        // Both branches end at 29, so the result is always bytes 25 to 28.
        byte[] slice = Arrays.copyOfRange(payload, 25, counter != 0 ? 29 : 29);
        counter = stateA + 111;
        stateB = counter % 128;
        counter %= 2;
        return slice;
    }

    @Override
    public final byte[] extractBlock40to43(byte[] payload) {
        int counter = stateB;
        counter = ((counter | 57) << 1) - (counter ^ 57);
        stateA = counter % 128;
        // Always bytes 40 to 42.
        byte[] slice = Arrays.copyOfRange(payload, counter % 2 == 0 ? 40 : 40, 43);
        counter = stateB + 77;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return slice;
    }

    @Override
    public final byte readByteAt24(byte[] payload) {
        int counter = stateB + 91;
        stateA = counter % 128;
        counter %= 2;
        // This is a direct index, so a payload shorter than 25 bytes throws
        // ArrayIndexOutOfBoundsException.
        byte value = payload[24];
        counter = stateA + 75;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return value;
    }

    @Override
    public final byte[] discardToNull(byte[] ignored) {
        int counter = stateB + 101;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 72 / 0;
        }
        return null;
    }

    @Override
    public final byte readByteAt29(byte[] payload) {
        int counter = stateA;
        counter = (counter ^ 57) + ((counter & 57) << 1);
        stateB = counter % 128;
        // Both branches read byte 29, so the payload must have at least 30 bytes.
        byte value = counter % 2 == 0 ? payload[29] : payload[29];
        counter = stateA;
        counter = (counter & 65) + (counter | 65);
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return value;
    }

    @Override
    public final byte[] extractRange21to24(byte[] payload) {
        int counter = stateB;
        counter = ((counter | 103) << 1) - (counter ^ 103);
        stateA = counter % 128;
        // An even counter yields bytes 21 to 23.
        byte[] slice = Arrays.copyOfRange(payload, counter % 2 != 0 ? 101 : 21, counter % 2 != 0 ? 13 : 24);
        return slice;
    }

    @Override
    public final byte[] extractLeadingBytes(byte[] payload) {
        int counter = stateB;
        counter = (counter ^ 97) + ((counter & 97) << 1);
        stateA = counter % 128;
        // An odd counter returns an empty array; an even one returns the first six bytes.
        byte[] slice = counter % 2 != 0
            ? Arrays.copyOfRange(payload, 0, 0)
            : Arrays.copyOfRange(payload, 0, 6);
        return slice;
    }

    @Override
    public final byte[] extractBlock30to32(byte[] payload) {
        int counter = stateB;
        // (c ^ 1) + ((c & 1) << 1) equals c + 1.
        counter = (counter ^ 1) + ((counter & 1) << 1);
        stateA = counter % 128;
        int parity = counter % 2;
        // Both branches end at 32, so the result is always bytes 30 and 31.
        byte[] slice = Arrays.copyOfRange(payload, 30, counter % 2 == 0 ? 32 : 32);
        counter = stateA;
        counter = (counter & 61) + (counter | 61);
        stateB = counter % 128;
        counter %= 2;
        return slice;
    }

    @Override
    public final byte[] discardAndReturnNull(byte[] ignored) {
        int counter = stateB;
        counter += 83;
        stateA = counter % 128;
        counter %= 2;
        counter = stateB;
        counter = ((counter | 1) << 1) - (counter ^ 1);
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final Byte readNullableByte(byte[] ignored) {
        int counter = stateA;
        counter = (counter & 81) + (counter | 81);
        stateB = counter % 128;
        counter %= 2;
        counter = stateB;
        counter = (counter & 41) + (counter | 41);
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final byte[] extractRange14to19(byte[] payload) {
        int counter = stateA + 89;
        stateB = counter % 128;
        // An odd counter yields bytes 14 to 18; an even one yields bytes 79 to 114.
        byte[] slice = Arrays.copyOfRange(payload, counter % 2 == 0 ? 79 : 14, counter % 2 == 0 ? 115 : 19);
        return slice;
    }

    @Override
    public final byte[] extractRange43to45(byte[] payload) {
        int counter = stateB;
        counter = (counter & 21) + (counter | 21);
        stateA = counter % 128;
        // An even counter yields bytes 43 and 44; an odd one yields bytes 25 to 80.
        byte[] slice = Arrays.copyOfRange(payload, counter % 2 != 0 ? 25 : 43, counter % 2 != 0 ? 81 : 45);
        return slice;
    }

    @Override
    public final byte[] extractBlock6to12(byte[] payload) {
        int counter = stateA + 39;
        stateB = counter % 128;
        counter %= 2;
        // Always bytes 6 to 11.
        byte[] slice = Arrays.copyOfRange(payload, 6, 12);
        counter = stateB + 69;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return slice;
    }
}
