/*
 * ResourceNode that holds the state of one payment command exchange: the individual EncodedBytes
 * commands, raw and parsed response bytes, status code, tag values, session keys and flags.
 * createProvider turns it into a SyncNotificationProvider for a card id, and createVariant builds
 * a fresh instance. Almost every method also steps the static counters stateCounter and
 * stateIndex3 modulo 128, and some methods throw depending on the parity of those sums.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.ExpandableListView;

import java.util.LinkedHashMap;

public final class NfcPaymentCommand extends ResourceNode {
    /**
     * Both counters are static, so a call on any instance changes which branch every other
     * instance takes. Each update stores a value in 0..127, so the small additions never overflow.
     */
    public static int stateCounter;
    public static int stateIndex3;
    public boolean aborted;
    public ByteRecord card;
    public boolean contactless;
    public EncodedBytes currentCommand;
    public EncodedBytes externalAuthCommand;
    public EncodedBytes generateAcCommand;
    public EncodedBytes getDataCommand;
    public EncodedBytes internalAuthCommand;
    public EncodedBytes processingOptionsCommand;
    public byte[] rawResponse;
    public EncodedBytes readRecordCommand;
    public byte[] responseData;
    public EncodedBytes selectCommand;
    public FlagBytes2 sessionKeys;
    /**
     * Null means unset, and buildRequest copies the value only when it is non-null.
     */
    public Integer statusCode;
    /**
     * Stored by reference as given.
     */
    public LinkedHashMap<String, Integer> tagValues;
    public EncodedBytes verifyCommand;

    public static void initStatics() {
    }

    static {
        stateIndex3 = 1;
        initStatics();
        ExpandableListView.getPackedPositionChild(0L);
        SystemClock.currentThreadTimeMillis();
        SystemClock.currentThreadTimeMillis();
        // Runs once on class load. stateCounter is still 0 here, so stateIndex3 ends at 107,
        // replacing the 1 set above.
        int step = stateCounter + 107;
        stateIndex3 = step % 128;
        int parity = step % 2;
    }

    public NfcPaymentCommand(int index, String name, String tag, String value) {
        // The node type is always ApduConstants.DEFAULT_TYPE, and the superclass takes the
        // arguments in a different order from this constructor.
        super(name, ApduConstants.DEFAULT_TYPE, tag, index, value);
    }

    @Override
    public final ResourceNode createVariant(int index, String name, String tag, String value) {
        // The new command gets only the given fields; none of this instance's stored commands or
        // responses carry over. It never throws, and stateCounter becomes stateIndex3 + 125 modulo
        // 128.
        NfcPaymentCommand nfcPaymentCommand = new NfcPaymentCommand(index, name, tag, value);
        int step = stateIndex3 + 125;
        stateCounter = step % 128;
        int parity = step % 2;
        return nfcPaymentCommand;
    }

    @Override
    public final HceIssuer createConfig() {
        // Always returns HceIssuer.HceVts. Only the second write to stateIndex3, stateCounter +
        // 87, survives.
        int step = stateCounter + 107;
        stateIndex3 = step % 128;
        int parity = step % 2;
        HceIssuer type = HceIssuer.HceVts;
        int next = stateCounter + 87;
        stateIndex3 = next % 128;
        int nextParity = next % 2;
        return type;
    }

    @Override
    public final AbstractNotificationProvider createProvider(String cardId) {
        // With an even step, the request is built and then a NullPointerException is thrown; with
        // an odd step, a freshly built request is returned. From stateCounter 0, step 73 is odd,
        // so a provider comes back.
        int step = stateCounter + 73;
        stateIndex3 = step % 128;
        if (step % 2 == 0) {
            buildRequest(cardId);
            throw null;
        }
        return buildRequest(cardId);
    }

    public final SyncNotificationProvider buildRequest(String str) {
        // The provider takes this node's name, the card id and false.
        SyncNotificationProvider syncNotificationProvider = new SyncNotificationProvider(getName(), str, false);
        Integer num = this.statusCode;
        // When statusCode is null, the counters stay untouched and the provider keeps whatever
        // index it starts with. Otherwise an odd stateIndex3 + 69 sets the index and then ends in
        // an ArithmeticException.
        if (num != null) {
            int step = stateIndex3 + 69;
            stateCounter = step % 128;
            if (step % 2 != 0) {
                syncNotificationProvider.setIndex(num.intValue());
                int trap = 98 / 0;
            } else {
                syncNotificationProvider.setIndex(num.intValue());
            }
        }
        return syncNotificationProvider;
    }

    public final void setCard(ByteRecord byteRecord) {
        // The card is stored even on paths that then throw. An even stateCounter + 105 throws at
        // once, and an odd index + 45 throws afterwards. From stateCounter 0, step 105 is odd and
        // 150 is even, so the call returns and leaves stateCounter at 22.
        int step = stateCounter + 105;
        int index = step % 128;
        stateIndex3 = index;
        int parity = step % 2;
        this.card = byteRecord;
        if (parity == 0) {
            throw null;
        }
        index += 45;
        stateCounter = index % 128;
        if (index % 2 != 0) {
            throw null;
        }
    }

    public final void setContactless(boolean z) {
        // Same pattern as setCard. From stateCounter 0, step 121 is odd and 148 is even, so the
        // flag is stored, no exception follows, and stateCounter becomes 20.
        int step = stateCounter + 121;
        int index = step % 128;
        stateIndex3 = index;
        int parity = step % 2;
        this.contactless = z;
        if (parity == 0) {
            throw null;
        }
        index += 27;
        stateCounter = index % 128;
        if (index % 2 != 0) {
            int trap = 57 / 0;
        }
    }

    public final void setSelectCommand(EncodedBytes encodedBytes) {
        // Throws only when stateCounter + 101 is even. From 0 it returns and leaves stateCounter
        // at 36.
        int step = stateCounter + 101;
        int index = step % 128;
        stateIndex3 = index;
        int parity = step % 2;
        this.selectCommand = encodedBytes;
        if (parity == 0) {
            throw null;
        }
        index += 63;
        stateCounter = index % 128;
        int nextParity = index % 2;
    }

    public final void setProcessingOptionsCommand(EncodedBytes encodedBytes) {
        int step = stateCounter + 95;
        // Has no throwing path. From stateCounter 0, stateIndex3 becomes 95 and stateCounter
        // becomes 12.
        int index = stateIndex3 = step % 128;
        int parity = step % 2;
        this.processingOptionsCommand = encodedBytes;
        int next = index + 45;
        stateCounter = next % 128;
        int nextParity = next % 2;
    }

    public final void setReadRecordCommand(EncodedBytes encodedBytes) {
        int base = stateCounter;
        // Both writes go to stateIndex3, and base + 7 replaces the first. The call throws when
        // base + 7 is even; for example, base 1 gives 8.
        int step = base + 67;
        stateIndex3 = step % 128;
        int parity = step % 2;
        this.readRecordCommand = encodedBytes;
        int next = base + 7;
        stateIndex3 = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void setGetDataCommand(EncodedBytes encodedBytes) {
        // Throws after storing when stateCounter + 79 is even.
        int step = stateCounter + 79;
        stateIndex3 = step % 128;
        int parity = step % 2;
        this.getDataCommand = encodedBytes;
        if (parity == 0) {
            throw null;
        }
    }

    public final void setInternalAuthCommand(EncodedBytes encodedBytes) {
        // From stateCounter 0, stateIndex3 becomes 51 and next is 68, which is even, so the call
        // returns with stateCounter 68. An odd next throws.
        int step = stateCounter + 51;
        int index = stateIndex3 = step % 128;
        int parity = step % 2;
        this.internalAuthCommand = encodedBytes;
        int next = index + 17;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final void setExternalAuthCommand(EncodedBytes encodedBytes) {
        // Throws after storing when stateCounter + 35 is even.
        int step = stateCounter + 35;
        stateIndex3 = step % 128;
        int parity = step % 2;
        this.externalAuthCommand = encodedBytes;
        if (parity == 0) {
            throw null;
        }
    }

    public final void setGenerateAcCommand(EncodedBytes encodedBytes) {
        // Reads stateIndex3, not stateCounter, and only the second write to stateCounter, base +
        // 89, survives. It has no throwing path.
        int base = stateIndex3;
        int step = base + 3;
        stateCounter = step % 128;
        int parity = step % 2;
        this.generateAcCommand = encodedBytes;
        int next = base + 89;
        stateCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Same shape as setGenerateAcCommand, leaving stateCounter at stateIndex3 + 69 modulo 128. It
     * has no throwing path.
     */
    public final void setVerifyCommand(EncodedBytes encodedBytes) {
        int base = stateIndex3;
        int step = base + 97;
        stateCounter = step % 128;
        int parity = step % 2;
        this.verifyCommand = encodedBytes;
        int next = base + 69;
        stateCounter = next % 128;
        int nextParity = next % 2;
    }

    public final void setTagValues(LinkedHashMap<String, Integer> linkedHashMap) {
        // From stateCounter 0, stateIndex3 becomes 79 and next is 120, which is even, so it
        // returns. An odd next ends in an ArithmeticException after storing.
        int step = stateCounter + 79;
        int index = stateIndex3 = step % 128;
        int parity = step % 2;
        this.tagValues = linkedHashMap;
        int next = index + 41;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 31 / 0;
        }
    }

    public final void setSessionKeys(FlagBytes2 flagBytes2) {
        // Only base + 123 remains in stateIndex3, and the call throws when that sum is even. From
        // 0, 123 is odd, so it returns.
        int base = stateCounter;
        int step = base + 61;
        stateIndex3 = step % 128;
        int parity = step % 2;
        this.sessionKeys = flagBytes2;
        int next = base + 123;
        stateIndex3 = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final FlagBytes2 getSessionKeys() {
        // Has no throwing path, and stateCounter ends at stateIndex3 + 107 modulo 128.
        int base = stateIndex3;
        int step = base + 61;
        stateCounter = step % 128;
        int parity = step % 2;
        FlagBytes2 keys = this.sessionKeys;
        int next = base + 107;
        stateCounter = next % 128;
        int nextParity = next % 2;
        return keys;
    }

    public final EncodedBytes getSelectCommand() {
        // Throws instead of returning when stateIndex3 + 51 is odd. From stateIndex3 107, 158 is
        // even, so the command is returned and stateCounter becomes 30.
        int base = stateIndex3;
        int step = base + 19;
        stateCounter = step % 128;
        int parity = step % 2;
        EncodedBytes encodedBytes = this.selectCommand;
        int next = base + 51;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return encodedBytes;
    }

    /**
     * Has no throwing path, and stateIndex3 ends at stateCounter + 67 modulo 128.
     */
    public final EncodedBytes getReadRecordCommand() {
        int base = stateCounter;
        int step = base + 15;
        stateIndex3 = step % 128;
        int parity = step % 2;
        EncodedBytes encodedBytes = this.readRecordCommand;
        int next = base + 67;
        stateIndex3 = next % 128;
        int nextParity = next % 2;
        return encodedBytes;
    }

    public final EncodedBytes getGetDataCommand() {
        // From stateIndex3 107, stateCounter becomes 116 and next is 199, which is odd, so the
        // command is returned and stateIndex3 becomes 71. An even next throws.
        int step = stateIndex3 + 9;
        int index = stateCounter = step % 128;
        int parity = step % 2;
        EncodedBytes encodedBytes = this.getDataCommand;
        int next = index + 83;
        stateIndex3 = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return encodedBytes;
    }

    public final EncodedBytes getInternalAuthCommand() {
        // An odd stateIndex3 + 119 throws before the field is read. From 107 the sum 226 is even,
        // so the command is returned and stateCounter becomes 100.
        int base = stateIndex3;
        int step = base + 119;
        stateCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        EncodedBytes encodedBytes = this.internalAuthCommand;
        base += 121;
        stateCounter = base % 128;
        int parity = base % 2;
        return encodedBytes;
    }

    public final EncodedBytes getExternalAuthCommand() {
        // An odd stateIndex3 + 109 throws before the read. From 107 the sum 216 passes, and
        // stateIndex3 ends at 3.
        int step = stateIndex3 + 109;
        int index = step % 128;
        stateCounter = index;
        if (step % 2 != 0) {
            throw null;
        }
        EncodedBytes encodedBytes = this.externalAuthCommand;
        index += 43;
        stateIndex3 = index % 128;
        int parity = index % 2;
        return encodedBytes;
    }

    public final void setCurrentCommand(EncodedBytes encodedBytes) {
        // Throws after storing when stateIndex3 + 75 is odd.
        int step = stateIndex3 + 75;
        stateCounter = step % 128;
        int parity = step % 2;
        this.currentCommand = encodedBytes;
        if (parity != 0) {
            throw null;
        }
    }

    public final void setStatusCode(Integer num) {
        // Has no throwing path. stateCounter becomes stateIndex3 + 53, and stateIndex3 becomes
        // that plus 27, both modulo 128.
        int step = stateIndex3 + 53;
        int index = stateCounter = step % 128;
        int parity = step % 2;
        this.statusCode = num;
        int next = index + 27;
        stateIndex3 = next % 128;
        int nextParity = next % 2;
    }

    public final void setRawResponse(byte[] bArr) {
        // Has no throwing path, and only stateCounter + 71 remains in stateIndex3.
        int base = stateCounter;
        int step = base + 75;
        stateIndex3 = step % 128;
        int parity = step % 2;
        this.rawResponse = bArr;
        int next = base + 71;
        stateIndex3 = next % 128;
        int nextParity = next % 2;
    }

    public final void setAborted(boolean z) {
        // Throws after storing when stateIndex3 + 3 is odd.
        int step = stateIndex3 + 3;
        stateCounter = step % 128;
        int parity = step % 2;
        this.aborted = z;
        if (parity != 0) {
            throw null;
        }
    }

    public final void setResponseData(byte[] bArr) {
        // An odd stateIndex3 + 51 ends in an ArithmeticException after the bytes are stored.
        int step = stateIndex3 + 51;
        stateCounter = step % 128;
        int parity = step % 2;
        this.responseData = bArr;
        if (parity != 0) {
            int trap = 90 / 0;
        }
    }
}
