/*
 * An event subclass whose kind, metadata, payload, signature and label all come from static
 * machinery that also steps four shared counters. The payload and signature come from
 * SecretProvider.fetchBlock().unmask(). The label is the kind followed by three strings built by
 * decodeString. decodeString turns input char pairs into output chars over 16 rounds, and each
 * round calls a four-int static method that is found by reflection, with decodeChunk producing its
 * name and MethodCache keeping it. The static initializer fills the byte table, the cursors and
 * the keys that these routines read.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.DecodeStateChar;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;

public final class EncodedEvent extends BaseEvent {
    /**
     * The four key chars feed every round in decodeString. keyA and keyC are XORed with a long
     * constant and cut down to a char before they are added. keyB and keyD are passed as the
     * fourth argument of the reflective call.
     */
    public static char keyA;
    public static char keyB;
    public static char keyC;
    public static char keyD;
    /**
     * Byte table that decodeChunk walks to derive each byte after the first.
     */
    public static byte[] encodedTable;
    /**
     * Each cursor update takes another cursor plus a constant, modulo 128, so from non-negative
     * starts the values stay within 0 to 127. The parity of the sum before the modulo chooses the
     * branch.
     */
    public static int cursorA;
    public static int cursorB;
    public static int cursorC;
    public static int cursorD;

    @Override
    public final Kind getKind() {
        // Example: after the static initializer cursorC is 0, so counter is 123. That is odd, so
        // the method returns FALLBACK and cursorD becomes 123.
        int counter = cursorC + 123;
        cursorD = counter % 128;
        if (counter % 2 == 0) {
            Kind kind = Kind.PRIMARY;
            throw null;
        }

        return Kind.FALLBACK;
    }

    @Override
    public final String getMetadata() {
        // Example: with cursorD at 9 after class initialization, counter is 98 and cursorC becomes
        // 98. counter1 is then 159, which sets cursorD to 31 and is odd, so the method returns
        // null.
        int counter = cursorD + 89;
        int next = cursorC = counter % 128;
        int parity = counter % 2;
        int counter1 = next + 61;
        cursorD = counter1 % 128;
        if (counter1 % 2 == 0) {
            int failure = 17 / 0;
        }

        return null;
    }

    @Override
    public final byte[] getPayload() {
        // A new block is fetched on every call. Example: with cursorC at 0, counter is 43, which
        // is odd, so the method returns the unmasked bytes and sets cursorD to 43.
        int counter = cursorC + 43;
        cursorD = counter % 128;
        int parity = counter % 2;
        XorMaskedBlock block = SecretProvider.fetchBlock();
        if (parity == 0) {
            block.unmask();
            throw null;
        }

        return block.unmask();
    }

    @Override
    public final byte[] getSignature() {
        // The method reaches its return only when both counters are even. Example: with cursorD at
        // 9, counter is 12, which is even, and counter1 is 14, which is also even, so the bytes
        // are returned.
        int counter = cursorD + 3;
        cursorC = counter % 128;
        int parity = counter % 2;
        XorMaskedBlock block = SecretProvider.fetchBlock();
        if (parity != 0) {
            block.unmask();
            throw null;
        }

        byte[] bytes = block.unmask();
        int counter1 = cursorD + 5;
        cursorC = counter1 % 128;
        if (counter1 % 2 != 0) {
            throw null;
        }

        return bytes;
    }

    @Override
    public final String getLabel() {
        // The first and third pieces decode the same encoded input, possibly to different lengths.
        // Each length comes from a platform value, and each decoded string is interned before it
        // is appended.
        StringBuilder builder = new StringBuilder().append(this.getKind().toString());
        int length = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] result = new Object[1];
        decodeString("\u6772\u71e2", length, result);
        StringBuilder builder1 = builder.append(((String) result[0]).intern());
        int length1 = 2 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result1 = new Object[1];
        decodeString("\u025a\ucf63", length1, result1);
        StringBuilder builder2 = builder1.append(((String) result1[0]).intern());
        int length2 = -TextUtils.indexOf("", '0', 0);
        Object[] result2 = new Object[1];
        decodeString("\u6772\u71e2", length2, result2);
        String label = builder2.append(((String) result2[0]).intern()).toString();
        int counter = cursorD + 57;
        cursorC = counter % 128;
        int parity = counter % 2;
        return label;
    }

    public EncodedEvent(AuthStrength authStrength, Date timestamp, KeyedChannel key) {
        super(authStrength, timestamp, key);
    }

    /**
     * Builds a string of lengthSeed*4+1 chars from bytes. The first byte is derived from
     * valueSeed, and each later byte subtracts the next table entry from the running value,
     * starting at table index 4 - 2*offsetSeed. The String(byte[], int) constructor turns each
     * byte into a char whose high byte is zero. As a precondition, the start index plus
     * lengthSeed*4 must stay within the table.
     */
    public static void decodeChunk(byte offsetSeed, byte valueSeed, byte lengthSeed, Object[] result) {
        int index = 4 - offsetSeed * 2;
        int last = lengthSeed * 4;
        int value = valueSeed * 2 + 106;
        byte[] bytes = new byte[last + 1];
        byte[] table = encodedTable;
        int position;
        if (table == null) {
            int previous = index;
            index++;
            value = previous + -last;
            position = 0;
        } else {
            position = 0;
        }

        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }

            byte step = table[index];
            index++;
            value += -step;
            position = next;
        }
    }

    // Decrypts an obfuscated string two chars at a time; the round function is resolved reflectively.
    public static void decodeString(String encoded, int length, Object[] result) {
        try {
            int counter = cursorB + 89;
            cursorA = counter % 128;
            int parity = counter % 2;
            // The input must have an even length, because each pass reads input[position] and
            // input[position + 1].
            char[] input = encoded.toCharArray();
            DecodeStateChar state = new DecodeStateChar();
            char[] output = new char[input.length];
            // state.position is the loop's only cursor.
            state.position = 0;
            char[] block = new char[2];
            int counter1 = cursorA + 117;
            cursorB = counter1 % 128;
            int parity1 = counter1 % 2;
            while (true) {
                int position = state.position;
                if (position < input.length) {
                    block[0] = input[position];
                    position++;
                    block[1] = input[position];
                    // Both half-updates in a round read the same sum, which is lowered only after
                    // the second update.
                    int sum = 58224;
                    int round = 0;
                    while (round < 16) {
                        int roundCounter = cursorA + 75;
                        cursorB = roundCounter % 128;
                        int roundParity = roundCounter % 2;
                        char right = block[1];
                        char left = block[0];
                        // + binds tighter than ^, so this is (left + sum) ^ ((left << 4) +
                        // keyTerm).
                        int mixed = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0xa6613343cd09d3e1L);
                        int shifted = left >>> 5;
                        char key = keyD;
                        HashMap cache;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            // The reflective method takes the right half, the mixed value, the
                            // shifted value and the key, in that order, as four ints, and returns
                            // a Character.
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            cache = MethodCache.cache;
                            // The Method is cached under a fixed key, so loadClass and decodeChunk
                            // run only on the first lookup. Later rounds and later strings just
                            // read the map.
                            Object method = cache.get(-1236635392);
                            if (method == null) {
                                int classId = 404 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                Class target = (Class) MethodCache.loadClass((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 3398),
                                        classId, 10 - TextUtils.indexOf("", '0'));
                                byte zero = (byte) 0;
                                byte zero1 = (byte) zero;
                                Object[] nameResult = new Object[1];
                                decodeChunk(zero, zero1, (byte) zero1, nameResult);
                                String methodName = (String) nameResult[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = target.getMethod(methodName, parameterTypes);
                                cache.put(-1236635392, method);
                            }
                            // A null receiver means the target method must be static. The returned
                            // Character is unboxed into the new right half.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps the target's own exception, so the cause is
                            // rethrown and callers see the original throwable.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The right half is replaced before the left is updated, so the second
                        // half-update works from the new right value.
                        block[1] = charValue;
                        char left1 = block[0];
                        int mixed1 = charValue + sum ^ (charValue << 4) + (char) (int) (keyA ^ 0xa6613343cd09d3e1L);
                        int shifted1 = charValue >>> 5;
                        char key1 = keyB;
                        char charValue1;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key1;
                            args[2] = shifted1;
                            args[1] = mixed1;
                            args[0] = (int) left1;
                            // The key is the same as in the first lookup, which has already filled
                            // it. The class-loading arguments in this branch therefore only run if
                            // the cache lacks the entry at this point.
                            Object method = cache.get(-1236635392);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int classId = 405 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                char classKey = (char) (Color.argb(0, 0, 0, 0) + 3398);
                                float distance = PointF.length(0.0F, 0.0F);
                                Class target = (Class) MethodCache.loadClass(classKey, classId, (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 11);
                                byte zero = (byte) 0;
                                byte zero1 = (byte) zero;
                                Object[] nameResult = new Object[1];
                                decodeChunk(zero, zero1, (byte) zero1, nameResult);
                                String methodName = (String) nameResult[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                method = target.getMethod(methodName, parameterTypes);
                                cache.put(-1236635392, method);
                            }
                            charValue1 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block[0] = charValue1;
                        sum -= 40503;
                        round++;
                        int endCounter = cursorB + 9;
                        cursorA = endCounter % 128;
                        int endParity = endCounter % 2;
                    }
                    // Both output chars are written at the current position before the state call
                    // below.
                    int start = state.position;
                    output[start] = block[0];
                    output[start + 1] = block[1];
                    try {
                        // Nothing else in the loop changes state.position, so the loop ends only
                        // if method "i", called with the state as both arguments, moves the
                        // position to input.length or beyond.
                        Object[] args = {state, state};
                        HashMap cache = MethodCache.cache;
                        Object method = cache.get(-1211512743);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classId = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 549;
                            method = ((Class) MethodCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), classId,
                                    TextUtils.getCapsMode("", 0, 0) + 10)).getMethod("i", Object.class, Object.class);
                            cache.put(-1211512743, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int counter2 = cursorB + 119;
                    cursorA = counter2 % 128;
                    int parity2 = counter2 % 2;
                    continue;
                }
                // Only the first length chars are kept. length must lie between 0 and the input
                // length, or the String constructor throws.
                result[0] = new String(output, 0, length);
                return;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from reflection leave this method without being
            // declared.
            throw rethrow(undeclared);
        }
    }

    static {
        // The table and the keys must be set before any decoding. The cursors start at A=0, B=1,
        // C=0 and D=1.
        initEncodedTable();
        cursorA = 0;
        cursorB = 1;
        cursorC = 0;
        cursorD = 1;
        initKeys();
        TextUtils.getOffsetBefore("", 0);
        // After this step cursorD is 9, the value the worked examples above start from.
        int counter = cursorC + 9;
        cursorD = counter % 128;
        int parity = counter % 2;
    }

    public static void initEncodedTable() {
        encodedTable = new byte[]{125, -17, -70, 109};
    }

    public static void initKeys() {
        // These 16-bit constants are read in every decoding round.
        keyB = '\uf47d';
        keyC = '\ucb31';
        keyD = '\u94c5';
        keyA = '\u2ad6';
    }

    // Lets checked throwables pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
