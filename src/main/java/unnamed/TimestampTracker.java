/*
 * Extends DataBlock to record, from the system clock, when an item was last selected successfully
 * and when it was last updated. It also holds a static routine that builds a String from an
 * encoded one, using charTable, keyBytes and three static methods found by reflection and cached
 * in ReflectLoader.cache. The static counters are shared by every instance and thread and change
 * on almost every call. In some methods their parity decides whether an ArithmeticException is
 * thrown, so results depend on the order of earlier calls.
 */
package unnamed;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Pair2;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.HashMap;

public final class TimestampTracker extends DataBlock {

    /**
     * charCursor and byteCursor change only in decryptString and the static block, and sequenceA
     * and sequenceB only in the instance methods and the static block.
     */
    public static int charCursor;
    public static char[] charTable;
    public static int seedValue2;
    public static byte[] keyBytes;
    public static int byteCursor;
    public static int sequenceA;
    public static int sequenceB;
    public static boolean seedReady;
    public static boolean tableReady;
    public Timestamp selectedAt;
    public Timestamp updatedAt;

    static {
        initEncodedBytes();
        byteCursor = 0;
        charCursor = 1;
        sequenceA = 0;
        sequenceB = 1;
        initCharTable();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getWindowTouchSlop();
        View.getDefaultSize(0, 0);
        TextUtils.indexOf("", "");
        Gravity.getAbsoluteGravity(0, 0);
        TypedValue.complexToFloat(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        int step = sequenceB + 99;
        sequenceA = step % 128;
    }

    public static void initEncodedBytes() {
        keyBytes = new byte[]{125, -17, -70, 109};
    }

    public static void initCharTable() {
        charTable = new char[]{'\ub94d', '\ub942', '\ub94f', '\ub95d', '\ub95c', '\ub9b3', '\ub951', '\ub95f', '\ub94c',
                '\ub959', '\ub94a', '\ub94e', '\ub95a', '\ub943', '\ub944', '\ub9a9', '\ub965', '\ub945', '\ub9bc',
                '\ub97b', '\ub958', '\ub956', '\ub9a5', '\ub9af', '\ub9b6', '\ub9ac', '\ub9b9', '\ub9bd', '\ub9b1',
                '\ub9a0', '\ub9ad', '\ub940'};
        // Both flags are set together, so after class load the tableReady check in decryptString
        // passes.
        seedReady = true;
        tableReady = true;
        seedValue2 = 1503967504;
    }

    // Decodes str through the reflectively mapped char table and stores the result in out[0].
    public static void decryptString(int key, String str, Object[] out) {
        try {
            // byteCursor starts at 0, so the first call gives entryStep 11, which is odd and skips
            // the division. An even value would throw ArithmeticException, which the outer catch
            // rethrows.
            int entryStep = byteCursor + 11;
            charCursor = entryStep % 128;
            if (entryStep % 2 == 0) {
                int trap = 91 / 0;
            }
            // ISO-8859-1 gives one byte per char, but Java bytes are signed, so chars from 0x80 up
            // become negative values that key must offset before they can index the table.
            byte[] bytes = str.getBytes("ISO-8859-1");
            Pair2 counters = new Pair2();
            char[] newKey = charTable;
            // Each table char goes through the first reflected method into a new array, so
            // charTable itself is never changed.
            if (newKey != null) {
                int len = newKey.length;
                char[] decodedKey = new char[len];
                byteCursor = ((charCursor + 5) % 128);
                for (int i = 0; i < len; i++) {
                    byteCursor = ((charCursor + 41) % 128);
                    char original = newKey[i];
                    char mapped;
                    try {
                        Object[] args = {(int) original};
                        HashMap cache = ReflectLoader.cache;
                        // The Method is looked up once and cached under a fixed int key, so class
                        // loading and name building run only on the first call. All three
                        // reflected methods here follow the same pattern.
                        Object method = cache.get(-160792376);
                        if (method == null) {
                            int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 404;
                            char classSeed = (char) (3397 - MotionEvent.axisFromString(""));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class owner = (Class) ReflectLoader.loadClass(classSeed, classIndex,
                                    10 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeKeyString(first, (byte) (second + 1), second, name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(-160792376, method);
                        }
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKey[i] = mapped;
                }
                newKey = decodedKey;
            }
            int keyValue;
            try {
                Object[] args = {seedValue2};
                HashMap cache = ReflectLoader.cache;
                Object method = cache.get(1468501335);
                if (method == null) {
                    int classIndex = TextUtils.getOffsetBefore("", 0) + 266;
                    Class owner = (Class) ReflectLoader.loadClass((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 19144),
                            classIndex, 11 - KeyEvent.getDeadChar(0, 0));
                    byte first = (byte) -1;
                    byte second = (byte) (first + 1);
                    Object[] name = new Object[1];
                    decodeKeyString(first, (byte) second, second, name);
                    method = owner.getMethod((String) name[0], int.class);
                    cache.put(1468501335, method);
                }
                // keyValue is the second reflected method applied to seedValue2, and it is
                // subtracted from every output char.
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // If tableReady were false, every path in this block would throw NullPointerException
            // through throw null.
            if (!tableReady) {
                if (!seedReady) {
                    throw null;
                }
                int failStep = charCursor + 89;
                byteCursor = failStep % 128;
                if (failStep % 2 != 0) {
                    throw null;
                }
                throw null;
            }
            // The output gets one char per input byte, and counters holds the length and the
            // running index.
            char[] decodedStr = new char[counters.length = bytes.length];
            counters.index = 0;
            while (true) {
                int index = counters.index;
                int length = counters.length;
                if (index < length) {
                    int step = charCursor + 111;
                    byteCursor = step % 128;
                    // Each output char is the mapped table entry at the chosen byte plus key,
                    // minus keyValue. The byte position comes from IndexCalc.select, and a table
                    // index outside 0 to 31 throws ArrayIndexOutOfBoundsException.
                    decodedStr[index] = (char) (newKey[bytes[IndexCalc.select(step, 2, length, 1, index)] + key] - keyValue);
                    try {
                        // Nothing else here changes counters.index, so the loop can end only
                        // through the third reflected method, which is called with counters as
                        // both arguments.
                        Object[] args = {counters, counters};
                        HashMap cache = ReflectLoader.cache;
                        Object method = cache.get(2044341727);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 470;
                            Class owner = (Class) ReflectLoader.loadClass((char) (TextUtils.lastIndexOf("", '0') + 49450),
                                    classIndex, 10 - TextUtils.indexOf("", "", 0));
                            byte first = (byte) -1;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            decodeKeyString(first, (byte) (second + 2), second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(2044341727, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byteCursor = ((charCursor + 65) % 128);
                    continue;
                }
                out[0] = new String(decodedStr);
                return;
            }
        } catch (Throwable thrown) {
            // Rethrows every throwable unchecked, including checked exceptions from reflection.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds count × 4 + 1 bytes. The first is base + 102, and each later byte adds the keyBytes
     * entry at position, which is raised before every read, so the first entry read is at offset +
     * 5.
     */
    public static void decodeKeyString(byte offset, byte base, short count, Object[] output) {
        int byteOffset = base + 102;
        int last = count * 4;
        int position = offset + 4;
        byte[] decodedString = new byte[last + 1];
        byte[] table = keyBytes;
        int index;
        if (table == null) {
            byteOffset += last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decodedString[index] = (byte) byteOffset;
            position++;
            int next = index + 1;
            if (index == last) {
                // new String(bytes, 0) turns each byte into the char with the same low eight bits
                // and a zero high byte.
                output[0] = new String(decodedString, 0);
                return;
            }
            byteOffset += table[position];
            index = next;
        }
    }

    @Override
    public final boolean select(String str, SecureCryptoHelper secureCryptoHelper) {
        // sequenceB moves before super.select, so it changes even when selection fails; selectedAt
        // is set only on success.
        sequenceB = ((sequenceA + 67) % 128);
        if (!super.select(str, secureCryptoHelper)) {
            return false;
        }
        this.selectedAt = new Timestamp(System.currentTimeMillis());
        int truncatedField = sequenceB + 125;
        sequenceA = truncatedField % 128;
        return true;
    }

    @Override
    public final void update(ResourceNode resourceNode, SecureCryptoHelper secureCryptoHelper, LocationRecord locationRecord) {
        super.update(resourceNode, secureCryptoHelper, locationRecord);
        // updatedAt is set after super.update returns, so an exception there keeps the old value.
        this.updatedAt = new Timestamp(System.currentTimeMillis());
        sequenceA = ((sequenceB + 55) % 128);
    }

    public final Timestamp getUpdatedAt() {
        // From sequenceB's load-time value of 1, step is 50, which is even, so no exception is
        // thrown. next is then 50, highScore is 165, which is odd, and the value is returned.
        // Other starting values can reach either division and throw ArithmeticException.
        int step = sequenceB + 49;
        int next = step % 128;
        sequenceA = next;
        Timestamp updatedAt = this.updatedAt;
        if (step % 2 != 0) {
            int trap = 66 / 0;
        }
        int highScore = next + 115;
        sequenceB = highScore % 128;
        if (highScore % 2 == 0) {
            int trap = 79 / 0;
        }
        return updatedAt;
    }

    public final Timestamp getSelectedAt() {
        // Only moves the shared counters and returns selectedAt, which is null until a select
        // succeeds.
        int step = sequenceA + 53;
        int next = sequenceB = step % 128;
        Timestamp selectedAt = this.selectedAt;
        int packA = next + 85;
        sequenceA = packA % 128;
        return selectedAt;
    }

    public TimestampTracker(boolean hasInt, ChannelConfig commLoader, short environment) {
        super(hasInt, commLoader, environment);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
