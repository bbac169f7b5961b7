/*
 * Handles a secondary biometric step. notifyRequest decrypts with the cipher carried by the
 * request and reports either a strong AuthResult or a failure state to the listener. createPolicy
 * turns a StringPair payload into a BiometricState bound to this handler, and rejects any other
 * payload with a WalletValidationException whose message is built at run time. That message comes
 * from a two-char loop whose per-round methods are looked up reflectively and cached in
 * ReflectionCache.methods. The static counters indexA, indexZ, indexB and indexC are stepped
 * modulo 128 throughout and are shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import app.event.KeyStoreManager.CryptoException2;
import app.decode.DecodeStateChar;

import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public final class WalletValidationHandler extends SecureSessionBase<BiometricKeyManager> {
    /**
     * Source bytes for decodeString; initKeys sets this to an empty array during class
     * initialization.
     */
    public static byte[] decodeBuffer = null;
    public static char keySeedA;
    public static char keySeedB;
    public static char keySeedC;
    public static char keySeedD;
    /**
     * Step counters shared by every instance. Each step adds a constant and keeps the sum modulo
     * 128, and some checks end the method with throw null, a NullPointerException, when the sum is
     * odd.
     */
    public static int indexB;
    public static int indexC;
    public static int indexZ;
    public static int indexA;

    static {
        // initKeys runs before the counters are set and initKeySeeds runs after; the last step
        // makes indexA equal to (0 + 101) mod 128, which is 101.
        initKeys();
        indexB = 0;
        indexC = 1;
        indexZ = 0;
        indexA = 1;
        initKeySeeds();
        ViewConfiguration.getScrollBarSize();
        int i = indexZ + 101;
        indexA = i % 128;
        int i1 = i % 2;
    }

    public WalletValidationHandler() {
        // Each handler is created as SECONDARY with its own new BiometricKeyManager.
        super(Kind.SECONDARY, new BiometricKeyManager());
    }

    public static void initKeySeeds() {
        keySeedB = '\u78aa';
        keySeedC = '\u0112';
        keySeedD = '\u25ec';
        keySeedA = '\u77af';
    }

    // Rebuilds a string from decodeBuffer
    public static void decodeString(int i, int i2, short s, Object[] objArr) {
        // The output is 1 - 2i bytes long, so i must be zero or negative. Reading starts from
        // index 3 - 3s in decodeBuffer. The first byte comes from i2, and each later byte
        // subtracts the next buffer entry from the previous one. new String(bytes, 0) turns each
        // byte into a char with a zero high byte.
        int i3 = 3 - s * 3;
        int i4 = i * 2;
        int i6 = i2 * 4 + 106;
        byte[] bArr = new byte[1 - i4];
        int i5 = 0 - i4;
        byte[] buffer = decodeBuffer;
        int i7;
        if (buffer == null) {
            i6 += -i3;
            i7 = 0;
        } else {
            i7 = 0;
        }
        while (true) {
            i3++;
            bArr[i7] = (byte) i6;
            if (i7 == i5) {
                objArr[0] = new String(bArr, 0);
                return;
            }
            i7++;
            i6 += -buffer[i3];
        }
    }

    public static void initKeys() {
        decodeBuffer = new byte[]{};
    }

    /**
     * Casts the request to CipherAuthData and decrypts with its cipher. On success, it sends
     * onPrimaryEvent a STRONG AuthResult dated now that wraps the decrypted bytes in a
     * KeyedChannel.
     */
    @Override
    public final void notifyRequest(Context context, AuthTypes rh, ResultListener ks, ChallengeStore mq, boolean z) {
        CipherAuthData cipherAuthData = (CipherAuthData) rh;
        cipherAuthData.getClass();
        // Both updates start from counterSeed, so only the second one sticks: a counterSeed of 0
        // leaves counterState at 93.
        int k = CipherAuthData.counterSeed;
        int i = k + 61;
        CipherAuthData.counterState = i % 128;
        int i1 = i % 2;
        int i2 = k + 93;
        CipherAuthData.counterState = i2 % 128;
        int i3 = i2 % 2;
        Cipher cipher = cipherAuthData.cipher;
        try {
            byte[] decrypt = getProvider().decrypt(cipher);
            AuthResult result = new AuthResult(AuthTypes.AuthStrength.STRONG, new Date(), new KeyedChannel(decrypt));
            ks.onPrimaryEvent(result);
        } catch (CryptoException2 e) {
            Logger3.trace();
            NfcState nfcState = NfcState.CRYPTO_FAILURE;
            ks.onSecondaryEvent(nfcState);
            return;
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            Logger3.trace();
            NfcState nfcState2 = NfcState.DECRYPT_FAILURE;
            ks.onSecondaryEvent(nfcState2);
            return;
        } catch (IllegalArgumentException e2) {
            Logger3.trace();
            NfcState nfcState3 = NfcState.DECRYPT_FAILURE;
            ks.onSecondaryEvent(nfcState3);
            return;
        }
        // Reached only after success. Since only the static block writes indexA, it stays 101, so
        // the sum is 226, which is even; indexZ becomes 98 and the method returns.
        int i4 = indexA + 125;
        indexZ = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Accepts only a StringPair payload and builds a BiometricState from its key and value.
     * Anything else throws WalletValidationException with ErrorCode.InvalidFormat and the message
     * built in the loop below.
     */
    @Override
    public final AuthenticatorBase createPolicy(Context context, Payload payload) throws WalletValidationException {
        try {
            // With indexA at 101, the sum is 208, which is even and sets indexZ to 80; an odd sum
            // would end the call here.
            int i = indexA + 107;
            indexZ = i % 128;
            if (i % 2 != 0) {
                boolean z = payload instanceof StringPair;
                throw null;
            }
            if (!(payload instanceof StringPair)) {
                Logger3.trace();
                ErrorCode errorCode = ErrorCode.InvalidFormat;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // The message length is 29 minus the sign of the elapsed CPU time, so it is 28
                // once any CPU time has been used.
                int length = 29 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                char[] charArray = ""
                        .toCharArray();
                DecodeStateChar decodeStateChar = new DecodeStateChar();
                char[] cArr = new char[charArray.length];
                // decodeStateChar carries the read position through the loop and into the
                // reflective step call.
                decodeStateChar.decodeIndex = 0;
                char[] cArr2 = new char[2];
                int i2 = indexC + 77;
                indexB = i2 % 128;
                int i3 = i2 % 2;
                // Decodes the message two chars at a time, 16 rounds per pair
                while (true) {
                    int index = decodeStateChar.decodeIndex;
                    if (index >= charArray.length) {
                        String message = new String(cArr, 0, length).intern();
                        throw new WalletValidationException(errorCode, message);
                    }
                    int i4 = indexC + 121;
                    indexB = i4 % 128;
                    int i5 = i4 % 2;
                    int sum = 58224;
                    int round;
                    // When the counter is odd, only the second char is taken and the rounds start
                    // at 1. The even path reads a full pair from index and index + 1 and runs all
                    // 16 rounds.
                    if (i5 != 0) {
                        cArr2[1] = charArray[index];
                        cArr2[1] = charArray[index];
                        round = 1;
                    } else {
                        cArr2[0] = charArray[index];
                        index++;
                        cArr2[1] = charArray[index];
                        round = 0;
                    }
                    for (; round < 16; round++) {
                        int i8 = indexB + 43;
                        indexC = i8 % 128;
                        int i9 = i8 % 2;
                        char right = cArr2[1];
                        char left = cArr2[0];
                        // Each round first replaces the right half with the result of a cached
                        // static method. It is called with four ints: the right half, the left
                        // half plus sum XORed with the left half shifted left by 4 plus keySeedC,
                        // the left half shifted right by 5, and keySeedD. The left half is then
                        // replaced the same way from the new right half, using keySeedA and
                        // keySeedB.
                        int i10 = left + sum ^ (left << 4) + (char) (int) (keySeedC ^ 0xa6613343cd09d3e1L);
                        int i11 = left >>> 5;
                        char seedD = keySeedD;
                        HashMap cache;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) seedD;
                            args[2] = i11;
                            args[1] = i10;
                            args[0] = (int) right;
                            cache = ReflectionCache.methods;
                            // Both halves look the method up under the same cache key, so
                            // whichever lookup runs first resolves the class and name once and the
                            // rest reuse it.
                            Object method = cache.get(-1236635392);
                            if (method == null) {
                                int loadIndex = TextUtils.indexOf("", '0') + 405;
                                char loadKey = (char) (ImageFormat.getBitsPerPixel(0) + 3399);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class cls = (Class) ReflectionCache.resolveClass(loadKey, loadIndex,
                                        11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameHolder = new Object[1];
                                decodeString(b1, (byte) b1, b, nameHolder);
                                String name = (String) nameHolder[0];
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = cls.getMethod(name, paramTypes);
                                cache.put(-1236635392, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cArr2[1] = charValue;
                        char c = cArr2[0];
                        int i12 = charValue + sum ^ (charValue << 4) + (char) (int) (keySeedA ^ 0xa6613343cd09d3e1L);
                        int i13 = charValue >>> 5;
                        char seedB = keySeedB;
                        char charValue1;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) seedB;
                            args[2] = i13;
                            args[1] = i12;
                            args[0] = (int) c;
                            Object method = cache.get(-1236635392);
                            if (method == null) {
                                int loadIndex = View.resolveSizeAndState(0, 0, 0) + 404;
                                Class cls = (Class) ReflectionCache.resolveClass((char) (Color.alpha(0) + 3398), loadIndex,
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameHolder = new Object[1];
                                decodeString(b1, (byte) b1, b, nameHolder);
                                String name = (String) nameHolder[0];
                                Class[] paramTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                paramTypes[0] = intType;
                                paramTypes[1] = intType;
                                paramTypes[2] = intType;
                                paramTypes[3] = intType;
                                method = cls.getMethod(name, paramTypes);
                                cache.put(-1236635392, method);
                            }
                            charValue1 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        cArr2[0] = charValue1;
                        // sum starts at 58224 and drops by 40503 each round.
                        sum -= 40503;
                    }
                    int decodeIndex = decodeStateChar.decodeIndex;
                    // The finished pair is written at the position recorded before the rounds.
                    cArr[decodeIndex] = cArr2[0];
                    cArr[decodeIndex + 1] = cArr2[1];
                    try {
                        // The loop ends only when decodeIndex reaches the input length, and this
                        // reflective call on decodeStateChar is the only step here that can move
                        // it.
                        Object[] args = {decodeStateChar, decodeStateChar};
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(-1211512743);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int loadIndex = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 548;
                            char loadKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.resolveClass(loadKey, loadIndex,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10))
                                    .getMethod("", Object.class, Object.class);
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
                    int i8 = indexB + 89;
                    indexC = i8 % 128;
                    int i9 = i8 % 2;
                }
            }
            StringPair stringPair = (StringPair) payload;
            // The payload's key and value go to BiometricState together with this handler.
            BiometricState biometricState = new BiometricState(context, stringPair.key, stringPair.value, this);
            int i1 = indexA + 81;
            indexZ = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return biometricState;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler accepts the cast.
        // The method never returns normally; its return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
