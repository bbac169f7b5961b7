/*
 * Holds one card profile's command fields (instruction byte, parameter byte, status flags,
 * application id, command and response data, four encoded files) and builds its related variant,
 * file entry, provider and issuer objects. Each method also advances the static counters sCounterA
 * and sCounterB, kept in 0..127 by % 128. Several methods throw a NullPointerException or
 * ArithmeticException when an intermediate value has a given parity. So whether a call returns
 * depends on counter state left by earlier calls on any instance, and setters that throw have
 * already stored their value.
 */
package unnamed;

public class HceCardProfile extends ResourceNode {

    // Shared counters driving the parity checks spread through the accessors.
    public static int sCounterA = 0;
    /**
     * Both counters are static and unsynchronized, so all instances and threads share one
     * sequence. The forms (x & k) + (x | k), ((x | k) << 1) - (x ^ k) and (x ^ k) + ((x & k) << 1)
     * used below each equal x + k.
     */
    public static int sCounterB = 1;

    public byte ins;

    public byte paramByte;

    /**
     * Bit 0 is read by isFirstFlagSet; isSecondFlagSet reads bit 1 or compares the whole byte.
     */
    public byte statusFlags;

    /**
     * Written by setCommandData; no method in this class reads it.
     */
    public byte[] payload3;

    public byte[] applicationId;

    public boolean active2;

    public byte[] responseData;

    public EncodedBytes primaryFile;

    public EncodedBytes secondaryFile;

    public EncodedBytes tertiaryFile;

    public EncodedBytes fallbackFile;

    public HceCardProfile(int variantIndex, String stringA, String stringB, String stringC) {
        // Every profile passes ApduConstants.brandCardType as the second super argument, and the
        // super argument order differs from this constructor's.
        super(stringA, ApduConstants.brandCardType, stringB, variantIndex, stringC);
    }

    @Override
    public ResourceNode createVariant(
            int variantIndex, String stringA, String stringB, String stringC) {
        ResourceNode accessConfig = new HceCardProfile(variantIndex, stringA, stringB, stringC);
        // Throws when sCounterB is even. With sCounterB = 1, step is 116 and the profile is
        // returned; with sCounterB = 0, step is 115 and the method throws.
        int step = sCounterB + 115;
        sCounterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }

        return accessConfig;
    }

    public final ConfigStore createFileEntry(String stringA) {
        // Keyed by this node's resource key, with the flag fixed to false.
        ConfigStore entry = new ConfigStore(getResourceKey(), stringA, false);
        int counter = sCounterA;
        // Equals sCounterA + 117; with sCounterA = 116, sCounterB becomes 233 % 128 = 105.
        int step = (counter & 0x75) + (counter | 0x75);
        sCounterB = step % 128;

        return entry;
    }

    @Override
    public final AbstractNotificationProvider createProvider(String provider) {
        int counter = sCounterA;
        int step = (counter & 0x4d) + (counter | 0x4d);
        sCounterB = step % 128;
        // step is sCounterA + 77, so an odd sCounterA makes it even and the method throws after
        // building an entry.
        if (step % 2 == 0) {
            createFileEntry(provider);
            throw null;
        }

        // createFileEntry sets sCounterB itself, then the next lines overwrite it with sCounterA +
        // 61 mod 128. The ConfigStore is returned as the provider.
        ConfigStore entry2 = createFileEntry(provider);
        int next = sCounterA + 61;
        sCounterB = next % 128;

        return entry2;
    }

    @Override
    public final HceIssuer createConfig() {
        int counter = sCounterA;
        // step is sCounterA + 35. With sCounterA = 0, step is 35 (odd) and HceJcb is returned; any
        // odd sCounterA throws.
        int step = (counter & 0x23) + (counter | 0x23);
        sCounterB = step % 128;
        if (step % 2 == 0) {
            HceIssuer issuer = HceIssuer.HceIssuerMastercard;
            throw null;
        }
        return HceIssuer.HceJcb;
    }

    public final boolean isFirstFlagSet() {
        int counter = sCounterA;
        // Traced by parity: with sCounterA even on entry, the method returns bit 0 of statusFlags.
        // With sCounterA odd it throws on both branches. In the set branch, next and stepCounter +
        // 45 keep the parity of sCounterA; in the clear branch, counter + 117 is even.
        int step = (counter & 5) + (counter | 5);
        int stepCounter = step % 128;
        sCounterB = stepCounter;
        byte b = statusFlags;
        boolean z = true;
        if ((b & 1) == 1) {
            int next = stepCounter + 21;
            sCounterA = next % 128;
            if (next % 2 != 0) {
                z = false;
            }
            stepCounter += 45;
            sCounterA = stepCounter % 128;
            if (stepCounter % 2 != 0) {
                throw null;
            }
            return z;
        }
        int next = ((counter | 0x75) << 1) - (counter ^ 0x75);
        sCounterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }

        return false;
    }

    public final boolean isSecondFlagSet() {
        int counter = sCounterB;
        // Never throws; step is odd exactly when sCounterB is even.
        int step = counter + 113;
        sCounterA = step % 128;
        int parity = step % 2;
        byte b = statusFlags;
        // The left test is b ^ 5 == 4, so with sCounterB even only statusFlags == 1 passes, and
        // with it odd bit 1 is tested. Example: statusFlags = 3 and sCounterB = 1 give step 114,
        // then 3 & 2 == 2, so the method returns true.
        if (parity != 0 ? (~b & 5 | b & ~5) == 4 : (b & 2) == 2) {
            int next = (counter ^ 0x45) + ((counter & 0x45) << 1);
            int nextCounter = next % 128;
            sCounterA = nextCounter;
            int last = (nextCounter ^ 0x4b) + ((nextCounter & 0x4b) << 1);
            sCounterB = last % 128;
            return true;
        }
        counter += 101;
        sCounterA = counter % 128;

        return false;
    }

    public final byte getIns() {
        // 49 is odd, so this throws whenever sCounterB is even.
        int step = sCounterB + 49;
        sCounterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }

        return ins;
    }

    public final byte getParamByte() {
        int step = sCounterA + 31;
        int stepCounter = step % 128;
        sCounterB = stepCounter;
        byte b = paramByte;
        // Never throws; sCounterA ends at the new sCounterB + 15, mod 128.
        int next = (stepCounter ^ 0xf) + ((stepCounter & 0xf) << 1);
        sCounterA = next % 128;

        return b;
    }

    public final byte[] getApplicationId() {
        int counter = sCounterB;
        // step is sCounterB + 117, so an even sCounterB makes it odd and the division by zero
        // throws ArithmeticException.
        int step = ((counter | 0x75) << 1) - (counter ^ 0x75);
        sCounterA = step % 128;
        int parity = step % 2;
        byte[] applicationId = this.applicationId;
        if (parity != 0) {
            int trap = 29 / 0;
        }

        return applicationId;
    }

    public final EncodedBytes getPrimaryFile() {
        // An odd sCounterA makes step even and the division throws ArithmeticException; otherwise
        // sCounterA becomes stepCounter + 121 mod 128.
        int step = sCounterA + 63;
        int stepCounter = step % 128;
        sCounterB = stepCounter;
        int parity = step % 2;
        EncodedBytes primaryFile = this.primaryFile;
        if (parity == 0) {
            int trap = 91 / 0;
        }
        int next = ((stepCounter | 0x79) << 1) - (stepCounter ^ 0x79);
        sCounterA = next % 128;

        return primaryFile;
    }

    public final void setIns(byte b) {
        int counter = sCounterA;
        // step is sCounterA + 89, so an odd sCounterA makes it even and throws.
        int step = ((counter | 0x59) << 1) - (counter ^ 0x59);
        sCounterB = step % 128;
        int parity = step % 2;
        this.ins = b;
        if (parity == 0) {
            throw null;
        }
    }

    public final void setParamByte(byte b) {
        int step = sCounterB + 97;
        int stepCounter = sCounterA = step % 128;
        this.paramByte = b;
        int next = stepCounter + 23;
        sCounterB = next % 128;
    }

    public final void setStatusFlags(byte b) {
        int counter = sCounterA;
        // step is sCounterA + 13. An odd sCounterA throws; otherwise sCounterB is reset to the
        // original counter + 55.
        int step = ((counter | 0xd) << 1) - (counter ^ 0xd);
        sCounterB = step % 128;
        int parity = step % 2;
        this.statusFlags = b;
        if (parity == 0) {
            throw null;
        }
        counter += 55;
        sCounterB = counter % 128;
    }

    public final void setCommandData(byte[] bArr) {
        int counter = sCounterA;
        // next is sCounterA + 67 + 107 reduced mod 128, which keeps the parity of sCounterA, so an
        // odd sCounterA throws.
        int step = (counter & 0x43) + (counter | 0x43);
        int stepCounter = step % 128;
        sCounterB = stepCounter;
        this.payload3 = bArr;
        int next = (stepCounter & 0x6b) + (stepCounter | 0x6b);
        sCounterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final void setApplicationId(byte[] bArr) {
        int step = sCounterB + 113;
        int stepCounter = step % 128;
        sCounterA = stepCounter;
        this.applicationId = bArr;
        int next = ((stepCounter | 0x21) << 1) - (stepCounter ^ 0x21);
        sCounterB = next % 128;
    }

    public final void setActive2(boolean z) {
        int counter = sCounterA;
        // step is sCounterA + 65, so an odd sCounterA throws.
        int step = ((counter | 0x41) << 1) - (counter ^ 0x41);
        sCounterB = step % 128;
        int parity = step % 2;
        this.active2 = z;
        if (parity == 0) {
            throw null;
        }
    }

    public final void setResponseData(byte[] bArr) {
        int step = sCounterB + 117;
        int stepCounter = step % 128;
        sCounterA = stepCounter;
        this.responseData = bArr;
        int next = ((stepCounter | 0x6d) << 1) - (stepCounter ^ 0x6d);
        sCounterB = next % 128;
    }

    public final void setPrimaryFile(EncodedBytes encodedBytes) {
        int counter = sCounterA;
        // next adds 17 then 5, keeping the parity of sCounterA, so an odd sCounterA throws.
        int step = (counter & 0x11) + (counter | 0x11);
        int stepCounter = step % 128;
        sCounterB = stepCounter;
        this.primaryFile = encodedBytes;
        int next = ((stepCounter | 5) << 1) - (stepCounter ^ 5);
        sCounterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final void setSecondaryFile(EncodedBytes encodedBytes) {
        int counter = sCounterB;
        // This sCounterA value is replaced below by sCounterB + 31, which throws
        // ArithmeticException when sCounterB is even.
        int step = ((counter | 0x37) << 1) - (counter ^ 0x37);
        sCounterA = step % 128;
        this.secondaryFile = encodedBytes;
        int next = counter + 31;
        sCounterA = next % 128;
        if (next % 2 != 0) {
            int trap = 0 / 0;
        }
    }

    public final void setTertiaryFile(EncodedBytes encodedBytes) {
        // Adds 123 then 103, keeping the parity of sCounterA, so an odd sCounterA throws.
        int step = sCounterA + 123;
        int stepCounter = step % 128;
        sCounterB = stepCounter;
        this.tertiaryFile = encodedBytes;
        int next = ((stepCounter | 0x67) << 1) - (stepCounter ^ 0x67);
        sCounterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final void setFallbackFile(EncodedBytes encodedBytes) {
        int counter = sCounterB;
        // Replaced below by sCounterB + 19, so an even sCounterB throws.
        int step = (counter & 0x17) + (counter | 0x17);
        sCounterA = step % 128;
        this.fallbackFile = encodedBytes;
        int next = ((counter | 0x13) << 1) - (counter ^ 0x13);
        sCounterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
