/*
 * Holds the data of one card session and fills it from either a ParsedRecord2 in
 * applyTerminalParams or a PacketBuffers in applyResponse. Each stores the source object, copies
 * account data, keys, IV, nonce, digest, signature and flags into fields, and passes amounts,
 * options, mode and status to inherited setters. Every method also advances shared static counters
 * modulo 128 and throws when a step lands on a given parity, so whether a call succeeds depends on
 * the calls that ran before it, on this instance or any other. The remaining methods get or set
 * single fields.
 */
package unnamed;

import android.content.Context;

import java.math.BigDecimal;
import java.util.concurrent.Future;

public final class CardSessionController extends BaseCardSession<BaseTransport> {
    // Counters driving the opaque control-flow checks in the methods below.
    public static int lastIndexA;
    /**
     * Starts at 1 while lastIndexA starts at 0; being public and static, both are shared by every
     * instance and can be changed from outside, and each method's outcome depends on their values
     * on entry.
     */
    public static int lastIndexB = 1;
    public int retryCount;
    public boolean ready;
    public boolean paused;
    public PacketBuffers response;
    public ParsedRecord2 terminalParams;
    public FlagBuffer sessionConfig;
    public CardState cardState;
    public AuthResult sessionState;
    public boolean active;
    public byte[] sessionKey;
    public Future<?> pendingTask;
    public byte[] challengeData;
    public byte[] accountData;
    public byte[] macKey;
    public byte[] iv;
    public byte[] signature;
    public byte[] nonce;
    public byte[] digest;
    public byte flags;
    public CardReader cardReader;
    public KeyStore2 keyStore;
    public LogBuffer logBuffer;
    /**
     * Built once in the constructor and final, so getSessionLock returns the same
     * ReflectiveStringDecoder for the life of this controller.
     */
    public final ReflectiveStringDecoder sessionLock;

    public CardSessionController(Context context, DeviceConnection dc, Dispatcher disp,
                                 SdkOption opt, EventLoopRunner runner, EncoderMethod encoder,
                                 AvdManager avd, ApplicationList list, SessionStore store,
                                 BaseTransport transport) {
        // All ten arguments go to BaseCardSession unchanged, and sessionLock is the only field
        // this constructor sets.
        super(context, dc, disp, opt, runner, encoder, avd, list, store, transport);
        this.sessionLock = new ReflectiveStringDecoder();
    }

    public final FlagBuffer getSessionConfig() {
        // lastIndexA becomes lastIndexB + 17 and lastIndexB then that + 45, each mod 128; from the
        // initial lastIndexB of 1 this gives 18 and then 63, which is odd, so the field is
        // returned rather than thrown past.
        int flow = lastIndexB;
        // (a & b) + (a | b), ((a | b) << 1) - (a ^ b) and (a ^ b) + ((a & b) << 1) all equal a +
        // b, so each such step in this class adds its hex constant, here 0x11 = 17.
        int step = (flow & 0x11) + (flow | 0x11);
        int next = step % 128;
        lastIndexA = next;
        int parity = step % 2;
        FlagBuffer config = sessionConfig;
        step = ((next | 0x2d) << 1) - (next ^ 0x2d);
        lastIndexB = step % 128;
        // throw null raises NullPointerException; the check runs after the field is read but
        // before it is returned.
        if (step % 2 == 0) {
            throw null;
        }
        return config;
    }

    public final void setCardState(CardState state) {
        // lastIndexA becomes lastIndexB + 49; the card state is stored first, so when that sum is
        // odd the method throws with the new value already in place.
        int step = lastIndexB + 49;
        lastIndexA = step % 128;
        int parity = step % 2;
        cardState = state;
        if (parity != 0) {
            throw null;
        }
    }

    public final CardState getCardState() {
        int flow = lastIndexA;
        // Both updates start from the same lastIndexA, so the second overwrites the first and
        // lastIndexB ends as lastIndexA + 23 mod 128; this getter has no throwing branch.
        int step = (flow ^ 0x43) + ((flow & 0x43) << 1);
        lastIndexB = step % 128;
        int parity = step % 2;
        CardState state = cardState;
        step = (flow ^ 0x17) + ((flow & 0x17) << 1);
        lastIndexB = step % 128;
        parity = step % 2;
        return state;
    }

    /**
     * Fields are copied in a fixed order (primary amount, account data, secondary amount, MAC key,
     * IV, nonce, options, digest, signature, flags, mode, then status) with counter checks between
     * them, so a throw partway leaves the earlier fields updated and the later ones as they were.
     */
    public final void applyTerminalParams(ParsedRecord2 record) {
        int step = lastIndexA + 51;
        lastIndexB = step % 128;
        int parity = step % 2;
        terminalParams = record;
        // From here the checks advance the static ParsedRecord2.counter and ParsedRecord2.state
        // instead of this class's counters; with counter at 0, state becomes 21, odd, so no throw,
        // and then 89.
        int base = ParsedRecord2.counter;
        step = base + 21;
        ParsedRecord2.state = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        base += 89;
        ParsedRecord2.state = base % 128;
        parity = base % 2;
        setPrimaryAmount(record.primaryAmount);
        step = ParsedRecord2.counter + 3;
        int next = ParsedRecord2.state = step % 128;
        parity = step % 2;
        step = next + 83;
        next = step % 128;
        ParsedRecord2.counter = next;
        if (step % 2 != 0) {
            // Dividing by zero raises ArithmeticException, so these branches fail with that type
            // instead of NullPointerException.
            parity = 8 / 0;
        }
        accountData = record.accountData;
        next += 65;
        step = next % 128;
        ParsedRecord2.state = step;
        if (next % 2 == 0) {
            throw null;
        }
        step += 5;
        ParsedRecord2.counter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        setSecondaryAmount(record.secondaryAmount);
        base = ParsedRecord2.counter;
        step = base + 55;
        ParsedRecord2.state = step % 128;
        parity = step % 2;
        step = base + 31;
        next = step % 128;
        ParsedRecord2.state = next;
        if (step % 2 == 0) {
            parity = 87 / 0;
        }
        macKey = record.macKey;
        next += 11;
        ParsedRecord2.counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        iv = record.iv;
        step = ParsedRecord2.state + 63;
        ParsedRecord2.counter = step % 128;
        if (step % 2 != 0) {
            parity = 13 / 0;
        }
        nonce = record.nonce;
        step = ParsedRecord2.state + 35;
        next = ParsedRecord2.counter = step % 128;
        parity = step % 2;
        step = next + 15;
        ParsedRecord2.state = step % 128;
        parity = step % 2;
        setOptions(record.options);
        step = ParsedRecord2.counter + 31;
        next = ParsedRecord2.state = step % 128;
        parity = step % 2;
        step = next + 41;
        ParsedRecord2.counter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        digest = record.digest;
        base = ParsedRecord2.state;
        step = base + 107;
        ParsedRecord2.counter = step % 128;
        if (step % 2 != 0) {
            parity = 80 / 0;
        }
        base += 109;
        ParsedRecord2.counter = base % 128;
        if (base % 2 != 0) {
            parity = 33 / 0;
        }
        signature = record.signature;
        step = ParsedRecord2.state + 21;
        next = step % 128;
        ParsedRecord2.counter = next;
        if (step % 2 != 0) {
            parity = 40 / 0;
        }
        flags = record.flags;
        next += 95;
        ParsedRecord2.state = next % 128;
        if (next % 2 == 0) {
            parity = 36 / 0;
        }
        setMode(record.mode);
        // Cleared only after every field and the mode are copied; setStatus then receives the
        // record's getStatus() value.
        setModified(false);
        setStatus(record.getStatus());
        // Ends on this class's counters: lastIndexA becomes lastIndexB + 113 (0x71), and an odd
        // sum throws ArithmeticException.
        int flow = lastIndexB;
        step = (flow & 0x71) + (flow | 0x71);
        lastIndexA = step % 128;
        if (step % 2 != 0) {
            parity = 74 / 0;
        }
    }

    /**
     * Follows the same field order as applyTerminalParams but reads a PacketBuffers, advances
     * PacketBuffers.counter and PacketBuffers.state, and takes status straight from the packet's
     * field.
     */
    public final void applyResponse(PacketBuffers packet) {
        int step = lastIndexB + 121;
        lastIndexA = step % 128;
        int parity = step % 2;
        // Stored before any check, so getResponse returns this packet even if a later step throws.
        response = packet;
        step = PacketBuffers.counter + 27;
        int next = PacketBuffers.state = step % 128;
        parity = step % 2;
        BigDecimal primaryAmount = packet.primaryAmount;
        step = next + 121;
        PacketBuffers.counter = step % 128;
        parity = step % 2;
        setPrimaryAmount(primaryAmount);
        step = PacketBuffers.counter + 41;
        next = step % 128;
        PacketBuffers.state = next;
        if (step % 2 == 0) {
            throw null;
        }
        accountData = packet.accountData;
        next += 107;
        step = next % 128;
        PacketBuffers.counter = step;
        BigDecimal secondaryAmount;
        // Both branches read the same field; the odd branch then throws before setSecondaryAmount
        // runs.
        if (next % 2 != 0) {
            secondaryAmount = packet.secondaryAmount;
            parity = 5 / 0;
        } else {
            secondaryAmount = packet.secondaryAmount;
        }
        step += 13;
        PacketBuffers.state = step % 128;
        parity = step % 2;
        setSecondaryAmount(secondaryAmount);
        step = PacketBuffers.counter + 95;
        PacketBuffers.state = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        macKey = packet.macKey;
        step = PacketBuffers.counter + 41;
        next = step % 128;
        PacketBuffers.state = next;
        if (step % 2 == 0) {
            throw null;
        }
        iv = packet.iv;
        step = next + 17;
        PacketBuffers.counter = step % 128;
        parity = step % 2;
        next += 95;
        step = next % 128;
        PacketBuffers.counter = step;
        if (next % 2 != 0) {
            parity = 78 / 0;
        }
        nonce = packet.nonce;
        step += 69;
        PacketBuffers.state = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        setOptions(packet.options);
        step = PacketBuffers.state + 123;
        next = PacketBuffers.counter = step % 128;
        parity = step % 2;
        step = next + 111;
        next = PacketBuffers.state = step % 128;
        parity = step % 2;
        digest = packet.digest;
        step = next + 67;
        next = PacketBuffers.counter = step % 128;
        parity = step % 2;
        step = next + 47;
        PacketBuffers.state = step % 128;
        parity = step % 2;
        signature = packet.signature;
        step = PacketBuffers.counter + 29;
        next = step % 128;
        PacketBuffers.state = next;
        if (step % 2 == 0) {
            throw null;
        }
        // The flags byte is read into a local before this check and written to flags only after
        // the check passes.
        byte packetFlags = packet.flags;
        next += 87;
        PacketBuffers.counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        flags = packetFlags;
        step = PacketBuffers.state + 89;
        PacketBuffers.counter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        setMode(packet.mode);
        setModified(false);
        step = PacketBuffers.state + 29;
        next = PacketBuffers.counter = step % 128;
        parity = step % 2;
        step = next + 11;
        PacketBuffers.state = step % 128;
        if (step % 2 == 0) {
            parity = 51 / 0;
        }
        setStatus(packet.status);
        int flow = lastIndexB;
        step = (flow ^ 0x7d) + ((flow & 0x7d) << 1);
        lastIndexA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public final ParsedRecord2 getTerminalParams() {
        // Throws if lastIndexB + 5 is odd, otherwise adds 13 more into lastIndexB and throws if
        // that is even; after getSessionConfig left lastIndexB at 63, this gives 68 then 81 and
        // returns the params.
        int step = lastIndexB + 5;
        int next = step % 128;
        lastIndexA = next;
        if (step % 2 != 0) {
            throw null;
        }
        ParsedRecord2 params = terminalParams;
        next += 13;
        lastIndexB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return params;
    }

    public final AuthResult getSessionState() {
        // lastIndexB becomes lastIndexA + 15 and must be odd; lastIndexA then takes 11 more with
        // no further check.
        int step = lastIndexA + 15;
        int next = step % 128;
        lastIndexB = next;
        if (step % 2 == 0) {
            throw null;
        }
        AuthResult result = sessionState;
        next += 11;
        lastIndexA = next % 128;
        int parity = next % 2;
        return result;
    }

    public final void setPaused(boolean paused) {
        int flow = lastIndexB;
        // lastIndexA becomes lastIndexB + 25 (0x19); as in setCardState, the flag is stored before
        // the throw on an odd sum.
        int step = ((flow | 0x19) << 1) - (flow ^ 0x19);
        lastIndexA = step % 128;
        int parity = step % 2;
        this.paused = paused;
        if (parity != 0) {
            throw null;
        }
    }

    public final PacketBuffers getResponse() {
        // Adds 63 into lastIndexB and 63 again into lastIndexA; no branch throws here.
        int step = lastIndexA + 63;
        int next = lastIndexB = step % 128;
        int parity = step % 2;
        PacketBuffers packet = response;
        step = next + 63;
        lastIndexA = step % 128;
        parity = step % 2;
        return packet;
    }

    public final boolean isPaused() {
        int flow = lastIndexA;
        // The first update is overwritten: lastIndexB ends as lastIndexA + 37, and an even result
        // throws ArithmeticException, so the call returns only when lastIndexA was even.
        int step = ((flow | 0x43) << 1) - (flow ^ 0x43);
        lastIndexB = step % 128;
        int parity = step % 2;
        boolean result = paused;
        step = flow + 37;
        lastIndexB = step % 128;
        if (step % 2 == 0) {
            parity = 89 / 0;
        }
        return result;
    }

    public final ReflectiveStringDecoder getSessionLock() {
        int flow = lastIndexA;
        // Adds 125 (0x7d) into lastIndexB and 105 more into lastIndexA; the lock object is
        // returned without any check.
        int step = (flow ^ 0x7d) + ((flow & 0x7d) << 1);
        int next = lastIndexB = step % 128;
        int parity = step % 2;
        step = next + 105;
        lastIndexA = step % 128;
        parity = step % 2;
        return sessionLock;
    }

    public final byte[] getSessionKey() {
        int flow = lastIndexB;
        // lastIndexA becomes lastIndexB + 69 (0x45) and an odd sum throws ArithmeticException;
        // lastIndexB then takes 101 more, unchecked.
        int step = ((flow | 0x45) << 1) - (flow ^ 0x45);
        int next = step % 128;
        lastIndexA = next;
        int parity = step % 2;
        byte[] key = sessionKey;
        if (parity != 0) {
            parity = 96 / 0;
        }
        next += 101;
        lastIndexB = next % 128;
        parity = next % 2;
        return key;
    }

    public final CardReader getCardReader() {
        int flow = lastIndexB;
        // lastIndexA becomes lastIndexB + 121 (0x79); the reader is returned only if that sum is
        // even.
        int step = (flow & 0x79) + (flow | 0x79);
        lastIndexA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return cardReader;
    }

    public final KeyStore2 getKeyStore() {
        // lastIndexA becomes lastIndexB + 117 and must be even, then lastIndexB becomes that + 27
        // (0x1b) and must be odd.
        int step = lastIndexB + 117;
        int next = step % 128;
        lastIndexA = next;
        int parity = step % 2;
        KeyStore2 store = keyStore;
        if (parity != 0) {
            parity = 22 / 0;
        }
        step = (next & 0x1b) + (next | 0x1b);
        lastIndexB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return store;
    }

    public final LogBuffer getLogBuffer() {
        // lastIndexA becomes lastIndexB + 59, unchecked, then lastIndexB becomes that + 69 (0x45),
        // which must be odd.
        int step = lastIndexB + 59;
        int next = step % 128;
        lastIndexA = next;
        int parity = step % 2;
        LogBuffer buffer = logBuffer;
        step = (next ^ 0x45) + ((next & 0x45) << 1);
        lastIndexB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return buffer;
    }
}
