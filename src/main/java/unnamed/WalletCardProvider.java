/*
 * Card-kind secure session whose key store supplies the key bytes for authentication requests and
 * holds a slot number tied to the session version. copyFrom re-applies the slot and flushes when
 * the copied version differs, notifyRequest reads the key and reports success or one of two
 * failure states, createPolicy builds a BiometricAuthenticator for a CardPayload and otherwise
 * throws a WalletValidationException whose message is built at runtime, and setVersion keeps the
 * slot in step with the version. The static counters stateIndex and stateCounter are updated by
 * several methods, and their parity decides whether some paths throw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import app.crypto.CryptoException2;
import app.crypto.KeyAccessException;
import app.decode.DecodeStateChar;
import app.io.WrappedException;
import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public final class WalletCardProvider extends SecureSessionBase<SecureKeyStore> {
    public static byte[] stringKeyBytes = null;
    public static char key2;
    public static char key3;
    public static char key0;
    public static char key1;
    public static int stateIndex;
    public static int stateCounter;

    public WalletCardProvider() {
        super(Kind.CARD, new SecureKeyStore());
    }

    // Rebuilds an obfuscated string from the key bytes
    public static void decodeString(byte liByte, short startSub, short countSub, Object[] source) {
        // The output length is 1 - 4 * countSub, the first value is 106 - 4 * startSub, and the
        // key table index starts at 2 - 4 * liByte and moves forward before each read.
        int encodedIndex = 2 - liByte * 4;
        int startChar = 106 - startSub * 4;
        int countChar = 1 - countSub * 4;
        byte[] buffer = new byte[countChar];
        byte[] keyBytes = stringKeyBytes;
        int idx = 0;
        if (keyBytes == null) {
            startChar = -startChar + countChar;
        }
        while (true) {
            int nextIdx = idx + 1;
            // Each following byte is the running value minus the next key byte, stored as its low
            // 8 bits.
            buffer[idx] = (byte) startChar;
            encodedIndex++;
            if (nextIdx == countChar) {
                // This String constructor takes a high byte of 0, so each char equals its unsigned
                // byte value.
                source[0] = new String(buffer, 0);
                return;
            }
            startChar = -keyBytes[encodedIndex] + startChar;
            idx = nextIdx;
        }
    }

    public static void initStringKey() {
        stringKeyBytes = new byte[]{};
    }

    static {
        // The key table must exist before the round keys are set and any decoding runs.
        initStringKey();
        stateIndex = 0;
        stateCounter = 1;
        initKeys();
        KeyEvent.keyCodeFromString("");
        // With stateIndex 0, i is 9, so stateCounter becomes 9; 9 is odd, so class initialisation
        // completes.
        int i = stateIndex + 9;
        stateCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static void initKeys() {
        // Four round keys read by the two-half loop in createPolicy.
        key3 = '\uda13';
        key0 = '\u07cf';
        key1 = '\u0c78';
        key2 = '\u6a62';
    }

    @Override
    public final void copyFrom(Context context, AbstractWallet abstractWallet) {
        int i = stateCounter + 25;
        stateIndex = i % 128;
        // The version is captured before the base copy so a change can be detected; Objects.equals
        // also handles null on either side.
        Integer num = getVersion();
        super.copyFrom(context, abstractWallet);
        if (!Objects.equals(num, getVersion())) {
            int i2 = stateIndex + 99;
            stateCounter = i2 % 128;
            // A version that becomes null skips the slot update and the state notification.
            if (getVersion() != null) {
                UniqueCommandDefault.find();
                getProvider().setSlot(getVersion().intValue());
                // The flush and the state notification run only when the provider reports ready
                // after the new slot is set.
                if (getProvider().isReady()) {
                    int i4 = stateIndex + 51;
                    stateCounter = i4 % 128;
                    UniqueCommandDefault.find();
                    boolean flushed = false;
                    try {
                        flushProvider();
                        flushed = true;
                    } catch (WrappedException unused) {
                        UniqueCommandDefault.find();
                    }
                    if (flushed && i4 % 2 == 0) {
                        throw null;
                    }
                    // Passes whether this kind (CARD) is enabled in the profile store's
                    // configuration.
                    onStateChanged(context, WalletManager.getInstance().getProfileStore().getConfig().isEnabled(getKind()));
                }
            }
        }
        int i3 = stateCounter + 117;
        stateIndex = i3 % 128;
    }

    @Override
    public final void notifyRequest(Context context, AuthTypes authTypes, final ResultListener resultListener, ChallengeStore challengeStore, boolean flag) {
        try {
            // On success, the raw key is wrapped in a KeyedChannel and reported as a STRONG event
            // with the current time.
            byte[] readKey = getProvider().readKey();
            UniqueCommandDefault.find();
            resultListener.onPrimaryEvent(new EncodedEvent(AuthTypes.AuthStrength.STRONG, new Date(), new KeyedChannel(readKey)));
        } catch (KeyAccessException e) {
            UniqueCommandDefault.find();
            resultListener.onSecondaryEvent(NfcState.ACCESS_DENIED);
            return;
        } catch (CryptoException2 e2) {
            UniqueCommandDefault.find();
            resultListener.onSecondaryEvent(NfcState.FAILED);
            return;
        }
        int i = stateCounter + 3;
        stateIndex = i % 128;
    }

    @Override
    public final AuthenticatorBase createPolicy(Context context, Payload payload) throws WalletValidationException {
        try {
            int i = stateIndex + 67;
            stateCounter = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            // Any payload that is not a CardPayload ends in a WalletValidationException with
            // InvalidFormat and never reaches the authenticator below.
            if (!(payload instanceof CardPayload)) {
                UniqueCommandDefault.find();
                ErrorCode errorCode = ErrorCode.InvalidFormat;
                // The message is cut to this many chars, which is 28 whenever the fading edge
                // length is below 65536.
                int length = 28 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                char[] encoded = ""
                        .toCharArray();
                DecodeStateChar state = new DecodeStateChar();
                char[] decoded = new char[encoded.length];
                state.index = 0;
                char[] block = new char[2];
                // Decrypts the message two chars at a time in 16 rounds
                while (true) {
                    // The message is assembled in pairs at state.index; once the index reaches the
                    // end of the input, the first length chars are interned and thrown.
                    int index = state.index;
                    if (index >= encoded.length) {
                        String message = new String(decoded, 0, length).intern();
                        throw new WalletValidationException(errorCode, message);
                    }
                    block[0] = encoded[index];
                    index++;
                    block[1] = encoded[index];
                    // The round constant starts at 58224 and drops by 40503 after each of the 16
                    // rounds, so it goes negative as an int.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char second = block[1];
                        char first = block[0];
                        // Addition binds tighter than XOR, so this is (first + sum) XOR ((first <<
                        // 4) + key term); the char cast keeps only the low 16 bits of the key XOR.
                        int mixed = first + sum ^ (first << 4) + (char) (int) (key0 ^ 0xa6613343cd09d3e1L);
                        int shifted = first >>> 5;
                        char roundKey = WalletCardProvider.key1;
                        HashMap cache;
                        char newSecond;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) second;
                            cache = ReflectionRegistry.methodCache;
                            // The target method is resolved once, cached under this id in the
                            // shared method cache and reused for later rounds and pairs.
                            Object method = cache.get(-1236635392);
                            if (method == null) {
                                int offset = 403 - TextUtils.indexOf("", '0');
                                Class owner = (Class) ReflectionRegistry.findClass((char) (3397 - TextUtils.lastIndexOf("", '0', 0)), offset,
                                        TextUtils.getOffsetBefore("", 0) + 11);
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeString(seed, zero, (byte) seed, nameOut);
                                String name = (String) nameOut[0];
                                Class[] params = new Class[4];
                                Class<Integer> intType = int.class;
                                params[0] = intType;
                                params[1] = intType;
                                params[2] = intType;
                                params[3] = intType;
                                method = owner.getMethod(name, params);
                                cache.put(-1236635392, method);
                            }
                            // Called statically with the second half, the mixed value, the shift
                            // and the round key as ints; its Character result becomes the new
                            // second half.
                            newSecond = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[1] = newSecond;
                        char firstAgain = block[0];
                        // The first half is updated from the already-updated second half, so the
                        // two steps must stay in this order.
                        int mixedSecond = newSecond + sum ^ (newSecond << 4) + (char) (int) (key2 ^ 0xa6613343cd09d3e1L);
                        int shiftedSecond = newSecond >>> 5;
                        char secondRoundKey = WalletCardProvider.key3;
                        char newFirst;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) secondRoundKey;
                            args[2] = shiftedSecond;
                            args[1] = mixedSecond;
                            args[0] = (int) firstAgain;
                            // Same cache id as the first half, so after the first call this lookup
                            // always hits.
                            Object method = cache.get(-1236635392);
                            if (method == null) {
                                int offset = 404 - Color.green(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) ReflectionRegistry.findClass((char) ((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 3397), offset,
                                        Gravity.getAbsoluteGravity(0, 0) + 11);
                                byte zero = (byte) 0;
                                byte seed = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeString(seed, zero, (byte) seed, nameOut);
                                String name = (String) nameOut[0];
                                Class[] params = new Class[4];
                                Class<Integer> intType = int.class;
                                params[0] = intType;
                                params[1] = intType;
                                params[2] = intType;
                                params[3] = intType;
                                method = owner.getMethod(name, params);
                                cache.put(-1236635392, method);
                            }
                            newFirst = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[0] = newFirst;
                        sum -= 40503;
                    }
                    int position = state.index;
                    // Each finished pair is written at the current index before the index moves
                    // on.
                    decoded[position] = block[0];
                    decoded[position + 1] = block[1];
                    try {
                        // The loop ends only if this call moves state.index past the input length.
                        Object[] args = {state, state};
                        HashMap cache = ReflectionRegistry.methodCache;
                        Object method = cache.get(-1211512743);
                        if (method == null) {
                            int offset = TextUtils.indexOf("", '0', 0) + 549;
                            method = ((Class) ReflectionRegistry.findClass((char) (ViewConfiguration.getTouchSlop() >> 8), offset,
                                    TextUtils.lastIndexOf("", '0', 0) + 11)).getMethod("", Object.class, Object.class);
                            cache.put(-1211512743, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            CardPayload cardPayload = (CardPayload) payload;
            // Built from the card id and token, with this provider passed in as well.
            BiometricAuthenticator authenticator = new BiometricAuthenticator(context, cardPayload.cardId, cardPayload.token, this);
            int i1 = stateIndex + 91;
            stateCounter = i1 % 128;
            return authenticator;
        } catch (Throwable thrown) {
            // Any caught throwable, including the validation exception thrown above, is rethrown
            // as the same object, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setVersion(int i) {
        // The version is stored first and then pushed to the provider slot, matching what copyFrom
        // does when the version changes.
        int i1 = stateIndex + 39;
        stateCounter = i1 % 128;
        super.setVersion(i);
        getProvider().setSlot(i);
        int i3 = stateCounter + 99;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the throwable leaves
        // unchanged; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
