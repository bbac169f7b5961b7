/*
 * Turns a JSON object into an Attribute2 from five values whose key names are rebuilt at run time
 * rather than stored as text. decodeValue derives each name from the encodedBytes table, keyBytes
 * and its arguments, and writes the result into slot 0 of the array it is given. Its helper
 * methods are found by reflection and cached in ReflectionCache under fixed integer keys, and
 * unpackName builds their names. Most arguments in createAttribute are constants combined with
 * Android calls on zero or empty input, such as Color.blue(0), which returns 0. decodeValue also
 * advances the shared counters stateA and stateB.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Glyph;
import app.data.error.RequestException;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class StringDecoder10 {
    /**
     * Shared counters that decodeValue advances; each update stores a value reduced modulo 128.
     */
    public static int stateA = 0;
    public static int stateB = 1;
    /**
     * seedB feeds the first length lookup and the table-based length, seedA the index lookup and
     * the start offset, and seedC the helper that writes the first character.
     */
    public static final int seedA = 806949372;
    public static final int seedB = -435280678;
    public static final int seedC = -390049426;
    /**
     * Every decodeValue call reads this table, starting at a position derived from its arguments.
     */
    public static final byte[] encodedBytes = {
            38, 105, 32, -113, -119, -65, -54, -81,
            123, -102, 92, 94, 76, 61, -107, 92, 78, 93,
            70, 89, 4, -31, 90, 60, -31, 74, -96, 112,
            98, -107, 90, 84, 74, -86, 73, 108, 32, -119,
            -74, -108, 35, 74, 105, 7, 25, 35, -75, 89,
            119, 73
    };

    /**
     * Null until the static initializer runs; decodeValue reads key[0] and unpackName reads
     * further entries.
     */
    public static byte[] keyBytes = null;

    static {
        // Runs when the class loads, so keyBytes is set before any decodeValue call reads key[0].
        initEncodedBytes();
    }

    public static void initEncodedBytes() {
        keyBytes = new byte[]{0, (byte) 0x80, 58, (byte) 0x8A, (byte) 0xA0};
    }

    @SuppressWarnings("all")
    public static Attribute2 createAttribute(JsonObject2 json) throws ConfigException, RequestException {
        // Single-slot holder that each decodeValue call overwrites, so each result must be read
        // before the next call.
        String[] decoded = new String[1];

        // Decrypt 5 strings in this order
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive on a running device, so the first argument is (short) (1 + 70)
        // = 71.
        decodeValue((short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 70), ExpandableListView.getPackedPositionType(0L) - 248411466, (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), ExpandableListView.getPackedPositionType(0L) + 703122143, -8 - Color.blue(0), decoded);
        // The first name is read with getString, unlike the last three, which use
        // getStringOrDefault with a null default.
        String attributeName = json.getString(decoded[0].intern());

        Selector selector;
        try {
            float complexToFloat = TypedValue.complexToFloat(0);
            decodeValue((short) (-93 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 248411455, (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 703122145, -8 - Color.alpha(0), decoded);
            String selectorBase64 = json.getString(decoded[0].intern());
            // A malformed value surfaces as IllegalArgumentException, which the catch below turns
            // into a RequestException.
            selector = Selector.parse(selectorBase64);
        } catch (IllegalArgumentException e) {
            StringBuilder message = new StringBuilder();
            // The message is a rebuilt prefix followed by the raw JSON text that failed to parse.
            decodeValue((short) (TextUtils.getTrimmedLength("") + 116), -248411498 - Color.green(0), (byte) View.MeasureSpec.getSize(0), 703122149 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (ViewConfiguration.getScrollBarSize() >> 8) - 8, decoded);
            message.append(decoded[0].intern());
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            float minVolume = AudioTrack.getMinVolume();
            // These arguments work out to the same values as the lookup above: for a positive
            // thread time, -248411454 - 1 gives -248411455, and the mask is 1 - 1 = 0. The same
            // field is therefore read back.
            decodeValue((short) (-93 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), -248411454 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (byte) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 703122145 - TextUtils.indexOf("", ""), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 8, decoded);
            throw new RequestException(message.append(json.getString(decoded[0].intern())).toString());
        }

        decodeValue((short) (-88 - (ViewConfiguration.getTouchSlop() >> 8)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 248411455, (byte) (TextUtils.indexOf("", '0', 0) + 1), ExpandableListView.getPackedPositionChild(0L) + 703122180, -8 - TextUtils.getOffsetBefore("", 0), decoded);
        // Optional fields: a missing key gives null, which Attribute2 receives unchanged.
        String key = json.getStringOrDefault(decoded[0].intern(), null);

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decodeValue((short) (Color.alpha(0) + 57), (ViewConfiguration.getScrollDefaultDelay() >> 16) - 248411471, (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 703122183 - TextUtils.getOffsetAfter("", 0), TextUtils.getTrimmedLength("") - 8, decoded);
        String content = json.getStringOrDefault(decoded[0].intern(), null);

        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        float length = PointF.length(0.0F, 0.0F);
        decodeValue((short) (105 - View.combineMeasuredStates(0, 0)), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 248411471, (byte) (-1 - MotionEvent.axisFromString("")), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 703122188, ExpandableListView.getPackedPositionGroup(0L) - 8, decoded);
        // This local hides the static encodedBytes table only within this method and holds a JSON
        // value.
        String encodedBytes = json.getStringOrDefault(decoded[0].intern(), null);

        return new Attribute2(
            attributeName,
            selector,
            key,
            content,
            encodedBytes
        );
    }

    // Decodes one obfuscated string into data[0]
    public static void decodeValue(short k0, int k1, byte mask, int k2, int length2, Object[] data) {
        // Any Throwable from the steps below, including checked exceptions unwrapped from
        // reflection, reaches the caller unchanged through sneakyThrow.
        try {
            int seed = seedB;
            Glyph glyph = new Glyph();
            StringBuilder content = new StringBuilder();
            byte[] key = keyBytes;
            int length;
            boolean isFirstStep;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = length2;
                HashMap cache = ReflectionCache.cache;
                // Method lookups are cached under fixed integer keys, so resolveClass and
                // unpackName run only on a cache miss for each key.
                Object method = cache.get(-1949927205);
                if (method == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class owner = (Class) ReflectionCache.resolveClass((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), Gravity.getAbsoluteGravity(0, 0) + 59, 8 - TextUtils.lastIndexOf("", '0'));
                    byte first = key[0];
                    byte prev = (byte) (first - 1);
                    Object[] name = new Object[1];
                    // The method name is built from key[0], so keyBytes must already be set.
                    unpackName(prev, (byte) (prev & 0x19), (byte) first, name);
                    method = owner.getMethod((String) name[0], int.class, int.class);
                    cache.put(-1949927205, method);
                }
                // The helper maps length2 and seedB to a length; the result -1 selects the branch
                // that derives the length from the table instead.
                length = (Integer) ((Method) method).invoke(null, args);
                isFirstStep = length == -1;
            } catch (Throwable t) {
                // Method.invoke wraps an exception thrown by the called method in
                // InvocationTargetException; rethrowing its cause passes the helper's own
                // exception out.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            if (isFirstStep) {
                byte[] srcBytes;
                // Copies the table into srcBytes, passing each byte through a reflected
                // int-to-byte helper.
                if (encodedBytes != null) {
                    // Each counter step stores (other counter + constant) % 128, for example (0 +
                    // 59) % 128 = 59.
                    int step = stateA + 59;
                    stateB = step % 128;
                    int parity = step % 2;
                    int count = encodedBytes.length;
                    srcBytes = new byte[count];
                    int index0 = 0;
                    while (index0 < count) {
                        int next = stateA + 101;
                        stateB = next % 128;
                        // Both branches call the same cached helper under key -1100668545; they
                        // differ in how the method is looked up on a miss and in how index0
                        // advances.
                        if (next % 2 == 0) {
                            byte value = encodedBytes[index0];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(-1100668545);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class owner = (Class) ReflectionCache.resolveClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 354 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 59 - AndroidCharacter.getMirror('0'));
                                    byte first = key[0];
                                    byte prev = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    unpackName(prev, (byte) (prev & 0x1a), (byte) first, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(-1100668545, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            srcBytes[index0] = byteValue;
                            index0 <<= 1;
                        } else {
                            byte value = encodedBytes[index0];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(-1100668545);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectionCache.resolveClass((char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 353 - (android.os.Process.myPid() >> 22), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11);
                                    byte first = key[0];
                                    byte prev = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    unpackName(prev, (byte) (prev & 0x1a), (byte) first, name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    cache.put(-1100668545, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            srcBytes[index0] = byteValue;
                            index0++;
                        }
                    }
                } else {
                    srcBytes = encodedBytes;
                }

                // getClass() on a null array throws NullPointerException at this point.
                srcBytes.getClass();

                int index;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedA;
                    args[0] = k2;
                    HashMap cache = ReflectionCache.cache;
                    Object method = cache.get(-1949927205);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass((char) (Color.rgb(0, 0, 0) + 16777216), 59 - (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.lastIndexOf("", '0', 0) + 10);
                        byte first = key[0];
                        byte prev = (byte) (first - 1);
                        Object[] name = new Object[1];
                        unpackName(prev, (byte) (prev & 0x19), (byte) first, name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        cache.put(-1949927205, method);
                    }
                    // The start index comes from the same helper as the length, here applied to k2
                    // and seedA.
                    index = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // One table byte and the seed are each XORed with the same 64-bit constant and
                // truncated, then summed and narrowed to a byte, so the length lies between -128
                // and 127.
                length = (byte) ((byte) (int) (encodedBytes[index] ^ 0xf6247070e60e24ddL)
                        + (int) (seed ^ 0xf6247070e60e24ddL));
            }

            // A length of zero or less skips decoding entirely.
            if (length > 0) {
                // Reading starts at a position offset by the XORed seedA, and the table-based
                // branch adds one more.
                int start = k2 + length - 2 + (int) (seedA ^ 0xf6247070e60e24ddL);
                int extra;
                if (isFirstStep) {
                    int step = stateB + 71;
                    stateA = step % 128;
                    int parity = step % 2;
                    extra = 1;
                } else {
                    extra = 0;
                }
                glyph.y = start + extra;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = content;
                    args[2] = seedC;
                    args[1] = k1;
                    args[0] = glyph;
                    HashMap cache = ReflectionCache.cache;
                    Object method = cache.get(-173223751);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.resolveClass((char) (9144 - KeyEvent.normalizeMetaState(0)), 412 - AndroidCharacter.getMirror('0'), 18 - ImageFormat.getBitsPerPixel(0));
                        byte first = key[0];
                        Object[] name = new Object[1];
                        unpackName((byte) (first - 1), first, first, name);
                        method = owner.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                        cache.put(-173223751, method);
                    }
                    // The helper receives the glyph, k1, seedC and content, and its result is used
                    // as the StringBuilder that receives glyph.start.
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((StringBuilder) appended).append(glyph.start);
                // glyph.end keeps the previous character, from which the loop derives the next
                // one.
                glyph.end = glyph.start;

                byte[] srcBytes2;
                if (encodedBytes != null) {
                    int step = stateB + 123;
                    stateA = step % 128;
                    int count = encodedBytes.length;
                    srcBytes2 = new byte[count];
                    for (int i = 0; i < count; i++) {
                        int next = stateB + 57;
                        stateA = next % 128;
                        int parity = next % 2;
                        // The XORed copy only has to exist; together with the counter parity it
                        // sets isFirstStep2 below.
                        srcBytes2[i] = (byte) (int) (encodedBytes[i] ^ 0xf6247070e60e24ddL);
                    }
                } else {
                    srcBytes2 = encodedBytes;
                }

                boolean isFirstStep2;
                if (srcBytes2 != null) {
                    int next = stateA + 123;
                    stateB = next % 128;
                    isFirstStep2 = next % 2 != 0;
                } else {
                    int next = stateB + 39;
                    stateA = next % 128;
                    int parity = next % 2;
                    isFirstStep2 = false;
                }

                int startOffset = 1;
                // glyph.x counts positions 1 to length - 1, so with the first character the result
                // has length characters; length 4 appends three more.
                while (true) {
                    glyph.x = startOffset;
                    if (glyph.x >= length) {
                        break;
                    }

                    if (!isFirstStep2) {
                        glyph.y--;
                        throw null;
                    }

                    int next = stateB + 93;
                    stateA = next % 128;
                    char ch;
                    // The parity of stateB + 93 chooses one of two formulas; each combines the
                    // previous character with a table byte, k0 and mask, and only the second moves
                    // glyph.y back by one.
                    if (next % 2 != 0) {
                        byte value = (byte) (int) (encodedBytes[glyph.y = glyph.y] * -710319211019361059L);
                        ch = (char) (glyph.end << ((byte) (value >>> k0) & mask));
                    } else {
                        byte value = (byte) (int) (encodedBytes[glyph.y--] ^ 0xf6247070e60e24ddL);
                        ch = (char) (glyph.end + ((byte) (value + k0) ^ mask));
                    }
                    glyph.start = ch;
                    content.append(glyph.start);
                    // Updating glyph.end after each append makes the next character build on this
                    // one.
                    glyph.end = glyph.start;

                    startOffset = glyph.x + 1;
                }
            }
            // Also reached when length is zero or less, which gives an empty string.
            data[0] = content.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a method name from keyBytes: the first byte comes from letter, and each later byte
     * subtracts key[position] from the previous one, starting at index k + 6.
     */
    public static void unpackName(short k, short letter, short length, Object[] data) {
        int count = length * 3;
        int value = letter * 2 + 67;
        int position = k + 5;
        // The array has 1 - 3 * length slots, and the loop ends when i equals -3 * length. A
        // length of -1 therefore gives four bytes, and any positive length throws
        // NegativeArraySizeException.
        byte[] chars = new byte[1 - count];
        int last = 0 - count;
        byte[] key = keyBytes;
        int i;
        // With keyBytes set, the first value stays letter * 2 + 67, so letter 1 gives 69.
        if (key == null) {
            i = 0;
            value = position + -value;
        } else {
            i = 0;
        }
        while (true) {
            chars[i] = (byte) value;
            position++;
            if (i == last) {
                // This String constructor puts each byte into the low 8 bits of a char whose high
                // byte is 0.
                data[0] = new String(chars, 0);
                return;
            }
            i++;
            // Each step reads the next key byte, so k + 6 + i must stay within keyBytes.
            value += -key[position];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
