/*
 * Holds a time window record: a timestamp, a RecordType, start and end dates and a JSON payload,
 * with equality and hashing based only on the timestamp and kind. isExpired compares the end date
 * with the current time. toString builds its labels by calling decodeString, which transforms an
 * input string two characters at a time through methods found by reflection and cached in
 * ReflectionCache.methodCache; buildString produces the name used for one of those lookups. Most
 * methods rewrite the static counters with modular arithmetic, and several branch on their parity.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Cursor2;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

public final class TimeWindow {
    /**
     * Byte table read by buildString; initScratch sets it to an empty array during class
     * initialization.
     */
    public static byte[] scratchBytes = null;
    /**
     * Counters updated as (x + k) % 128, which keeps each in 0 to 127; the static block resets
     * them to 0, 1, 0, 1.
     */
    public static int counterA = 0;
    public static int counterB = 1;
    public static int counterC = 0;
    public static int counterD = 1;
    public final long timestampMillis;

    public final RecordType kind;

    public final Date startDate;

    public final Date endDate;

    public final JsonObject2 payload;

    public static final char keyG;

    public static final char keyH;

    public static final char keyI;

    public static final char keyF;

    public static void initScratch() {
        scratchBytes = new byte[] {};
    }

    /**
     * Reads encoded as consecutive character pairs, so it expects an even length. Each pair goes
     * through 16 rounds, and the output, cut to its first length characters, is stored in
     * holder[0].
     */
    public static void decodeString(String encoded, int length, Object[] holder) {
        try {
            counterB = (counterA + 115) % 128;
            char[] charArray = encoded.toCharArray();
            Cursor2 processContext = new Cursor2();
            char[] result = new char[charArray.length];
            processContext.position = 0;
            char[] tempArray = new char[2];
            // Each iteration handles the pair at processContext.position; the loop ends only once
            // the reflective call at the end of the iteration has moved that position to or past
            // the array's end.
            while (processContext.position < charArray.length) {
                tempArray[0] = charArray[processContext.position];
                tempArray[1] = charArray[processContext.position + 1];
                counterA = (counterB + 107) % 128;
                // factor starts at 58224 and drops by 40503 after each round: round two uses
                // 17721, and round three uses 17721 - 40503 = -22782.
                int factor = 58224;
                for (int round = 0; round < 16; round++) {
                    counterB = (counterA + 17) % 128;
                    char key = tempArray[1];
                    char element = tempArray[0];
                    // The first half of a round XORs left + factor with (left << 4) plus the low
                    // 16 bits of keyH combined with a long constant. It then passes the right
                    // character, that mix, left >>> 5 and keyI to the cached method, and the
                    // returned char replaces the right character.
                    int mixed = element + factor ^ (element << 4) + (char) (int) (keyH ^ 0xa6613343cd09d3e1L);
                    int shifted = element >>> 5;
                    HashMap cache;
                    char result2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyI;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) key;
                        cache = ReflectionCache.methodCache;
                        // The lookup by reflection runs only on a cache miss; every later round
                        // reuses the entry stored under this integer key.
                        Object method = cache.get(-1236635392);
                        if (method == null) {
                            int offset = Color.red(0) + 404;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class target = (Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 3397), offset,
                                    View.combineMeasuredStates(0, 0) + 11);
                            Object[] nameHolder = new Object[1];
                            buildString((byte) 0, (byte) 0, (byte) -1, nameHolder);
                            String methodName = (String) nameHolder[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = intType;
                            method = target.getMethod(methodName, parameterTypes);
                            cache.put(-1236635392, method);
                        }
                        result2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        // Reflection wraps exceptions thrown by the invoked method, so rethrowing
                        // the cause surfaces the original exception instead of the wrapper.
                        throw failure.getCause() != null ? failure.getCause() : failure;
                    }
                    tempArray[1] = result2;
                    char key2 = tempArray[0];
                    // The second half mirrors the first, using the new right character with keyF
                    // and keyG, and its result replaces the left character.
                    int mixed2 = result2 + factor ^ (result2 << 4) + (char) (int) (keyF ^ 0xa6613343cd09d3e1L);
                    int shifted2 = result2 >>> 5;
                    char result3;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyG;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) key2;
                        // Uses the same cache key as the first half, so once either half has
                        // stored the method, both reuse it.
                        Object method = cache.get(-1236635392);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int offset = 404 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class target = (Class) ReflectionCache.loadClass((char) ((pointLength > 0.0F ? 1
                                    : pointLength == 0.0F ? 0 : -1) + 3398),
                                    offset, 11 - View.combineMeasuredStates(0, 0));
                            Object[] nameHolder = new Object[1];
                            buildString((byte) 0, (byte) 0, (byte) -1, nameHolder);
                            String methodName = (String) nameHolder[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = intType;
                            method = target.getMethod(methodName, parameterTypes);
                            cache.put(-1236635392, method);
                        }
                        result3 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        throw failure.getCause() != null ? failure.getCause() : failure;
                    }
                    tempArray[0] = result3;
                    factor -= 40503;
                }

                int position = processContext.position;
                result[position] = tempArray[0];
                result[position + 1] = tempArray[1];
                try {
                    Object[] args = {processContext, processContext};
                    HashMap cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1211512743);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 547;
                        method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L), offset,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 10))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1211512743, method);
                    }
                    // advances processContext to the next pair
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    throw failure.getCause() != null ? failure.getCause() : failure;
                }
            }

            // Only the first length characters are kept, so length must not exceed the encoded
            // array's length.
            holder[0] = new String(result, 0, length);
        } catch (Throwable failure) {
            // sneakyThrow rethrows any failure, checked ones included, without wrapping it.
            throw sneakyThrow(failure);
        }
    }

    /**
     * Writes length * 4 + 1 bytes. The first byte is 106 - 3 * offset, or size + position when
     * scratchBytes is null; each later byte adds the next scratchBytes entry, starting at index
     * startIndex + 5, to the running value.
     */
    public static void buildString(short offset, int length, int startIndex, Object[] holder) {
        int position = startIndex + 4;
        int size = length * 4 + 1;
        int value = 106 - offset * 3;
        byte[] result = new byte[size];

        byte[] tempArray = TimeWindow.scratchBytes;
        int index;
        if (tempArray == null) {
            value = size + position;
            index = 0;
        } else {
            index = 0;
        }

        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            position++;

            if (next == size) {
                // The String(byte[], int) constructor puts 0 in each char's high byte, so every
                // char falls in 0 to 255.
                holder[0] = new String(result, 0);
                return;
            }

            value += tempArray[position];
            index = next;
        }
    }

    static {
        // Runs once at class load: fills scratchBytes, resets the counters and sets the four key
        // characters that decodeString mixes into each round.
        initScratch();
        counterA = 0;
        counterB = 1;
        counterC = 0;
        counterD = 1;
        keyG = 2392;
        keyH = 11037;
        keyI = 13494;
        keyF = 13151;
    }

    /**
     * Stores the arguments without checks; isExpired and toString both handle a null end date.
     */
    public TimeWindow(long timestampMillis, RecordType kind, Date startDate, Date endDate, JsonObject2 obj) {
        this.timestampMillis = timestampMillis;
        this.kind = kind;
        this.startDate = startDate;
        this.endDate = endDate;
        this.payload = obj;
    }

    public final RecordType getKind() {
        counterC = (counterD + 87) % 128;
        counterC = (counterD + 7) % 128;
        return kind;
    }

    public final Date getEndDate() {
        counterD = (counterC + 65) % 128;
        counterD = (counterC + 71) % 128;
        // When this updated counterD is even, the method throws a NullPointerException instead of
        // returning the end date.
        if (((counterC + 71) % 128) % 2 == 0) {
            throw null;
        }

        return this.endDate;
    }

    public final long getTimestampMillis() {
        counterC = (counterD + 101) % 128;
        counterD = (counterC + 123) % 128;
        return timestampMillis;
    }

    /**
     * A null end date counts as not expired; otherwise the window is expired once its end is
     * strictly before now, so an end equal to the current time is not yet expired.
     */
    public final boolean isExpired() {
        counterD = (counterC + 5) % 128;
        if (((counterC + 5) % 128) % 2 == 0) {
            throw null;
        }
        Date endDate = this.endDate;
        if (endDate != null && endDate.before(new Date())) {
            counterC = (counterD + 71) % 128;
            return true;
        }
        return false;
    }

    public final JsonObject2 getPayload() {
        counterD = (counterC + 89) % 128;
        if (((counterC + 89) % 128) % 2 == 0) {
            throw null;
        }
        counterD = (counterC + 15) % 128;
        return payload;
    }

    @Override
    public final boolean equals(Object o) {
        int base = counterC;
        counterD = (base + 55) % 128;
        if (((base + 55) % 128) % 2 == 0) {
            throw null;
        }
        if (this == o) {
            counterD = (base + 89) % 128;
            return true;
        }
        if (o != null) {
            counterD = (base + 25) % 128;
            if (((base + 25) % 128) % 2 == 0) {
                o.getClass();
                throw null;
            }
            // The exact class check rejects every other type, and a null argument skips it and
            // returns false.
            if (o.getClass() == TimeWindow.class) {
                TimeWindow that = (TimeWindow) o;
                // Dates and payload take no part in equality; comparing kind by ordinal agrees
                // with hashing the kind itself, since enum constants with equal ordinals are the
                // same constant.
                if (this.timestampMillis == that.timestampMillis && this.kind.ordinal() == that.kind.ordinal()) {
                    int step = counterD + 69;
                    counterC = step % 128;
                    return step % 2 == 0;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        counterC = (counterD + 57) % 128;
        // The timestamp and kind are boxed into an array for Objects.hash, which combines their
        // hash codes in order.
        Object[] values = new Object[]{this.timestampMillis, this.kind};
        int result = Objects.hash(values);
        counterC = (counterD + 93) % 128;
        if (((counterD + 93) % 128) % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final String toString() {
        // Each label comes from decodeString with a length computed from a platform value and is
        // followed by its field; the result ends with a closing brace after the payload.
        StringBuilder builder = new StringBuilder();
        Object[] resultHolder = new Object[1];
        decodeString("", 27 - (ViewConfiguration.getFadingEdgeLength() >> 16), resultHolder);
        builder.append(((String) resultHolder[0]).intern()).append(this.timestampMillis);
        decodeString("", 9 + View.resolveSize(0, 0), resultHolder);
        builder.append(((String) resultHolder[0]).intern()).append(this.kind);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        decodeString("", 16 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), resultHolder);
        builder.append(((String) resultHolder[0]).intern()).append(this.startDate);
        decodeString("", 9 + (ViewConfiguration.getMaximumFlingVelocity() >> 16), resultHolder);
        builder.append(((String) resultHolder[0]).intern()).append(this.endDate);
        decodeString("", 10 - (ViewConfiguration.getScrollDefaultDelay() >> 16), resultHolder);
        String intermediate = builder.append(((String) resultHolder[0]).intern()).append(this.payload).append('}').toString();
        counterD = (counterC + 7) % 128;
        if (((counterC + 7) % 128) % 2 == 0) {
            throw null;
        }
        return intermediate;
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable propagates; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) to end a path.
        throw (T) thrown;
    }
}
