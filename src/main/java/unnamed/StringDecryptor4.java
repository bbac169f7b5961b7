/*
 * Builds a string by combining character arrays with seed constants, using helper methods found by
 * reflection, and separately converts a File to a URI. Static initialization must run initTable
 * and initConstants before any decoding, because decodeBytes reads tableBytes and toString reads
 * the three seeds. toUri and toString each step the static counters stateIndex and cursor modulo
 * 128, and the parity of those sums decides some branches. toString caches each reflected Method
 * in ReflectionCache.cache, so lookups and name decoding happen only on first use.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Cell;
import app.errors.ReportException;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.HashMap;

public final class StringDecryptor4 implements FileConverter {
    /**
     * One of a pair of counters, with cursor, updated by toUri and toString; each new value is
     * kept in 0..127 by % 128.
     */
    public static int stateIndex;
    /**
     * Byte table read by decodeBytes; its length also feeds one method-name lookup.
     */
    public static byte[] tableBytes;
    public static int tableOffset;
    /**
     * One of three seed values XORed into every output character in toString, all set by
     * initConstants.
     */
    public static char seedChar;
    public static int cursor;
    public static int seedInt;
    public static long seedLong;

    public static final StringDecryptor4 INSTANCE;

    static {
        tableBytes = null;
        tableOffset = 0;
        // The table is filled before the counters are reset and the seed constants set.
        initTable();
        stateIndex = 0;
        cursor = 1;
        initConstants();
        INSTANCE = new StringDecryptor4();

        // With cursor 1, i is 12, so stateIndex becomes 12 and 12 % 2 is 0, which skips the throw.
        int i = cursor + 11;
        stateIndex = i % 128;
        int remainder = i % 2;
        if (remainder != 0) {
            throw null;
        }
    }

    @Override
    public final Object toUri(File file) throws ReportException {
        // Right after class initialization (cursor 1), i is 74 and stateIndex 74, then m is 119
        // and cursor 119.
        int i = cursor + 73;
        int j = stateIndex = i % 128;
        int k = i % 2;
        int m = j + 45;
        cursor = m % 128;
        int n = m % 2;

        // The result comes only from toURI; the counter steps around it do not affect the returned
        // value.
        URI result = file.toURI();

        int p = cursor;
        // Continuing that example, q is 148, so stateIndex is 20 and q is even; then p becomes 218
        // and stateIndex 90.
        int q = p + 29;
        stateIndex = q % 128;
        int r = q % 2;
        if (r != 0) {
            int divisor = 88 / 0;
        }

        p += 99;
        stateIndex = p % 128;
        int t = p % 2;
        return result;
    }

    @Override
    public final String toString() {
        try {
            int i = stateIndex + 47;
            cursor = i % 128;
            int j = i % 2;

            float tinyFloat = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            // The comparison adds -1, 0 or 1 to the constant, depending on the sign of the
            // platform fraction.
            char decodedChar1 = (char) (62643 + (tinyFloat > 0.0f ? 1 : (tinyFloat == 0.0f ? 0 : -1)));

            // Shifting right by 16 keeps only the high bits of the platform duration.
            int configFactor = ViewConfiguration.getPressedStateDuration() >> 16;

            char[] tempData1 = "".toCharArray();
            char[] tempData2 = "".toCharArray();
            char[] tempData3 = "".toCharArray();

            Cell cell = new Cell();

            // keyArray1 and keyArray2 are working copies of the first and third arrays, so the
            // loop can overwrite entries without changing the originals.
            char[] keyArray1 = new char[tempData1.length];

            char[] keyArray2 = new char[tempData3.length];

            System.arraycopy(tempData1, 0, keyArray1, 0, keyArray1.length);
            System.arraycopy(tempData3, 0, keyArray2, 0, keyArray2.length);

            // Before the loop, the first entry of keyArray1 is XORed with decodedChar1 and the
            // third entry of keyArray2 is raised by configFactor.
            keyArray1[0] = (char) (decodedChar1 ^ keyArray1[0]);
            keyArray2[2] = (char) (keyArray2[2] + configFactor);

            char[] resultArray = new char[tempData2.length];
            // cell carries the loop position and the value the helpers leave for each step.
            cell.index = 0;

            while (cell.index < resultArray.length) {
                // Each step resolves its helper reflectively once and caches it under a fixed id.
                HashMap cache;
                int index1;
                try {
                    Object[] args = {cell};
                    // The same map is reused by the three later lookups in this iteration.
                    cache = ReflectionCache.cache;
                    Object method1 = cache.get(373875540);
                    if (method1 == null) {
                        // The class lookup arguments come from platform calls and fixed offsets,
                        // and the method name is produced by decodeBytes.
                        int offset = 394 - View.resolveSizeAndState(0, 0, 0);
                        char key = (char) ((android.os.Process.myPid() >> 22) + 30685);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) ReflectionCache.loadClass(key, offset,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9);
                        byte first = (byte) (tableOffset & 5);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method1 = owner.getMethod((String) name[0], Object.class);
                        cache.put(373875540, method1);
                    }
                    // The returned index selects the keyArray2 entry used as a seed in both later
                    // helper calls.
                    index1 = (Integer) ((Method) method1).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps exceptions thrown by the helper; rethrowing the cause
                    // surfaces the original exception, and errors without a cause are rethrown
                    // unchanged.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                int index2;
                try {
                    Object[] args = {cell};
                    Object method2 = cache.get(-219812004);
                    if (method2 == null) {
                        int offset = 235 - View.MeasureSpec.getSize(0);
                        Class owner = (Class) ReflectionCache.loadClass((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                offset, ExpandableListView.getPackedPositionGroup(0L) + 11);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method2 = owner.getMethod((String) name[0], Object.class);
                        cache.put(-219812004, method2);
                    }
                    index2 = (Integer) ((Method) method2).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                // The key entry at cell.index % 4 is multiplied by 32718 and passed with a
                // keyArray2 seed to a helper that updates cell; nothing is returned from it.
                int multipliedSeed = keyArray1[cell.index % 4] * 32718;
                char seedChar1 = keyArray2[index1];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) seedChar1;
                    args[1] = multipliedSeed;
                    args[0] = cell;
                    Object method3 = cache.get(-2012965619);
                    if (method3 == null) {
                        int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 277;
                        Class owner = (Class) ReflectionCache.loadClass(
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), offset,
                                AndroidCharacter.getMirror('0') - 37);
                        // These name arguments are derived from the table length, so they depend
                        // on initTable having run.
                        byte first = (byte) tableBytes.length;
                        byte second = (byte) (first - 4);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method3 = owner.getMethod(methodName, parameterTypes);
                        cache.put(-2012965619, method3);
                    }
                    ((Method) method3).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                // The fourth helper takes the same kind of product, keyed by index2, and returns
                // the character that replaces keyArray2[index2].
                int multipliedSeed2 = keyArray1[index2] * 32718;
                char seedChar2 = keyArray2[index1];
                char replacementChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) seedChar2;
                    args[0] = multipliedSeed2;
                    Object method4 = cache.get(-458054586);
                    if (method4 == null) {
                        float pointLength = PointF.length(0.0f, 0.0f);
                        int offset = 321 - (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class owner = (Class) ReflectionCache.loadClass(
                                (char) ((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) + 65252),
                                offset, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 11);
                        byte second = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes((byte) 7, second, (byte) second, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method4 = owner.getMethod(methodName, parameterTypes);
                        cache.put(-458054586, method4);
                    }
                    replacementChar = (Character) ((Method) method4).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                keyArray2[index2] = replacementChar;
                // cell.value, as the helpers left it, is written into keyArray1[index2] and also
                // starts the output character.
                char finalMarker = keyArray1[index2] = cell.value;

                int shiftIndex = cell.index;
                long temp1 = finalMarker ^ tempData2[shiftIndex];
                // The output character is cell.value XOR the input character XOR seedLong, the low
                // 32 bits of seedInt and the low 16 bits of seedChar, each first XORed with the
                // same 64-bit mask; the final char cast keeps the low 16 bits.
                long temp2 = temp1 ^ (seedLong ^ 0xA51C3BDB009CB525L);
                long temp3 = temp2 ^ (int) (seedInt ^ 0xA51C3BDB009CB525L);
                char decodedChar3 = (char) (seedChar ^ 0xA51C3BDB009CB525L);
                char finalChar = (char) (temp3 ^ decodedChar3);

                resultArray[shiftIndex] = finalChar;
                // Advancing cell.index ends the loop once every position is filled.
                cell.index = shiftIndex + 1;
            }

            // The filled array becomes the returned String through internString.
            String result = AesGcmSivParametersParser.internString(resultArray);
            int k = stateIndex + 49;
            cursor = k % 128;
            int m = k % 2;
            return result;

        } catch (Throwable ex) {
            // Any throwable, checked or not, leaves toString unwrapped through sneakyThrow.
            throw sneakyThrow(ex);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown without being
     * declared; the RuntimeException return type only lets callers write throw sneakyThrow(ex).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Builds a byte string of length 1 - 2*p1 from the table. The first byte is p0 + 109, and each
     * later byte subtracts the next table byte, read from index 4 - 2*p2 onward. For p1 = -1 and
     * p2 = 0, the buffer holds three bytes built using table indices 4 and 5.
     */
    public static void decodeBytes(byte p0, byte p1, short p2, Object[] out) {
        int x = p1 * 2;
        int v0 = p0 + 109;
        int v1 = 4 - (p2 * 2);
        byte[] buffer = new byte[1 - x];
        int v2 = 0 - x;
        byte[] source = tableBytes;

        int idx = 0;
        // When tableBytes is null, the start value is lowered by the initial read position, and
        // that position moves up by one.
        if (source == null) {
            v0 += -v1;
            v1++;
        }

        while (true) {
            buffer[idx] = (byte) v0;
            if (idx == v2) {
                break;
            }
            byte b = source[v1];
            idx++;
            v1++;
            v0 += -b;
        }

        // The hibyte-0 String constructor maps each byte to a char in 0..255, so negative bytes
        // become values 128 to 255.
        out[0] = new String(buffer, 0);
    }

    /**
     * Sets the table and its offset from the static initializer, before any decoding can read
     * them.
     */
    public static void initTable() {
        tableBytes = new byte[]{};
        tableOffset = 219;
    }

    /**
     * These seeds are read by every toString call, so they must be set before toString runs.
     */
    public static void initConstants() {
        seedChar = '\u949e';
        seedInt = 10269989;
        seedLong = -6549293946309397211L;
    }
}
