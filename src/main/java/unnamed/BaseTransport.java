/*
 * Holds the byte arrays of a transport message (header, payload, trailer, response, attributes,
 * key, IV, cipher, MAC and tag) behind getters and setters, plus bit tests on the first bytes of
 * header2 and attributes. Each method except the constructor also moves the shared static counters
 * sCursor and sSlot, kept between 0 and 127 by modulo 128. A call's outcome therefore depends on
 * every earlier call on any instance. Many branches are chosen by the parity of a counter sum, and
 * several of them end in throw null, which raises NullPointerException.
 */
package unnamed;

public abstract class BaseTransport extends ResourceNode {
    // Call counters, updated on every access
    public static int sCursor = 1;
    public static int sSlot = 0;
    /**
     * isStatusOk, isAttributeSet and isHeaderValid read header2[0], and isExtendedFlagSet may read
     * header2[1], so header2 must hold a long enough array before these run.
     */
    public byte[] header2;
    public byte[] payload2;
    public byte[] trailer;
    public byte[] responseData;
    /**
     * hasExtendedAttributes reads attributes[0], so this array needs at least one byte by then.
     */
    public byte[] attributes;
    public byte[] keyData;
    public byte[] ivData;
    public byte[] cipherData;
    public byte[] macData;
    public byte[] tag;

    public BaseTransport(String str, ApduConstants apduConstants, String str2, int i, String str3) {
        super(str, apduConstants, str2, i, str3);
    }

    @Override
    public final AbstractNotificationProvider<?> createProvider(String str) {
        BaseSource baseSource = new BaseSource(getOwner(), str, false);
        int i = sCursor;
        // (i ^ 63) + ((i & 63) << 1) equals i + 63. From the starting sCursor of 1 it gives 64, so
        // sSlot becomes 64 and the even sum lets the new source be returned.
        int i2 = (i ^ 63) + ((i & 63) << 1);
        sSlot = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return baseSource;
    }

    public final byte[] getPayload2() {
        int i = sCursor;
        // ((i | 125) << 1) - (i ^ 125) equals i + 125; payload2 is returned whatever the counters
        // hold.
        int i2 = ((i | 125) << 1) - (i ^ 125);
        sSlot = i2 % 128;
        byte[] bArr = this.payload2;
        int i3 = i + 91;
        sSlot = i3 % 128;
        return bArr;
    }

    public final byte[] getTrailer() {
        int i = sSlot;
        int i2 = (i ^ 83) + ((i & 83) << 1);
        sCursor = i2 % 128;
        byte[] bArr = this.trailer;
        int i3 = i + 79;
        sCursor = i3 % 128;
        // The trailer is returned only when sSlot + 79 is odd; the field is read before this
        // check.
        if (i3 % 2 == 0) {
            throw null;
        }
        return bArr;
    }

    public final void setTrailer(byte[] bArr) {
        int i = sCursor;
        int i2 = i + 13;
        sSlot = i2 % 128;
        // The trailer is stored before the parity check, so it stays set even when the call then
        // throws.
        this.trailer = bArr;
        int i3 = i + 61;
        sSlot = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public final byte[] getResponseData() {
        int i = sCursor + 35;
        sSlot = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.responseData;
    }

    public final void setResponseData(byte[] bArr) {
        int i = sSlot + 5;
        int i2 = i % 128;
        sCursor = i2;
        this.responseData = bArr;
        int i3 = i2 + 107;
        sSlot = i3 % 128;
    }

    public final void setPayload2(byte[] bArr) {
        int i = sSlot;
        // (i & 39) + (i | 39) equals i + 39. When the sum is even, 30 / 0 throws
        // ArithmeticException after payload2 has already been assigned.
        int i2 = (i & 39) + (i | 39);
        sCursor = i2 % 128;
        this.payload2 = bArr;
        if (i2 % 2 == 0) {
            int i3 = 30 / 0;
        }
        int i4 = (i & 61) + (i | 61);
        sCursor = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    public final byte[] getCipherData() {
        int i = sSlot;
        int i2 = (i ^ 105) + ((i & 105) << 1);
        sCursor = i2 % 128;
        byte[] bArr = this.cipherData;
        if (i2 % 2 == 0) {
            int i3 = 71 / 0;
        }
        return bArr;
    }

    public final void setCipherData(byte[] bArr) {
        int i = sSlot + 15;
        int i2 = i % 128;
        sCursor = i2;
        this.cipherData = bArr;
        int i3 = i2 + 55;
        sSlot = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public final byte[] getIvData() {
        int i = sCursor + 121;
        int i2 = i % 128;
        sSlot = i2;
        if (i % 2 != 0) {
            throw null;
        }
        byte[] bArr = this.ivData;
        int i3 = ((i2 | 41) << 1) - (i2 ^ 41);
        sCursor = i3 % 128;
        return bArr;
    }

    public final void setIvData(byte[] bArr) {
        int i = sCursor;
        int i2 = (i ^ 45) + ((i & 45) << 1);
        sSlot = i2 % 128;
        this.ivData = bArr;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public final byte[] getKeyData() {
        int i = sCursor;
        int i2 = (i ^ 69) + ((i & 69) << 1);
        int i3 = i2 % 128;
        sSlot = i3;
        byte[] bArr = this.keyData;
        int i4 = (i3 ^ 21) + ((i3 & 21) << 1);
        sCursor = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return bArr;
    }

    public final void setKeyData(byte[] bArr) {
        int i = sSlot + 17;
        int i2 = i % 128;
        sCursor = i2;
        this.keyData = bArr;
        // Parity is taken from the unreduced sum i, while i2 = i % 128 feeds the next step; both
        // have the same parity because 128 is even.
        if (i % 2 == 0) {
            int i3 = 8 / 0;
        }
        int i4 = (i2 & 73) + (i2 | 73);
        sSlot = i4 % 128;
    }

    public final byte[] getTag() {
        int i = sSlot;
        int i2 = (i & 107) + (i | 107);
        int i3 = i2 % 128;
        sCursor = i3;
        byte[] bArr = this.tag;
        int i4 = (i3 ^ 77) + ((i3 & 77) << 1);
        sSlot = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return bArr;
    }

    public final void setTag(byte[] bArr) {
        int i = sCursor;
        int i2 = (i & 39) + (i | 39);
        sSlot = i2 % 128;
        this.tag = bArr;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public final void setMacData(byte[] bArr) {
        int i = sSlot;
        int i2 = (i ^ 97) + ((i & 97) << 1);
        int i3 = i2 % 128;
        sCursor = i3;
        this.macData = bArr;
        int i4 = (i3 & 51) + (i3 | 51);
        sSlot = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    public final void setHeader2(byte[] bArr) {
        int i = sSlot;
        int i2 = i + 123;
        sCursor = i2 % 128;
        this.header2 = bArr;
        int i3 = (i & 49) + (i | 49);
        sCursor = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    public final boolean isStatusOk() {
        int i = sSlot;
        int i2 = ((i | 29) << 1) - (i ^ 29);
        int i3 = i2 % 128;
        sCursor = i3;
        byte[] bArr = this.header2;
        // When sSlot + 29 is even, byte 0 is only read and the result is true whatever its bits.
        // When it is odd, a set bit 0 gives true, and a clear bit 0 gives false or a throw by the
        // parity of i3 + 41.
        if (i2 % 2 == 0) {
            byte b = bArr[0];
        } else if ((bArr[0] & 1) != 1) {
            int i4 = (i3 & 41) + (i3 | 41);
            sSlot = i4 % 128;
            if (i4 % 2 != 0) {
                throw null;
            }
            return false;
        }
        int i5 = (i3 & 33) + (i3 | 33);
        sSlot = i5 % 128;
        return true;
    }

    public final boolean isAttributeSet() {
        int i = sCursor;
        int i2 = i + 63;
        int i3 = i2 % 128;
        sSlot = i3;
        boolean z = false;
        byte[] bArr = this.header2;
        // When i + 63 is even, bit 64 of byte 0 must be set. Past the bit tests, the result is
        // whether i3 + 35 is odd, not a fixed true.
        if (i2 % 2 != 0) {
            byte b = bArr[0];
            if ((b & 32 | b ^ 32) != 82) {
                i += 87;
                sSlot = i % 128;
                return false;
            }
        } else if ((bArr[0] & 64) != 64) {
            i += 87;
            sSlot = i % 128;
            return false;
        }
        int i4 = (i3 & 35) + (i3 | 35);
        int i5 = i4 % 128;
        sCursor = i5;
        boolean z2 = i4 % 2 != 0 ? true : z;
        int i6 = ((i5 | 9) << 1) - (i5 ^ 9);
        sSlot = i6 % 128;
        return z2;
    }

    public final boolean isHeaderValid() {
        int i = sCursor;
        int i2 = (i ^ 55) + ((i & 55) << 1);
        int i3 = i2 % 128;
        sSlot = i3;
        byte[] bArr = this.header2;
        // Only an even i + 55 checks bit 0 of byte 0; any path past that check returns whether i3
        // + 95 is odd.
        if (i2 % 2 != 0) {
            byte b = bArr[0];
        } else if ((bArr[0] & 1) != 1) {
            i += 101;
            sSlot = i % 128;
            return false;
        }
        int i4 = (i3 ^ 95) + ((i3 & 95) << 1);
        sCursor = i4 % 128;
        return i4 % 2 != 0;
    }

    public final boolean isExtendedFlagSet() {
        int i = sSlot + 29;
        int i2 = i % 128;
        sCursor = i2;
        byte[] bArr = this.header2;
        if (i % 2 == 0) {
            byte b = bArr[1];
            // (~b & 12 | b & ~12) is b ^ 12, so this branch matches when byte 1 XOR 12 equals 51;
            // the odd branch tests bit 16 of byte 0 instead.
            if ((~b & 12 | b & ~12) == 51) {
                return true;
            }
        } else if ((bArr[0] & 16) == 16) {
            return true;
        }
        int i3 = ((i2 | 63) << 1) - (i2 ^ 63);
        sSlot = i3 % 128;
        return false;
    }

    @Override
    public JRFabOverlay createConfig() {
        int i = sSlot + 49;
        sCursor = i % 128;
        // HceIdemiaWise is the only value returned; an even sSlot + 87 throws instead.
        JRFabOverlay overlay = JRFabOverlay.HceIdemiaWise;
        int i2 = sSlot;
        int i3 = (i2 & 87) + (i2 | 87);
        sCursor = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return overlay;
    }

    public final boolean hasExtendedAttributes() {
        int i = sSlot;
        int i2 = (i ^ 19) + ((i & 19) << 1);
        int i3 = i2 % 128;
        sCursor = i3;
        // With bit 32 of attributes[0] set, the result is whether i3 + 113 is even; otherwise it
        // is false.
        if ((this.attributes[0] & 32) == 32) {
            int i4 = i3 + 113;
            sSlot = i4 % 128;
            return i4 % 2 == 0;
        }
        int i5 = (i3 & 95) + (i3 | 95);
        sSlot = i5 % 128;
        return false;
    }
}
