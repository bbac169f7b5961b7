/*
 * Models a wallet limited by a short lower bound, a short upper bound and an enabled flag, and
 * adds range checks to AbstractWallet's access and policy decisions. resolveAccess asks the parent
 * first, then flags an enabled wallet. It returns OUT_OF_RANGE for STRICT entries, or CONDITIONAL
 * entries without PIN bypass, when the bounds are equal or inverted. createPolicy builds a
 * PromptPage only for a NetworkPayload on a disabled wallet, and otherwise throws a validation
 * exception. decodeString supplies the labels for those exceptions and for toString. It passes
 * each character through two helper methods that are found by reflection and cached in
 * ReflectionCache.methods. Many methods also advance the static counters index and state modulo
 * 128.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.decode.CharDecoderState;
import app.dialog.PromptPage;

import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Objects;

public class WalletAmountRange extends AbstractWallet {
    /**
     * Step table for decodeName. Each byte read is added to the running character value before the
     * next byte is written.
     */
    public static byte[] mutations;
    /**
     * Static counters shared by all instances. Each write reduces the value modulo 128, and many
     * methods update them as a side effect.
     */
    public static int decodeIndex;
    public static int decodeState;
    public static int index;
    public static int state;
    /**
     * Combined with a fixed constant in decodeString to form one mask, which is applied by XOR to
     * every reflected helper result.
     */
    public static long siphon;
    /**
     * isInvalidRange compares this against upperBound. A lower bound that is not below the upper
     * one makes the range invalid.
     */
    public short lowerBound;
    public short upperBound;
    /**
     * When true, resolveAccess returns FLAGGED and createPolicy refuses to build a prompt.
     */
    public boolean enabled;

    /**
     * The static initializer calls this first, so the table exists before any decode runs.
     */
    public static void initKeys() {
        mutations = new byte[]{};
    }

    static {
        initKeys();
        decodeIndex = 0;
        decodeState = 1;
        index = 0;
        state = 1;
        initSeed();
        ViewConfiguration.getEdgeSlop();
        int next = state + 49;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Sets the mask seed before decodeString can use it.
     */
    public static void initSeed() {
        siphon = -303068940868363479L;
    }

    // Builds a short name from the byte table.
    public static void decodeName(byte start, byte offset, short lengthSeed, Object[] result) {
        // lengthSeed must be 0 or negative: 0 gives length 1, and -1 gives length 4. Every call in
        // this class passes 0.
        int length = 1 - lengthSeed * 3;
        int current = 115 - start;
        int position = offset + 4;
        byte[] chars = new byte[length];
        byte[] table = mutations;
        int written;
        // Without a table, the first byte comes from position plus length instead of from start.
        if (table == null) {
            current = position + length;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            // Writes the running value, then stops once length bytes are written. The table is
            // read only between bytes, so a one-byte name never touches it.
            chars[written] = (byte) current;
            written++;
            position++;
            if (written == length) {
                // The high-byte String constructor turns each byte into one char in 0..255.
                result[0] = new String(chars, 0);
                return;
            }
            current += table[position];
        }
    }

    // Decodes a string through helpers that are looked up by reflection and cached.
    public static void decodeString(String encoded, int key, Object[] result) {
        try {
            int next = decodeState + 25;
            decodeIndex = next % 128;
            if (next % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            // Each input char goes through two passes: the first fills the decoded longs, and the
            // second narrows them into chars. decoderState.position is the shared cursor and is
            // reset before each pass.
            char[] input = encoded.toCharArray();
            CharDecoderState decoderState = new CharDecoderState();
            decoderState.key = key;
            int length = input.length;
            long[] decoded = new long[length];
            decoderState.position = 0;
            // This loop never advances decoderState.position itself. It ends only because the
            // helper invoked after each character moves the cursor.
            while (true) {
                int position = decoderState.position;
                if (position < input.length) {
                    char current = input[position];
                    HashMap cache;
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decoderState;
                        args[1] = decoderState;
                        args[0] = (int) current;
                        cache = ReflectionCache.methods;
                        // Lookups are keyed by fixed integers in the shared cache. Class
                        // resolution and name decoding run only on the first miss for each key,
                        // and later calls reuse the cached Method.
                        Object method = cache.get(-1764744208);
                        if (method == null) {
                            int nameIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 194;
                            char seed = (char) TextUtils.getOffsetBefore("", 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class type = (Class) ReflectionCache.resolveClass(seed, nameIndex,
                                    10 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte start = (byte) 1;
                            byte offset = (byte) -start;
                            Object[] name = new Object[1];
                            decodeName(start, offset, (byte) (offset + 1), name);
                            // The first helper takes the char as an int plus the state object
                            // twice. Its result is cast to Long and unboxed into value.
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(-1764744208, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The mask is the same for every character, so only the helper output differs
                    // from one position to the next.
                    decoded[position] = value ^ (siphon ^ 0x88f30cf2e25968c0L);
                    try {
                        Object[] args = {decoderState, decoderState};
                        Object method = cache.get(-845827854);
                        if (method == null) {
                            int nameIndex = 68 - TextUtils.getOffsetAfter("", 0);
                            char seed = (char) (11573 - Gravity.getAbsoluteGravity(0, 0));
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.resolveClass(seed, nameIndex,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 16);
                            byte start = (byte) 0;
                            byte offset = (byte) (start - 1);
                            Object[] name = new Object[1];
                            decodeName(start, offset, (byte) (offset + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-845827854, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue goes back to reread the cursor that the helper has just moved.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Second pass: the same cursor helper steps through the positions while each
                // decoded long is narrowed into output.
                char[] output = new char[length];
                decoderState.position = 0;
                while (true) {
                    int outputPosition = decoderState.position;
                    if (outputPosition < input.length) {
                        int step = decodeState + 3;
                        decodeIndex = step % 128;
                        int parity = step % 2;
                        // The double cast keeps only the low 16 bits, so 0x12345 becomes 0x2345.
                        output[outputPosition] = (char) (int) decoded[outputPosition];
                        try {
                            Object[] args = {decoderState, decoderState};
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(-845827854);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int nameIndex = 68 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                Class type = (Class) ReflectionCache.resolveClass((char) (11573
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6)), nameIndex,
                                        17 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte start = (byte) 0;
                                byte offset = (byte) (start - 1);
                                Object[] name = new Object[1];
                                decodeName(start, offset, (byte) (offset + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-845827854, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    String decodedString = new String(output);
                    int last = decodeIndex + 63;
                    decodeState = last % 128;
                    if (last % 2 == 0) {
                        int crash = 9 / 0;
                        result[0] = decodedString;
                        return;
                    }
                    result[0] = decodedString;
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Checked throwables from reflection leave through rethrow, which lets them pass
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * The bounds start at 0 and enabled at false until copyFrom or direct field writes set them.
     */
    public WalletAmountRange(Kind walletCreationSource) {
        super(walletCreationSource);
    }

    /**
     * Advances index from state before returning the field.
     */
    public short getLowerBound() {
        int next = state + 35;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.lowerBound;
    }

    /**
     * Sets state from index, then sets index from that reduced value plus 39, and returns the
     * bound read between the two steps.
     */
    public final short getUpperBound() {
        int next = index + 101;
        int reduced = next % 128;
        state = reduced;
        int parity = next % 2;
        short bound = this.upperBound;
        if (parity == 0) {
            int crash = 43 / 0;
        }
        reduced += 39;
        index = reduced % 128;
        if (reduced % 2 != 0) {
            int crash = 55 / 0;
        }
        return bound;
    }

    public final boolean isEnabled() {
        int next = state + 47;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.enabled;
    }

    public final boolean isInvalidRange() {
        int next = index + 41;
        state = next % 128;
        if (next % 2 == 0) {
            this.getLowerBound();
            this.getUpperBound();
            throw null;
        }
        // Equal bounds also count as invalid. Lower 5 with upper 5 returns true, while lower 4
        // with upper 5 falls through.
        if (this.getLowerBound() >= this.getUpperBound()) {
            return true;
        }
        int step = state + 17;
        index = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final void copyFrom(Context ctx, AbstractWallet that) {
        int next = index + 81;
        state = next % 128;
        int parity = next % 2;
        // The parent's fields are copied first. If that is not a WalletAmountRange, the cast below
        // throws after super.copyFrom has already run.
        super.copyFrom(ctx, that);
        this.lowerBound = ((WalletAmountRange) that).lowerBound;
        this.upperBound = ((WalletAmountRange) that).upperBound;
        // Copies all three range fields, so the copy matches on bounds and on enabled.
        this.enabled = ((WalletAmountRange) that).enabled;
        int step = state + 15;
        index = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        int current = state;
        int next = current + 29;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        boolean result = true;
        if (this == o) {
            current += 45;
            index = current % 128;
            return current % 2 == 0;
        }
        // Requires the exact same runtime class, so a subclass instance never equals one of this
        // type.
        if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                int step = state + 55;
                index = step % 128;
                int parity = step % 2;
                return false;
            }
            WalletAmountRange other = (WalletAmountRange) o;
            // Only the two bounds are compared. The enabled flag plays no part in equality.
            if (!!Objects.equals(Short.valueOf(this.lowerBound), Short.valueOf(other.lowerBound))
                    && Objects.equals(Short.valueOf(this.upperBound), Short.valueOf(other.upperBound))) {
                int step = index + 25;
                state = step % 128;
                return step % 2 == 0 ? false : result;
            }
        }
        return false;
    }

    @Override
    public final AccessResult resolveAccess(AuthTypes bankInfo, EntryFilter paymentType, boolean isPinBypassAllowed) {
        // Any parent result other than AVAILABLE wins and is returned unchanged.
        AccessResult resolved = super.resolveAccess(bankInfo, paymentType, isPinBypassAllowed);
        AccessResult none = AccessResult.AVAILABLE;
        if (resolved != none) {
            int next = index + 27;
            state = next % 128;
            int parity = next % 2;
            return resolved;
        }
        // An enabled wallet is FLAGGED before its range is ever checked.
        if (this.isEnabled()) {
            int next = state + 45;
            index = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            Logger3.log();
            AccessResult flagged = AccessResult.FLAGGED;
            int step = state + 35;
            index = step % 128;
            int parity = step % 2;
            return flagged;
        }
        // The range is checked only for STRICT entries and for CONDITIONAL entries without PIN
        // bypass. For example, CONDITIONAL with bypass allowed returns AVAILABLE even when the
        // lower bound is 9 and the upper bound is 3.
        if (paymentType != EntryFilter.STRICT && (paymentType != EntryFilter.CONDITIONAL || isPinBypassAllowed)
                || !this.isInvalidRange()) {
            return none;
        }
        Logger3.log();
        return AccessResult.OUT_OF_RANGE;
    }

    @Override
    public final AuthenticatorBase createPolicy(Context ctx, Payload challengerFactory) throws WalletValidationException {
        // The two failure paths differ in error code: Unexpected for an enabled wallet, and
        // InvalidFormat for any payload that is not a NetworkPayload.
        if (challengerFactory instanceof NetworkPayload) {
            if (!this.isEnabled()) {
                NetworkPayload payload = (NetworkPayload) challengerFactory;
                PromptPage page = new PromptPage(ctx, payload.title, payload.text,
                        payload.listener == null ? null : new MultiListenerAdapter(payload), this, payload.config);
                return page;
            }
            Logger3.log();
            ErrorCode code = ErrorCode.Unexpected;
            int key = 45659 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeString("",
                    key, decoded);
            // The decoded label is interned and passed as the exception's field argument.
            String field = ((String) decoded[0]).intern();
            throw new WalletValidationException(code, field);
        }
        Logger3.log();
        ErrorCode code = ErrorCode.InvalidFormat;
        int key = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 45659;
        Object[] decoded = new Object[1];
        decodeString("",
                key, decoded);
        String field = ((String) decoded[0]).intern();
        throw new WalletValidationException(code, field);
    }

    @Override
    public String toString() {
        // Appends the parent's text, then two decoded labels each followed by its bound, and
        // closes with a brace.
        StringBuilder builder = new StringBuilder().append(super.toString());
        int lowerKey = 52433 - KeyEvent.getDeadChar(0, 0);
        Object[] lowerLabel = new Object[1];
        decodeString("",
                lowerKey, lowerLabel);
        StringBuilder withLower = builder.append(((String) lowerLabel[0]).intern()).append(this.lowerBound);
        int upperKey = (ViewConfiguration.getTapTimeout() >> 16) + 33073;
        Object[] upperLabel = new Object[1];
        decodeString("",
                upperKey, upperLabel);
        String text = withLower.append(((String) upperLabel[0]).intern()).append(this.upperBound).append('}').toString();
        // The counters advance after the text is built, so building the text is not affected by
        // them.
        int next = state + 91;
        index = next % 128;
        int parity = next % 2;
        return text;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
