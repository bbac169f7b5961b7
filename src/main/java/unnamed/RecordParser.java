/*
 * Turns a summary string and a JSON text into a LocationRecord. parse reads each field through
 * JsonObject2. It sends the tracking mode to parseLevel, the owner to parseStatus and the creation
 * time to parseDate. Every JSON key and error message is built at run time by decodeChars or
 * decodeString from the static charTable and key fields. Those two decoders find their
 * per-character helpers by reflection, with decodeBytes supplying method names, and keep the
 * Method objects in ReflectionCache.cache. The static initializer must fill byteKey, charTable and
 * the keys before any decoding, and all methods step the four shared cursor fields in passing.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ParseException;
import app.decode.CharCipher;
import app.decode.StringDecoderState;
import app.error.ParseError;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;

/**
 * parse keeps no instance state of its own, but every helper it calls reads or writes the static
 * fields of this class.
 */
public final class RecordParser implements Converter2 {
    /**
     * Each cursor update takes another cursor plus a small constant modulo 128, so once set the
     * four values stay in 0..127 and the additions cannot overflow.
     */
    public static int cursorA;
    public static int cursorB;
    public static int cursorC;
    public static int cursorD;
    /**
     * Source characters for decodeChars, read as charTable[offset + i]; assigned by initKeys.
     */
    public static char[] charTable;
    /**
     * Passed, together with the position and key, to the second reflective helper in decodeChars
     * for every character.
     */
    public static long keyHigh;
    /**
     * XORed with a fixed mask to seed CharCipher.shuffleChars in decodeString, and also passed
     * unmasked to that method's per-character helper.
     */
    public static long keyLow;
    /**
     * The null set here is replaced by initBytes in the static block, which runs after this
     * declaration because static initializers execute in textual order.
     */
    public static byte[] byteKey = null;

    static {
        // By the time any method of the class can be called from outside, byteKey holds the array
        // assigned here rather than the declared null.
        initBytes();
        cursorA = 0;
        cursorB = 1;
        cursorC = 0;
        cursorD = 1;
        // Fills charTable, keyHigh and keyLow, which decodeChars and decodeString read; class
        // initialization completes before any outside call, so decoding never sees them unset.
        initKeys();
        View.MeasureSpec.getSize(0);
        ExpandableListView.getPackedPositionChild(0L);
        PointF.length(0.0F, 0.0F);
        int counter = cursorC + 29;
        cursorD = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Public, so a second call resets charTable and both keys to the same fixed values; text
     * decoded afterwards comes out the same.
     */
    public static void initKeys() {
        charTable = new char[]{};
        keyHigh = 6599703839123328904L;
        keyLow = 5837775320602668376L;
    }

    /**
     * Maps a status string to a RecordType. The switch on hashCode only preselects a candidate,
     * and the equals check against the decoded text confirms it. A different string that shares a
     * hash code therefore leaves match at -1 and reaches the error branch. A null value throws
     * NullPointerException at hashCode before anything is decoded.
     */
    public static RecordType parseStatus(String value) throws ParseError {
        int counter = cursorC + 63;
        cursorD = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        int hashCode = value.hashCode();
        int match = -1;
        switch (hashCode) {
            case -1015619173:
                {
                    // Color.blue(0) takes the low byte of 0, which is 0, so the decode offset here
                    // is 0.
                    int offset = Color.blue(0);
                    Object[] out = new Object[1];
                    decodeString("", offset, out);
                    if (value.equals(((String) out[0]).intern())) {
                        int next = cursorD + 83;
                        cursorC = next % 128;
                        int nextParity = next % 2;
                        match = 0;
                    }
                    break;
                }
            case 518126018:
                {
                    int length = ExpandableListView.getPackedPositionGroup(0L) + 8;
                    int offset = Gravity.getAbsoluteGravity(0, 0) + 211;
                    char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 44530);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (value.equals(((String) out[0]).intern())) {
                        match = 3;
                    }
                    break;
                }
            case 1350822958:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The signum pattern gives 1 for a positive uptime, so the length is 1 + 7 =
                    // 8; it would be 7 only if the clock read exactly zero.
                    int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7;
                    int offset = 196 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    char key = (char) (42833 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (value.equals(((String) out[0]).intern())) {
                        int next = cursorC + 119;
                        cursorD = next % 128;
                        int nextParity = next % 2;
                        match = 1;
                    }
                    break;
                }
            case 1574760332:
                {
                    int length = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 204;
                    char key = (char) TextUtils.getTrimmedLength("");
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (value.equals(((String) out[0]).intern())) {
                        match = 2;
                    }
                    break;
                }
            default:
                break;
        }
        // The nested tests act as a lookup: match 0 gives FIRST, 1 SECOND, 2 THIRD, 3 FOURTH. A
        // value of -1, from no matching case or a failed equals, falls through to logging and a
        // ParseError.
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    if (match == 3) {
                        return RecordType.FOURTH;
                    }
                    // Logging happens before the message is decoded and the ParseError is thrown
                    // to the caller.
                    Logger3.logError();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int length = 26 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    int offset = 219 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    // TextUtils.lastIndexOf on an empty string returns -1, so this key is 21031 +
                    // 1 = 21032.
                    char key = (char) (21031 - TextUtils.lastIndexOf("", '0', 0, 0));
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    String message = ((String) out[0]).intern();
                    throw new ParseError(message);
                }
                return RecordType.THIRD;
            }
            return RecordType.SECOND;
        }
        return RecordType.FIRST;
    }

    /**
     * Wraps Iso8601Parser.parseDate so that an IllegalArgumentException becomes a ParseError with
     * a decoded message; any other exception from the parser passes through unchanged.
     */
    public static Date parseDate(String value) throws ParseError {
        int counter = cursorD + 5;
        cursorC = counter % 128;
        int parity = counter % 2;
        Date date;
        parsed: {
            try {
                if (parity == 0) {
                    date = Iso8601Parser.parseDate(value);
                    break parsed;
                }
                Iso8601Parser.parseDate(value);
            } catch (IllegalArgumentException e) {
                Logger3.logError();
                // TextUtils.lastIndexOf("", '0') is -1, so the offset is -1 - (-1) = 0.
                int offset = -1 - TextUtils.lastIndexOf("", '0');
                Object[] out = new Object[1];
                decodeString("",
                        offset, out);
                String message = ((String) out[0]).intern();
                throw new ParseError(message);
            }
            throw null;
        }
        // Reached only through break parsed, that is, after the even-parity branch returned a date
        // without throwing.
        int next = cursorC + 101;
        cursorD = next % 128;
        int nextParity = next % 2;
        return date;
    }

    // Decodes length chars of charTable starting at offset; the arithmetic helpers are looked up
    // reflectively and cached in ReflectionCache.cache by a fixed key.
    public static void decodeChars(int length, int offset, char key, Object[] out) {
        // Any Throwable from the body, including unwrapped reflective failures, is rethrown
        // unchecked through sneakyThrow, so callers such as parse see the original exception type
        // without a throws clause.
        try {
            StringDecoderState state = new StringDecoderState();
            // One long slot per output character. The first loop fills values and the second
            // narrows them into chars, so both loops run over the same length.
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                // state.index is the counter for both passes. The shown code never increments it
                // directly, so the reflective (state, state) call at the end of each pass is the
                // only step that can advance it and let the loop end.
                if (index < length) {
                    // An index at or past the end of charTable throws
                    // ArrayIndexOutOfBoundsException, so offset + length must not exceed
                    // charTable.length.
                    char encoded = charTable[offset + index];
                    HashMap cache;
                    long shuffled;
                    try {
                        Object[] args = {(int) encoded};
                        cache = ReflectionCache.cache;
                        // Looked up under a fixed integer key. The first call resolves the class
                        // and method by reflection and stores the Method; later characters and
                        // later calls reuse it with no further lookup.
                        Object method = cache.get(-778912643);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int classOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 331;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class target = (Class) ReflectionCache.loadClassNoCheckNonObfuscated((char) (packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1), classOffset,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 11);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second + 3), name);
                            method = target.getMethod((String) name[0], int.class);
                            cache.put(-778912643, method);
                        }
                        // Invoked as a static method (null receiver) that takes the character
                        // widened to int and returns a boxed Long.
                        shuffled = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing getCause surfaces the target's own
                        // exception, while lookup failures with no cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = state.index;
                    long highKey = keyHigh;
                    long mixed;
                    try {
                        // The arguments are the shuffled value, the character position, keyHigh
                        // and the key as an int. They match the (long, long, long, int) parameter
                        // types requested at lookup.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = highKey;
                        args[1] = position;
                        args[0] = shuffled;
                        Object method = cache.get(-1493595615);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classOffset = 135 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class target = (Class) ReflectionCache.loadClassNoCheckNonObfuscated((char) (1
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), classOffset,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 15);
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = target.getMethod(methodName, parameterTypes);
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
                    // Written through the local index captured before the advance call, so the
                    // slot filled is the current position even after state.index moves.
                    values[index] = mixed;
                    try {
                        Object[] args = {state, state};
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            int classOffset = (ViewConfiguration.getTapTimeout() >> 16) + 537;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClassNoCheckNonObfuscated((char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1), classOffset,
                                    11 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue re-reads state.index at the top of the loop; once it reaches
                        // length, control drops to the second pass.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                char[] chars = new char[length];
                // Resets the shared counter so the second pass starts again from position 0.
                state.index = 0;
                int counter = cursorB + 43;
                cursorA = counter % 128;
                int parity = counter % 2;
                while (true) {
                    int charIndex = state.index;
                    if (charIndex < length) {
                        int next = cursorA + 65;
                        cursorB = next % 128;
                        int nextParity = next % 2;
                        // Narrowing a long to char keeps only the low 16 bits; for example 65601
                        // (0x10041) becomes 65 ('A').
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = {state, state};
                            // Uses the same cache key as the advance call in the first pass, so
                            // when that Method is already stored this lookup branch is skipped.
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int classOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 536;
                                method = ((Class) ReflectionCache.loadClassNoCheckNonObfuscated((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), classOffset,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 11))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(2086817850, method);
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
                    // A length of 0 skips both loops and yields an empty string.
                    out[0] = new String(chars);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an encoded string; the first four chars of the shuffled result are a key prefix.
    public static void decodeString(String encoded, int offset, Object[] out) {
        // Uses the same unchecked rethrow scheme as decodeChars: every Throwable leaves through
        // sneakyThrow.
        try {
            int counter = cursorB + 19;
            cursorA = counter % 128;
            char[] chars;
            if (counter % 2 != 0) {
                chars = encoded.toCharArray();
                int trap = 81 / 0;
            } else {
                chars = encoded.toCharArray();
            }
            CharCipher cipher = new CharCipher();
            // The seed is keyLow under a fixed XOR mask, and the start offset comes from the
            // caller. The first four chars of the shuffled array then serve as a repeating mask
            // for the rest.
            char[] shuffled = CharCipher.shuffleChars(keyLow ^ 0x2e64edbd22bf20d8L, chars, offset);
            // Decoding starts at position 4 because positions 0 to 3 hold the mask and are dropped
            // from the result.
            cipher.first = 4;
            while (true) {
                int position = cipher.first;
                if (position < shuffled.length) {
                    int next = cursorA + 47;
                    cursorB = next % 128;
                    int nextParity = next % 2;
                    // second holds the zero-based position within the decoded output (position 7
                    // gives 3) and is passed to the helper as a long.
                    int shifted = cipher.second = position - 4;
                    // Each char is XORed with mask char position % 4. Positions 4, 8 and 12 use
                    // shuffled[0], positions 5 and 9 use shuffled[1], and so on.
                    long mixedChar = shuffled[position] ^ shuffled[position % 4];
                    long shiftedLong = shifted;
                    long lowKey = keyLow;
                    HashMap cache;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = lowKey;
                        args[1] = shiftedLong;
                        args[0] = mixedChar;
                        cache = ReflectionCache.cache;
                        Object method = cache.get(1380846581);
                        if (method == null) {
                            int classOffset = 516 - TextUtils.indexOf("", '0');
                            Class target = (Class) ReflectionCache.loadClassNoCheckNonObfuscated((char) (android.os.Process.myPid() >> 22), classOffset,
                                    10 - KeyEvent.keyCodeFromString(""));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) (second + 1), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = target.getMethod(methodName, parameterTypes);
                            cache.put(1380846581, method);
                        }
                        // The helper takes the masked char, the output position and keyLow as
                        // three longs and returns a boxed Character.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Writing back in place leaves the mask intact, because only positions 4 and
                    // up are overwritten and later steps read the mask only from slots 0 to 3.
                    shuffled[position] = decoded;
                    try {
                        // As with the advance call in decodeChars, this (cipher, cipher) call is
                        // the only step in the loop that can move cipher.first forward.
                        Object[] args = {cipher, cipher};
                        Object method = cache.get(582913672);
                        if (method == null) {
                            int classOffset = 598 - MotionEvent.axisFromString("");
                            method = ((Class) ReflectionCache.loadClassNoCheckNonObfuscated((char) TextUtils.getCapsMode("", 0, 0), classOffset,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 11))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(582913672, method);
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
                // The result drops the four mask chars, so n shuffled chars give n - 4 output
                // chars.
                out[0] = new String(shuffled, 4, shuffled.length - 4);
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a short string from arithmetic on its arguments and byteKey. The output length is 1 -
     * 2 * half, so half must be 0 or negative. Every call in this class passes half 0, which gives
     * length 1; the loop then returns after writing the first byte and never reads byteKey.
     */
    public static void decodeBytes(byte start, int half, short base, Object[] out) {
        int length = 1 - half * 2;
        int value = 101 - base;
        // keyIndex starts at start + 4 and is pre-incremented before each read, so the first
        // byteKey entry read is at start + 5.
        int keyIndex = start + 4;
        byte[] bytes = new byte[length];
        byte[] key = byteKey;
        int position;
        // Only when byteKey is null is the first value replaced by keyIndex - length; otherwise it
        // stays 101 - base. For example, start -1 with length 1 gives 3 - 1 = 2.
        if (key == null) {
            int step;
            length = step = length;
            position = 0;
            value = keyIndex + -step;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            keyIndex++;
            byte delta = key[keyIndex];
            position = next;
            // Each following byte is the previous value minus the next byteKey entry, so the table
            // holds differences rather than the bytes themselves.
            value += -delta;
        }
    }

    public static void initBytes() {
        // Must run before decodeBytes is used; the static block calls it before initKeys.
        byteKey = new byte[]{};
    }

    /**
     * Subtitle, address, mode, owner and date are read with getString inside the first try. Amount
     * is read only when its key is present. Content, image URL, URL and tag use getStringOpt. Any
     * ParseException thrown by JsonObject2 along the way jumps to the failed block.
     */
    @Override
    public final LocationRecord parse(String summary, String json) throws ParseError {
        // The record is filled step by step and returned only after every step succeeds; on
        // failure it is dropped and never handed to the caller.
        LocationRecord record = new LocationRecord();
        ParseException failure;
        failed: {
            JsonObject2 object;
            amountField: {
                try {
                    // Constructing JsonObject2 can itself throw ParseException, which is handled
                    // below like a field error.
                    object = new JsonObject2(json);
                    record.setSummary(summary);
                    int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8;
                    int offset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                    char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    record.setSubtitle(object.getString(((String) out[0]).intern()));
                    // The resolved value depends on both the summary and the subtitle just stored,
                    // so setSubtitle must come first. The same string is stored as both user id
                    // and device model.
                    String resolved = ValueResolver.resolve(summary, record.getSubtitle());
                    record.setUserId(resolved);
                    record.setDeviceModel(resolved);
                    int addressOffset = ViewConfiguration.getEdgeSlop() >> 16;
                    Object[] addressOut = new Object[1];
                    decodeString("",
                            addressOffset, addressOut);
                    // Algorithm2.parse converts the raw address string before it is stored.
                    record.setAddress(Algorithm2.parse(object.getString(((String) addressOut[0]).intern())));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int modeOffset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                    Object[] modeOut = new Object[1];
                    decodeString("",
                            modeOffset, modeOut);
                    // parseLevel and parseStatus throw ParseError on unrecognized text, so an
                    // unknown mode or owner stops parsing before the date is read.
                    record.setTrackingMode(parseLevel(object.getString(((String) modeOut[0]).intern())));
                    int ownerLength = KeyEvent.getDeadChar(0, 0) + 19;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int ownerOffset = 8 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    char ownerKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    Object[] ownerOut = new Object[1];
                    decodeChars(ownerLength, ownerOffset, ownerKey, ownerOut);
                    record.setOwner(parseStatus(object.getString(((String) ownerOut[0]).intern())));
                    // AndroidCharacter.getMirror('0') returns '0' itself (48), since digits have
                    // no mirror form, so the length is 48 - 28 = 20.
                    int dateLength = AndroidCharacter.getMirror('0') - 28;
                    int dateOffset = 27 - (ViewConfiguration.getScrollBarSize() >> 8);
                    char dateKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] dateOut = new Object[1];
                    decodeChars(dateLength, dateOffset, dateKey, dateOut);
                    record.setCreatedAt(parseDate(object.getString(((String) dateOut[0]).intern())));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int amountLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5;
                    int amountOffset = 47 - Drawable.resolveOpacity(0, 0);
                    char amountKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 38730);
                    Object[] amountOut = new Object[1];
                    decodeChars(amountLength, amountOffset, amountKey, amountOut);
                    // When the amount key is absent, the labeled block is left and setAmount is
                    // never called for this record.
                    if (!object.has(((String) amountOut[0]).intern())) {
                        break amountField;
                    }
                } catch (ParseException e) {
                    failure = e;
                    break failed;
                }
                int counter = cursorD + 85;
                cursorC = counter % 128;
                int parity = counter % 2;
                try {
                    int length = 6 - (ViewConfiguration.getTapTimeout() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int offset = 48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    char key = (char) (38729 - KeyEvent.getDeadChar(0, 0));
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    // BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 instead of
                    // its binary expansion. abs turns a negative amount such as -12.5 into 12.5.
                    record.setAmount(BigDecimal.valueOf(object.getDoubleStrict(((String) out[0]).intern()).doubleValue()).abs());
                } catch (ParseException e) {
                    failure = e;
                    break failed;
                }
            }
            try {
                if (false) {
                    throw (ParseException) null;
                }
                int contentLength = 12 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int contentOffset = 53 - TextUtils.getOffsetBefore("", 0);
                char contentKey = (char) (32335 - TextUtils.lastIndexOf("", '0'));
                Object[] contentOut = new Object[1];
                decodeChars(contentLength, contentOffset, contentKey, contentOut);
                // getStringOpt is used for the last four fields, so absence of their keys does not
                // end parsing; what is stored for a missing key depends on JsonObject2.
                record.setContent(object.getStringOpt(((String) contentOut[0]).intern()));
                int imageLength = KeyEvent.keyCodeFromString("") + 18;
                int imageOffset = TextUtils.indexOf("", '0', 0, 0) + 66;
                char imageKey = (char) (51017 - ImageFormat.getBitsPerPixel(0));
                Object[] imageOut = new Object[1];
                decodeChars(imageLength, imageOffset, imageKey, imageOut);
                record.setImageUrl(object.getStringOpt(((String) imageOut[0]).intern()));
                int urlLength = 11 - TextUtils.indexOf("", '0', 0, 0);
                int urlOffset = Gravity.getAbsoluteGravity(0, 0) + 83;
                char urlKey = (char) (28241 - (ViewConfiguration.getScrollBarSize() >> 8));
                Object[] urlOut = new Object[1];
                decodeChars(urlLength, urlOffset, urlKey, urlOut);
                record.setUrl(object.getStringOpt(((String) urlOut[0]).intern()));
                int tagOffset = View.resolveSize(0, 0);
                Object[] tagOut = new Object[1];
                decodeString("",
                        tagOffset, tagOut);
                record.setTag(object.getStringOpt(((String) tagOut[0]).intern()));
            } catch (ParseException e) {
                failure = e;
                break failed;
            }
            // Only successful runs reach this step; every failure has already left through break
            // failed or an exception from a helper.
            int counter = cursorC + 15;
            cursorD = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return record;
        }
        // Reached only through break failed, with failure holding the ParseException that stopped
        // parsing.
        StringBuilder builder = new StringBuilder();
        int offset = KeyEvent.getDeadChar(0, 0);
        Object[] out = new Object[1];
        decodeString("",
                offset, out);
        // ErrorMessages.format receives the decoded template, a fresh StringBuilder and the caught
        // exception, and its result becomes the ParseError message.
        String message = ErrorMessages.format((String) out[0], builder, failure);
        throw new ParseError(message);
    }

    /**
     * Maps a level string to a CertCodec the same way parseStatus maps statuses: hashCode
     * preselects one of six candidates and equals on the decoded text confirms it. Matches 2, 4
     * and 5 all return THIRD, so several distinct inputs share that constant.
     */
    public static CertCodec parseLevel(String value) throws ParseError {
        int hashCode = value.hashCode();
        int match = -1;
        switch (hashCode) {
            case -1881484424:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = 7 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 126;
                    char key = (char) TextUtils.getCapsMode("", 0, 0);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (value.equals(((String) out[0]).intern())) {
                        match = 1;
                    }
                    break;
                }
            case -1769016063:
                {
                    int offset = KeyEvent.normalizeMetaState(0);
                    Object[] out = new Object[1];
                    decodeString("", offset,
                            out);
                    if (value.equals(((String) out[0]).intern())) {
                        int next = cursorD + 115;
                        cursorC = next % 128;
                        int nextParity = next % 2;
                        match = 0;
                    }
                    break;
                }
            case -1564332615:
                {
                    // Color.green(0) is 0, so the length is 11.
                    int length = 11 - Color.green(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int offset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 149;
                    char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 23090);
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (value.equals(((String) out[0]).intern())) {
                        match = 4;
                    }
                    break;
                }
            case -912227312:
                {
                    int length = (KeyEvent.getMaxKeyCode() >> 16) + 12;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 159;
                    // TextUtils.indexOf on an empty string returns -1, so the key is -1 - (-1) =
                    // 0.
                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (!value.equals(((String) out[0]).intern())) {
                        break;
                    }
                    match = 5;
                    break;
                }
            case -379334758:
                {
                    int offset = Color.red(0);
                    Object[] out = new Object[1];
                    decodeString("",
                            offset, out);
                    if (value.equals(((String) out[0]).intern())) {
                        int next = cursorC + 61;
                        cursorD = next % 128;
                        int nextParity = next % 2;
                        match = 2;
                    }
                    break;
                }
            case 2089988781:
                {
                    int length = 17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    // TextUtils.lastIndexOf("", '0', 0) is -1, so the offset is 132.
                    int offset = TextUtils.lastIndexOf("", '0', 0) + 133;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char key = (char) (33153 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    Object[] out = new Object[1];
                    decodeChars(length, offset, key, out);
                    if (!value.equals(((String) out[0]).intern())) {
                        break;
                    }
                    match = 3;
                    break;
                }
            default:
                break;
        }
        // Lookup order: match 0 gives FIRST, 1 SECOND, 2 THIRD, 3 FOURTH, 4 THIRD and 5 THIRD,
        // while -1 logs and throws ParseError.
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    if (match != 3) {
                        if (match != 4) {
                            if (match == 5) {
                                CertCodec result = CertCodec.THIRD;
                                int next = cursorC + 25;
                                cursorD = next % 128;
                                int nextParity = next % 2;
                                return result;
                            }
                            Logger3.logError();
                            // Casting KeyEvent.getModifierMetaStateMask() to byte keeps only its
                            // low eight bits before the subtraction.
                            int length = 23 - (byte) KeyEvent.getModifierMetaStateMask();
                            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 172;
                            char key = (char) (17742 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            Object[] out = new Object[1];
                            decodeChars(length, offset, key, out);
                            String message = ((String) out[0]).intern();
                            throw new ParseError(message);
                        }
                        return CertCodec.THIRD;
                    }
                    return CertCodec.FOURTH;
                }
                return CertCodec.THIRD;
            }
            return CertCodec.SECOND;
        }
        return CertCodec.FIRST;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves unchanged. T is inferred as
        // RuntimeException at each call site, so no throws clause is required. Callers write throw
        // sneakyThrow(...) so the compiler treats that line as ending the method.
        throw (T) thrown;
    }
}
