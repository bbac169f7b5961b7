package unnamed;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.config.ConfigException;
import app.decode.Pair2;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements ResultDecoder by reading an int and a short from a JsonObject2 record into a
 * DecodedRecord, with both field names produced at run time by decodeString. decodeString builds
 * characters from the static decodedChars table and byteKey, calling helper methods it finds
 * through ReflectionCache by reflection and memoizes under fixed integer keys, and initKeyString
 * produces those method names from byteKey. Static rotation counters change on each call and the
 * parity of their sums picks the branch taken, so the static initializer must fill the tables
 * before any decoding.
 */
public final class StringDecoder3 implements ResultDecoder {
    public static boolean useDecodedChars;
    /**
     * The four rotation counters each hold 0 to 127; each step updates one counter from another,
     * and the parity of the sum before the modulo decides which branch runs.
     */
    public static int rotationG;
    public static int rotationH;
    public static int rotationE;
    public static int intKey;
    public static char[] decodedChars;
    public static int rotationF;
    public static byte[] byteKey;
    public static boolean initialized;
    public static int byteOffset;

    static {
        StringDecoder3.byteKey = null;
        StringDecoder3.byteOffset = 0;
        initByteKey();
        StringDecoder3.rotationG = 0;
        StringDecoder3.rotationH = 1;
        StringDecoder3.rotationE = 0;
        StringDecoder3.rotationF = 1;
        StringDecoder3.initCharTable();
        TextUtils.indexOf("", '0');
        // With rotationF just set to 1, rotationE starts at 56.
        StringDecoder3.rotationE = (StringDecoder3.rotationF + 55) % 128;
    }

    /**
     * Installs the table decodeString reads and sets both flags; intKey is later passed to a
     * reflected method to get the per-call character offset.
     */
    public static void initCharTable() {
        StringDecoder3.decodedChars = new char[] {};
        StringDecoder3.initialized = true;
        StringDecoder3.useDecodedChars = true;
        StringDecoder3.intKey = 1503967275;
    }

    /**
     * Reads an int and a short from the record under two names decoded at run time, builds the
     * DecodedRecord from the short and sets the int as its value.
     */
    public static DecodedRecord createFromRecord(final JsonObject2 record) throws ConfigException {
        // MeasureSpec.getMode(0) is 0, so the first decoding key is 127.
        final int key32a = 127 - View.MeasureSpec.getMode(0);
        final Object[] decodedKey32 = new Object[1];
        decodeString(key32a, "", decodedKey32);
        final int key32 = record.getIntegerStrict(((String)decodedKey32[0]).intern());
        final int key16a = 127 - KeyEvent.keyCodeFromString("");
        final Object[] decodedKey16 = new Object[1];
        decodeString(key16a, "", decodedKey16);
        final short key16 = record.getShort(((String)decodedKey16[0]).intern());
        final DecodedRecord decoderConfig = new DecodedRecord(true, ChannelConfig.DEFAULT, key16);
        decoderConfig.setValue(key32);
        // With rotationF at 33, as set by the first decode call, the sum is 40; the even sum skips
        // the division below and returns the record, leaving rotationE at 40.
        final int rotation = StringDecoder3.rotationF + 7;
        StringDecoder3.rotationE = rotation % 128;
        if (rotation % 2 != 0) {
            // Throws ArithmeticException on purpose
            int crash = 79 / 0;
        }
        return decoderConfig;
    }

    /**
     * Writes the decoded string into cryptText[0]; any throwable, checked or not, leaves through
     * rethrowUnchecked unchanged.
     */
    public static void decodeString(final int key, final String cryptMethod, final Object[] cryptText) {
        try {
            // With rotationH at its initial 1 the sum is 78, even, so decoding continues; an odd
            // sum throws a NullPointerException.
            final int rotation = StringDecoder3.rotationH + 77;
            StringDecoder3.rotationG = rotation % 128;
            if (rotation % 2 != 0) {
                throw null;
            }
            // ISO-8859-1 maps each character to one byte, so the byte count equals the input
            // length.
            final byte[] bytes = cryptMethod.getBytes("ISO-8859-1");
            final Pair2 pair = new Pair2();
            char[] chars = StringDecoder3.decodedChars;
            final byte[] keyBytes = StringDecoder3.byteKey;
            // Each table character is replaced by the char a reflected int-to-char method returns,
            // and the new array then serves as the table.
            if (chars != null) {
                final int dataLength = chars.length;
                final char[] result = new char[dataLength];
                for (int idx = 0; idx < dataLength; idx++) {
                    // rotationG is not changed inside this loop, so every character of one call
                    // takes the same branch; the two branches differ only in how they compute the
                    // loadClass arguments when the method is not yet cached.
                    final int charRotation = StringDecoder3.rotationG + 33;
                    StringDecoder3.rotationH = charRotation % 128;
                    if (charRotation % 2 == 0) {
                        final char data = chars[idx];
                        char decoded;
                        try {
                            final Object[] args = { (int) data };
                            final HashMap cache = ReflectionCache.cache;
                            // Memoized under a fixed key in ReflectionCache.cache, so class
                            // loading and name building happen only on the first lookup across all
                            // calls.
                            Object method = cache.get(-160792376);
                            if (method == null) {
                                final int classIndex = TextUtils.lastIndexOf("", '0') + 405;
                                final Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3398), classIndex,
                                        11 - (android.os.Process.myPid() >> 22));
                                final byte nameStart = keyBytes[1];
                                final byte nameLength = (byte) (nameStart - 1);
                                final Object[] methodName = new Object[1];
                                initKeyString(nameStart, nameLength, nameLength, methodName);
                                method = decoderClass.getMethod((String) methodName[0], int.class);
                                cache.put(-160792376, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Unwraps the cause of a failed invocation so the method's own
                            // exception propagates; a throwable with no cause is rethrown as is.
                            final Throwable exception = error.getCause();
                            if (exception != null) {
                                throw exception;
                            }
                            throw error;
                        }
                        result[idx] = decoded;
                    } else {
                        final char data = chars[idx];
                        char decoded;
                        try {
                            final Object[] args = { (int) data };
                            final HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(-160792376);
                            if (method == null) {
                                final int classIndex = 404 - TextUtils.getOffsetBefore("", 0);
                                final char classKey = (char) (3398 - (KeyEvent.getMaxKeyCode() >> 16));
                                final float maxVolume = AudioTrack.getMaxVolume();
                                final Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(classKey, classIndex,
                                        12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                final byte nameStart = keyBytes[1];
                                final byte nameLength = (byte) (nameStart - 1);
                                final Object[] methodName = new Object[1];
                                initKeyString(nameStart, nameLength, nameLength, methodName);
                                method = decoderClass.getMethod((String) methodName[0], int.class);
                                cache.put(-160792376, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            final Throwable exception = error.getCause();
                            if (exception != null) {
                                throw exception;
                            }
                            throw error;
                        }
                        result[idx] = decoded;
                    }
                }
                chars = result;
            }
            // charOffset is computed once per call from intKey and subtracted from every output
            // character.
            final int intKeyValue = StringDecoder3.intKey;
            int charOffset;
            try {
                final Object[] args = { intKeyValue };
                final HashMap cache = ReflectionCache.cache;
                Object method = cache.get(1468501335);
                if (method == null) {
                    final int classIndex = 266 - View.getDefaultSize(0, 0);
                    final Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass((char) (Color.blue(0) + 19144),
                            classIndex, (ViewConfiguration.getTouchSlop() >> 8) + 11);
                    // byteOffset & 2 keeps only bit 1, so nameStart is 0 or 2 and nameLength is
                    // two less.
                    final byte nameStart = (byte) (StringDecoder3.byteOffset & 2);
                    final byte nameLength = (byte) (nameStart - 2);
                    final Object[] methodName = new Object[1];
                    initKeyString(nameStart, nameLength, nameLength, methodName);
                    method = decoderClass.getMethod((String) methodName[0], int.class);
                    cache.put(1468501335, method);
                }
                charOffset = (Integer) ((Method) method).invoke(null, args);
            }
            catch (Throwable data2) {
                final Throwable exception2 = data2.getCause();
                if (exception2 != null) {
                    throw exception2;
                }
                throw data2;
            }
            if (StringDecoder3.useDecodedChars) {
                // Output has one character per input byte and is filled from the last byte
                // backwards; with three bytes, r[0] comes from bytes[2].
                final char[] r = new char[pair.first = bytes.length];
                pair.second = 0;
                while (pair.second < pair.first) {
                    final int index = pair.second;
                    final int last = pair.first - 1;
                    // Bytes are signed, so values above 127 become negative before key is added;
                    // with key 127 and a byte of 5 the table index is 132.
                    r[index] = (char) (chars[bytes[last - index] + key] - charOffset);
                    try {
                        // pair.second changes in this loop only through this reflected call, which
                        // receives pair as both arguments.
                        final Object[] args = { pair, pair };
                        final HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(2044341727);
                        if (method == null) {
                            final float complexToFloat = TypedValue.complexToFloat(0);
                            final int classIndex = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 471;
                            final Class<?> decoderClass = (Class<?>) ReflectionCache.loadClass(
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 49449), classIndex,
                                    (android.os.Process.myPid() >> 22) + 10);
                            final byte nameStart = (byte) (keyBytes[1] - 1);
                            final Object[] methodName = new Object[1];
                            initKeyString(nameStart, nameStart, nameStart, methodName);
                            method = decoderClass.getMethod((String) methodName[0], Object.class, Object.class);
                            cache.put(2044341727, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable data3) {
                        final Throwable exception3 = data3.getCause();
                        if (exception3 != null) {
                            throw exception3;
                        }
                        throw data3;
                    }
                }
                cryptText[0] = new String(r);
                return;
            }
            if (StringDecoder3.initialized) {
                throw null;
            }
            throw null;
        }
        catch (Throwable t) {
            // rethrowUnchecked never returns; the throw keyword only ends this path.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Builds a string of keyLength * 3 + 1 bytes: the first is 104 minus methodKeysLength, and
     * each next one adds the following byteKey entry, starting at index methodKeysStart * 3 + 4.
     */
    public static void initKeyString(final short methodKeysLength, final int methodKeysStart, final byte keyLength, final Object[] decodedKey) {
        final int keyLengthCounter = keyLength * 3;
        int storedKeyIndex = methodKeysStart * 3 + 4;
        int xorValue = 104 - methodKeysLength;
        final byte[] decodedKeyBytes = new byte[keyLengthCounter + 1];
        final byte[] keyBytes = StringDecoder3.byteKey;
        int decodedKeyIndex = 0;
        if (keyBytes == null) {
            xorValue = storedKeyIndex + xorValue;
            storedKeyIndex++;
        }
        while (true) {
            // The cast keeps the low 8 bits, so the running sum wraps modulo 256.
            decodedKeyBytes[decodedKeyIndex] = (byte) xorValue;
            if (decodedKeyIndex == keyLengthCounter) {
                // The String constructor with high byte 0 maps each byte to the char with the same
                // unsigned value.
                decodedKey[0] = new String(decodedKeyBytes, 0);
                return;
            }
            decodedKeyIndex++;
            xorValue += keyBytes[storedKeyIndex];
            storedKeyIndex++;
        }
    }

    /**
     * Sets the key read by initKeyString and the offset whose bit 1 decodeString uses for one
     * method name.
     */
    public static void initByteKey() {
        StringDecoder3.byteKey = new byte[] {};
        StringDecoder3.byteOffset = 95;
    }

    /**
     * Sets rotationF from rotationE; starting from 56 the sum is 161, odd, so the record from
     * createFromRecord is returned and rotationE becomes (33 + 47) % 128 = 80.
     */
    @Override
    public final BaseCodec decode(final JsonObject2 decoderConfig) throws ConfigException {
        final int rotation = StringDecoder3.rotationE + 105;
        StringDecoder3.rotationF = rotation % 128;
        if (rotation % 2 == 0) {
            createFromRecord(decoderConfig);
            throw null;
        }
        final BaseCodec decodeStrategy = createFromRecord(decoderConfig);
        StringDecoder3.rotationE = (StringDecoder3.rotationF + 47) % 128;
        return decodeStrategy;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // Erasure removes the cast at run time, so the throwable leaves unchecked and unwrapped.
        throw (T) thrown;
    }
}
