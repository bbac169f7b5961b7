/*
 * Card-kind resource node that holds card data such as number, expiry, track 2, PIN bytes, AID
 * name and alias, read and written through accessors. Every accessor also advances two static
 * counters by fixed steps modulo 128 and branches on their parity; all instances share these
 * counters. Apart from refreshFlag, the stored field values do not depend on the counters.
 * createConfig reports the Mastercard issuer, and findChildNode builds a session record task for a
 * child value through createSessionProvider.
 */
package unnamed;

import android.view.ViewConfiguration;

public class MastercardHceConfig extends ResourceNode {
    // Branch counters: flowCounter always stays even and flowToggle odd, so the guarded throws never run.
    public static int flowCounter;
    public static int flowToggle;

    /**
     * The setters store array references without copying, so a caller's later edits to an array
     * show through here, and the getters hand out the same reference.
     */
    public byte[] expiryData;
    public byte[] pinData;
    public String aidName;
    public byte[] track2Data;
    public byte[] cardNumber;

    /**
     * The int fields stay 0 until written. Among them, only serviceCode has a setter in this
     * class; the rest are written through their public fields.
     */
    public int maxTransactions;
    public String alias;
    public int serviceCode;
    public int expiryYear;
    public int expiryMonth;
    public int sequenceNumber;
    public int issuerCode;

    /**
     * By default refreshFlag is off and enabled and verified are on.
     */
    public boolean refreshFlag = false;
    public boolean enabled = true;
    public boolean verified = true;

    static {
        flowToggle = 1;
        initialize();
        ViewConfiguration.getWindowTouchSlop();
        // flowCounter still holds Java's default 0 here, so step is 1 and flowToggle ends at 1.
        int step = flowCounter + 1;
        flowToggle = step % 128;
        int parity = step % 2;
    }

    public MastercardHceConfig(int potentialInstance, String persistentPreferences, String unlocalizedValue,
                               String ignorePreferences) {
        // Always registers as NodeKind.CARD. The arguments are reordered for the superclass, which
        // takes persistentPreferences first and the instance number fourth.
        super(persistentPreferences, NodeKind.CARD, unlocalizedValue, potentialInstance, ignorePreferences);
    }

    public static void initialize() {
    }

    @Override
    public ResourceNode createVariant(int potentialInstance, String persistentPreferences, String unlocalizedValue,
                                       String ignorePreferences) {
        // Builds a fresh config from the four arguments alone; nothing from this instance is
        // carried over.
        MastercardHceConfig config = new MastercardHceConfig(potentialInstance, persistentPreferences, unlocalizedValue, ignorePreferences);
        int step = flowToggle + 41;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return config;
    }

    @Override
    public HceIssuer createConfig() {
        int step = flowCounter + 113;
        flowToggle = step % 128;
        // Both branches choose HceIssuerMastercard, so the chosen issuer is the same whatever the
        // counters hold.
        HceIssuer issuer;
        if (step % 2 == 0) {
            issuer = HceIssuer.HceIssuerMastercard;
            int trap = 70 / 0;
        } else {
            issuer = HceIssuer.HceIssuerMastercard;
        }
        int next = flowCounter + 57;
        flowToggle = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return issuer;
    }

    public final String getAlias() {
        int toggle = flowToggle;
        int step = toggle + 49;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        String value = alias;
        toggle += 87;
        flowCounter = toggle % 128;
        int parity = toggle % 2;
        return value;
    }

    public final void setAlias(String alias) {
        int step = flowToggle + 41;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            this.alias = alias.toLowerCase(EncodingDefaults.getDefaultLocale());
            setLabel(BytesCodec.lastFourChars(alias));
            int trap = 28 / 0;
        } else {
            // The alias is lowercased with EncodingDefaults' locale, but the label is taken by
            // BytesCodec.lastFourChars from the argument as given, not from the lowercased copy. A
            // null alias throws NullPointerException.
            this.alias = alias.toLowerCase(EncodingDefaults.getDefaultLocale());
            setLabel(BytesCodec.lastFourChars(alias));
        }
    }

    public final int getServiceCode() {
        // Both counter steps start from this one read, so the second write to flowToggle replaces
        // the first. With flowCounter 42, flowToggle becomes 93 and then 107.
        int counter = flowCounter;
        int step = counter + 51;
        flowToggle = step % 128;
        int parity = step % 2;
        int value = serviceCode;
        int next = counter + 65;
        flowToggle = next % 128;
        int nextParity = next % 2;
        return value;
    }

    public final void setServiceCode(int serviceCode) {
        int step = flowCounter + 49;
        int toggle = flowToggle = step % 128;
        int parity = step % 2;
        this.serviceCode = serviceCode;
        int next = toggle + 63;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }

    public final byte[] getCardNumber() {
        int step = flowCounter + 97;
        int toggle = flowToggle = step % 128;
        int parity = step % 2;
        byte[] value = cardNumber;
        int next = toggle + 31;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final void setCardNumber(byte[] cardNumber) {
        int toggle = flowToggle;
        int step = toggle + 77;
        flowCounter = step % 128;
        int parity = step % 2;
        this.cardNumber = cardNumber;
        if (parity != 0) {
            throw null;
        }
        toggle += 77;
        flowCounter = toggle % 128;
        int nextParity = toggle % 2;
    }

    public final int getExpiryYear() {
        int step = flowCounter + 31;
        int toggle = flowToggle = step % 128;
        int parity = step % 2;
        int value = expiryYear;
        int next = toggle + 75;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final int getExpiryMonth() {
        int step = flowCounter + 83;
        int toggle = step % 128;
        flowToggle = toggle;
        int parity = step % 2;
        int value = expiryMonth;
        if (parity == 0) {
            int trap = 2 / 0;
        }
        toggle += 121;
        flowCounter = toggle % 128;
        if (toggle % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final byte[] getTrack2Data() {
        // Same pattern as getServiceCode: with flowCounter 42, flowToggle becomes 63 and then 65.
        int counter = flowCounter;
        int step = counter + 21;
        flowToggle = step % 128;
        int parity = step % 2;
        byte[] value = track2Data;
        int next = counter + 23;
        flowToggle = next % 128;
        int nextParity = next % 2;
        return value;
    }

    public final void setTrack2Data(byte[] track2Data) {
        int step = flowCounter + 91;
        int toggle = flowToggle = step % 128;
        int parity = step % 2;
        this.track2Data = track2Data;
        int next = toggle + 89;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }

    public final String getAidName() {
        int toggle = flowToggle;
        int step = toggle + 51;
        flowCounter = step % 128;
        int parity = step % 2;
        String value = aidName;
        int next = toggle + 87;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    public final void setAidName(String aidName){
        int step = flowCounter + 23;
        int toggle = flowToggle = step % 128;
        int parity = step % 2;
        this.aidName = aidName;
        int next = toggle + 13;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final byte[] getPinData() {
        // Both steps add 19 to the same flowToggle value, so flowCounter ends at
        // (flowToggle+19)%128; for example, 1 gives 20.
        int toggle = flowToggle;
        int step = toggle + 19;
        flowCounter = step % 128;
        int parity = step % 2;
        byte[] value = pinData;
        int next = toggle + 19;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 70 / 0;
        }
        return value;
    }

    public final void setPinData(byte[] pinData){
        int toggle = flowToggle;
        int step = toggle + 85;
        flowCounter = step % 128;
        int parity = step % 2;
        this.pinData = pinData;
        int next = toggle + 87;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final byte[] getExpiryData() {
        // With flowToggle 1, flowCounter becomes 28 and then 108.
        int toggle = flowToggle;
        int step = toggle + 27;
        flowCounter = step % 128;
        int parity = step % 2;
        byte[] value = expiryData;
        int next = toggle + 107;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return value;
    }

    public final void setExpiryData(byte[] expiryData) {
        int step = flowCounter + 35;
        int toggle = step % 128;
        flowToggle = toggle;
        int parity = step % 2;
        this.expiryData = expiryData;
        if (parity == 0) {
            throw null;
        }
        toggle += 61;
        flowCounter = toggle % 128;
        if (toggle % 2 != 0) {
            throw null;
        }
    }

    public FileView<? extends DataBlock> createSessionProvider(String unlocalizedValue) {
        // The task gets the node's context, the requested value and false. It is created before
        // the counter step.
        SessionRecordTask task = new SessionRecordTask(getNodeContext(), unlocalizedValue, false);
        int step = flowCounter + 77;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            int trap = 42 / 0;
        }
        return task;
    }

    public final void refreshFlag() {
        int step = flowToggle + 7;
        int counter = step % 128;
        flowCounter = counter;
        // The flag is set from counter parity, not from any argument: with flowToggle 1, step is
        // 8, so the flag becomes true.
        this.refreshFlag = step % 2 == 0;
        counter += 21;
        flowToggle = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    public final int getSequenceNumber() {
        // flowCounter is derived from flowToggle, and flowToggle then from that result. With
        // flowToggle 1, flowCounter becomes 34 and flowToggle becomes (34+117)%128 = 23.
        int step = flowToggle + 33;
        int counter = flowCounter = step % 128;
        int parity = step % 2;
        int value = sequenceNumber;
        int next = counter + 117;
        flowToggle = next % 128;
        int nextParity = next % 2;
        return value;
    }

    @Override
    public AbstractNotificationProvider findChildNode(String unlocalizedValue) {
        int step = flowCounter + 5;
        flowToggle = step % 128;
        int parity = step % 2;
        // createSessionProvider advances the counters again, so each call here steps them twice
        // and builds a new SessionRecordTask.
        FileView<? extends DataBlock> provider = this.createSessionProvider(unlocalizedValue);
        if (parity == 0) {
            int trap = 11 / 0;
        }
        return provider;
    }
}
