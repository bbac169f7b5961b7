/*
 * Manages one 2048-bit key pair in a platform KeyStore that needs user authentication, and uses
 * its private key to decrypt a byte array handed in through setData. Every store type, alias,
 * algorithm, transformation, class name and error message is produced at run time by decodeChars
 * from the static decodedChars table. The static initializer fills that table, together with seed,
 * before any method can run. generateKeyPair reads authValiditySeconds, so setAuthValiditySeconds
 * only has an effect if it is called first, and decrypt reads data, so setData must come before
 * it. loadKeyWithRetry and decrypt retry themselves recursively and keep their attempt counts in
 * keyRetries and cipherRetries, while deleteKey removes the entry.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.hardware.biometrics.BiometricManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.security.keystore.UserNotAuthenticatedException;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.decode.Counter;
import app.exception.CryptoException2;
import app.exception.KeyAccessException;

public final class SecureKeyStore implements BiometricKeyProvider {
    /**
     * Step table for unscrambleString; initEmptyBytes sets it to a zero-length array during class
     * loading, so it is non-null by the time any method runs.
     */
    public static byte[] emptyBytes = null;
    /**
     * Set to 137 at class load; decodeChars takes its low three bits (137 & 7 = 1) as the base it
     * passes to unscrambleString.
     */
    public static int saltMask = 0;
    /**
     * Mixed into every character decodeChars produces; assigned in initDecodedChars, so changing
     * it changes every string read from decodedChars.
     */
    public static long seed;
    public static int stateA;
    public static int stateB;
    public static int stateC;
    public static int stateD;
    /**
     * setData stores the caller's array itself, not a copy, so later changes to that array reach
     * decrypt; a null value makes decrypt throw CryptoException2.
     */
    public byte[] data;  // Ciphertext decrypted by decrypt()
    /**
     * Seconds a successful authentication keeps the key usable; generateKeyPair writes it into the
     * key spec, so it must be set before the pair is created and stays 0 otherwise.
     */
    public int authValiditySeconds;
    /**
     * Retries spent by the recursion in loadKeyWithRetry; reset to 0 on success, on an
     * authentication-required result and whenever it gives up after a caught store or cipher
     * error.
     */
    public int keyRetries = 0;
    /**
     * Retry counter for decrypt; reset to 0 on success and on the failure paths decrypt handles
     * itself.
     */
    public int cipherRetries = 0;

    /**
     * Builds a string of length*3+1 characters into out[0]. Without a table, the first byte is
     * index*2+4 minus (101-base*3). With a table, the first byte is 101-base*3 itself. Each later
     * byte is the previous one minus the next table entry, read from position index*2+4 onward.
     * When length is 0 the size is 1, so only one byte is written and the table is never indexed.
     */
    public static void unscrambleString(int index, short base, short length, Object[] out) {
        int value = index * 2 + 4;
        int size = length * 3 + 1;
        int step = 101 - base * 3;
        byte[] result = new byte[size];

        byte[] table = SecureKeyStore.emptyBytes;
        done:
        {
            int count;
            int pos;
            if (table == null) {
                count = 0;
                pos = value;
            } else {
                pos = value;
                value = step;
                count = 1;
                result[0] = (byte) value;
                if (count == size) {
                    break done;
                }
                step = table[pos];
            }
            while (true) {
                value += -step;
                pos++;
                result[count++] = (byte) value;
                if (count == size) {
                    break;
                }
                step = table[pos];
            }
        }
        // The String(byte[], int hibyte) constructor puts each byte in the low eight bits of a
        // char with a zero high byte, so every char lies between 0 and 255.
        out[0] = new String(result, 0);
    }

    /**
     * Runs first in the static initializer; decodeChars needs saltMask before it builds any method
     * name.
     */
    public static void initEmptyBytes() {
        emptyBytes = new byte[]{};
        saltMask = 137;
    }

    /**
     * Produces a len-character string into out[0] from decodedChars[off] through
     * decodedChars[off+len-1]. The first pass sends each source char through a reflected
     * int-to-long method, then combines that result with the position, seed and mix through a
     * second reflected method. The second pass keeps only the low 16 bits of each long as a char.
     * Each reflected method is looked up on a cache miss under a fixed integer key in
     * ReflectionCache.methods and reused afterwards. off+len must not exceed the 1508-char table.
     */
    public static void decodeChars(int len, int off, char mix, Object[] out) {
        try {
            // A Counter object holds the loop index because the advancing method below receives it
            // by reference; nothing else in either loop changes counter.value.
            Counter counter = new Counter();
            long[] longs = new long[len];
            counter.value = 0;
            while (counter.value < len) {
                int index = counter.value;
                int a = stateA + 7;
                stateB = a % 128;
                int b = a % 2;

                char c = SecureKeyStore.decodedChars[off + index];

                HashMap cache;
                long key;
                try {
                    // The source char is boxed as an int so it matches the int parameter the
                    // method is fetched with.
                    Object[] args = {(int) c};
                    cache = ReflectionCache.methods;
                    Object method = cache.get(-778912643);
                    if (method == null) {
                        int classIndex = 332 - (ViewConfiguration.getTouchSlop() >> 8);
                        Class holder = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0), classIndex,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11);
                        // With saltMask at 137, base is 1 and nameIndex 0, so unscrambleString
                        // receives length 0 and yields a one-character method name.
                        byte base = (byte) (saltMask & 7);
                        byte nameIndex = (byte) (base - 1);
                        Object[] name = new Object[1];
                        unscrambleString(nameIndex, base, nameIndex, name);
                        method = holder.getMethod((String) name[0], int.class);
                        cache.put(-778912643, method);
                    }
                    // Static method, so the receiver is null; the boxed Long result is unboxed
                    // into key.
                    key = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long data = counter.value;
                long seed = SecureKeyStore.seed;
                long mixed;
                try {
                    // Argument order matters: transformed source value, position in the output,
                    // seed, then mix widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) mix;
                    args[2] = seed;
                    args[1] = data;
                    args[0] = key;
                    Object method = cache.get(-1493595615);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classIndex = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 134;
                        Class holder = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), classIndex,
                                14 - ImageFormat.getBitsPerPixel(0));
                        // Base 0 also gives length 0, so this method name is likewise a single
                        // character built without a table read.
                        byte base = (byte) 0;
                        byte nameIndex = base;
                        Object[] name = new Object[1];
                        unscrambleString(nameIndex, base, nameIndex, name);
                        method = holder.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        cache.put(-1493595615, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                longs[index] = mixed;
                try {
                    // The loop relies on this call to advance counter.value; without it the while
                    // condition would never change.
                    Object[] args = {counter, counter};
                    Object method = cache.get(2086817850);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int classIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 537;
                        method = ((Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 1), classIndex,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 11))
                                .getMethod("", Object.class, Object.class);
                        cache.put(2086817850, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int k = stateA + 95;
                stateB = k % 128;
                int l = k % 2;
            }
            // Second pass narrows each long to its low 16 bits; a value of 0x10041, for example,
            // becomes char 0x0041.
            char[] chars = new char[len];
            counter.value = 0;
            int n = stateB + 35;
            stateA = n % 128;
            int m = n % 2;
            while (counter.value < len) {
                int index = counter.value;
                chars[index] = (char) longs[index];
                try {
                    Object[] args = {counter, counter};
                    HashMap cache = ReflectionCache.methods;
                    Object method = cache.get(2086817850);
                    if (method == null) {
                        // Same cache key as the first loop, so after the first pass this lookup
                        // finds the method already stored.
                        int classIndex = 537 - TextUtils.getCapsMode("", 0, 0);
                        method = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0), classIndex,
                                View.getDefaultSize(0, 0) + 11)).getMethod("", Object.class, Object.class);
                        cache.put(2086817850, method);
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
            // new String(char[]) copies the chars, so the working array is not shared with the
            // result.
            String s = new String(chars);
            out[0] = s;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves decodeChars unchecked through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Source table for decodeChars, 1508 chars, filled once by initDecodedChars during class
     * loading.
     */
    public static char[] decodedChars;

    static {
        // Order matters: emptyBytes and saltMask, then decodedChars and seed, must exist before
        // any decodeChars call, and this initializer runs before any static or instance method of
        // the class.
        initEmptyBytes();
        stateA = (0) % 128;
        stateB = (1) % 128;
        stateC = (0) % 128;
        stateD = (1) % 128;
        initDecodedChars();
        ViewConfiguration.getDoubleTapTimeout();
        KeyEvent.normalizeMetaState(0);
        AudioTrack.getMinVolume();
        View.resolveSize(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        TypedValue.complexToFloat(0);
        ViewConfiguration.getTouchSlop();
        ExpandableListView.getPackedPositionGroup(0);
        KeyEvent.keyCodeFromString("");
        int a = stateC + 41;
        stateD = a % 128;
        int b = a % 2;
    }

    public static void initDecodedChars() {
        // fillChars writes 1508 chars from index 0 of dc, and the array is published to
        // decodedChars only after it is filled.
        char[] dc = new char[1508];
        StringDecoder5.fillChars("",
                "ISO-8859-1", dc, 0, 1508);
        decodedChars = dc;
        seed = 4146459964483080517L;
    }

    @Override
    public final boolean isSupported(Context context) {
        int a = stateD + 73;
        stateC = a % 128;
        int b = a % 2;
        int c = stateD + 37;
        stateC = c % 128;
        int d = c % 2;
        return true;
    }

    @Override
    public final boolean isDeviceSecure(Context context) {
        // From API 30 the answer comes from BiometricManager; below it the KeyguardManager lock
        // check is used.
        if (Build.VERSION.SDK_INT >= 30) {
            BiometricManager biometricManager = context.getSystemService(BiometricManager.class);
            if (biometricManager == null) {
                Logger3.log();
                return false;
            }
            // A 0 from isUnavailable counts as secure; any other value falls through to the final
            // false.
            if (MiscUtilsHolder.isUnavailable(biometricManager) == 0) {
                int a = stateD + 83;
                stateC = a % 128;
                int b = a % 2;
                return true;
            }
        } else {
            Object[] scrambled = new Object[1];
            decodeChars(View.resolveSizeAndState(0, 0, 0) + 8, 75 - KeyEvent.normalizeMetaState(0), (char) Gravity.getAbsoluteGravity(0, 0), scrambled);
            // The service name is decodeChars output, and the returned object is cast to
            // KeyguardManager; a null service yields false.
            KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(((String) scrambled[0]).intern());

            if (keyguardManager == null) {
                int a = stateD + 57;
                stateC = a % 128;
                int b = a % 2;
                Logger3.log();
                return false;
            } else {
                int a = stateC + 47;
                stateD = a % 128;
                int b = a % 2;
                // KeyguardManager.isDeviceSecure is true when a PIN, pattern or password lock is
                // set.
                return keyguardManager.isDeviceSecure();
            }
        }
        return false;
    }

    @Override
    public final void setData(byte[] data) {
        int a = stateD + 43;
        stateC = a % 128;
        int b = a % 2;
        Logger3.log();
        this.data = data;
        int i = stateD + 3;
        stateC = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final boolean loadKeyWithRetry() {
        try {
            TextUtils.getTrimmedLength("");
            android.os.Process.myPid();
            ViewConfiguration.getPressedStateDuration();
            Logger3.log();
            KeyStore keyStore = null;
            Key key = null;
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] scrambled = new Object[1];
                decodeChars((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15, (140 - TextUtils.indexOf("", "")), (char) (20320 - (ViewConfiguration.getFadingEdgeLength() >> 16)), scrambled);
                keyStore = KeyStore.getInstance(((String) scrambled[0]).intern());
                // load(null) opens a platform-backed KeyStore that takes no stream or password.
                keyStore.load(null);
                try {
                    Object[] scrambled1 = new Object[1];
                    decodeChars(9 - TextUtils.getCapsMode("", 0, 0), (TextUtils.indexOf("", '0', 0) + 156), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), scrambled1);

                    // A RuntimeException from the provider is treated as a plain failure, with no
                    // retry and no deletion.
                    key = keyStore.getKey(((String) scrambled1[0]).intern(), null);
                } catch (RuntimeException e) {
                    Logger3.log();
                    return false;
                }
                // A missing entry returns false without a retry and without touching keyRetries.
                if (key == null) {
                    Logger3.log();
                    int a = stateC + 57;
                    stateD = a % 128;
                    int b = a % 2;
                    return false;
                }
                // A key that is not a PrivateKey returns false without a retry.
                if (!(key instanceof PrivateKey)) {
                    return false;
                }
                PrivateKey privateKey = (PrivateKey) key;
                Object[] scrambled3 = new Object[1];
                decodeChars(20 + (ViewConfiguration.getJumpTapTimeout() >> 16), 270 - TextUtils.indexOf("", '0'), (char) KeyEvent.normalizeMetaState(0), scrambled3);
                String transformation = ((String) scrambled3[0]).intern();
                Cipher cipher;
                try {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Object[] scrambled4 = new Object[1];
                    decodeChars((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19, (291 + KeyEvent.getDeadChar(0, 0)), (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), scrambled4);
                    // The Cipher is obtained by reflection: a class is loaded by decoded name and
                    // its static one-String method is invoked with the transformation; wrapped
                    // errors are unwrapped by the catch below.
                    Class<?> cipherClass = Class.forName(((String) scrambled4[0]).intern());
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Object[] scrambled5 = new Object[1];
                    decodeChars(11 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 309, (char) (ViewConfiguration.getTapTimeout() >> 16), scrambled5);
                    cipher = Cipher.class.cast(cipherClass.getMethod(((String) scrambled5[0]).intern(), String.class).invoke(null, transformation));
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Mode 2 is Cipher.DECRYPT_MODE; initializing proves the key usable, and no data
                // is processed here.
                cipher.init(2, privateKey);
                Logger3.log();
                keyRetries = 0;
                int a = stateD + 121;
                stateC = a % 128;
                int b = a % 2;
                return true;
            } catch (KeyStoreException | UnrecoverableKeyException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException e) {
                Logger3.log();

                // UserNotAuthenticatedException extends InvalidKeyException, so it lands in this
                // catch; the key exists but the user must authenticate, which counts as success.
                if (e instanceof UserNotAuthenticatedException) {
                    Logger3.log();
                    keyRetries = 0;
                    return true;
                }
                boolean retry;
                // A retry needs a cause with a message that either begins with the decoded prefix
                // or parses as an integer above a threshold.
                if (e.getCause() != null && e.getCause().getMessage() != null) {
                    try {
                        String msg = e.getCause().getMessage();
                        Object[] scrambled5 = new Object[1];
                        decodeChars(45 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 464 - ExpandableListView.getPackedPositionType(0L), (char) KeyEvent.getDeadChar(0, 0), scrambled5);

                        if (msg.startsWith(((String) scrambled5[0]).intern())) {
                            retry = true;
                        } else {
                            int a = stateD + 23;
                            stateC = a % 128;
                            int b = a % 2;
                            // The threshold depends on the parity of stateD+23: odd uses 24, even
                            // uses 17. With stateD at 10 the sum 33 is odd, so a cause message of
                            // 20 gives no retry while 25 does.
                            retry = b != 0 ? Integer.valueOf(e.getCause().getMessage()) > 24
                                    : Integer.valueOf(e.getCause().getMessage()) > 17;
                        }
                    } catch (NumberFormatException e2) {
                        // A message that missed the prefix and is not numeric ends the retry
                        // chain.
                        retry = false;
                    }
                } else {
                    retry = false;
                }
                if (retry) {
                    Logger3.log();
                    // keyRetries is checked before incrementing, so at most ten retries follow the
                    // first attempt, eleven calls in all, each after a 100 ms pause; the recursive
                    // call's result is returned as is.
                    if (keyRetries < 10) {
                        Logger3.log();
                        keyRetries++;
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException ignored) {
                        }
                        return loadKeyWithRetry();
                    } else {
                        Logger3.log();
                        keyRetries = 0;
                        return false;
                    }
                } else {
                    Logger3.log();
                    // key is non-null only if the store loaded and getKey succeeded, so the
                    // failure came from the Cipher steps; the entry is then removed, and a failed
                    // removal is only logged.
                    if (key != null) {
                        try {
                            Object[] scrambled6 = new Object[1];
                            decodeChars(10 + (TextUtils.lastIndexOf("", '0', 0)), 155 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) TextUtils.getOffsetAfter("", 0), scrambled6);
                            keyStore.deleteEntry(((String) scrambled6[0]).intern());
                        } catch (KeyStoreException kse) {
                            Logger3.log();
                        }
                    }
                    keyRetries = 0;
                    return false;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final byte[] generateKeyPair() throws CryptoException2 {
        int a = stateD + 89;
        stateC = a % 128;
        int b = a % 2;
        Logger3.log();
        try {
            float complexToFloat = TypedValue.complexToFloat(0);
            Object[] algorithmOut = new Object[1];
            decodeChars(3 - (ViewConfiguration.getPressedStateDuration() >> 16), (TextUtils.getOffsetAfter("", 0) + 137), (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), algorithmOut);
            String algorithm = ((String) algorithmOut[0]).intern();
            Object[] providerOut = new Object[1];
            decodeChars(15 + (View.resolveSizeAndState(0, 0, 0)), (140 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), (char) (20320 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), providerOut);
            // An unknown algorithm or provider name raises NoSuchAlgorithmException or
            // NoSuchProviderException, wrapped below.
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(algorithm, ((String) providerOut[0]).intern());

            int a1 = Build.VERSION.SDK_INT;
            // API 30 and above route the validity window through KeySpecCompat.applyAuthTimeout;
            // older releases call setUserAuthenticationValidityDurationSeconds directly, which is
            // deprecated from API 30.
            if (a1 >= 30) {
                float minVolume = AudioTrack.getMinVolume();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] aliasOut = new Object[1];
                decodeChars((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 155, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), aliasOut);

                String alias = ((String) aliasOut[0]).intern();
                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setUserAuthenticationRequired(true);
                // Only the single decoded block mode and padding are authorized for this key.
                String[] blockModes = new String[1];

                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] blockModeOut = new Object[1];
                decodeChars(3 + (View.resolveSize(0, 0)), 164 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 31991), blockModeOut);
                blockModes[0] = ((String) blockModeOut[0]).intern();

                KeyGenParameterSpec.Builder builder2 = builder.setBlockModes(blockModes);
                String[] encryptionPaddings = new String[1];

                Object[] paddingOut = new Object[1];
                decodeChars(12 - (Color.red(0)), TextUtils.indexOf("", "", 0, 0) + 167, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), paddingOut);
                encryptionPaddings[0] = ((String) paddingOut[0]).intern();

                KeyGenParameterSpec.Builder builder3 = builder2.setEncryptionPaddings(
                        encryptionPaddings);
                kpg.initialize(KeySpecCompat.applyAuthTimeout(builder3.setKeySize(2048), authValiditySeconds).build());
            } else {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Object[] aliasOut = new Object[1];
                decodeChars(9 - ((Color.alpha(0))), 156 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (char) (1 + (TextUtils.lastIndexOf("", '0', 0, 0))), aliasOut);
                String alias = ((String) aliasOut[0]).intern();
                KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setUserAuthenticationRequired(true);
                String[] blockModes = new String[1];

                long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                Object[] blockModeOut = new Object[1];
                decodeChars(3 + (KeyEvent.getDeadChar(0, 0)), 163 - TextUtils.lastIndexOf("", '0', 0), (char) (31990 + (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)), blockModeOut);
                blockModes[0] = ((String) blockModeOut[0]).intern();

                KeyGenParameterSpec.Builder builder2 = builder.setBlockModes(blockModes);
                String[] encryptionPaddings = new String[1];

                long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
                Object[] paddingOut = new Object[1];
                decodeChars(12 + (android.os.Process.myPid() >> 22), 167 - TextUtils.getOffsetBefore("", 0), (char) (1 - (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1)), paddingOut);
                encryptionPaddings[0] = ((String) paddingOut[0]).intern();

                KeyGenParameterSpec.Builder builder3 = builder2.setEncryptionPaddings(
                        encryptionPaddings);
                kpg.initialize(builder3.setKeySize(2048).setUserAuthenticationValidityDurationSeconds(authValiditySeconds).build());
            }

            KeyPair keyPair;
            keyPair = kpg.generateKeyPair();
            Logger3.log();
            return keyPair.getPublic().getEncoded();
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | ProviderException e) {
            throw new CryptoException2(e.getMessage(), e);
        }
    }

    /**
     * Decrypts data with the stored private key and returns the plaintext. Missing data, a missing
     * or wrong-type key, and non-retryable failures become CryptoException2. A key that needs
     * fresh user authentication is reported as KeyAccessException instead.
     */
    public final byte[] decrypt() throws CryptoException2, KeyAccessException {
        try {
            int i = stateC + 75;
            stateD = i % 128;
            if (i % 2 == 0) {
                android.os.Process.getGidForName("");
                TextUtils.indexOf("", ';');
                android.os.Process.getGidForName("");
            } else {
                android.os.Process.getGidForName("");
                TextUtils.indexOf("", '0');
                android.os.Process.getGidForName("");
            }

            Logger3.log();
            try {
                // Checked before touching the KeyStore, so a missing setData fails at once and
                // clears the retry count.
                if (data == null) {
                    cipherRetries = 0;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Object[] message = new Object[1];
                    decodeChars(23 + (KeyEvent.keyCodeFromString("")), 823 + TextUtils.indexOf("", '0', 0, 0), (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), message);
                    throw new CryptoException2(((String) message[0]).intern());
                }
                int b1 = stateD + 21;
                stateC = b1 % 128;
                int c1 = b1 % 2;

                Object[] storeType = new Object[1];
                decodeChars(View.MeasureSpec.getMode(0) + 15, Color.blue(0) + 140, (char) (20319 - TextUtils.indexOf("", '0', 0, 0)), storeType);
                KeyStore keyStore = KeyStore.getInstance(((String) storeType[0]).intern());
                keyStore.load(null);
                Key key;
                try {
                    Object[] alias = new Object[1];
                    decodeChars(9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (155 + Color.alpha(0)), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), alias);
                    // A provider RuntimeException here becomes CryptoException2 with its message,
                    // without a retry and without resetting cipherRetries.
                    key = keyStore.getKey(((String) alias[0]).intern(), null);
                } catch (RuntimeException e) {
                    throw new CryptoException2(e.getMessage());
                }
                int d1 = stateD + 97;
                stateC = d1 % 128;
                int d2 = d1 % 2;

                if (key == null) {
                    cipherRetries = 0;
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] format = new Object[1];
                    decodeChars((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 53, 963 - ExpandableListView.getPackedPositionChild(0L), (char) (KeyEvent.getMaxKeyCode() >> 16), format);
                    String formatString = ((String) format[0]).intern();
                    Object[] alias = new Object[1];
                    decodeChars(9 + TextUtils.indexOf("", ""), 155 - View.getDefaultSize(0, 0), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), alias);
                    // The message is a decoded format string with the alias substituted, naming
                    // the entry that is missing.
                    throw new CryptoException2(String.format(formatString, ((String) alias[0]).intern()));
                }
                if (!(key instanceof PrivateKey)) {
                    cipherRetries = 0;
                    Object[] message = new Object[1];
                    decodeChars(35 + (ViewConfiguration.getKeyRepeatDelay() >> 16), 1017 + (ViewConfiguration.getEdgeSlop() >> 16), (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), message);
                    throw new CryptoException2(((String) message[0]).intern());
                }
                PrivateKey privateKey = (PrivateKey) key;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] transformationOut = new Object[1];
                decodeChars(20 + Gravity.getAbsoluteGravity(0, 0), 271 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), transformationOut);
                String transformation = ((String) transformationOut[0]).intern();

                int state = stateC;
                int e1 = state + 117;
                stateD = e1 % 128;
                int e2 = e1 % 2;
                int f1 = state + 3;
                stateD = f1 % 128;
                int f2 = f1 % 2;

                Cipher cipher;
                try {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Object[] className = new Object[1];
                    decodeChars(18 - ImageFormat.getBitsPerPixel(0), (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 291, (char) Color.blue(0), className);
                    Class<?> cipherClass = Class.forName(((String) className[0]).intern());
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Object[] factoryName = new Object[1];
                    decodeChars(11 - ExpandableListView.getPackedPositionGroup(0L), 310 - (KeyEvent.getMaxKeyCode() >> 16), (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), factoryName);
                    // Built the same way as in loadKeyWithRetry, with the class name and factory
                    // method name both decoded.
                    cipher = Cipher.class.cast(cipherClass.getMethod(((String) factoryName[0]).intern(), String.class).invoke(null, transformation));
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                byte[] encrypted = data;
                byte[] res;
                try {
                    Object[] args = {encrypted};
                    Object[] className = new Object[1];
                    decodeChars(19 - TextUtils.getCapsMode("", 0, 0), 291 - Color.argb(0, 0, 0, 0), (char) View.combineMeasuredStates(0, 0), className);
                    Class<?> cipherClass = Class.forName(((String) className[0]).intern());
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] methodName = new Object[1];
                    decodeChars(6 - TextUtils.indexOf("", '0'), 1052 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), methodName);
                    // A method taking a single byte[] is called reflectively on this cipher with
                    // data, and its byte[] result is returned; failures are unwrapped so the catch
                    // below sees the real exception type.
                    res = (byte[]) cipherClass.getMethod(((String) methodName[0]).intern(), byte[].class).invoke(cipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Logger3.log();
                // Reset on success so a later call starts with the full retry budget.
                cipherRetries = 0;

                int g1 = stateC + 119;
                stateD = g1 % 128;
                if (g1 % 2 == 0) {
                    int unused = 83 / 0;
                }
                return res;
            } catch (KeyStoreException | UnrecoverableKeyException | IOException | CertificateException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
                Logger3.log();
                // A key requiring fresh authentication is not retried; KeyAccessException keeps it
                // apart from other failures.
                if (e instanceof UserNotAuthenticatedException) {
                    Logger3.log();
                    cipherRetries = 0;
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] message = new Object[1];
                    decodeChars(TextUtils.indexOf("", "", 0, 0) + 22, 1189 - View.resolveSizeAndState(0, 0, 0), (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 56501), message);
                    throw new KeyAccessException(((String) message[0]).intern());
                }
                Logger3.log();
                boolean retry = false;
                try {
                    if (e.getCause() != null) {
                        int h1 = stateC + 15;
                        stateD = h1 % 128;
                        int h2 = h1 % 2;
                        if (e.getCause().getMessage() != null) {
                            String msg = e.getCause().getMessage();
                            Object[] prefix = new Object[1];
                            decodeChars(45 - (android.os.Process.myPid() >> 22), View.getDefaultSize(0, 0) + 464, (char) ExpandableListView.getPackedPositionGroup(0L), prefix);
                            // Unlike loadKeyWithRetry, the threshold here is always 17: a cause
                            // message of 18 retries and 17 does not. The || stops parsing when the
                            // prefix matches; otherwise a non-numeric message throws
                            // NumberFormatException and ends retrying.
                            retry = msg.startsWith(((String) prefix[0]).intern())
                                    || Integer.valueOf(e.getCause().getMessage()) > 17;
                        }
                    }
                } catch (NumberFormatException e2) {
                    retry = false;
                }
                if (retry) {
                    Logger3.log();
                    // Checked before incrementing, so ten retries are allowed; on the failure
                    // after them the count is reset and CryptoException2 carries the decoded
                    // prefix plus the original message.
                    if (cipherRetries >= 10) {
                        Logger3.log();
                        cipherRetries = 0;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Object[] prefix = new Object[1];
                        decodeChars(33 - View.MeasureSpec.getSize(0), 1405 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (18199 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), prefix);
                        throw new CryptoException2(new StringBuilder().append(((String) prefix[0]).intern()).append(e.getMessage()).toString());
                    }
                    int k1 = stateC + 37;
                    stateD = k1 % 128;
                    int k2 = k1 % 2;
                    Logger3.log();
                    cipherRetries++;
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ignored) {
                    }
                    // The recursive result is returned directly, so a later success, exception or
                    // KeyAccessException reaches the first caller.
                    return decrypt();
                }
                Logger3.log();
                // Non-retryable failures clear the count and surface as CryptoException2 whose
                // message is the decoded prefix followed by the original message.
                cipherRetries = 0;
                Object[] prefix = new Object[1];
                decodeChars((ViewConfiguration.getEdgeSlop() >> 16) + 33, TextUtils.indexOf("", "", 0) + 1405, (char) (Color.red(0) + 18199), prefix);
                throw new CryptoException2(new StringBuilder().append(((String) prefix[0]).intern()).append(e.getMessage()).toString());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void setAuthValiditySeconds(int seconds) {
        int a = stateD + 57;
        stateC = a % 128;
        int b = a % 2;
        // Only stored here; it takes effect when generateKeyPair next builds a key spec, and keys
        // already created keep their own window.
        this.authValiditySeconds = seconds;
        if (b != 0) {
            throw null;
        }
        int f = stateC + 41;
        stateD = f % 128;
        if (f % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void deleteKey() throws CryptoException2 {
        int a = stateC + 45;
        stateD = a % 128;
        int b = a % 2;
        Logger3.log();
        try {
            Object[] scrambled1 = new Object[1];
            decodeChars(15 + (ViewConfiguration.getKeyRepeatTimeout() >> 16), (140 - Color.red(0)), (char) (20320 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), scrambled1);
            KeyStore keyStore = KeyStore.getInstance(((String) scrambled1[0]).intern());
            keyStore.load(null);
            float length = PointF.length(0.0f, 0.0f);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] scrambled3 = new Object[1];
            decodeChars(8 - (byte) KeyEvent.getModifierMetaStateMask(), (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)) + 155, (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), scrambled3);
            keyStore.deleteEntry(((String) scrambled3[0]).intern());
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            Logger3.log();
            throw new CryptoException2(e.getMessage());
        }
        int c = stateD + 91;
        stateC = c % 128;
        if (c % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // callers write throw sneakyThrow(x) only to satisfy the compiler, since the method never
        // returns.
        throw (T) thrown;
    }
}
