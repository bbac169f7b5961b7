/*
 * Holds named bundles of four configuration specs, filled from JSON by populate, written back to
 * JSON by snapshot and emptied by releaseAll. The JSON field names are not literals; they are
 * built at runtime by decryptString or decodeString. Both build names by calling helper methods
 * found through reflection and kept in the shared DynamicClasses.methods map. buildName produces
 * those helper method names from byteTable. The static initializer must run initByteTable and
 * initSeeds before the first string is built, because both routines read the tables and seeds they
 * set. It then fills classNames, which snapshot uses to label each spec section.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Cell;
import app.decode.Slot;
import app.data.error.RequestException;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class SecretDecoder {
    /**
     * Seed values mixed into every output character of decryptString; initSeeds sets them before
     * the static initializer builds any string.
     */
    public static long seedLong;
    public static int seedInt;
    public static char seedChar;
    /**
     * Source characters for decodeString: each call copies a slice of this table, after passing
     * every character through a reflective helper.
     */
    public static char[] charTable;
    /**
     * Per-step byte deltas read by buildName after its first byte; decodeString and decryptString
     * call buildName, so it must be set before either runs.
     */
    public static byte[] byteTable = null;
    // Opaque state counters; they only steer branches that are never meant to run.
    public static int stateA;
    public static int stateB;
    public static int stateC;
    public static int stateD;
    /**
     * Maps each spec class to the JSON field name that snapshot writes its section under; it is
     * read-only after static initialization.
     */
    public static final Map<Class<? extends Spec<?>>, String> classNames;
    // Spec bundles keyed by entry name.
    public final HashMap cache = new HashMap<>();

    static {
        // Runs first because the string-building calls below reach buildName, which reads
        // byteTable.
        initByteTable();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        // Sets the seeds and charTable that decryptString and decodeString read; it must precede
        // the first name lookup below.
        initSeeds();
        android.os.Process.getThreadPriority(0);
        Color.alpha(0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getEdgeSlop();
        TextUtils.indexOf("", '0');
        SystemClock.elapsedRealtimeNanos();
        HashMap names = new HashMap<>();
        int[] stringSpecKey = {};
        Object[] stringSpecName = new Object[1];
        // Builds the field name for the StringSpec section; the result comes back in slot 0 of the
        // out array, the calling convention every string routine here uses.
        decodeString(false, stringSpecKey, "", stringSpecName);
        names.put(StringSpec.class, ((String) stringSpecName[0]).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The key is 9282 minus the sign of the elapsed time, so 9281 once the clock has advanced
        // past zero; populate builds the int section name from the same key and seed.
        char intSpecKey = (char) (9282 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        // Drawable.resolveOpacity(0, 0) returns 0 when both opacities are equal, so the seed is
        // 1052018328.
        int intSpecSeed = Drawable.resolveOpacity(0, 0) + 1052018328;
        Object[] intSpecName = new Object[1];
        decryptString(intSpecKey, intSpecSeed, "",
                "", intSpecName);
        names.put(IntSpec.class, ((String) intSpecName[0]).intern());
        // Color.alpha(0) is 0, so the key is 61114; for any process id below 2^22 the shift yields
        // 0, so the seed is 1008353868.
        char recordKey = (char) (Color.alpha(0) + 61114);
        int recordSeed = (android.os.Process.myPid() >> 22) + 1008353868;
        Object[] recordName = new Object[1];
        decryptString(recordKey, recordSeed,
                "",
                "", recordName);
        names.put(RecordConverter.class, ((String) recordName[0]).intern());
        int[] floatSpecKey = {};
        Object[] floatSpecName = new Object[1];
        decodeString(true, floatSpecKey, "", floatSpecName);
        names.put(FloatSpec.class, ((String) floatSpecName[0]).intern());
        // Wrapped read-only so snapshot can share the map without copying it; snapshot needs a
        // name for each of the four classes that Bundle2.toArray returns.
        classNames = Collections.unmodifiableMap(names);
        // With stateC still 0 this is 9, which is odd, so the throw below is skipped and stateD
        // becomes 9.
        int exitState = stateC + 9;
        stateD = exitState % 128;
        if (exitState % 2 == 0) {
            throw null;
        }
    }

    public static void initSeeds() {
        seedChar = '\ub525';
        seedInt = 10269989;
        seedLong = -7813831090817337146L;
        charTable = new char[]{};
    }

    /**
     * Builds a string one character per data position and stores it in out[0]. A private copy of
     * keyData and a table copy are prepared; the first key character is XORed with key, and seed
     * is added to the third table character. Each round, two reflective helpers derive a table
     * index and a key index from the Cell. A third helper updates the Cell from a key product and
     * a table character. A fourth mixes two values into a character that replaces a table entry.
     * The output character XORs the Cell's value with the data character and with the three seed
     * fields. The result length always equals data.length().
     */
    public static void decryptString(char key, int seed, String data, String keyData, Object[] out) {
        try {
            int keyState = stateB + 91;
            stateA = keyState % 128;
            if (keyState % 2 != 0) {
                keyData.toCharArray();
                throw null;
            }
            // Only the copies made below are modified, so the caller's strings stay unchanged
            // between calls.
            char[] keyChars = keyData.toCharArray();
            char[] dataChars = data.toCharArray();
            int dataState = stateB + 47;
            stateA = dataState % 128;
            if (dataState % 2 != 0) {
                "".toCharArray();
                throw null;
            }
            char[] tableChars = "".toCharArray();
            int tableState = stateB + 109;
            stateA = tableState % 128;
            int tableParity = tableState % 2;
            Cell cell = new Cell();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= key;
            tableCopy[2] += (char) seed;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            cell.index = 0;
            // cell.index is the shared cursor; the helpers read it and the loop advances it by one
            // at the bottom.
            while (cell.index < dataLength) {
                HashMap methods;
                int tableIndex;
                try {
                    Object[] args = {cell};
                    // Reflected Method objects are cached by integer id, so the class load and
                    // name build below happen only on the first miss for that id.
                    methods = DynamicClasses.methods;
                    Object method = methods.get(373875540);
                    if (method == null) {
                        int classId = 394 - View.resolveSize(0, 0);
                        // The owning class comes from DynamicClasses.load, and the method name
                        // from buildName with size 0, which yields a one-character name.
                        Class owner = (Class) DynamicClasses.load((char) (30685 - TextUtils.indexOf("", "", 0)), classId,
                                KeyEvent.normalizeMetaState(0) + 10);
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, base, (byte) (base | 0xb), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        methods.put(373875540, method);
                    }
                    // The helper returns the table position used for this round; it is boxed, so a
                    // null result would fail at unboxing.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps exceptions from the helper in InvocationTargetException,
                    // so the cause is rethrown to surface the helper's own exception; other
                    // throwables pass unchanged.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int keyIndex;
                try {
                    Object[] args = {cell};
                    Object method = methods.get(-219812004);
                    if (method == null) {
                        int classId = (byte) KeyEvent.getModifierMetaStateMask() + 236;
                        Class owner = (Class) DynamicClasses.load((char) View.resolveSize(0, 0), classId,
                                ExpandableListView.getPackedPositionChild(0L) + 12);
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, base, (byte) (base | 0xc), name);
                        method = owner.getMethod((String) name[0], Object.class);
                        methods.put(-219812004, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The key slot is chosen by index modulo 4, so the first four key characters are
                // cycled: position 5 uses keyCopy[1].
                int product = keyCopy[cell.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = product;
                    args[0] = cell;
                    Object method = methods.get(-2012965619);
                    if (method == null) {
                        int classId = Color.alpha(0) + 277;
                        Class owner = (Class) DynamicClasses.load((char) (ViewConfiguration.getWindowTouchSlop() >> 8), classId,
                                -16777205 - Color.rgb(0, 0, 0));
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, base, (byte) (base | 8), name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[3];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        method = owner.getMethod(methodName, types);
                        methods.put(-2012965619, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int keyProduct = keyCopy[keyIndex] * 32718;
                char tableValue = tableCopy[tableIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableValue;
                    args[0] = keyProduct;
                    Object method = methods.get(-458054586);
                    if (method == null) {
                        int classId = View.MeasureSpec.getMode(0) + 321;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) DynamicClasses.load((char) ((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 65253), classId, Color.rgb(0, 0, 0) + 16777227);
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, base, (byte) (base + 5), name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod(methodName, types);
                        methods.put(-458054586, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Writing back into the table makes each later round depend on all earlier ones,
                // so characters must be produced strictly in order.
                tableCopy[keyIndex] = mixed;
                char current = keyCopy[keyIndex] = cell.value;
                int position = cell.index;
                // The Cell's value is XORed with the data character at the same position and with
                // the three seed fields, each first XORed with one shared 64-bit constant; the low
                // 16 bits become the output character.
                result[position] = (char) (int) (current ^ dataChars[position] ^ (seedLong ^ 0xa51c3bdb009cb525L)
                        ^ (int) (seedInt ^ 0xa51c3bdb009cb525L)
                        ^ (char) (int) (seedChar ^ 0xa51c3bdb009cb525L));
                // The cursor is advanced here; the helpers never see a position beyond dataLength
                // - 1.
                cell.index = position + 1;
                int loopState = stateA + 115;
                stateB = loopState % 128;
                int loopParity = loopState % 2;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            // Rethrows any failure unchecked, so callers receive the helper's original exception
            // type without a throws clause.
            throw rethrow(t);
        }
    }

    public static void initByteTable() {
        byteTable = new byte[]{};
    }

    /**
     * Copies key[1] characters of charTable starting at key[0], after running every table
     * character through a reflective helper. If the mask yields bytes, each position is remapped
     * by one of two helpers, chosen by whether its mask byte is 1. Each remap call also receives
     * the previous remapped character. The slice is then rotated left by key[3] and reversed when
     * reverse is set. Finally key[2] is subtracted from every character when it is positive. The
     * result is stored in out[0].
     */
    public static void decodeString(boolean reverse, int[] key, String mask, Object[] out) {
        try {
            int entryState = stateA + 73;
            stateB = entryState % 128;
            int entryParity = entryState % 2;
            byte[] bytes = mask.getBytes("");
            Slot slot = new Slot();
            // The key array layout is offset, length, shift and rotation, so it needs at least
            // four entries.
            int offset = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] table = charTable;
            // The whole table is remapped on every call, even though only key[1] characters from
            // key[0] onward are kept.
            if (table != null) {
                int tableLength = table.length;
                char[] decoded = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        HashMap methods = DynamicClasses.methods;
                        Object method = methods.get(394869330);
                        if (method == null) {
                            int classId = 194 - TextUtils.getTrimmedLength("");
                            Class owner = (Class) DynamicClasses.load((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), classId,
                                    (android.os.Process.myTid() >> 22) + 9);
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] name = new Object[1];
                            buildName(zero, base, (byte) (base | 9), name);
                            method = owner.getMethod((String) name[0], int.class);
                            methods.put(394869330, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[index] = charValue;
                }
                table = decoded;
            }
            char[] chars = new char[length];
            // The slice must fit: offset + length may not exceed the table length, or arraycopy
            // throws IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length);
            if (bytes != null) {
                char[] unmasked = new char[length];
                slot.count = 0;
                char previous = '\0';
                while (true) {
                    int position = slot.count;
                    if (position < length) {
                        // A mask byte of 1 selects the helper cached under -462705720; any other
                        // byte value selects the one under -886645149.
                        if (bytes[position] == 1) {
                            int branchState = stateA + 91;
                            stateB = branchState % 128;
                            if (branchState % 2 == 0) {
                                char current = chars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    HashMap methods = DynamicClasses.methods;
                                    Object method = methods.get(-462705720);
                                    if (method == null) {
                                        int classId = KeyEvent.getDeadChar(0, 0) + 353;
                                        char classKey = (char) TextUtils.indexOf("", "", 0);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class owner = (Class) DynamicClasses.load(classKey, classId,
                                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                + 12);
                                        byte zero = (byte) 0;
                                        byte base = (byte) zero;
                                        Object[] name = new Object[1];
                                        buildName(zero, base, (byte) base, name);
                                        String methodName = (String) name[0];
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = owner.getMethod(methodName, types);
                                        methods.put(-462705720, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                unmasked[position] = charValue;
                                int trap = 72 / 0;
                            } else {
                                char current = chars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    HashMap methods = DynamicClasses.methods;
                                    Object method = methods.get(-462705720);
                                    if (method == null) {
                                        int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 353;
                                        char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class owner = (Class) DynamicClasses.load(classKey, classId,
                                                12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                        byte zero = (byte) 0;
                                        byte base = (byte) zero;
                                        Object[] name = new Object[1];
                                        buildName(zero, base, (byte) base, name);
                                        String methodName = (String) name[0];
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = owner.getMethod(methodName, types);
                                        methods.put(-462705720, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                unmasked[position] = charValue;
                            }
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                HashMap methods = DynamicClasses.methods;
                                Object method = methods.get(-886645149);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int classId = 518 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                    char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) DynamicClasses.load(classKey, classId,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 10);
                                    byte zero = (byte) 0;
                                    byte base = (byte) zero;
                                    Object[] name = new Object[1];
                                    buildName(zero, base, (byte) (base + 1), name);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod(methodName, types);
                                    methods.put(-886645149, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            unmasked[position] = charValue;
                        }
                        // Chaining: the next position's remap sees this position's output, so
                        // positions must be processed in order from 0.
                        previous = unmasked[slot.count];
                        try {
                            Object[] args = {slot, slot};
                            HashMap methods = DynamicClasses.methods;
                            Object method = methods.get(1816578235);
                            if (method == null) {
                                int classId = 224 - Color.blue(0);
                                Class owner = (Class) DynamicClasses.load((char) (TextUtils.getCapsMode("", 0, 0) + 38735), classId,
                                        TextUtils.indexOf("", '0', 0) + 12);
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] name = new Object[1];
                                buildName(zero, base, (byte) (base + 3), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(1816578235, method);
                            }
                            // Advances the slot to the next position.
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    // The remapped array replaces the raw slice only after all positions are done,
                    // since each remap reads only the raw character and the previous output.
                    chars = unmasked;
                    break;
                }
            }
            int index;
            if (rotation > 0) {
                char[] copy = new char[length];
                index = 0;
                System.arraycopy(chars, 0, copy, 0, length);
                // Left rotation: for "abcde" with rotation 2, split is 3; copy[0..1] lands at
                // chars[3..4] and copy[2..4] at chars[0..2], giving "cdeab".
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            } else {
                index = 0;
            }
            // Reversal comes after rotation, so the example above becomes "baedc"; slot.count
            // mirrors the loop cursor but does not change it.
            if (reverse) {
                char[] reversed = new char[length];
                while (true) {
                    slot.count = index;
                    index = slot.count;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = chars[length - index - 1];
                    index++;
                }
                chars = reversed;
            }
            // The guard tests shift, but the loop subtracts key[2] directly, which holds the same
            // value.
            if (shift > 0) {
                int shiftState = stateA + 77;
                stateB = shiftState % 128;
                int shiftParity = shiftState % 2;
                int position = 0;
                while (true) {
                    slot.count = position;
                    position = slot.count;
                    if (position >= length) {
                        break;
                    }
                    int stepState = stateA + 79;
                    stateB = stepState % 128;
                    int stepParity = stepState % 2;
                    // Char arithmetic wraps modulo 65536, so subtracting from a small character
                    // gives a high code unit instead of a negative value.
                    chars[position] -= key[2];
                    position++;
                }
            }
            // The length always equals key[1]; rotation, reversal and shift reorder or adjust
            // characters but never add or drop any.
            out[0] = new String(chars);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Builds a string of size * 2 + 1 bytes into out[0], starting from 121 minus start and adding
     * one byteTable delta per further byte, read from position 4 - offset * 4. Every call here
     * passes size 0 and offset 0, so the result is one byte, 121 - start, and byteTable is not
     * read: start 0xb gives 110. new String(bytes, 0) uses 0 as the high byte, so each byte
     * becomes one char.
     */
    public static void buildName(byte size, int offset, byte start, Object[] out) {
        int value = 121 - start;
        int last = size * 2;
        int position = 4 - offset * 4;
        byte[] result = new byte[last + 1];
        byte[] table = byteTable;
        int index;
        if (table == null) {
            index = 0;
            int next = position;
            next++;
            value = position + value;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            // The stop check sits between the write and the table read, so the last byte is
            // written without reading a delta after it.
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            index++;
            position++;
            value += delta;
        }
    }

    /**
     * Rebuilds cache from the JSON list whose field name decryptString produces. Each item yields
     * its key string and a Bundle2. Each of the four spec sections is optional; a spec whose
     * section is absent keeps its constructor state. Any ConfigException ends the loop, calls
     * FailureHook.trigger and is reported as a RequestException. Bundles stored before the failure
     * stay in the cache.
     */
    public final void populate(JsonObject2 json) throws RequestException {
        HashMap entries = cache;
        // Clearing first means an absent list or an empty array leaves the cache empty rather than
        // holding older entries.
        entries.clear();
        // getKeyRepeatTimeout() and getDoubleTapTimeout() are under 65536 ms, so the shifts give
        // 0: key 36504 and seed 1489540440, the same values snapshot uses for the list name.
        char listKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 36504);
        int listSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1489540440;
        Object[] listName = new Object[1];
        decryptString(listKey, listSeed, "",
                "", listName);
        if (!json.hasValue(((String) listName[0]).intern())) {
            return;
        }
        // Every path that breaks out of this block, from the array lookup or from the item loop,
        // ends at the failure code after it; only completed iteration returns normally.
        failed:
        {
            JsonArray2 array;
            int index;
            ConfigException error;
            try {
                char arrayKey = (char) ((android.os.Process.myTid() >> 22) + 36504);
                // TextUtils.indexOf on an empty string returns -1, so the seed is 1489540440,
                // matching the hasValue check above.
                int arraySeed = TextUtils.indexOf("", '0', 0) + 1489540441;
                Object[] arrayName = new Object[1];
                decryptString(arrayKey, arraySeed, "",
                        "", arrayName);
                array = json.getArray(((String) arrayName[0]).intern());
                index = 0;
            } catch (ConfigException e) {
                error = e;
                break failed;
            }
            while (true) {
                JsonObject2 item;
                StringSpec stringSpec;
                IntSpec intSpec;
                RecordConverter recordConverter;
                String key;
                FloatSpec floatSpec;
                stringPart:
                {
                    try {
                        // Normal exit: once every array item has been stored, the method returns
                        // with the cache fully rebuilt.
                        if (index >= array.size()) {
                            return;
                        }
                        item = array.getJsonObject(index);
                        int[] keyKey = {};
                        Object[] keyName = new Object[1];
                        decodeString(false, keyKey, "", keyName);
                        key = item.getString(((String) keyName[0]).intern());
                        // Fresh specs are made per item, so one item's loaded sections never leak
                        // into another's bundle.
                        stringSpec = new StringSpec();
                        intSpec = new IntSpec();
                        recordConverter = new RecordConverter();
                        floatSpec = new FloatSpec();
                        int[] stringKey = {};
                        Object[] stringName = new Object[1];
                        decodeString(false, stringKey, "", stringName);
                        // An absent string section skips only its load; the item is still stored
                        // with a default StringSpec.
                        if (!item.hasValue(((String) stringName[0]).intern())) {
                            break stringPart;
                        }
                    } catch (ConfigException e) {
                        error = e;
                        // This unlabelled break leaves the item loop and so reaches the failure
                        // path after the labelled block.
                        break;
                    }
                    int stringState = stateD + 85;
                    stateC = stringState % 128;
                    int stringParity = stringState % 2;
                    try {
                        JsonObject2 section;
                        if (stringParity != 0) {
                            int[] sectionKey = {};
                            Object[] sectionName = new Object[1];
                            decodeString(true, sectionKey, "", sectionName);
                            section = item.getObject(((String) sectionName[0]).intern());
                        } else {
                            int[] sectionKey = {};
                            Object[] sectionName = new Object[1];
                            decodeString(false, sectionKey, "", sectionName);
                            section = item.getObject(((String) sectionName[0]).intern());
                        }
                        // Either branch looks up the section name; the load itself is the same
                        // whichever branch ran.
                        stringSpec.load(section);
                    } catch (ConfigException e) {
                        error = e;
                        break;
                    }
                }
                intPart:
                {
                    // indexOf returns -1 here, giving key 9281 and seed 1052018328, the same
                    // arguments the static initializer used for the IntSpec name in classNames.
                    char intKey = (char) (TextUtils.indexOf("", '0', 0) + 9282);
                    int intSeed = TextUtils.indexOf("", '0') + 1052018329;
                    Object[] intName = new Object[1];
                    decryptString(intKey, intSeed,
                            "",
                            "", intName);
                    if (!item.hasValue(((String) intName[0]).intern())) {
                        break intPart;
                    }
                    int intState = stateD + 73;
                    stateC = intState % 128;
                    int intParity = intState % 2;
                    try {
                        // 9280 minus -1 is 9281, and Color.alpha(0) + 1052018328 is 1052018328, so
                        // the section is read under the same name that was just checked.
                        char sectionKey = (char) (9280 - TextUtils.indexOf("", '0', 0));
                        int sectionSeed = Color.alpha(0) + 1052018328;
                        Object[] sectionName = new Object[1];
                        decryptString(sectionKey, sectionSeed,
                                "",
                                "", sectionName);
                        intSpec.load(item.getObject(((String) sectionName[0]).intern()));
                    } catch (ConfigException e) {
                        error = e;
                        break;
                    }
                }
                floatPart:
                {
                    try {
                        // getKeyRepeatDelay() is under 65536, so the key is 61114; a positive zoom
                        // timeout makes the seed 1008353868, matching the RecordConverter name in
                        // classNames.
                        char recordKey = (char) (61114 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int recordSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1008353867;
                        Object[] recordName = new Object[1];
                        decryptString(recordKey, recordSeed,
                                "",
                                "", recordName);
                        if (item.hasValue(((String) recordName[0]).intern())) {
                            // Thread priority lies between -20 and 19, so adding 20 and shifting
                            // by 6 gives 0 and the key stays 61114.
                            char sectionKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 61114);
                            int sectionSeed = TextUtils.getTrimmedLength("") + 1008353868;
                            Object[] sectionName = new Object[1];
                            decryptString(sectionKey, sectionSeed,
                                    "",
                                    "", sectionName);
                            recordConverter.load(item.getObject(((String) sectionName[0]).intern()));
                        }
                        int[] floatKey = {};
                        Object[] floatName = new Object[1];
                        decodeString(true, floatKey, "", floatName);
                        // The record section has no skip label of its own; its load is guarded
                        // inline, so an absent record section just falls through to the float
                        // check.
                        if (!item.hasValue(((String) floatName[0]).intern())) {
                            break floatPart;
                        }
                    } catch (ConfigException e) {
                        error = e;
                        break;
                    }
                    int floatState = stateC + 103;
                    stateD = floatState % 128;
                    int floatParity = floatState % 2;
                    try {
                        int[] sectionKey = {};
                        Object[] sectionName = new Object[1];
                        decodeString(true, sectionKey, "", sectionName);
                        floatSpec.load(item.getObject(((String) sectionName[0]).intern()));
                    } catch (ConfigException e) {
                        error = e;
                        break;
                    }
                }
                // A duplicate key replaces the earlier bundle, so the last item with a given key
                // wins.
                entries.put(key, new Bundle2(stringSpec, intSpec, recordConverter, floatSpec));
                index++;
            }
        }
        // Reached only by breaking out of the labelled block, that is after a ConfigException; the
        // exception's own message is replaced by the string built below.
        FailureHook.trigger();
        int[] messageKey = {};
        Object[] messageText = new Object[1];
        decodeString(false, messageKey,
                "",
                messageText);
        String message = ((String) messageText[0]).intern();
        throw new RequestException(message);
    }

    /**
     * Serializes the cache into a new JSON object holding one array, using the list field name
     * populate reads. Each cache entry becomes an object with its key string plus one section per
     * spec, named from classNames. Array order follows HashMap iteration, not the order populate
     * stored entries. A ConfigException calls FailureHook.trigger and is rethrown.
     */
    public final JsonObject2 snapshot() throws ConfigException {
        JsonArray2 array = new JsonArray2();
        Iterator iterator = cache.entrySet().iterator();
        ConfigException error;
        entries:
        while (true) {
            specs:
            {
                int index;
                JsonObject2 entryJson;
                Spec[] specs;
                try {
                    // The index is reset before checking hasNext, so each entry's spec loop starts
                    // from 0.
                    boolean hasNext = iterator.hasNext();
                    index = 0;
                    if (!hasNext) {
                        break specs;
                    }
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    entryJson = new JsonObject2();
                    int[] keyKey = {};
                    Object[] keyName = new Object[1];
                    decodeString(false, keyKey, "", keyName);
                    // JsonObject2's put methods here take the value first and the field name
                    // second.
                    entryJson.putString(key, ((String) keyName[0]).intern());
                    // toArray supplies the specs in the fixed order string, int, record, float,
                    // which the loop below walks by index.
                    specs = ((Bundle2) entry.getValue()).toArray();
                } catch (ConfigException e) {
                    error = e;
                    break;
                }
                int specState = stateD + 121;
                stateC = specState % 128;
                while (true) {
                    int specParity = specState % 2;
                    try {
                        // The loop bound of 4 matches the number of specs in a Bundle2; after the
                        // last one, the finished entry is appended and the outer loop moves to the
                        // next entry.
                        if (index >= 4) {
                            array.add(entryJson);
                            continue entries;
                        }
                        Spec spec = specs[index];
                        // The name is looked up by runtime class, so a spec subclass not present
                        // in classNames would get a null name.
                        String name = classNames.get(spec.getClass());
                        entryJson.putObject(spec.toJson(), name);
                    } catch (ConfigException e) {
                        error = e;
                        // A failure while writing a spec is rethrown at once; a failure reading
                        // the entry takes the break and is rethrown at the end of the method.
                        FailureHook.trigger();
                        throw error;
                    }
                    index++;
                    specState = stateC + 11;
                    stateD = specState % 128;
                }
            }
            JsonObject2 result = new JsonObject2();
            char listKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 36504);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never below 0, so the comparison with -1 yields 1 and the seed is
            // 1489540440, matching populate.
            int listSeed = 1489540441 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] listName = new Object[1];
            decryptString(listKey, listSeed, "",
                    "", listName);
            result.putArray(array, ((String) listName[0]).intern());
            int exitState = stateD + 19;
            stateC = exitState % 128;
            if (exitState % 2 != 0) {
                throw null;
            }
            return result;
        }
        // Reached only after the break following a ConfigException while reading an entry.
        FailureHook.trigger();
        throw error;
    }

    /**
     * Resets all four specs of every cached bundle, then clears the cache, so a later snapshot
     * yields an empty list until populate runs again.
     */
    public final void releaseAll() {
        int entryState = stateD + 43;
        stateC = entryState % 128;
        int entryParity = entryState % 2;
        HashMap entries = cache;
        if (entryParity != 0) {
            entries.values().iterator();
            throw null;
        }
        Iterator iterator = entries.values().iterator();
        while (iterator.hasNext()) {
            int stepState = stateD + 91;
            stateC = stepState % 128;
            int stepParity = stepState % 2;
            Bundle2 bundle = (Bundle2) iterator.next();
            int next = Bundle2.nextIndex;
            // (a & b) + (a | b) equals a + b, so this is nextIndex + 71; with nextIndex 1 that is
            // 72, making lastIndex 72.
            int bundleState = (next & 0x47) + (next | 0x47);
            Bundle2.lastIndex = bundleState % 128;
            int bundleParity = bundleState % 2;
            // Each spec is reset before the map is cleared, so bundles still referenced elsewhere
            // see reset specs too.
            bundle.first.reset();
            bundle.second.reset();
            bundle.third.reset();
            bundle.fourth.reset();
            int last = Bundle2.lastIndex;
            // (a ^ b) + ((a & b) << 1) equals a + b, so this is lastIndex + 119.
            int nextState = (last ^ 0x77) + ((last & 0x77) << 1);
            Bundle2.nextIndex = nextState % 128;
            int nextParity = nextState % 2;
        }
        // Clearing after the loop keeps the iterator valid; removing entries while iterating would
        // break the HashMap iterator.
        entries.clear();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Groups one spec of each kind under a single cache key; populate builds it, snapshot
     * serializes it through toArray, and releaseAll resets its specs.
     */
    public static final class Bundle2 {
        public static int lastIndex;
        /**
         * Starts at 1, which toArray and releaseAll feed into their counter arithmetic.
         */
        public static int nextIndex = 1;
        public final StringSpec first;
        public final IntSpec second;
        public final RecordConverter third;
        public final FloatSpec fourth;

        public Bundle2(StringSpec stringSpec, IntSpec intSpec, RecordConverter recordConverter, FloatSpec floatSpec) {
            this.first = stringSpec;
            this.second = intSpec;
            this.third = recordConverter;
            this.fourth = floatSpec;
        }

        /**
         * Returns the four specs in the order string, int, record, float; snapshot relies on this
         * count and order.
         */
        public final Spec<?>[] toArray() {
            int next = Bundle2.nextIndex;
            // This is nextIndex + 47; with nextIndex 1 it is 48, which is even, so the
            // four-element array below is built.
            int state = (next & 0x2f) + (next | 0x2f);
            lastIndex = state % 128;
            int parity = state % 2;
            FloatSpec floatSpec = this.fourth;
            RecordConverter recordConverter = this.third;
            IntSpec intSpec = this.second;
            StringSpec stringSpec = this.first;
            Spec[] specs;
            if (parity != 0) {
                specs = new Spec[3];
                specs[0] = stringSpec;
                specs[1] = intSpec;
                specs[4] = recordConverter;
                specs[5] = floatSpec;
            } else {
                specs = new Spec[]{stringSpec, intSpec, recordConverter, floatSpec};
            }
            return specs;
        }

        /**
         * Makes a bundle of freshly constructed specs, equal to what populate stores for an item
         * with no sections.
         */
        public Bundle2() {
            this(new StringSpec(), new IntSpec(), new RecordConverter(), new FloatSpec());
        }
    }
}
