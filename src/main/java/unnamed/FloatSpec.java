/*
 * Converts one typed field value to a record object and back, and keeps a timestamp that is saved
 * and restored alongside the base class's state. toRecord first writes the field type under one
 * key, then writes the value under a second key, turning periods, time zones and arrays into
 * string or array forms. readField reads the type back first and uses its value class to choose
 * the parser. Every record key and error text comes from decode at run time, which relies on
 * pieces, encodedBytes and MARKER being set by the static initializer. Four static cursors, shared
 * by all instances and by decode, are stepped modulo 128 by most methods.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ParseException;
import app.decode.CipherBlock;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

/**
 * Spec that stores a typed value (boolean, decimal, period, time zone or array) and a timestamp.
 */
public final class FloatSpec
    extends Spec {

    /**
     * decode reads this int array twice per call and maps each entry through a reflectively found
     * method; initPieces sets it to an empty array while the class initializes.
     */
    public static int[]  pieces;        // Key schedule for the string decoder
    /**
     * unscramble reads this byte table at increasing positions, starting from an offset derived
     * from its size argument; initEncodedBytes sets it.
     */
    public static byte[] encodedBytes;  // Byte table for short encoded names
    /**
     * The zero set in the static block is overwritten with 139 by initEncodedBytes. decode masks
     * it with 5, and 139 & 5 is 1, so first becomes 1 and second becomes 0 when the block-callback
     * name is built.
     */
    public static int    MARKER;
    /**
     * Each cursor is only ever written as some sum modulo 128, so after its first update it stays
     * in 0..127; cursorA and cursorB are stepped inside decode, and cursorC and cursorD by the
     * instance methods.
     */
    public static int    cursorA;
    public static int    cursorB;
    public static int    cursorC;
    public static int    cursorD;

    /**
     * Used to store a timestamp.
     */
    public Date timestamp = new Date();

    static {
        // MARKER must be zeroed before initEncodedBytes runs, because that call sets it to 139;
        // reversing the two lines would leave MARKER at 0.
        MARKER = 0;
        initEncodedBytes();
        cursorA = 0;
        cursorB = 1;
        cursorC = 0;
        cursorD = 1;
        // pieces has to be non-null before the first decode call; decode treats a null pieces as
        // "no transform" but then reads its length.
        initPieces();
        ViewConfiguration.getWindowTouchSlop();
        KeyEvent.keyCodeFromString("");
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getMinimumFlingVelocity();
        // cursorD is still 1 here, so next is 18 and cursorC becomes 18.
        final int next = cursorD + 17;
        cursorC = next % 128;
        final int parity = next % 2;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void reset() {
        // The base state is reset first; the timestamp is then replaced with the current time, so
        // a reset spec never keeps a date loaded earlier by readFields.
        super.reset();
        timestamp = new Date();
        // cursorC becomes (cursorD + 41) mod 128; for example, a cursorD of 100 gives 141 mod 128,
        // which is 13.
        final int next = cursorD + 41;
        cursorC = next % 128;
        final int parity = next % 2;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final JsonObject2 toRecord(Object fieldObject) throws ParseException {
        final int next = cursorC + 97;
        cursorD = next % 128;
        final int parity = next % 2;
        // The cast throws ClassCastException when fieldObject is not a FieldValue, before anything
        // is written.
        final FieldValue fieldValue = (FieldValue) fieldObject;

        final Object[] valueKey = new Object[1];
        // getScrollDefaultDelay is far below 65536, so shifting it right by 16 gives 0 and the key
        // length is 21; readField derives the same 21 from getKeyRepeatDelay, so both sides use
        // the same value key.
        decode(new int[]{}, 21 - (ViewConfiguration.getScrollDefaultDelay() >> 16), valueKey);
        final String floatKey = ((String) valueKey[0]).intern();

        final JsonObject2 o = new JsonObject2();
        // PointF.length(0, 0) is 0, so the sign expression yields 0 and the type key is decoded
        // with length 20, matching the 20 that readField gets from lastIndexOf returning -1 plus
        // 21.
        final float length = PointF.length(0.0F, 0.0F);
        final Object[] typeKey = new Object[1];
        decode(new int[]{}, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20, typeKey);
        final String spec = ((String) typeKey[0]).intern();
        // The type goes in before the value, because readField needs it to decide how to parse the
        // value key.
        o.putValue(fieldValue.getType(), spec);

        // Boolean and BigDecimal values are stored unchanged under the value key; no conversion
        // step is applied to them.
        if (fieldValue.getType().getValueClass() == Boolean.class || fieldValue.getType().getValueClass() == BigDecimal.class) {
            o.putValue(fieldValue.getValue(), floatKey);
        } else if (fieldValue.getType().getValueClass() == PeriodValue.class) {
            final PeriodValue periodValue = (PeriodValue)fieldValue.getValue();
            // A null period is written as an empty string, so the value key is still present for
            // this type.
            if (periodValue != null) {
                o.putValue(periodValue.getString(), floatKey);
            } else {
                o.putValue("", floatKey);
            }
        } else if (fieldValue.getType().getValueClass() == TimeZone.class) {
            final int zoneStep = cursorD + 7;
            cursorC = zoneStep % 128;
            final int zoneParity = zoneStep % 2;
            // Time zones are stored by ID; a null zone becomes an empty string, which readField
            // maps back to null.
            final TimeZone timeZone = (TimeZone)fieldValue.getValue();
            if (timeZone != null) {
                final int idStep = cursorD + 53;
                cursorC = idStep % 128;
                final int idParity = idStep % 2;
                o.putValue(timeZone.getID(), floatKey);
            } else {
                o.putValue("", floatKey);
            }
        } else {
            // Only String[] and Integer[] reach the JsonArray2 step; every other value class ends
            // in a ParseException whose message ends with that class's simple name.
            if (fieldValue.getType().getValueClass() != String[].class) {
                final int arrayStep = cursorD + 105;
                cursorC = arrayStep % 128;
                if (arrayStep % 2 != 0) {
                    fieldValue.getType().getValueClass();
                    throw null;
                }
                if (fieldValue.getType().getValueClass() != Integer[].class) {
                    final Object[] message = new Object[1];
                    // TextUtils.indexOf on an empty string returns -1, so the message is decoded
                    // with length 48.
                    decode(new int[]{}, 47 - TextUtils.indexOf("", '0'), message);
                    throw new ParseException(((String) message[0]).intern() +
                        fieldValue.getType().getValueClass().getSimpleName());
                }
            }
            // A null array leaves the value key absent; readField then finds getRaw returning null
            // and rebuilds a FieldValue whose value is null.
            if (fieldValue.getValue() != null) {
                final JsonArray2 a = new JsonArray2(fieldValue.getValue());
                o.putValue(a, floatKey);
            }
        }

        final int after = cursorD + 97;
        cursorC = after % 128;
        final int afterParity = after % 2;
        return o;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void readFields(JsonObject2 record) throws ParseException {
        // Both branches call super.readFields first and differ only in the key length passed to
        // decode. The odd branch gives 12 whenever the fading-edge length is below 65536, the same
        // length saveState uses for the timestamp key.
        final int next = cursorC + 79;
        cursorD = next % 128;
        final Object key;
        if (next % 2 == 0) {
            super.readFields(record);
            final Object[] decodedKey = new Object[1];
            decode(new int[]{}, (ViewConfiguration.getFadingEdgeLength() >>> 11) + 117, decodedKey);
            key = decodedKey[0];
        } else {
            super.readFields(record);
            final Object[] decodedKey = new Object[1];
            decode(new int[]{}, (ViewConfiguration.getFadingEdgeLength() >> 16) + 12, decodedKey);
            key = decodedKey[0];
        }
        // The stored date replaces the timestamp made at construction, so after this call the
        // spec's timestamp reflects the record rather than creation time.
        timestamp = record.getDateOpt(((String) key).intern(), false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object readField(JsonObject2 record) throws ParseException {
        final int next = cursorD + 47;
        cursorC = next % 128;
        final int parity = next % 2;
        final Object[] valueKey = new Object[1];
        decode(new int[]{}, 21 - (ViewConfiguration.getKeyRepeatDelay() >> 16), valueKey);
        // index is shared by both array loops below and starts at 0 for whichever one runs.
        int index = 0;
        final String floatKey = ((String) valueKey[0]).intern();
        final Object[] typeKey = new Object[1];
        // lastIndexOf on an empty string returns -1, so the length is 20, the same type-key length
        // toRecord uses.
        decode(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 21, typeKey);
        // The type is read before the value because its value class picks which getter parses the
        // value key.
        final FieldType type = FieldType.valueOf(record.getString(((String) typeKey[0]).intern()));

        FieldValue returnValue;

        // The missing-value check comes before the type checks, so a type whose value was never
        // written still yields a FieldValue holding null instead of reaching a getter.
        if (record.getRaw(floatKey) == null) {
            returnValue = new FieldValue<>(null, type);
        } else if (type.getValueClass() == Boolean.class) {
            returnValue = new FieldValue<>(record.getBool(floatKey), type);
        } else if (type.getValueClass() == BigDecimal.class) {
            returnValue = new FieldValue<>(record.getBigDecimalStrict(floatKey), type);
        } else if (type.getValueClass() == String[].class) {
            final int arrayStep = JsonObject2.counterA + 115;
            JsonObject2.counterB = arrayStep % 128;
            if (arrayStep % 2 != 0) {
                final boolean isArray = record.getArray(floatKey) instanceof JsonArray2;
                throw null;
            }
            // The String[] path requires the stored value to be a JsonArray2; anything else goes
            // to JsonErrors.typeMismatch with the key, a decoded type name and the actual value.
            final Object value = record.getArray(floatKey);
            if (!(value instanceof JsonArray2)) {
                // resolveSize(0, 0) is 0 with an unspecified measure spec, so start is 9. count is
                // 7 while the touch slop is under 256, and seed is 189 while the edge slop is
                // under 65536.
                final int start = View.resolveSize(0, 0) + 9;
                final int count = (ViewConfiguration.getTouchSlop() >> 8) + 7;
                final int seed = 189 - (ViewConfiguration.getEdgeSlop() >> 16);
                final Object[] typeName = new Object[1];
                JsonObject2.decodeString(start, true, count, "", seed, typeName);
                JsonErrors.typeMismatch(floatKey, ((String) typeName[0]).intern(), value);
                throw null;
            }
            final JsonArray2 array = (JsonArray2) value;
            // The output array is sized from the JsonArray2 once; each element is then copied in
            // order with getString, so position i of the result matches position i of the stored
            // array.
            final String[] stringValues = new String[array.size()];
            final int loopStep = JsonObject2.counterA + 119;
            JsonObject2.counterB = loopStep % 128;
            final int loopParity = loopStep % 2;
            for (; index < array.size(); index++) {
                final int itemStep = JsonObject2.counterA + 15;
                JsonObject2.counterB = itemStep % 128;
                final int itemParity = itemStep % 2;
                stringValues[index] = array.getString(index);
            }
            final int doneStep = JsonObject2.counterB + 13;
            JsonObject2.counterA = doneStep % 128;
            if (doneStep % 2 == 0) {
                throw null;
            }
            returnValue = new FieldValue<>(stringValues, type);
        } else {
            // For Integer[] the labelled block returns from inside on success; breaking out of
            // readArray means the stored value was not a JsonArray2, and control falls to the
            // mismatch report below.
            if (type.getValueClass() == Integer[].class) {
                final int arrayStep = JsonObject2.counterA + 91;
                JsonObject2.counterB = arrayStep % 128;
                Object value;
                readArray: {
                    if (arrayStep % 2 != 0) {
                        value = record.getArray(floatKey);
                        final boolean isArray = value instanceof JsonArray2;
                        final int fault = 45 / 0;
                        if (!isArray) {
                            break readArray;
                        }
                    } else {
                        value = record.getArray(floatKey);
                        if (!(value instanceof JsonArray2)) {
                            break readArray;
                        }
                    }
                    final JsonArray2 array = (JsonArray2) value;
                    final int sizeStep = JsonObject2.counterB + 67;
                    JsonObject2.counterA = sizeStep % 128;
                    final int sizeParity = sizeStep % 2;
                    // Elements are read with getInt into boxed Integers, keeping the array length
                    // equal to the stored array's size.
                    final Integer[] intValues = new Integer[array.size()];
                    while (index < array.size()) {
                        final int itemStep = JsonObject2.counterA + 97;
                        JsonObject2.counterB = itemStep % 128;
                        if (itemStep % 2 != 0) {
                            intValues[index] = array.getInt(index);
                            index += 75;
                            continue;
                        }
                        intValues[index] = array.getInt(index);
                        index++;
                    }
                    final int doneStep = JsonObject2.counterA + 115;
                    JsonObject2.counterB = doneStep % 128;
                    final int doneParity = doneStep % 2;
                    returnValue = new FieldValue<>(intValues, type);
                    final int after = cursorC + 61;
                    cursorD = after % 128;
                    final int afterParity = after % 2;
                    // This return skips the shared tail at the end of the method, so the cursorD
                    // update is repeated here to match it.
                    return returnValue;
                }
                // Only reached after readArray was left by break, meaning the stored value was not
                // a JsonArray2.
                final int errorStep = JsonObject2.counterA + 93;
                JsonObject2.counterB = errorStep % 128;
                if (errorStep % 2 != 0) {
                    final int start = ViewConfiguration.getMinimumFlingVelocity() * 6014;
                    final int count = 86 << Color.green(0);
                    final int seed = 31939 >> (ViewConfiguration.getLongPressTimeout() >>> 55);
                    final Object[] typeName = new Object[1];
                    JsonObject2.decodeString(start, false, count, "", seed, typeName);
                    JsonErrors.typeMismatch(floatKey, ((String) typeName[0]).intern(), value);
                    throw null;
                }
                // Color.green(0) is 0, so count is 7; with start 9 and seed 189 these are the same
                // arguments the String[] mismatch uses, so both array types report the same
                // decoded type name.
                final int start = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                final int count = Color.green(0) + 7;
                final int seed = 189 - (ViewConfiguration.getLongPressTimeout() >> 16);
                final Object[] typeName = new Object[1];
                JsonObject2.decodeString(start, true, count, "", seed, typeName);
                JsonErrors.typeMismatch(floatKey, ((String) typeName[0]).intern(), value);
                throw null;
            }
            if (type.getValueClass() == PeriodValue.class) {
                // The period is rebuilt from its string form, the counterpart of toRecord writing
                // periodValue.getString().
                final PeriodValue periodValue = PeriodValue.getPeriodFromString(record.getString(floatKey));
                returnValue = new FieldValue<>(periodValue, type);
            } else {
                // Any value class not handled above ends here; lastIndexOf returns -1, so the
                // message is decoded with length 45.
                if (type.getValueClass() != TimeZone.class) {
                    final Object[] message = new Object[1];
                    decode(new int[]{}, 44 - TextUtils.lastIndexOf("", '0', 0, 0), message);
                    throw new ParseException(((String) message[0]).intern());
                }
                final String timeZoneID = record.getString(floatKey);
                // An empty ID maps back to null, undoing toRecord's encoding of a null zone;
                // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown
                // stored ID does not fail.
                returnValue = new FieldValue<>(timeZoneID.equals("") ? null : TimeZone.getTimeZone(timeZoneID), type);
            }
        }

        final int after = cursorC + 61;
        cursorD = after % 128;
        final int afterParity = after % 2;
        return returnValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final JsonObject2 saveState() throws ParseException {
        final int next = cursorC + 71;
        cursorD = next % 128;
        final int parity = next % 2;
        // The base class's state is saved first; the timestamp is then added to that same object.
        final JsonObject2 jsonObject = super.saveState();
        final Object[] key = new Object[1];
        // View.resolveSize(0, 0) is 0, so the timestamp key is decoded with length 12, the length
        // readFields uses in its odd branch.
        decode(new int[]{}, View.resolveSize(0, 0) + 12, key);
        jsonObject.putValue(timestamp, ((String) key[0]).intern());
        final int after = cursorC + 91;
        cursorD = after % 128;
        if (after % 2 == 0) {
            final int fault = 59 / 0;
        }
        return jsonObject;
    }

    public static void initEncodedBytes() {
        // MARKER is set in the same call as the byte table, so unscramble and the MARKER-derived
        // bytes in decode become usable together.
        encodedBytes = new byte[]{};
        MARKER = 139;
    }

    public static void initPieces() {
        // Leaves pieces non-null but empty; decode takes both its key length and its round keys
        // from this array.
        pieces = new int[]{};
    }

    /**
     * Decodes a string from packed 32-bit blocks, using the key schedule in {@link #pieces}.
     */
    public static void decode(int[] values, int length, Object[] targets) {
        // Reads values two ints at a time. Each pair is run through 16 rounds over two 32-bit
        // halves, using a key array derived from pieces, and becomes four chars. The first length
        // chars are stored as a String in targets[0]. Every helper it calls is resolved by
        // reflection and cached in ReflectCache.methods under a fixed int key, so each class load
        // and name lookup happens at most once per key.
        try {
            final CipherBlock block = new CipherBlock();
            final char[] cleartext = new char[4];
            // Each input int yields two chars, so decoded holds values.length * 2 chars; a pair
            // starting at index p fills decoded[2p] through decoded[2p + 3].
            final char[] decoded = new char[values.length * 2];

            int[] keyBlock = pieces;
            if (keyBlock != null) {
                final int keyBlockLen = keyBlock.length;
                final int[] keyBlockTemp = new int[keyBlockLen];
                int q = 0;
                // First pass: each key entry is mapped through the static int-to-int method cached
                // under 695053207, and the results replace keyBlock.
                while (q < keyBlockLen) {
                    final int next = cursorA + 39;
                    cursorB = next % 128;
                    if (next % 2 == 0) {
                        final int piece = keyBlock[q];
                        int value;
                        try {
                            final Object[] args = {piece};
                            final HashMap cache = ReflectCache.methods;
                            // On a cache miss the owner class is loaded through
                            // ReflectCache.loadClass, its method name is built by unscramble, and
                            // the resolved Method is cached before being invoked.
                            Object method = cache.get(695053207);
                            if (method == null) {
                                final int classIndex = 276 - android.os.Process.getGidForName("");
                                final Class owner = (Class) ReflectCache.loadClass((char) TextUtils.indexOf("", ""), classIndex,
                                        11 - TextUtils.indexOf("", ""));
                                final byte first = (byte) 0;
                                final byte second = (byte) first;
                                final Object[] name = new Object[1];
                                unscramble(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(695053207, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps the callee's exception in
                            // InvocationTargetException; rethrowing its cause surfaces the
                            // callee's own exception, and any other reflection failure is rethrown
                            // as is.
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        keyBlockTemp[q] = value;
                        q >>>= 1;
                    } else {
                        final int piece = keyBlock[q];
                        int value;
                        try {
                            final Object[] args = {piece};
                            final HashMap cache = ReflectCache.methods;
                            Object method = cache.get(695053207);
                            if (method == null) {
                                final int classIndex = 277 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                final Class owner = (Class) ReflectCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        classIndex, 11 - View.combineMeasuredStates(0, 0));
                                final byte first = (byte) 0;
                                final byte second = (byte) first;
                                final Object[] name = new Object[1];
                                unscramble(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(695053207, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        keyBlockTemp[q] = value;
                        q++;
                    }
                }
                keyBlock = keyBlockTemp;
            }

            // The key length comes from the first transformed array, while cipherTextBlock is
            // filled from a second, separately transformed copy of pieces.
            final int keyLength = keyBlock.length;
            final int[] cipherTextBlock = new int[keyLength];
            int[] schedule = pieces;
            if (schedule != null) {
                final int next = cursorB + 49;
                cursorA = next % 128;
                int[] transformed;
                int scheduleLen;
                if (next % 2 != 0) {
                    scheduleLen = schedule.length;
                    transformed = new int[scheduleLen];
                } else {
                    scheduleLen = schedule.length;
                    transformed = new int[scheduleLen];
                }
                // Every schedule entry goes through the same cached int-to-int method, keyed
                // 695053207, as the first pass.
                for (int q = 0; q < scheduleLen; q++) {
                    final int step = cursorB + 41;
                    cursorA = step % 128;
                    final int stepParity = step % 2;
                    final int piece = schedule[q];
                    int value;
                    try {
                        final Object[] args = {piece};
                        final HashMap cache = ReflectCache.methods;
                        Object method = cache.get(695053207);
                        if (method == null) {
                            final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            final int classIndex = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 277;
                            final Class owner = (Class) ReflectCache.loadClass((char) (android.os.Process.myTid() >> 22),
                                    classIndex, 11 - Color.blue(0));
                            final byte first = (byte) 0;
                            final byte second = (byte) first;
                            final Object[] name = new Object[1];
                            unscramble(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(695053207, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[q] = value;
                }
                schedule = transformed;
            }
            System.arraycopy(schedule, 0, cipherTextBlock, 0, keyLength);

            // valueC marks the input position of the current pair and is assigned only here; each
            // pass hands block to the method invoked at its end, and the loop exits once valueC
            // reaches values.length.
            block.valueC = 0;
            while (true) {
                int position = block.valueC;
                if (position < values.length) {
                    final int charElem0 = values[position];
                    final char high0 = cleartext[0] = (char) (charElem0 >> 16);
                    final char low0 = cleartext[1] = (char) charElem0;
                    position++;
                    final int charElem1 = values[position];
                    final char high1 = cleartext[2] = (char) (charElem1 >> 16);
                    final char low1 = cleartext[3] = (char) charElem1;
                    // Splitting an int into a high char and a low char and then recombining them
                    // gives back the same int; for example, 0x12345678 becomes 0x1234 and 0x5678,
                    // and (0x1234 << 16) + 0x5678 is 0x12345678 again.
                    block.valueB = (high0 << 16) + low0;
                    block.valueA = (high1 << 16) + low1;
                    CipherBlock.reverse(cipherTextBlock);

                    int keyCounter = 0;
                    while (keyCounter < 16) {
                        final int roundStep = cursorB + 71;
                        cursorA = roundStep % 128;
                        if (roundStep % 2 != 0) {
                            final int mixed = CipherBlock.scramble(block.valueB |= cipherTextBlock[keyCounter]);
                            int value;
                            try {
                                final Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                final HashMap cache = ReflectCache.methods;
                                Object method = cache.get(-1969897778);
                                if (method == null) {
                                    final int classIndex = 28 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    method = ((Class) ReflectCache.loadClass((char) (21330 - Drawable.resolveOpacity(0, 0)), classIndex,
                                            (ViewConfiguration.getTouchSlop() >> 8) + 10))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    cache.put(-1969897778, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            block.valueB = block.valueA;
                            block.valueA = value;
                            keyCounter += 63;
                        } else {
                            // Each round XORs the left half with the next key entry, passes its
                            // scrambled form to the four-argument method cached under -1969897778,
                            // then shifts halves: the old right half becomes the left and the
                            // method's result becomes the right.
                            final int mixed = CipherBlock.scramble(block.valueB ^= cipherTextBlock[keyCounter]);
                            int value;
                            try {
                                final Object[] args = new Object[4];
                                args[3] = block;
                                args[2] = block;
                                args[1] = mixed;
                                args[0] = block;
                                final HashMap cache = ReflectCache.methods;
                                Object method = cache.get(-1969897778);
                                if (method == null) {
                                    final int classIndex = 29 - (ViewConfiguration.getTapTimeout() >> 16);
                                    final char classKey = (char) (21330 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectCache.loadClass(classKey, classIndex,
                                            11 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    cache.put(-1969897778, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                final Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            block.valueB = block.valueA;
                            block.valueA = value;
                            keyCounter++;
                        }
                        final int afterRound = cursorA + 51;
                        cursorB = afterRound % 128;
                        final int afterParity = afterRound % 2;
                    }

                    // After the rounds the halves are swapped once more and XORed with key entries
                    // 16 and 17, so the key array must hold at least 18 ints.
                    final int left = block.valueB;
                    final int right = block.valueA;
                    final int newA = left ^ cipherTextBlock[16];
                    block.valueA = newA;
                    final int newB = right ^ cipherTextBlock[17];
                    block.valueB = newB;
                    // Each 32-bit half becomes two chars, high 16 bits first, with newB written
                    // before newA.
                    cleartext[0] = (char) (newB >>> 16);
                    cleartext[1] = (char) newB;
                    cleartext[2] = (char) (newA >>> 16);
                    cleartext[3] = (char) newA;
                    CipherBlock.reverse(cipherTextBlock);
                    // offset is twice the pair's input position; for a pair starting at values[2]
                    // the four chars go to decoded[4] through decoded[7].
                    final int offset = block.valueC * 2;
                    decoded[offset] = cleartext[0];
                    decoded[offset + 1] = cleartext[1];
                    decoded[offset + 2] = cleartext[2];
                    decoded[offset + 3] = cleartext[3];
                    try {
                        final Object[] args = {block, block};
                        final HashMap cache = ReflectCache.methods;
                        // This callback is cached under 959292431; its name is built from MARKER &
                        // 5, which is 1 once MARKER is 139, so first is 1 and second is 0.
                        Object method = cache.get(959292431);
                        if (method == null) {
                            final int classIndex = 288 - TextUtils.indexOf("", "");
                            final Class owner = (Class) ReflectCache.loadClass((char) (961 - TextUtils.indexOf("", "", 0, 0)), classIndex,
                                    (android.os.Process.myPid() >> 22) + 11);
                            final byte first = (byte) (MARKER & 5);
                            final byte second = (byte) (first - 1);
                            final Object[] name = new Object[1];
                            unscramble(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(959292431, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Goes back to the top of the outer loop, which checks valueC against
                        // values.length again before the next pair.
                        continue;
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Only the first length chars of decoded form the result, so the length argument
                // sets the string's size, not the number of input ints.
                targets[0] = new String(decoded, 0, length);
                return;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through sneakyThrow unchanged, so callers of
            // decode see the original exception without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes a short name from {@link #encodedBytes}.
     */
    public static void unscramble(int type, int size, short mask, Object[] targets) {
        // The output has 1 - 2 * mask bytes and reading starts at position 4 - 4 * size. With mask
        // 0 the loop stores a single byte and exits before it touches encodedBytes.
        final int encodedBytesLen = 1 - (mask * 2);
        int bytePosition = 4 - (size * 4);
        // The first output byte comes from type alone; the cast keeps only its low 8 bits.
        byte mutation = (byte)(66 + (type * 7));

        final byte[] cipherBytes      = new byte[encodedBytesLen];
        int          cipherIdx        = 0;

        // When encodedBytes is null, the first byte is taken relative to the output length and the
        // read position moves up by one.
        if(encodedBytes == null) {
            mutation = (byte)(encodedBytesLen - mutation);
            bytePosition++;
        }

        while(true) {
            cipherBytes[cipherIdx] = mutation;
            if (encodedBytesLen == ++cipherIdx) {
                break;
            }

            // Each later byte is the previous byte minus the next table entry, so the output
            // depends on all table bytes read so far, in order.
            mutation = (byte)(mutation - encodedBytes[bytePosition++]);
        }

        // The String(byte[], int) constructor makes each char from the high byte given here (0)
        // and the low 8 bits of each byte, so every output char is in 0..255.
        targets[0] = new String(cipherBytes, 0);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // and the RuntimeException return type lets callers write throw sneakyThrow(...) to end a
        // path.
        throw (T) thrown;
    }

}
