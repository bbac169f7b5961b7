/*
 * A card session type, parameterized by MastercardHceConfig, that keeps its session material in
 * public fields: a ticket, an amount, a signature, a session key, sealed data, two nonce values
 * and an active flag. The behaviour lives in the base class, which receives every collaborator
 * through the constructor. Its accessors also step the static counters counterA and counterB,
 * which all instances share.
 */
package unnamed;

import android.content.Context;

import java.math.BigDecimal;

public final class CardSession2 extends BaseCardSession<MastercardHceConfig> {
    public SecretKeyHolder ticket;
    public BigDecimal amount;
    public byte[] signature;
    public byte[] sessionKey;
    public byte[] sealedData;
    public byte[] nonce;
    public byte[] sealedNonce;
    public boolean active;
    /**
     * These counters are static, so every instance and every accessor call reads and advances the
     * same two values.
     */
    public static int counterA = 0;
    public static int counterB = 1;

    public final SecretKeyHolder getTicket() {
        int step = counterA + 45;
        counterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.ticket;

    }

    public final byte[] getSignature() {
        int step = counterB + 19;
        counterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.signature;
    }

    public final void setSessionKey(byte[] key) {
        int current = counterA;
        // An AND plus an OR of the same operands equals their sum, so step is counterA + 0x57
        // (87). For example, counterA 0 gives step 87, and counterB becomes 87.
        int step = (current & 0x57) + (current | 0x57);
        int next = step % 128;
        counterB = next;
        int parity = step % 2;
        this.sessionKey = key;
        if (parity == 0) {
            throw null;
        }
        // This form equals next + 0x7d (125), so with next 87 the step is 212 and counterA becomes
        // 212 % 128 = 84.
        int nextStep = ((next | 0x7d) << 1) - (next ^ 0x7d);
        counterA = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    public final byte[] getSessionKey() {
        int step = ((counterB | 0x13) << 1) - (counterB ^ 0x13);
        counterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.sessionKey;
    }

    public final byte[] getSealedData() {
        int current = counterB;
        int step = (current & 0x71) + (current | 0x71);
        int next = step % 128;
        counterA = next;
        int parity = step % 2;
        byte[] returnValue = this.sealedData;
        if (parity != 0) {
            int trap = 35 / 0;
        }
        // This also reduces to a sum, next + 0x79 (121), taken modulo 128 for counterB.
        int nextStep = (next ^ 0x79) + ((next & 0x79) << 1);
        counterB = nextStep % 128;
        int nextParity = nextStep % 2;
        return returnValue;
    }


    /**
     * Every argument goes unchanged to the base class constructor. This class adds no setup of its
     * own, and all session fields start as null, or false for active.
     */
    public CardSession2(Context context, DeviceConnection connection, Dispatcher dispatcher, Sdk sdk, WalletManager repository, Clock2 timeProvider, ConnectionSource source, UserSession userSession, ApplicationList appRegistry, ResourceNode currentApp) {
        super(context, connection, dispatcher, sdk, repository, timeProvider, source, userSession, appRegistry, currentApp);
    }
}
