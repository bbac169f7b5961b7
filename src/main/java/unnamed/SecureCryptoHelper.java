/*
 * Wraps a native secure module and prepares byte arrays for it. addPadding salts, marks and chains
 * each array before it is sent, and removePadding undoes that on what comes back. String calls go
 * through runCipher, which pads every input, calls the module, wipes inputs and padded copies, and
 * turns the unpadded output back into a String. Class and method names used by reflection are
 * built at runtime by decodeShifted, decodeString and buildName from static tables, and each
 * resolved Method is memoized in ReflectionCache.methodCache under an int key. Many methods also
 * step the shared static counters posA to posD, whose parity picks branches elsewhere.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Header2;
import app.decode.Slot;
import fr.welvivik.antelopsecurecmodule.ScmJni;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

/**
 * Each instance owns one ScmJni module. All other state is static, shared by every instance, and
 * updated without synchronization.
 */
public final class SecureCryptoHelper {

    /**
     * Character table that decodeString slices with params[0] and params[1], after each char is
     * mapped through a reflectively resolved method.
     */
    public static char[] keyChars;
    /**
     * Passed as the second int argument, together with each shifted character, in decodeShifted.
     */
    public static int seed;
    /**
     * Difference table read by buildName. It is read only when the requested name is longer than
     * one byte.
     */
    public static byte[] byteTable = null;
    /**
     * ANDed with a per-call constant in decodeString to form the first argument of buildName.
     */
    public static int mask;
    /**
     * Counters that are reduced modulo 128 after each update, so they stay in 0..127 once updated.
     * Their parity chooses between branches in several methods.
     */
    public static int posA;
    public static int posB;
    public static int posC;
    public static int posD;
    /**
     * Native module that does the transform, execute and reset work. It is created once per helper
     * and never replaced.
     */
    public final ScmJni secureModule;

    static {
        // Starts at 0, but initTables, called next, replaces it with its working value.
        mask = 0;
        initTables();
        posA = 0;
        posB = 1;
        posC = 0;
        posD = 1;
        // Sets keyChars and seed. decodeShifted and decodeString read them, so both init calls
        // must finish before any name is decoded.
        initKeys();
        int step = posC + 123;
        posD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Builds the native module from the given context. The module is the only per-instance state.
     */
    public SecureCryptoHelper(Context context) {
        secureModule = new ScmJni(context);
    }

    /**
     * Maps a CipherMode to the int code that processBlock passes to transform: ECB 1, CBC 2, CFB
     * 3, OFB 4, CTR 5, GCM 6, and null 0. For example, GCM yields 6.
     */
    public static int primitive(CipherMode kind) {
        int step = posD + 65;
        posC = step % 128;
        if (step % 2 != 0) {
            int trap = 72 / 0;
            if (kind == null) {
                return 0;
            }
        } else if (kind == null) {
            return 0;
        }
        switch (kind) {
            case ECB:
                return 1;
            case CBC:
                return 2;
            case CFB:
                {
                    int step2 = posC + 39;
                    posD = step2 % 128;
                    return 3;
                }
            case OFB:
                return 4;
            case CTR:
                return 5;
            case GCM:
                return 6;
            default:
                {
                    // Any other constant builds a message from a decoded prefix followed by the
                    // constant's name and raises UnsupportedOperationException.
                    StringBuilder builder = new StringBuilder();
                    int[] params = {};
                    Object[] out = new Object[1];
                    decodeString(true, params, "",
                            out);
                    String message = builder.append(((String) out[0]).intern()).append(kind.name()).toString();
                    throw new UnsupportedOperationException(message);
                }
        }
    }

    /**
     * Inverts addPadding: null or empty input gives null. Otherwise the first 16-byte salt block
     * is dropped, the chaining is undone, and everything from the 0x80 marker onward is cut off.
     * The input is expected to be addPadding output, which is at least 32 bytes long.
     */
    public static byte[] removePadding(byte[] data) {
        if (data != null) {
            int step = posC + 77;
            posD = step % 128;
            int index = 0;
            if (step % 2 == 0) {
                int length = data.length;
                int trap = 54 / 0;
                if (length == 0) {
                    int step2 = posD + 33;
                    posC = step2 % 128;
                    return null;
                }
            } else if (data.length == 0) {
                int step2 = posD + 33;
                posC = step2 % 128;
                return null;
            }
            int length = data.length;
            // Each recovered byte i is data[i+16] XOR data[i] XOR (i+42)%256. This matches
            // addPadding's (index+26) constant with index = i+16. For example, i = 0 uses 42.
            int plainLength = length - 16;
            byte[] plain = new byte[plainLength];
            for (; index < plainLength; index++) {
                int step2 = posC + 45;
                posD = step2 % 128;
                plain[index] = (byte) (data[index + 16] ^ data[index] ^ (index + 42) % 256);
            }
            // Strip the zero fill back to the 0x80 end marker
            length -= 17;
            // length now holds the last index of plain. The scan stops at the marker or at 0, so
            // input without a marker yields an empty array. Example: a 32-byte input made from 5
            // data bytes gives 16 plain bytes with the marker at index 5, so 5 bytes are returned.
            for (; length > 0 && plain[length] != -128; length--) {}
            return Arrays.copyOf(plain, length);
        }
        // Null input only steps the counters and returns null.
        int step = posD + 33;
        posC = step % 128;
        return null;
    }

    /**
     * Turns data into a salted, marked and chained array whose length is a multiple of 16 and at
     * least 32. Null or empty input returns null, so runCipher hands null to the module for empty
     * arrays. Reflection failures are unwrapped to their cause and rethrown unchecked through
     * sneakyThrow.
     */
    public static byte[] addPadding(byte[] data) {
        try {
            if (data != null) {
                int step = posC + 93;
                posD = step % 128;
                if (step % 2 == 0) {
                    int length = data.length;
                    int trap = 63 / 0;
                    if (length == 0) {
                        return null;
                    }
                } else if (data.length == 0) {
                    return null;
                }
                // Creates the object that fills the salt. Its class name is decoded by
                // decodeShifted and it is built with its no-argument constructor.
                Object random;
                try {
                    int nameLength = 26 - TextUtils.getOffsetAfter("", 0);
                    int nameShift = View.MeasureSpec.makeMeasureSpec(0, 0) + 7;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int nameOffset = 222 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeShifted(nameLength, false, nameShift,
                            "",
                            nameOffset, out);
                    random = Class.forName(((String) out[0]).intern()).getDeclaredConstructor(null).newInstance(null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Chaining starts at 16, so the salt block stays as drawn and seeds the chain for
                // every later byte.
                int index = 16;
                byte[] salt = new byte[16];
                try {
                    Object[] args = {salt};
                    int classLength = (ViewConfiguration.getScrollBarSize() >> 8) + 26;
                    int classShift = 7 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int classOffset = TextUtils.lastIndexOf("", '0', 0) + 222;
                    Object[] out = new Object[1];
                    decodeShifted(classLength, false, classShift,
                            "",
                            classOffset, out);
                    Class<?> randomClass = Class.forName(((String) out[0]).intern());
                    int methodLength = 8 - android.os.Process.getGidForName("");
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int methodShift = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                    int methodOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 228;
                    Object[] methodOut = new Object[1];
                    decodeShifted(methodLength, false, methodShift, "", methodOffset, methodOut);
                    // Invokes a decoded method that takes one byte[] on that object, with the
                    // 16-byte salt array as the argument.
                    randomClass.getMethod(((String) methodOut[0]).intern(), byte[].class).invoke(random, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // 16 salt bytes, the data, a 0x80 marker, then zeros up to a multiple of 16
                int paddedLength = data.length + 17;
                int remainder = paddedLength % 16;
                if (remainder > 0) {
                    paddedLength += 16 - remainder;
                }
                byte[] padded = new byte[paddedLength];
                for (int j = 0; j < 16; j++) {
                    padded[j] = salt[j];
                }
                int j = 0;
                while (j < data.length) {
                    padded[j + 16] = data[j];
                    j++;
                    int step2 = posD + 29;
                    posC = step2 % 128;
                }
                // Only zeros follow this marker, so removePadding's backward scan finds it even
                // when the data itself contains 0x80 bytes.
                padded[data.length + 16] = -128;
                for (int k = data.length + 17; k < paddedLength; k++) {
                    padded[k] = 0;
                }
                // Chain each byte with the one 16 places before it
                while (index < paddedLength) {
                    int counter = posD;
                    int step2 = counter + 19;
                    posC = step2 % 128;
                    if (step2 % 2 != 0) {
                        padded[index] = (byte) ((padded[index >>> 59] ^ padded[index]) & (index - 107) % 14175);
                        index += 90;
                    } else {
                        // The chaining runs in place. For index 32 and up, padded[index-16] is
                        // already chained, so each byte depends on every earlier block. The
                        // constant for index 16 is (16+26)%256 = 42.
                        padded[index] = (byte) (padded[index - 16] ^ padded[index] ^ (index + 26) % 256);
                        index++;
                    }
                    counter += 125;
                    posC = counter % 128;
                }
                return padded;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resets the character table to empty and sets the seed that decodeShifted passes along with
     * each character.
     */
    public static void initKeys() {
        keyChars = new char[]{};
        seed = 1939055365;
    }

    /**
     * Builds a string of length chars from encoded and stores it in out[0]. Each char is offset by
     * offset and mapped with seed through a cached reflective method. The result is then
     * optionally rotated left by shift and reversed. encoded must hold at least length chars, and
     * shift must not exceed length, or the array access and arraycopy calls throw.
     */
    public static void decodeShifted(int length, boolean reverse, int shift, String encoded, int offset, Object[] out) {
        try {
            char[] source = encoded.toCharArray();
            Slot slot = new Slot();
            char[] decoded = new char[length];
            slot.index = 0;
            while (true) {
                int position = slot.index;
                if (position < length) {
                    int step = posA + 125;
                    posB = step % 128;
                    // The source char plus offset is stored first, then replaced by the result of
                    // a two-int method called with that sum and seed.
                    char shifted = decoded[position] = (char) (offset + (slot.current = source[position]));
                    int seedValue = SecureCryptoHelper.seed;
                    HashMap cache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seedValue;
                        args[0] = (int) shifted;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(1324630784);
                        // On a cache miss, the owner class is loaded through
                        // ReflectionCache.loadClass with values derived from platform calls. The
                        // looked-up Method is cached under this key for all later calls.
                        if (method == null) {
                            int classStart = 29 - Color.argb(0, 0, 0, 0);
                            char classKey = (char) (Color.red(0) + 21330);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class owner = (Class) ReflectionCache.loadClass(classKey, classStart,
                                    10 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod("", types);
                            cache.put(1324630784, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    decoded[position] = charValue;
                    try {
                        // slot is passed twice to a second cached method. This loop has no other
                        // increment of slot.index, so its progress depends on that call.
                        Object[] args = {slot, slot};
                        Object method = cache.get(94502143);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classStart = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 135;
                            char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass(classKey, classStart,
                                    16 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                            byte zero = (byte) 0;
                            byte zeroCopy = zero;
                            Object[] nameOut = new Object[1];
                            buildName(zero, zeroCopy, zeroCopy, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(94502143, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // Left rotation by shift. For example, length 5 with shift 2 turns "abcde" into
                // "cdeab".
                if (shift > 0) {
                    int step = posA + 49;
                    posB = step % 128;
                    slot.shift = shift;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int rotation = slot.shift;
                    System.arraycopy(copy, 0, decoded, length - rotation, rotation);
                    int rotationAgain = slot.shift;
                    System.arraycopy(copy, rotationAgain, decoded, 0, length - rotationAgain);
                }
                if (reverse) {
                    int step = posA + 57;
                    posB = step % 128;
                    char[] reversed = new char[length];
                    slot.index = 0;
                    while (true) {
                        int index = slot.index;
                        if (index < length) {
                            // Reversal copies from the end, so index 0 receives the last decoded
                            // char.
                            reversed[index] = decoded[length - index - 1];
                            try {
                                Object[] args = {slot, slot};
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(94502143);
                                if (method == null) {
                                    int classStart = 135 - (android.os.Process.myPid() >> 22);
                                    Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8), classStart,
                                            Color.green(0) + 15);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    Object[] nameOut = new Object[1];
                                    buildName(zero, zeroCopy, zeroCopy, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(94502143, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                        }
                        decoded = reversed;
                        break;
                    }
                }
                // out[0] carries the result because the method returns void.
                out[0] = new String(decoded);
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string from a slice of keyChars and stores it in out[0]. params must hold four
     * ints: start, length, subtract and rotation. encoded supplies one flag byte per output char,
     * so its byte form must be at least length long.
     */
    public static void decodeString(boolean reverse, int[] params, String encoded, Object[] out) {
        try {
            int step = posB + 49;
            posA = step % 128;
            byte[] flags = encoded.getBytes("");
            Header2 state = new Header2();
            int start = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotation = params[3];
            char[] table = SecureCryptoHelper.keyChars;
            int maskValue = SecureCryptoHelper.mask;
            // When keyChars is set, every char is mapped through a cached one-int method into a
            // fresh array. keyChars itself is left unchanged.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int k = 0; k < tableLength; k++) {
                    char original = table[k];
                    char charValue;
                    try {
                        Object[] args = {(int) original};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(394869330);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classStart = 194 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            Class owner = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L), classStart,
                                    8 - TextUtils.lastIndexOf("", '0', 0));
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            buildName((byte) (maskValue & 0xac), zero, zero, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            cache.put(394869330, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    decodedTable[k] = charValue;
                }
                table = decodedTable;
            }
            char[] chars = new char[length];
            // The slice runs from start to start+length. It must fit inside the table, or
            // arraycopy throws.
            System.arraycopy(table, start, chars, 0, length);
            if (flags != null) {
                char[] mixed = new char[length];
                state.index = 0;
                char previous = '\0';
                while (true) {
                    int index = state.index;
                    if (index < length) {
                        int step2 = posB + 109;
                        posA = step2 % 128;
                        // Which of two cached two-int methods is applied depends on the flag byte
                        // and on the counter parity. Each method gets the current char and the
                        // previous output char, so every output char depends on the one before it,
                        // starting from '\0'.
                        if (step2 % 2 != 0 ? flags[index] == 0 : flags[index] == 1) {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(-462705720);
                                if (method == null) {
                                    int classStart = 353 - (android.os.Process.myPid() >> 22);
                                    Class owner = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L), classStart,
                                            11 - View.MeasureSpec.getMode(0));
                                    byte zero = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    buildName((byte) (maskValue & 0xb5), zero, zero, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod(name, types);
                                    cache.put(-462705720, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            mixed[index] = charValue;
                        } else {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(-886645149);
                                if (method == null) {
                                    int classStart = 517 - (ViewConfiguration.getScrollBarSize() >> 8);
                                    Class owner = (Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16), classStart,
                                            Gravity.getAbsoluteGravity(0, 0) + 10);
                                    byte zero = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    buildName((byte) (maskValue & 0xb4), zero, zero, nameOut);
                                    String name = (String) nameOut[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod(name, types);
                                    cache.put(-886645149, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            mixed[index] = charValue;
                        }
                        // previous now holds the char just produced, for the next position.
                        previous = mixed[state.index];
                        try {
                            // The state index is advanced only through this reflective call, as in
                            // decodeShifted.
                            Object[] args = {state, state};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(1816578235);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int classStart = 225 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) ReflectionCache.loadClass((char) (38736
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), classStart,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 11);
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                buildName((byte) (maskValue & 0xb2), zero, zero, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(1816578235, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    chars = mixed;
                    break;
                }
            }
            int position;
            // Left rotation by rotation. For example, length 4 with rotation 1 turns "abcd" into
            // "bcda": split is 3, copy[0] goes to index 3, and copy[1..4) goes to the front.
            if (rotation > 0) {
                char[] copy = new char[length];
                position = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                position = 0;
            }
            if (reverse) {
                // Fills a new array whose entries are chosen by IndexMath.select from the counter
                // step, length and current position.
                char[] reversed = new char[length];
                while (true) {
                    state.index = position;
                    position = state.index;
                    if (position >= length) {
                        break;
                    }
                    int step2 = posA + 31;
                    posB = step2 % 128;
                    reversed[position] = chars[IndexMath.select(step2, 2, length, position, 1)];
                    position++;
                }
                chars = reversed;
            }
            if (subtract > 0) {
                // In the branch that advances the index, each char is lowered by params[2].
                // Counter parity chooses whether the pass starts at index 0 or 1.
                int step2 = posA + 109;
                posB = step2 % 128;
                if (step2 % 2 == 0) {
                    state.index = 1;
                } else {
                    state.index = 0;
                }
                while (true) {
                    int index = state.index;
                    if (index >= length) {
                        break;
                    }
                    int step3 = posB + 1;
                    posA = step3 % 128;
                    if (step3 % 2 != 0) {
                        chars[index] >>= params[2];
                    } else {
                        chars[index] -= params[2];
                        index++;
                    }
                    state.index = index;
                }
            }
            String result = new String(chars);
            int finalStep = posB + 27;
            posA = finalStep % 128;
            // out[0] carries the result because the method returns void.
            out[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes a name into out[0], one byte at a time. The first byte is base+68, and each later
     * byte is the previous value minus the next byteTable entry, starting at offset*4+4. The
     * length is 1 - count*2, so a count of 0 gives one byte and never reads the table.
     */
    public static void buildName(byte base, byte offset, int count, Object[] out) {
        int value = base + 68;
        int tableIndex = offset * 4 + 4;
        int length = 1 - count * 2;
        byte[] result = new byte[length];
        byte[] table = SecureCryptoHelper.byteTable;
        int position;
        // When byteTable is null, the start value and table index are adjusted once before the
        // loop.
        if (table == null) {
            value += -tableIndex;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (++position == length) {
                // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (b &
                // 0xff). With hibyte 0, the chars stay in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value += -table[tableIndex];
            tableIndex++;
        }
    }

    /**
     * Resets byteTable to empty and sets mask, which decodeString combines with its per-call
     * constants.
     */
    public static void initTables() {
        byteTable = new byte[]{};
        mask = 127;
    }

    /**
     * Runs command 12 with mode 5 on text. The result is null when the module output unpads to
     * nothing.
     */
    public final String decryptString(String text) {
        int step = posD + 123;
        posC = step % 128;
        String result = runCipher(12, 5, text, null, null, null, null);
        int step2 = posC + 15;
        posD = step2 % 128;
        return result;
    }

    /**
     * Builds a JsonObject2 that pairs primary and secondary with two decoded strings. It sends the
     * JSON text to the module with command 50 and mode 0. The returned string is discarded, so the
     * call matters only for what the module does with it. A ConfigException is logged and ends the
     * call early.
     */
    public final void putValues(String primary, String secondary) {
        try {
            Logger3.log();
            JsonObject2 jsonObject = new JsonObject2();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int nameLength = 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int nameShift = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
            int nameOffset = -16776993 - Color.rgb(0, 0, 0);
            Object[] out = new Object[1];
            decodeShifted(nameLength, true, nameShift, "", nameOffset, out);
            jsonObject.putValue(primary, ((String) out[0]).intern());
            int[] params = {};
            Object[] out2 = new Object[1];
            decodeString(false, params, "", out2);
            jsonObject.putValue(secondary, ((String) out2[0]).intern());
            runCipher(50, 0, jsonObject.toJsonString(), null, null, null, null);
        } catch (ConfigException e) {
            Logger3.log();
            return;
        }
        int step = posC + 111;
        posD = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Pads data and key, converts kind with primitive, and calls transform with a final false
     * flag. The module output is then unpadded. The caller's key and the padded key are wiped
     * afterwards through XorMaskedBlock.wipe.
     */
    public final byte[] processBlock(byte[] data, int operation, int option, CipherMode kind, byte[] key) {
        int step = posC + 25;
        posD = step % 128;
        byte[] paddedData = addPadding(data);
        byte[] paddedKey = addPadding(key);
        byte[] result = removePadding(secureModule.transform(paddedData, operation, option, primitive(kind), paddedKey, false));
        XorMaskedBlock.wipe(key);
        XorMaskedBlock.wipe(paddedKey);
        Logger3.log();
        int step2 = posD + 121;
        posC = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Runs command 12 with mode 6 on text. It differs from decryptString only in the mode passed
     * to the module.
     */
    public final String encryptString(String text) {
        int step = posC + 115;
        posD = step % 128;
        String result = runCipher(12, 6, text, null, null, null, null);
        int step2 = posD + 37;
        posC = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Logs, then resets the native module.
     */
    public final void releaseModule() {
        int step = posD + 125;
        posC = step % 128;
        Logger3.log();
        secureModule.reset();
        int step2 = posD + 105;
        posC = step2 % 128;
    }

    /**
     * Handles a local Base64 path, or sends padded inputs to the module. For the matching command
     * with mode 1, text is decoded locally and never reaches the module. Every other case pads
     * text (as TextCharset bytes), data, key, extra and each block, calls execute, wipes originals
     * and padded copies, and unpads the output into a string. The result is null if the output is
     * null, empty or has no content.
     */
    public final String runCipher(int command, int mode, String text, byte[] data, byte[] key, byte[] extra, byte[][] blocks) {
        int counter = posD;
        int step = counter + 53;
        posC = step % 128;
        int parity = step % 2;
        String result = null;
        if (parity != 0 ? command == 111 : command == 17) {
            counter += 73;
            posC = counter % 128;
            if (mode == 1) {
                int step2 = DecodeCounters.first + 99;
                DecodeCounters.second = step2 % 128;
                // Flags 10 combine Base64.URL_SAFE (8) and Base64.NO_WRAP (2).
                byte[] decoded = Base64.decode(text.getBytes(TextCharset.get()), 10);
                // 0x1f 0x8b starts a gzip stream
                if (decoded[0] == 31) {
                    int step3 = DecodeCounters.first + 27;
                    DecodeCounters.second = step3 % 128;
                    int gzipParity = step3 % 2;
                    try {
                        // A second byte of -117 is 0x8b as a signed byte, which completes the gzip
                        // header.
                        if (gzipParity == 0 ? decoded[1] == 74 : decoded[1] == -117) {
                            InputStream stream = new GZIPInputStream(new ByteArrayInputStream(decoded));
                            StringBuilder builder = new StringBuilder();
                            // The stream is read 32 bytes at a time, and each chunk is converted
                            // to text on its own.
                            byte[] buffer = new byte[32];
                            while (true) {
                                int read = stream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                builder.append(new String(buffer, 0, read, TextCharset.get()));
                            }
                            stream.close();
                            return builder.toString();
                        }
                    } catch (IOException e) {
                        Logger3.log();
                        return result;
                    }
                }
                // Input without the gzip header is returned as the decoded bytes read with
                // TextCharset.
                return new String(decoded, TextCharset.get());
            }
        }
        Logger3.log();
        // Null text, or text that encodes to no bytes, is sent to the module as null, because
        // addPadding maps empty input to null.
        byte[] textBytes = text != null ? addPadding(text.getBytes(TextCharset.get())) : null;
        byte[] paddedData = addPadding(data);
        byte[] paddedKey = addPadding(key);
        byte[] paddedExtra;
        if (extra != null) {
            int step2 = posD + 49;
            posC = step2 % 128;
            if (step2 % 2 != 0) {
                addPadding(extra);
                throw null;
            }
            paddedExtra = addPadding(extra);
        } else {
            paddedExtra = null;
        }
        byte[][] paddedBlocks;
        if (blocks != null) {
            paddedBlocks = new byte[blocks.length][];
            int step2 = posD + 55;
            posC = step2 % 128;
            for (int k = 0; k < blocks.length; k++) {
                paddedBlocks[k] = addPadding(blocks[k]);
            }
        } else {
            paddedBlocks = null;
        }
        Logger3.log();
        // The module receives only padded copies. The caller's arrays are wiped right after the
        // call, so they must not be reused.
        byte[] output = secureModule.execute(command, mode, textBytes, paddedData, paddedKey, paddedExtra, paddedBlocks);
        XorMaskedBlock.wipe(data);
        XorMaskedBlock.wipe(key);
        XorMaskedBlock.wipe(extra);
        XorMaskedBlock.wipe(paddedData);
        XorMaskedBlock.wipe(paddedKey);
        XorMaskedBlock.wipe(paddedExtra);
        // Each padded block is wiped after execute.
        if (paddedBlocks != null) {
            int length = paddedBlocks.length;
            int k = 0;
            while (k < length) {
                int step2 = posC + 11;
                posD = step2 % 128;
                if (step2 % 2 == 0) {
                    XorMaskedBlock.wipe(paddedBlocks[k]);
                    k += 28;
                    continue;
                }
                XorMaskedBlock.wipe(paddedBlocks[k]);
                k++;
            }
            int step3 = XorMaskedBlock.nextSlot + 35;
            int step4 = XorMaskedBlock.lastSlot = step3 % 128;
            int blockCount = paddedBlocks.length;
            int step5 = step4 + 117;
            XorMaskedBlock.nextSlot = step5 % 128;
            int index = 0;
            while (index < blockCount) {
                int step6 = XorMaskedBlock.nextSlot + 43;
                XorMaskedBlock.lastSlot = step6 % 128;
                if (step6 % 2 == 0) {
                    XorMaskedBlock.wipe(paddedBlocks[index]);
                    index += 75;
                    continue;
                }
                XorMaskedBlock.wipe(paddedBlocks[index]);
                index++;
            }
        }
        // removePadding returns null for null or empty output, and then result stays null.
        byte[] plain = removePadding(output);
        if (plain != null) {
            int step2 = posD + 17;
            posC = step2 % 128;
            if (step2 % 2 != 0) {
                int length = plain.length;
                int trap = 93 / 0;
                if (length == 0) {
                    Logger3.log();
                    return result;
                }
            } else if (plain.length == 0) {
                Logger3.log();
                return result;
            }
            result = new String(plain, TextCharset.get());
        }
        Logger3.log();
        return result;
    }

    /**
     * Runs command 71 or 14 on text with mode 0. The command is chosen by the counter parity.
     */
    public final String transformString(String text) {
        int step = posC + 47;
        posD = step % 128;
        String result;
        if (step % 2 == 0) {
            Logger3.log();
            result = runCipher(71, 0, text, null, null, null, null);
        } else {
            Logger3.log();
            result = runCipher(14, 0, text, null, null, null, null);
        }
        return result;
    }

    /**
     * Builds a JsonObject2 with text and number, each paired with a decoded string. It sends the
     * JSON text to the module with command 50 and mode 0. The module's answer is discarded. A
     * ConfigException is logged and ends the call early.
     */
    public final void storeValue(int number, String text) {
        try {
            Logger3.log();
            JsonObject2 jsonObject = new JsonObject2();
            int nameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int nameShift = 10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int nameOffset = 224 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeShifted(nameLength, true, nameShift, "", nameOffset, out);
            jsonObject.putValue(text, ((String) out[0]).intern());
            int[] params = {};
            Object[] out2 = new Object[1];
            decodeString(false, params, "", out2);
            // number is stored through putInt, while text goes through putValue.
            jsonObject.putInt(number, ((String) out2[0]).intern());
            runCipher(50, 0, jsonObject.toJsonString(), null, null, null, null);
        } catch (ConfigException e) {
            Logger3.log();
            return;
        }
        int step = posD + 107;
        posC = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
