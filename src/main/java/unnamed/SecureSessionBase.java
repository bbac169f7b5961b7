/*
 * Base for a wallet whose state depends on a biometric key provider. It maps the provider's
 * support, availability and enabled checks to a WalletState, and on AbstractWallet lifecycle
 * callbacks it stores that state and pushes a decrypted stored key back into the provider. When
 * reading or flushing the key fails, the error is rethrown as WrappedException with a message
 * built by decodeString. decodeString rebuilds text from static byte tables through helper methods
 * it finds by reflection, caches in ReflectionCache.cache and names with buildKeyString. The
 * static fields are shared by every instance and are filled by the static initializer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Glyph;
import app.io.WrappedException;
import app.event.KeyStoreManager.CryptoException2;

import java.lang.reflect.Method;
import java.util.HashMap;

public abstract class SecureSessionBase<Provider extends BiometricKeyProvider> extends AbstractWallet {
    /**
     * keyA, keyB and keyC are set once by initTables and passed to the reflective helpers in
     * decodeString. keyB also feeds the string-length computation, and keyA feeds the start index.
     */
    public static int keyA;
    public static int keyB;
    public static int keyOffset;
    /**
     * keyTable is the byte sequence buildKeyString walks when it forms helper method names. The
     * low bit of keyOffset picks the base character for two of those names.
     */
    public static byte[] keyTable;
    /**
     * encodedData holds the packed text bytes, which decodeString reads backwards from a computed
     * start index.
     */
    public static byte[] encodedData;
    public static final int keyStep;
    public static int keyC;
    /**
     * counter and remainder are static, so all instances share them, and every instance method
     * rewrites one from the other modulo 128. Their values therefore depend on the order of calls
     * across the whole process.
     */
    public static int counter;
    public static int remainder;
    /**
     * The provider answers the support, availability and enabled checks and also reads, writes and
     * flushes the key. Every state and key method below works through it.
     */
    public final Provider provider;

    /**
     * kind goes to AbstractWallet, and the provider is kept for the lifetime of the object.
     */
    public SecureSessionBase(Kind kind, Provider provider) {
        super(kind);
        this.provider = provider;
    }

    static {
        // This block runs once when the class loads. It must fill keyTable, keyOffset and the
        // encoded tables before any decode call, because buildKeyString and decodeString read them
        // without checking.
        keyOffset = 0;
        initKeys();
        keyStep = 1;
        counter = 0;
        remainder = 1;
        initTables();
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", '0', 0, 0);
        TypedValue.complexToFloat(0);
        KeyEvent.getDeadChar(0, 0);
        View.resolveSize(0, 0);
        int next = counter + 27;
        remainder = next % 128;
        int parity = next % 2;
    }

    /**
     * Must run before buildKeyString, which reads keyTable. It also sets keyOffset, whose low bit
     * decodeString uses when naming the length and index helpers.
     */
    public static void initKeys() {
        keyTable = new byte[]{106, 33, -117, 89};
        keyOffset = 111;
    }

    /**
     * Fills the encoded text table and the three int keys that decodeString hands to its helpers.
     */
    public static void initTables() {
        encodedData = new byte[]{1, -13, 0, -5, -20, 43, 11, -14, 1, -25, 10, 14, 1, -14, -3, 9, 0, 11, -64, 59, -7, 12, 10, 15, -11, 10, -58, 35, -1, 7, 8, -7, 5, -14, -47, 11, 64, -24, -69, 68, 86, -88, 68, 22, -74, 72, -24, 11, 64, -74, 72, -24, -69, 68, 86, -88, 100, -85, -74, 70, -66, 68, -65, 81, 95, -93, -86, 79, -72, -71, 75, -74, -56, 59, -56, -57, 49, 53, -50, 50, 53, 120, -125, -50, 55, -60, 34, -38, 60, -60, 32, 51, 87, -92, 87, 88, -82, -86, 81, -83, -86, -25, 23, 87, -85, -81, 91, 80, -89, -88, -53, 49, 54, 49, 125, -113, -57, 55, -49, 53, -50, 32, -50, 127, -99, 38, -61, 122, -115, -51, 49, 49, 55, -58, 55, 120, -120, -53, -59, 39, -33, 57, -63, 37, 54, 117, -103, 62, 125, -103, 122, 49, -57, 57, -104, -53, 49, 54, 17, -48, -57, 55, -49, 53, -50, 32, 46, -29, 59, -58, 58, -57, -10, 15, -4, 13, 2, 11, -30, 58, -40, 15, 0, -15, -15, 7, -4, 56, -36, 2, -13, 11, -16, 9, 42, 32, -17, 19, -91, -10, 12, 11, 44, -19, -6, 10, -14, 8, -13, 29, 19, -34, 6, -5, 7, -6, 63, -59, -62, -59, -119, 123, 51, -61, 59, -63, 58, -44, 58, -117, 121, 57, -59, -63, 53, -50, 51, -52, -63, 51, -110, 52, 7, 49, -45, 45, -63, -109, 124, 63, 49, -45, 43, -51, 53, -47, -30, -31, 114, -59, -119, 108, -59, -63, -114, 103, -51, 57, 62, -58, -58, 51, -47, 51, -62, -112, 109, -46, 42, -105, 109, -114, -59, 38, -38, 124, 53, -57, 52, -49, 56, -115, 51, -51, 123, 56, 56, -62, -50, -45, 36, -33, 39, 53, -50, 51, -52, -63, 51, -50, -123, 102, -102, 45, 126, -127, -109, 109, -127, -45, 115, -115, 45, -50, -123, 102, -102, 51, 119, -109, -61, 115, -115, 59, 120, 120, -126, -114, -109, 100, -97, 103, 117, -114, 115, -116, -127, 115, -35, -35, -35, -35, -35, -35, -35, -35};
        keyB = -435280658;
        keyC = 609524833;
        keyA = -2077004920;
    }

    // Builds the name of a reflectively looked-up method from the key table into out[0].
    public static void buildKeyString(int base, short length, short offset, Object[] out) {
        // The output has length*3+1 characters, and each character after the first is the previous
        // one minus the next table byte. tableIndex is advanced before its first read, so reading
        // starts one past 3 - offset*3.
        int tableIndex = 3 - offset * 3;
        int last = length * 3;
        // With length 0, as at every call in decodeString, position reaches last on the first
        // pass. The result is then the single character 119 - base*2, and keyTable is never
        // indexed.
        int value = 119 - base * 2;
        byte[] chars = new byte[last + 1];
        int position = -1;
        byte[] table = keyTable;
        if (table == null) {
            value += -last;
            position = -1;
        }
        while (true) {
            position++;
            tableIndex++;
            // The character is written before the end check, so the array is filled through index
            // last.
            chars[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) with high byte 0 turns each byte into the char of its
                // unsigned value, without going through any charset.
                out[0] = new String(chars, 0);
                return;
            }
            value += -table[tableIndex];
        }
    }

    // Decodes an obfuscated string from the encoded table into out[0].
    public static void decodeString(short shift, int seed, byte mask, int indexSeed, int lengthSeed, Object[] out) {
        // Every failure is unwrapped where possible and then rethrown unchanged through
        // sneakyThrow in the outer catch, so callers see the original exception type.
        try {
            Glyph glyph = new Glyph();
            StringBuilder builder = new StringBuilder();
            int lengthKey = SecureSessionBase.keyB;
            Throwable error;
            // The labelled block collects a failure of the first lookup or call into error.
            // Leaving it by break skips all decoding and goes straight to the rethrow after the
            // block.
            failed: {
                Object[] lengthArgs;
                HashMap cache;
                Object lengthMethod;
                try {
                    lengthArgs = new Object[2];
                    lengthArgs[1] = lengthKey;
                    lengthArgs[0] = lengthSeed;
                    cache = ReflectionCache.cache;
                    // Helper Methods are cached under fixed integer keys, so the class lookup and
                    // getMethod run only when the entry is missing. The length and index helpers
                    // share one key, so whichever runs first fills the entry for both.
                    lengthMethod = cache.get(-1949927205);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int offset = SecureSessionBase.keyOffset;
                int length;
                try {
                    if (lengthMethod == null) {
                        int classIndex = 59 - TextUtils.getTrimmedLength("");
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) ReflectionCache.resolveClass((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                classIndex, TextUtils.indexOf("", '0', 0) + 10);
                        // The low bit of keyOffset sets both name arguments. keyOffset is odd
                        // after initKeys, so the name is built with base 1 and length 0.
                        byte first = (byte) (offset & 1);
                        byte second = (byte) (first - 1);
                        Object[] nameOut = new Object[1];
                        buildKeyString(first, second, (byte) second, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] types = new Class[2];
                        // The helper is looked up as a static method taking two ints and is
                        // invoked with a null receiver.
                        types[1] = types[0] = int.class;
                        lengthMethod = owner.getMethod(methodName, types);
                        cache.put(-1949927205, lengthMethod);
                    }
                    length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int step = SecureSessionBase.keyStep;
                int decodeFlag;
                // A helper result of -1 means the length is read from encodedData, at a position
                // returned by a second helper call. Any other result is used as the length as it
                // is.
                if (length == -1) {
                    decodeFlag = 1;
                } else {
                    int next = step + 41;
                    int rem = next % 128;
                    int parity = next % 2;
                    decodeFlag = 0;
                }
                if (decodeFlag != 0) {
                    byte[] data = SecureSessionBase.encodedData;
                    if (data != null) {
                        int dataLength = data.length;
                        byte[] decoded = new byte[dataLength];
                        for (int index = 0; index < dataLength; index++) {
                            byte value = data[index];
                            byte byteValue;
                            try {
                                // The byte helper is applied to every encodedData byte, and the
                                // results go into a fresh array, so encodedData itself is not
                                // modified.
                                Object[] byteArgs = {(int) value};
                                HashMap byteCache = ReflectionCache.cache;
                                Object byteMethod = byteCache.get(-1100668545);
                                if (byteMethod == null) {
                                    int classIndex = Color.green(0) + 353;
                                    Class owner = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16), classIndex,
                                            11 - TextUtils.indexOf("", "", 0));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    buildKeyString(first, second, (byte) second, nameOut);
                                    byteMethod = owner.getMethod((String) nameOut[0], int.class);
                                    byteCache.put(-1100668545, byteMethod);
                                }
                                byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    // Method.invoke wraps a helper's exception, so the cause is
                                    // thrown instead to surface the helper's own exception.
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = byteValue;
                        }
                        data = decoded;
                    }
                    data.getClass();
                    byte[] table = SecureSessionBase.encodedData;
                    int indexKey = SecureSessionBase.keyA;
                    int position;
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = indexKey;
                        indexArgs[0] = indexSeed;
                        HashMap indexCache = ReflectionCache.cache;
                        Object indexMethod = indexCache.get(-1949927205);
                        if (indexMethod == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int classIndex = 59 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            Class owner = (Class) ReflectionCache.resolveClass((char) TextUtils.getTrimmedLength(""), classIndex,
                                    9 - TextUtils.indexOf("", ""));
                            byte first = (byte) (offset & 1);
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            buildKeyString(first, second, (byte) second, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            indexMethod = owner.getMethod(methodName, types);
                            indexCache.put(-1949927205, indexMethod);
                        }
                        position = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The length is the table byte at that position added to keyB, both mixed with
                    // the same long constant and narrowed to a byte. It therefore stays within
                    // -128..127.
                    length = (byte) ((byte) (int) (table[position] ^ 0xf6247070e60e24ddL)
                            + (int) (SecureSessionBase.keyB ^ 0xf6247070e60e24ddL));
                }
                // A length of 0 or less skips all reading, and out[0] receives the empty builder
                // text.
                if (length > 0) {
                    // The read index starts at indexSeed plus length minus 2 plus the mixed keyA.
                    // It gets one more when the length came from the table, because decodeFlag is
                    // then 1.
                    int start = indexSeed + length - 2 + (int) (SecureSessionBase.keyA ^ 0xf6247070e60e24ddL);
                    int adjust;
                    if ((decodeFlag ^ 1) != 0) {
                        adjust = 0;
                    } else {
                        int next = step + 17;
                        int rem = next % 128;
                        int parity = next % 2;
                        adjust = 1;
                    }
                    glyph.y = start + adjust;
                    int appendKey = keyC;
                    Object result;
                    // The append helper receives the glyph, seed, keyC and the builder. Its result
                    // is cast to StringBuilder and glyph.start is appended as the first character,
                    // so the helper has to set glyph.start and return a StringBuilder.
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = appendKey;
                        appendArgs[1] = seed;
                        appendArgs[0] = glyph;
                        HashMap appendCache = ReflectionCache.cache;
                        Object appendMethod = appendCache.get(-173223751);
                        if (appendMethod == null) {
                            int classIndex = 364 - (ViewConfiguration.getTapTimeout() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectionCache.resolveClass((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9144),
                                    classIndex, 20 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            Object[] nameOut = new Object[1];
                            buildKeyString((byte) 26, first, (byte) first, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            appendMethod = owner.getMethod(methodName, types);
                            appendCache.put(-173223751, appendMethod);
                        }
                        result = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((StringBuilder) result).append(glyph.start);
                    // glyph.end keeps the previous character, and the loop adds it to each next
                    // byte.
                    glyph.end = glyph.start;
                    byte[] data = SecureSessionBase.encodedData;
                    if (data != null) {
                        int dataLength = data.length;
                        byte[] decoded = new byte[dataLength];
                        for (int index = 0; index < dataLength; index++) {
                            decoded[index] = (byte) (int) (data[index] ^ 0xf6247070e60e24ddL);
                        }
                        data = decoded;
                    }
                    int count;
                    int hasData;
                    // hasData records whether encodedData existed. count starts at 1 because the
                    // helper call already produced the first character.
                    if (data != null) {
                        count = 1;
                        hasData = 1;
                    } else {
                        count = 1;
                        hasData = 0;
                    }
                    // The loop runs length-1 times and reads encodedData downward from glyph.y,
                    // one byte per character.
                    while (true) {
                        glyph.x = count;
                        if (glyph.x >= length) {
                            break;
                        }
                        int next = step + 79;
                        int rem = next % 128;
                        int parity = next % 2;
                        if (hasData == 0) {
                            glyph.y--;
                            throw null;
                        }
                        byte value = (byte) (int) (SecureSessionBase.encodedData[glyph.y--] ^ 0xf6247070e60e24ddL);
                        // Each character is the previous character plus the byte after adding
                        // shift and XOR-ing with mask, truncated to a char. For example, a
                        // previous character of 100 and a transformed byte of 5 give 105. Because
                        // the sum chains, one changed byte alters every later character.
                        builder.append(glyph.start = (char) (glyph.end + ((byte) (value + shift) ^ mask)));
                        glyph.end = glyph.start;
                        count = glyph.x + 1;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // This point is reached only through break. A cause wrapped by Method.invoke is thrown
            // in place of its wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The checks run in a fixed order: UNSUPPORTED takes precedence over UNAVAILABLE, which takes
     * precedence over ENABLED or DISABLED. A provider that is neither supported nor available
     * therefore reports UNSUPPORTED.
     */
    public final WalletState resolveState(Context context) {
        int next = counter + 23;
        remainder = next % 128;
        int parity = next % 2;
        Provider provider = this.provider;
        WalletState state;
        if (parity == 0) {
            boolean supported = provider.isSupported(context);
            int trap = 31 / 0;
            if (!supported) {
                state = WalletState.UNSUPPORTED;
                Logger3.trace();
                return state;
            }
        } else if (!provider.isSupported(context)) {
            state = WalletState.UNSUPPORTED;
            Logger3.trace();
            return state;
        }
        // Availability is asked only after support is confirmed, and the enabled flag is asked
        // only after availability is confirmed.
        if (!provider.isAvailable(context)) {
            state = WalletState.UNAVAILABLE;
        } else if (provider.isEnabled()) {
            int next2 = remainder + 95;
            counter = next2 % 128;
            int parity2 = next2 % 2;
            state = WalletState.ENABLED;
            int next3 = remainder + 23;
            counter = next3 % 128;
            int parity3 = next3 % 2;
        } else {
            state = WalletState.DISABLED;
        }
        Logger3.trace();
        return state;
    }

    /**
     * Returns the provider's key bytes as readKey gives them. A CryptoException2 becomes a
     * WrappedException whose message comes from decodeString and whose cause is the original
     * exception.
     */
    public final byte[] loadRequestData(Context context) throws WrappedException {
        int next = remainder + 47;
        counter = next % 128;
        int parity = next % 2;
        byte[] data;
        try {
            data = this.provider.readKey();
        } catch (CryptoException2 e) {
            // The five decode arguments combine platform call results with fixed offsets.
            // flushProvider passes its own set.
            short shift = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int seed = 1034241957 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
            byte mask = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) - 20);
            int indexSeed = -1648185101 + TextUtils.getCapsMode("", 0, 0);
            int lengthSeed = ImageFormat.getBitsPerPixel(0) - 29;
            Object[] out = new Object[1];
            decodeString(shift, seed, mask, indexSeed, lengthSeed, out);
            // intern returns the canonical instance of the decoded text.
            String message = ((String) out[0]).intern();
            throw new WrappedException(message, e);
        }
        int next2 = remainder + 101;
        counter = next2 % 128;
        int parity2 = next2 % 2;
        return data;
    }

    /**
     * Flushes the provider. A CryptoException2 is wrapped the same way as in loadRequestData, but
     * with different decode arguments.
     */
    public final void flushProvider() throws WrappedException {
        int next = counter + 125;
        remainder = next % 128;
        int parity = next % 2;
        try {
            this.provider.flush();
        } catch (CryptoException2 e) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            short shift = (short) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int seed = 1034241963 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            byte mask = (byte) (android.os.Process.getGidForName("") + 116);
            long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
            int indexSeed = -1648185082 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1);
            int lengthSeed = -32 - TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decodeString(shift, seed, mask, indexSeed, lengthSeed, out);
            String message = ((String) out[0]).intern();
            throw new WrappedException(message, e);
        }
        int next2 = counter + 105;
        remainder = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Only an ENABLED wallet reloads its key: the text stored for describeKind() is decrypted,
     * converted from hex and handed to setData. Returns false only when that text is not valid
     * hex. When the state is not ENABLED nothing is loaded and true is returned, which callers
     * treat as success.
     */
    public final boolean syncStoredKey(Context context) {
        int next = remainder + 123;
        counter = next % 128;
        if (next % 2 != 0) {
            trackState();
            WalletState state = WalletState.UNSUPPORTED;
            throw null;
        }
        if (trackState() == WalletState.ENABLED) {
            Logger3.trace();
            String stored = new SecureCryptoHelper(context).decryptString(describeKind());
            try {
                byte[] key = BytesCodec.hexToBytes(stored);
                this.provider.setData(key);
                return true;
            } catch (IllegalArgumentException e) {
                Logger3.trace();
                return false;
            }
        }
        Logger3.trace();
        int next2 = counter + 97;
        remainder = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return true;
    }

    /**
     * Returns the provider given to the constructor.
     */
    public final Provider getProvider() {
        int current = SecureSessionBase.counter;
        int next = current + 5;
        remainder = next % 128;
        if (next % 2 == 0) {
            int trap = 39 / 0;
        }
        current += 89;
        remainder = current % 128;
        int parity = current % 2;
        return this.provider;
    }

    /**
     * After the base update, a resolved ENABLED is kept only when active is true and becomes
     * DISABLED otherwise. Any other resolved state is stored as it is.
     */
    @Override // unnamed.AbstractWallet
    public final void applyUpdate(Context context, JsonObject2 payload, boolean active) {
        int next = remainder + 97;
        counter = next % 128;
        int parity = next % 2;
        super.applyUpdate(context, payload, active);
        WalletState resolveState = resolveState(context);
        WalletState walletState = WalletState.ENABLED;
        if (resolveState == walletState) {
            int next2 = counter + 51;
            int rem = next2 % 128;
            remainder = rem;
            if (next2 % 2 == 0) {
                throw null;
            }
            if (active) {
                rem += 83;
                counter = rem % 128;
                if (rem % 2 != 0) {
                    setState(walletState);
                    throw null;
                }
                setState(walletState);
            } else {
                setState(WalletState.DISABLED);
            }
        } else {
            setState(resolveState);
        }
        Logger3.trace();
    }

    @Override // unnamed.AbstractWallet
    public final void onStateChanged(Context context, boolean active) {
        // The state is read before setState, so the later comparison can tell a fresh switch into
        // ENABLED from a wallet that was already enabled.
        WalletState state = trackState();
        WalletState resolveState = resolveState(context);
        WalletState walletState = WalletState.ENABLED;
        if (resolveState == walletState) {
            if (active) {
                int next = counter + 63;
                remainder = next % 128;
                int parity = next % 2;
                setState(walletState);
            } else {
                setState(WalletState.DISABLED);
                int next = remainder + 57;
                counter = next % 128;
                int parity = next % 2;
            }
        } else {
            setState(resolveState);
        }
        // Only a change into ENABLED loads the stored key. If parsing fails, the wallet drops back
        // to DISABLED.
        if (trackState() == walletState) {
            int next = counter + 71;
            int rem = next % 128;
            remainder = rem;
            int parity = next % 2;
            if (state != walletState) {
                rem += 25;
                counter = rem % 128;
                if (rem % 2 != 0) {
                    Logger3.trace();
                    syncStoredKey(context);
                    throw null;
                }
                Logger3.trace();
                if (!syncStoredKey(context)) {
                    int next2 = remainder + 67;
                    counter = next2 % 128;
                    if (next2 % 2 != 0) {
                        setState(WalletState.DISABLED);
                        throw null;
                    }
                    setState(WalletState.DISABLED);
                }
            }
        }
        Logger3.trace();
        int next = counter + 73;
        remainder = next % 128;
        int parity = next % 2;
    }

    /**
     * After the base preparation the stored key is loaded. A parse failure leaves the wallet
     * DISABLED, while success or a state other than ENABLED keeps the current state.
     */
    @Override // unnamed.AbstractWallet
    public final void prepare(Context context) {
        int next = counter + 57;
        remainder = next % 128;
        if (next % 2 == 0) {
            super.prepare(context);
            syncStoredKey(context);
            throw null;
        }
        super.prepare(context);
        if (!syncStoredKey(context)) {
            int next2 = remainder + 19;
            counter = next2 % 128;
            int parity = next2 % 2;
            setState(WalletState.DISABLED);
        }
    }

    /**
     * Uses the same state mapping as applyUpdate, then syncs the key on every call, not only on a
     * change into ENABLED. Returns false on each path that returns.
     */
    @Override // unnamed.AbstractWallet
    public final boolean handleResult(Context context, boolean active, Messenger actionController) {
        int next = SecureSessionBase.counter + 51;
        remainder = next % 128;
        int parity = next % 2;
        super.handleResult(context, active, actionController);
        WalletState resolveState = resolveState(context);
        WalletState walletState = WalletState.ENABLED;
        if (resolveState == walletState) {
            int next2 = SecureSessionBase.counter + 15;
            remainder = next2 % 128;
            if (next2 % 2 == 0) {
                throw null;
            }
            if (active) {
                setState(walletState);
            } else {
                setState(WalletState.DISABLED);
            }
        } else {
            setState(resolveState);
        }
        // A key that cannot be parsed overrides whatever state was just set.
        if (!syncStoredKey(context)) {
            setState(WalletState.DISABLED);
        }
        Logger3.trace();
        int next3 = SecureSessionBase.counter + 29;
        remainder = next3 % 128;
        int parity3 = next3 % 2;
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked Throwable leaves
        // decodeString without a throws clause. The caller writes throw before the call so that
        // its path is seen to end.
        throw (T) thrown;
    }
}
