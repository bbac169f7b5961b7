/*
 * Keeps a ResultCode in SharedPreferences and reports when it returns to DEFAULT. The preferences
 * file name and entry key are produced at run time by decodeString rather than written out.
 * storeConfig reads the stored code through loadConfig before writing the new one, so it can
 * compare the two. Most public methods also step the static counter pairs: each adds a fixed
 * amount to one counter and keeps the sum modulo 128 in the other. decodeString fills each output
 * character from a shared Cell that reflectively resolved helpers update, and it caches each
 * resolved Method under an int key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Cell;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class StringDecoder {
    /**
     * Set by initKeys. Each of the three is XORed with one fixed 64-bit mask and folded into every
     * character decodeString outputs.
     */
    public static long keyLong;
    public static int keyInt;
    public static char keyChar;

    // Counters updated on each call; some branches throw depending on their parity.
    public static int decodeFlowCounter;

    /**
     * Paired with decodeFlowCounter: decodeString adds a constant to one and stores the sum modulo
     * 128 in the other, so both stay in 0..127.
     */
    public static int decodeFlowState;

    /**
     * flowCounter and flowState follow the same pattern for the other methods; the static
     * initializer starts them at 0 and 1.
     */
    public static int flowCounter;

    public static int flowState;
    /**
     * Starts false. Within this class, clearInitialized is the only other writer, and it only ever
     * sets false.
     */
    public static boolean initialized;
    /**
     * Filled by initData with the byte table that decodeBytes reads deltas from; dataSeed is set
     * alongside it and feeds one method-name length in decodeString.
     */
    public static byte[] data = null;
    public static int dataSeed;

    static {
        // initData must run before anything reads data or dataSeed, and initKeys before any
        // decodeString call, so both run during class initialization.
        dataSeed = 0;
        initData();
        decodeFlowCounter = 0;
        decodeFlowState = 1;
        flowCounter = 0;
        flowState = 1;
        initKeys();

        AudioTrack.getMaxVolume();
        ViewConfiguration.getJumpTapTimeout();

        initialized = false;
        // flowCounter is freshly 0, so the step is 87 and flowState becomes 87; the odd step lets
        // class initialization finish.
        int step = flowCounter + 87;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    public static void initKeys() {
        keyChar = '\ub525';
        keyInt = 10269989;
        keyLong = -5901313232204443466L;
    }

    /**
     * Writes resultCode's storage string and returns true only when the new code is DEFAULT and
     * the stored one was not. For example, stored X and new DEFAULT gives true, while stored
     * DEFAULT and new DEFAULT gives false. A null code writes nothing and returns false.
     */
    public static boolean storeConfig(Context context, ResultCode resultCode) {
        if (resultCode == null) {
            int counter = flowCounter;
            int step = counter + 75;
            flowState = step % 128;
            int parity = step % 2;
            int step2 = counter + 7;
            flowState = step2 % 128;
            if (step2 % 2 == 0) {
                throw null;
            }
            return false;
        }
        // Read before the write below, because after it the stored value would already be the new
        // one.
        ResultCode previous = loadConfig(context);
        int step = flowCounter + 15;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        Logger3.setMetricGauge();
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign test yields a name key of 0.
        char nameKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int nameShift = android.os.Process.getGidForName("") - 1222486836;
        Object[] prefsName = new Object[1];
        decodeString(nameKey, nameShift, "",
                "", prefsName);
        // Mode 0 is Context.MODE_PRIVATE; the decoded file name is interned before use.
        SharedPreferences.Editor edit = context.getSharedPreferences(((String) prefsName[0]).intern(), 0).edit();
        char entryKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47635);
        // indexOf of an empty string in an empty string is 0, so the entry shift is 0.
        int entryShift = TextUtils.indexOf("", "", 0);
        Object[] entryName = new Object[1];
        decodeString(entryKey, entryShift, "",
                "", entryName);
        // commit writes synchronously before the old and new codes are compared; its boolean
        // result is not used.
        edit.putString(((String) entryName[0]).intern(), resultCode.toStorageString()).commit();
        ResultCode defaultCode = ResultCode.DEFAULT;
        if (resultCode == defaultCode && previous != defaultCode) {
            int step2 = flowState + 45;
            flowCounter = step2 % 128;
            // Both parity branches call setMetricGauge and return true; only the counter
            // bookkeeping differs.
            if (step2 % 2 != 0) {
                Logger3.setMetricGauge();
                return true;
            }
            Logger3.setMetricGauge();
            return true;
        }
        return false;
    }

    /** LoginTask's check: stores the profile's code; true when it went back to DEFAULT. */
    public static boolean hasChanged(Context context, String code) {
        return storeConfig(context, ResultCode.parse(code));
    }

    /**
     * Returns the parsed stored code. A missing entry is read as the empty string and handed to
     * ResultCode.parse, which decides what that becomes.
     */
    public static ResultCode loadConfig(Context context) {
        int step = flowState + 69;
        flowCounter = step % 128;
        int parity = step % 2;
        Logger3.setMetricGauge();
        // axisFromString returns -1 for an unknown name, so this key is 0.
        char nameKey = (char) (MotionEvent.axisFromString("") + 1);
        int nameShift = ExpandableListView.getPackedPositionType(0L) - 1222486837;
        Object[] prefsName = new Object[1];
        decodeString(nameKey, nameShift, "",
                "", prefsName);
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) prefsName[0]).intern(), 0);
        char entryKey = (char) (TextUtils.indexOf("", "") + 47635);
        int entryShift = android.os.Process.myPid() >> 22;
        Object[] entryName = new Object[1];
        decodeString(entryKey, entryShift, "",
                "", entryName);
        ResultCode parse = ResultCode.parse(sharedPreferences.getString(((String) entryName[0]).intern(), ""));
        int step2 = flowCounter + 65;
        flowState = step2 % 128;
        int parity2 = step2 % 2;
        return parse;
    }

    /**
     * Clears initialized only when it is set. When it is already false, the method only updates
     * flowState and returns.
     */
    public static void clearInitialized() {
        int step = flowState + 33;
        int counter = step % 128;
        flowCounter = counter;
        if (step % 2 != 0) {
            throw null;
        }
        if (!initialized) {
            counter += 91;
            flowState = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return;
        }
        Logger3.setMetricGauge();
        initialized = false;
    }

    /**
     * Returns the flag. Both counter updates start from the same flowCounter read, so the second
     * overwrites the flowState set by the first.
     */
    public static boolean isInitialized() {
        int counter = flowCounter;
        int step = counter + 11;
        flowState = step % 128;
        int parity = step % 2;
        boolean value = initialized;
        int step2 = counter + 43;
        flowState = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    // Decodes an obfuscated string into result[0], resolving helper methods reflectively.
    public static void decodeString(char key, int shift, String input, String keyText, Object[] result) {
        // Any throwable, checked or not, leaves through sneakyThrow unchanged, so callers see the
        // helper's own exception type without a throws clause.
        try {
            int step = decodeFlowState + 43;
            int counter = decodeFlowCounter = step % 128;
            int parity = step % 2;
            int next = counter + 31;
            decodeFlowState = next % 128;
            int nextParity = next % 2;
            char[] keyChars = keyText.toCharArray();
            int step2 = decodeFlowState + 15;
            decodeFlowCounter = step2 % 128;
            int parity2 = step2 % 2;
            char[] inputChars = input.toCharArray();
            char[] tableSeed = "".toCharArray();
            // The Cell carries the loop index and the last computed value; each reflective helper
            // reads or updates it, and the loop advances cell.index itself.
            Cell cell = new Cell();
            int keyLength = keyChars.length;
            char[] keyState = new char[keyLength];
            int tableLength = tableSeed.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyChars, 0, keyState, 0, keyLength);
            System.arraycopy(tableSeed, 0, table, 0, tableLength);
            keyState[0] ^= key;
            table[2] += (char) shift;
            int length = inputChars.length;
            char[] output = new char[length];
            cell.index = 0;
            while (cell.index < length) {
                int loopStep = decodeFlowCounter + 53;
                decodeFlowState = loopStep % 128;
                int loopParity = loopStep % 2;
                HashMap cache;
                int tableIndex;
                try {
                    Object[] args = {cell};
                    // Each helper Method is looked up once under its int key in the shared
                    // ReflectionCache map, then reused for later characters and later calls.
                    cache = ReflectionCache.cache;
                    Object method = cache.get(373875540);
                    if (method == null) {
                        int classOffset = TextUtils.indexOf("", '0', 0, 0) + 395;
                        Class type = (Class) ReflectionCache.findClass((char) ((KeyEvent.getMaxKeyCode() >> 16) + 30685), classOffset,
                                10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        // With initData's seed of 59, 59 & 5 is 1, so nameStart is 1 and
                        // nameLength is 0.
                        byte nameStart = (byte) (dataSeed & 5);
                        byte nameLength = (byte) (nameStart - 1);
                        Object[] name = new Object[1];
                        decodeBytes(nameLength, nameStart, (byte) nameLength, name);
                        method = type.getMethod((String) name[0], Object.class);
                        cache.put(373875540, method);
                    }
                    // The helper's Integer result picks the table slot read for this character.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps a helper's exception in InvocationTargetException,
                    // so rethrowing its cause surfaces the original. Lookup errors with no cause
                    // are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {cell};
                    Object method = cache.get(-219812004);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int classOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 234;
                        Class type = (Class) ReflectionCache.findClass((char) TextUtils.getOffsetBefore("", 0), classOffset,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 11);
                        byte nameStart = (byte) 0;
                        byte nameLength = (byte) nameStart;
                        Object[] name = new Object[1];
                        decodeBytes(nameLength, nameStart, (byte) nameLength, name);
                        method = type.getMethod((String) name[0], Object.class);
                        cache.put(-219812004, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The largest char, 65535, times 32718 is 2,144,174,130, just under
                // Integer.MAX_VALUE, so this product and the one for scrambledKey never overflow.
                int scrambledState = keyState[cell.index % 4] * 32718;
                char tableChar = table[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scrambledState;
                    args[0] = cell;
                    Object method = cache.get(-2012965619);
                    if (method == null) {
                        int classOffset = (android.os.Process.myPid() >> 22) + 277;
                        Class type = (Class) ReflectionCache.findClass((char) (AndroidCharacter.getMirror('0') - 48), classOffset,
                                10 - android.os.Process.getGidForName(""));
                        // The byte cast keeps only the low 8 bits of the table length, so a length
                        // of 300 would give 44.
                        byte nameStart = (byte) StringDecoder.data.length;
                        byte nameLength = (byte) (nameStart - 4);
                        Object[] name = new Object[1];
                        decodeBytes(nameLength, nameStart, (byte) nameLength, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        cache.put(-2012965619, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scrambledKey = keyState[keyIndex] * 32718;
                char currentTableChar = table[tableIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentTableChar;
                    args[0] = scrambledKey;
                    Object method = cache.get(-458054586);
                    if (method == null) {
                        int classOffset = 321 - View.resolveSize(0, 0);
                        char classKey = (char) (65253 - (android.os.Process.myTid() >> 22));
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.findClass(classKey, classOffset,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 11);
                        byte nameStart = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(nameStart, (byte) 7, (byte) nameStart, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        cache.put(-458054586, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The helper's char goes into the table at keyIndex and the Cell's value into the
                // key state at the same index, so later characters see both updates.
                table[keyIndex] = charValue;
                char mixed = keyState[keyIndex] = cell.value;
                int position = cell.index;
                // Each output char is the Cell value XOR the input char XOR the three key fields,
                // each XORed with the same mask. The casts keep only the low 16 bits of the 64-bit
                // result.
                output[position] = (char) (int) (mixed ^ inputChars[position] ^ (StringDecoder.keyLong ^ 0xa51c3bdb009cb525L) ^ (int) (StringDecoder.keyInt ^ 0xa51c3bdb009cb525L)
                        ^ (char) (int) (keyChar ^ 0xa51c3bdb009cb525L));
                cell.index = position + 1;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string of length * 3 + 1 chars. The first byte is base + 109, and each next byte is
     * the previous one minus data[index], with index starting at offset * 2 + 4 and rising by one;
     * for length 2, six deltas give seven chars. new String(bytes, 0) uses 0 as the high byte, so
     * each char equals its byte's unsigned value.
     */
    public static void decodeBytes(byte offset, short base, short length, Object[] result) {
        int value = base + 109;
        int index = offset * 2 + 4;
        int last = length * 3;
        byte[] bytes = new byte[last + 1];
        byte[] source = StringDecoder.data;
        int position;
        if (source == null) {
            value = -index + last;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            position++;
            index++;
            value = -delta + value;
        }
    }

    /**
     * Sets an empty table and a seed of 59, which the 59 & 5 step in decodeString relies on.
     */
    public static void initData() {
        data = new byte[]{};
        dataSeed = 59;
    }

    /**
     * The cast to T is erased, so any Throwable, checked ones included, is thrown as is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A hidden-string look-up of the card code; hidden strings are not decoded here, so it refuses. */
    public static void decode(int start, int count, char key, Object[] result) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }
}
