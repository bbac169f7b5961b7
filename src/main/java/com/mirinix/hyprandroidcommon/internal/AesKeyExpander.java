package com.mirinix.hyprandroidcommon.internal;

/**
 * Key schedule expansion and AES S-box / table derivation.
 *
 * <p><b>Derived lookup tables (in {@code static} order):</b></p>
 * <ol>
 *   <li><b>{@code sBox[256]}</b> — forward substitution table (GF(2^8) inverses + affine map).</li>
 *   <li><b>{@code invSBox[256]}</b> — inverse substitution for decryption.</li>
 *   <li><b>{@code tableT0–T3}</b> — inverse MixColumns tables, indexed by substituted byte.</li>
 *   <li><b>{@code roundConstants[10]}</b> — key schedule Rcon values.</li>
 * </ol>
 */
public final class AesKeyExpander {
    /* S-Box, derived on first class load. */
    private static byte[] sBox = new byte[256];

    /* Inverse S-Box, for the decryption algorithm. */
    final static byte[] invSBox = new byte[256];

    /*
     * Some 32-bit values used by the implementaion, derived during
     * initialisation.
     */
    final static int[] tableT0 = new int[256];
    final static int[] tableT1 = new int[256];
    final static int[] tableT2 = new int[256];
    final static int[] tableT3 = new int[256];

    /* The round constants used in the key generation algorithm. */
    private static int[] roundConstants = new int[10];

    /* Initialise tables and an Sbox for use in producing the key schedule. */
    static {
        // Tracked GF(2^8) powers/inverses.
        byte original = 1;
        // Start at 1 and multiply by 3 each pass. 3 generates every nonzero element, so the loop
        // visits all 255 of them once before original returns to 1.
        byte inverse = 1;
        while (true) {
            // Multiply by the generator 3.
            original ^= (byte) ((original << 1) ^ (((original&128)!=0) ? 27 : 0));
            // Divide by 3 so that inverse stays the multiplicative inverse of original.
            inverse ^= (byte) (inverse << 1);
            // These shifts and the 0x09 correction multiply by the inverse of 3 modulo 0x11b, so
            // inverse stays the multiplicative inverse of original.
            inverse ^= (byte) (inverse << 2);
            inverse ^= (byte) (inverse << 4);
            inverse ^= (byte) (((inverse&128)!=0) ? 0x09 : 0);

            // Affine transform of the inverse → AES sBox[original].
            final int inverseBits = inverse & 0xff;
            int xformed = 0x63 ^ inverse;
            // inverseBits is 0..255, so each (x << n) | (x >> (8 - n)) rotates the byte left by n.
            // Bits above bit 7 are dropped by the byte cast on store.
            xformed ^= ((inverseBits << 1) | (inverseBits >> 7));
            xformed ^= ((inverseBits << 2) | (inverseBits >> 6));
            xformed ^= ((inverseBits << 3) | (inverseBits >> 5));
            xformed ^= ((inverseBits << 4) | (inverseBits >> 4));

            // Store the substitution for this element.
            sBox[original&0xff] = (byte) xformed;
            // original returns to 1 only after all 255 nonzero entries are written, so 1 is stored
            // before the exit.
            if (original == 1)
                break;
        }
        // 0 has no inverse; its substitution is 0x63.
        sBox[0] = 0x63;

        // Inverse S-Box and inverse MixColumns tables.
        for (int i=0; i<256; i++) {
            // Entries are stored at sBox[i], not at i, so tableTn[sBox[b]] yields the
            // InvMixColumns term of the raw byte b. The key loop uses exactly that lookup.
            final int idx = sBox[i] & 0xff;
            invSBox[idx] = (byte) i;
            int value2 = (i << 1);
            // Reduce by the AES polynomial when the doubling overflows, e.g. 0x80 << 1 = 0x100,
            // and 0x100 ^ 0x11b = 0x1b.
            if (value2>=256) value2 ^= 0x11b;
            int value4 = (value2 << 1);
            if (value4>=256) value4 ^= 0x11b;
            int value8 = (value4 << 1);
            if (value8>=256) value8 ^= 0x11b;

            final int value9 = value8 ^ i;
            // The four bytes, high to low, are 14·i, 9·i, 13·i and 11·i: the InvMixColumns
            // coefficients 0e, 09, 0d, 0b.
            final int m1 = ((value2 ^ value4 ^ value8) << 24) | (value9 << 16) | ((value9 ^ value4) << 8) | (value9 ^ value2);
            tableT0[idx] = m1;
            // T1 to T3 are T0 rotated right by 8, 16 and 24 bits, one per byte position of the
            // column.
            tableT1[idx] = ( m1 >>> 8 ) | ( m1 << 24 );
            tableT2[idx] = ( m1 >>> 16 ) | ( m1 << 16 );
            tableT3[idx] = ( m1 << 8 ) | ( m1 >>> 24 );
        }

        // Round constants for the key schedule.
        roundConstants[0] = 0x1000000;
        int c = 1;
        for (int i = 1; i < 10; i++) {
            c <<= 1;
            // Doubling past 0x80 wraps to 0x1b, so roundConstants[8] = 0x1b000000 and
            // roundConstants[9] = 0x36000000.
            if (c>=256) c ^= 0x11b;
            roundConstants[i] = c << 24;
        }
    }

    /**
     * Build decryption key equivalents from forward prev_state keys.
     */
    private static int[] buildDecryptKeys(final byte[] k,
                                          final int[] prev_state,
                                          final int nrounds)
            throws IllegalArgumentException
    {
        // prev_state must hold 4 * (nrounds + 1) words. nrounds must be at least 1, or the final
        // copy reads index -4.
        if (k.length != 16) throw new IllegalArgumentException();
        final int[] decKeys = new int[(nrounds + 1) * 4];

        // The last forward round key comes first.
        int i = 4 * nrounds;
        // Round keys are emitted in reverse order, as the equivalent inverse cipher consumes them.
        decKeys[0] = prev_state[i];
        decKeys[1] = prev_state[i + 1];
        decKeys[2] = prev_state[i + 2];
        decKeys[3] = prev_state[i + 3];
        i -= 4;

        // Apply inverse MixColumns to the middle round keys.
        int j = 4;
        for (int round = 1; round < nrounds; round++) {
            int prevWord;
            int word;
            prevWord = prev_state[i];
            // >>> 24 already yields 0..255, so this byte needs no mask.
            word  = tableT0[sBox[(prevWord >>> 24)       ] & 0xff];
            word ^= tableT1[sBox[(prevWord >>> 16) & 0xff] & 0xff];
            word ^= tableT2[sBox[(prevWord >>>  8) & 0xff] & 0xff];
            word ^= tableT3[sBox[ prevWord         & 0xff] & 0xff];
            decKeys[j++] = word;

            word = prev_state[i+1];
            prevWord  = tableT0[sBox[(word >>> 24)       ] & 0xff];
            prevWord ^= tableT1[sBox[(word >>> 16) & 0xff] & 0xff];
            prevWord ^= tableT2[sBox[(word >>>  8) & 0xff] & 0xff];
            prevWord ^= tableT3[sBox[ word         & 0xff] & 0xff];
            decKeys[j++] = prevWord;
            prevWord = prev_state[i + 2];
            word  = tableT0[sBox[(prevWord >>> 24)       ] & 0xff];
            word ^= tableT1[sBox[(prevWord >>> 16) & 0xff] & 0xff];
            word ^= tableT2[sBox[(prevWord >>>  8) & 0xff] & 0xff];
            word ^= tableT3[sBox[ prevWord         & 0xff] & 0xff];
            decKeys[j++] = word;

            word = prev_state[i+3];
            prevWord  = tableT0[sBox[(word >>> 24)       ] & 0xff];
            prevWord ^= tableT1[sBox[(word >>> 16) & 0xff] & 0xff];
            prevWord ^= tableT2[sBox[(word >>>  8) & 0xff] & 0xff];
            prevWord ^= tableT3[sBox[ word         & 0xff] & 0xff];
            decKeys[j++] = prevWord;
            i -= 4;
        }

        // The first forward round key goes last.
        decKeys[j++] = prev_state[i];
        decKeys[j++] = prev_state[i+1];
        decKeys[j++] = prev_state[i+2];
        decKeys[j  ] = prev_state[i+3];
        return decKeys;
    }

    /**
     * Expand a 16-byte key and return the decryption round keys.
     */
    public static int[] expandKey(final byte[] k,
                                  int nrounds)
            throws IllegalArgumentException
    {
        if (k.length != 16) throw new IllegalArgumentException();

        // Encode as four 32-bit big-endian values.
        final int[] state = new int[4 * (nrounds + 1)];
        int v = 0;
        for (int i=0, j=0; j < 4; j++) {
            // No mask is needed here, because the shift pushes the sign-extended bits out of the
            // int.
            int current = k[i++] << 24;
            current |= (k[i++]&0xff)<<16;
            current |= (k[i++]&0xff)<<8;
            current |= (k[i++]&0xff);
            state[ v++ ] = current;
        }

        // Derive rounds of key schedule.
        byte step = 0;
        int curState = 4;
        int round = 0;
        while (curState < state.length) {
            // Read previous word as 32-bit BE.
            int word = state[curState - 1];
            // Every fourth word is a round boundary: RotWord, SubWord and XOR with Rcon, with
            // rounds 0..9 for nrounds = 10.
            if (step == 0) {
                // The bytes are read rotated, so the input's top byte lands in the lowest
                // position. The sign bits of the byte drop out of the top through the << 24 shift.
                int temp  = sBox[(word >>> 16) & 0xff] << 24;
                temp |= (sBox[(word >>>  8) & 0xff] & 0xff) << 16;
                temp |= (sBox[ word         & 0xff] & 0xff) << 8;
                temp |= (sBox[(word >>> 24)       ] & 0xff);
                // Apply S-Box + round key Rcon.
                word = temp ^ roundConstants[round];
                step = 4;
                ++round;
            }
            state[curState] = word ^ state[curState - 4];
            step -= 1;
            ++curState;
        }

        // Only the decryption schedule is returned; the forward words are not kept.
        return buildDecryptKeys(k, state, nrounds);
    }

    /**
     * Decompose 32-bit word → four 2-bit pieces per byte.
     * {@code out[0]} holds the lowest byte, each byte's lowest bits first.
     */
    public static byte[][] toBitPairs(final int integer) {
        byte[][] ret = new byte[4][];
        for (int offset=0; offset<4; offset++) {
            // offset << 3 shifts by 0, 8, 16, 24. For example 0x000000E4 gives out[0] = {0, 1, 2,
            // 3}.
            final int value = integer >>> (offset << 3);
            ret[offset] = new byte[] {
                    (byte)( value     & 0x03),
                    (byte)((value>>2) & 0x03),
                    (byte)((value>>4) & 0x03),
                    (byte)((value>>6) & 0x03)
            };
        }
        return ret;
    }
}
