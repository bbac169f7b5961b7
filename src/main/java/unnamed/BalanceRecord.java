/*
 * Holds one balance record (a code, a category and optional principal, margin, limit, term and
 * maxTerm) and computes a net amount from it. The fields are filled in two steps: copyFrom takes
 * the identity and amount fields from another record, then setTarget layers margin and maxTerm
 * from a JsonObject2, and getState writes those two back out. Every text key and label is built at
 * run time by decodeText, which resolves its helper methods by reflection and caches them in
 * ReflectionCache.methods. The static initializer loads keyBytes and decodeKey before any decoding
 * can run.
 */
package unnamed;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Range;
import app.config.ConfigException;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Objects;

public final class BalanceRecord implements Bindable {
    /**
     * Shared zero that copyFrom assigns to margin when either the copied principal or the current
     * margin is null.
     */
    public static final BigDecimal ZERO_AMOUNT;
    public short code;
    /**
     * Compared with == in equals, so two records match only when they hold the same Mode instance.
     */
    public Mode category;
    /**
     * Optional; when set and not above maxTerm, computeNetAmount returns zero.
     */
    public Integer term;
    /**
     * Upper bound for term in computeNetAmount. setTarget replaces it only when term is non-null,
     * and copyFrom resets it to 0 when term or maxTerm is null.
     */
    public Integer maxTerm;
    /**
     * Optional. When null, computeNetAmount falls back to limit, and setTarget and getState skip
     * margin.
     */
    public BigDecimal principal;
    /**
     * Subtracted from principal in computeNetAmount. It is not part of equals or hashCode, so
     * records that differ only in margin compare equal.
     */
    public BigDecimal margin;
    /**
     * Optional cap on the net amount; null means there is no upper clamp.
     */
    public BigDecimal limit;
    public static int cursorA;
    public static int seedA;
    public static int seedB;
    public static int cursorB;
    /**
     * Read by decodeChunk as successive deltas; assigned by initKeyBytes from the static
     * initializer.
     */
    public static byte[] keyBytes;
    /**
     * Mixed into the XOR mask in decodeText; assigned by initDecodeKey.
     */
    public static long decodeKey;

    static {
        // Both key tables must be set before decodeChunk or decodeText can run, so these calls
        // come first in the initializer.
        initKeyBytes();
        seedA = 0;
        seedB = 1;
        cursorA = 0;
        cursorB = 1;
        initDecodeKey();
        ViewConfiguration.getWindowTouchSlop();
        MotionEvent.axisFromString("");
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getLongPressTimeout();
        ZERO_AMOUNT = BigDecimal.ZERO;
        int i = cursorB + 77;
        cursorA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    // Builds a short string from keyBytes into outHolder[0].
    public static void decodeChunk(byte deltaSeed, short start, short span, Object[] outHolder) {
        // Output length is 1 - 3*span, so span 0 yields one byte and a negative span yields longer
        // results. Each byte is a running total that starts at deltaSeed + 114 and adds keyBytes
        // entries from index start + 5 onward. With span 0 the loop stores one byte and returns
        // before it reads keyBytes.
        int idx = start + 4;
        int length = 1 - (span * 3);
        int delta = deltaSeed + 114;
        byte[] out = new byte[length];
        byte[] keys = keyBytes;
        int pos;
        // When keyBytes is null, the first byte is offset by the output length.
        if (keys == null) {
            delta += length;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) delta;
            pos++;
            idx++;
            if (pos == length) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with the
                // same low 8 bits.
                outHolder[0] = new String(out, 0);
                return;
            }
            delta += keys[idx];
        }
    }

    // Decodes an obfuscated string into resultHolder[0], using reflectively resolved helpers.
    public static void decodeText(String encrypted, int startFactor, Object[] resultHolder) {
        // Every Throwable, including checked ones surfaced through reflection, is passed on
        // unchanged through rethrow at the bottom.
        try {
            int seed = seedA;
            int i = seed + 25;
            seedB = i % 128;
            int parity = i % 2;
            int i2 = seed + 15;
            seedB = i2 % 128;
            if (i2 % 2 == 0) {
                encrypted.toCharArray();
                throw null;
            }
            // range.low is the loop index for both passes and range.high carries startFactor. The
            // reflected helpers receive the same Range object, so they see and change both values.
            char[] chars = encrypted.toCharArray();
            Range range = new Range();
            range.high = startFactor;
            int length = chars.length;
            long[] values = new long[length];
            range.low = 0;
            while (true) {
                int low = range.low;
                if (low < chars.length) {
                    char c = chars[low];
                    HashMap cache;
                    long value;
                    try {
                        // The per-character helper is called as (int char, range, range) and must
                        // return a Long.
                        Object[] args = new Object[3];
                        args[2] = range;
                        args[1] = range;
                        args[0] = (int) c;
                        cache = ReflectionCache.methods;
                        // Methods are looked up by fixed integer keys in ReflectionCache.methods,
                        // so class resolution and getMethod run only on the first miss for each
                        // key.
                        Object method = cache.get(-1764744208);
                        if (method == null) {
                            int start = 194 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            Class type = (Class) ReflectionCache.resolveClass((char) KeyEvent.getDeadChar(0, 0), start,
                                    View.MeasureSpec.getSize(0) + 9);
                            byte minus = (byte) -1;
                            byte zero = (byte) (minus + 1);
                            Object[] name = new Object[1];
                            decodeChunk((byte) zero, minus, zero, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(-1764744208, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps a helper's exception in InvocationTargetException.
                        // Throwing its cause surfaces the helper's own exception, and errors with
                        // no cause are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Each value is XORed with decodeKey ^ 0x88f30cf2e25968c0L, so changing
                    // decodeKey changes every decoded result.
                    values[low] = value ^ (decodeKey ^ 0x88f30cf2e25968c0L);
                    try {
                        // The second helper takes (range, range) and must advance range.low. The
                        // continue depends on that, since nothing else in this loop changes the
                        // index.
                        Object[] args = {range, range};
                        Object method = cache.get(-845827854);
                        if (method == null) {
                            int start = KeyEvent.keyCodeFromString("") + 68;
                            char key = (char) (11573 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.resolveClass(key, start,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 16);
                            byte minus = (byte) -1;
                            byte zero = (byte) (minus + 1);
                            Object[] name = new Object[1];
                            decodeChunk((byte) (zero + 1), minus, zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-845827854, method);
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
                // The second pass narrows each long to a char, keeping its low 16 bits, and steps
                // range.low with the same advance helper.
                char[] decoded = new char[length];
                range.low = 0;
                while (true) {
                    int pos = range.low;
                    if (pos < chars.length) {
                        int i3 = seedB + 91;
                        seedA = i3 % 128;
                        if (i3 % 2 != 0) {
                            decoded[pos] = (char) (int) values[pos];
                            try {
                                Object[] args = {range, range};
                                HashMap cache = ReflectionCache.methods;
                                Object method = cache.get(-845827854);
                                if (method == null) {
                                    int start = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 68;
                                    Class type = (Class) ReflectionCache.resolveClass((char) (11573 - Color.blue(0)),
                                            start, 16 - TextUtils.indexOf("", '0', 0, 0));
                                    byte minus = (byte) -1;
                                    byte zero = (byte) (minus + 1);
                                    Object[] name = new Object[1];
                                    decodeChunk((byte) (zero + 1), minus, zero, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-845827854, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            throw null;
                        }
                        decoded[pos] = (char) (int) values[pos];
                        try {
                            Object[] args = {range, range};
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(-845827854);
                            if (method == null) {
                                int start = 68 - KeyEvent.normalizeMetaState(0);
                                Class type = (Class) ReflectionCache.resolveClass(
                                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 11573), start,
                                        17 - KeyEvent.getDeadChar(0, 0));
                                byte minus = (byte) -1;
                                byte zero = (byte) (minus + 1);
                                Object[] name = new Object[1];
                                decodeChunk((byte) (zero + 1), minus, zero, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-845827854, method);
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
                    resultHolder[0] = new String(decoded);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Called once from the static initializer; decodeText reads the value on every call.
     */
    public static void initDecodeKey() {
        decodeKey = 2738913063894477897L;
    }

    /**
     * Called once from the static initializer before any decodeChunk call reads the table.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[0];
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged. The RuntimeException
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Copies code, limit, category, principal and term from another BalanceRecord and leaves
     * margin and maxTerm to setTarget. Any other Bindable is ignored.
     */
    @Override
    public final void copyFrom(Bindable other) {
        int cursor = cursorA;
        int i = cursor + 99;
        cursorB = i % 128;
        if (i % 2 == 0) {
            boolean isRecord = other instanceof BalanceRecord;
            throw null;
        }
        if (!(other instanceof BalanceRecord)) {
            cursor += 3;
            cursorB = cursor % 128;
            if (cursor % 2 == 0) {
                throw null;
            }
            return;
        }
        Logger3.log();
        BalanceRecord record = (BalanceRecord) other;
        this.code = record.code;
        this.limit = record.limit;
        this.category = record.category;
        BigDecimal decimal = this.principal = record.principal;
        Integer integer = this.term = record.term;
        // margin is kept only while both the copied principal and the existing margin are set;
        // otherwise it resets to ZERO_AMOUNT. For example, copying a record whose principal is
        // null turns a margin of 30 into 0.
        if (decimal == null || this.margin == null) {
            this.margin = ZERO_AMOUNT;
        }
        // Same rule for maxTerm with term: a null on either side resets it to 0. After copyFrom,
        // maxTerm is therefore never null.
        if (integer == null || this.maxTerm == null) {
            this.maxTerm = 0;
        }
    }

    /** The record's rank among the wallets' records (EntryRegistry): its code. */
    public final int getRank() {
        return code;
    }

    /**
     * Returns a decoded, interned string; each call decodes again, and nothing is cached here.
     */
    @Override
    public final String getName() {
        int i = cursorA + 111;
        cursorB = i % 128;
        int i2 = i % 2;
        int seed = 179 - (android.os.Process.myTid() >> 22);
        Object[] objArr = new Object[1];
        decodeText("", seed, objArr);
        String name = ((String) objArr[0]).intern();
        int i3 = cursorA + 87;
        cursorB = i3 % 128;
        int i4 = i3 % 2;
        return name;
    }

    /**
     * Applies the optional margin and maxTerm values from a JsonObject2, each only when its
     * companion field (principal or term) is already set. copyFrom must run first for them to take
     * effect. A null object is only logged.
     */
    @Override
    public final void setTarget(JsonObject2 json) {
        if (json == null) {
            int i2 = cursorA + 15;
            cursorB = i2 % 128;
            int i3 = i2 % 2;
            Logger3.log();
            return;
        }
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int seed = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 13367;
        Object[] objArr = new Object[1];
        decodeText("", seed, objArr);
        BigDecimal decimal = json.getBigDecimalOpt(((String) objArr[0]).intern());
        // A null result leaves margin untouched.
        if (decimal != null) {
            int i4 = cursorB + 117;
            cursorA = i4 % 128;
            int i5 = i4 % 2;
            if (this.principal != null) {
                Logger3.log();
                this.margin = decimal;
            }
        }
        int seed2 = Color.green(0) + 11311;
        Object[] objArr2 = new Object[1];
        decodeText("", seed2, objArr2);
        // Same guard pattern: maxTerm changes only when the JSON holds an integer and term is
        // non-null.
        Integer num = json.getIntegerOpt(((String) objArr2[0]).intern());
        if (num != null && this.term != null) {
            Logger3.log();
            this.maxTerm = num;
            int i5 = cursorB + 23;
            cursorA = i5 % 128;
            int i6 = i5 % 2;
        }
    }

    /**
     * Builds a JsonObject2 with margin when principal is set and with maxTerm when term is set,
     * matching the guards in setTarget. If putValue throws ConfigException, the partial object is
     * dropped and an empty JsonObject2 is returned.
     */
    @Override
    public final JsonObject2 getState() {
        done: {
            JsonObject2 json;
            body: {
                try {
                    json = new JsonObject2();
                    if (this.principal == null) {
                        // break body skips writing margin but still goes on to the term check
                        // below.
                        break body;
                    }
                    int seed = Color.argb(0, 0, 0, 0) + 13367;
                    Object[] objArr = new Object[1];
                    decodeText("", seed, objArr);
                    // doubleValue turns margin into a double, so any precision beyond a double is
                    // lost in the stored state.
                    json.putValue(this.margin.doubleValue(), ((String) objArr[0]).intern());
                } catch (ConfigException e) {
                    // break done jumps past the normal return to the fallback at the end of the
                    // method.
                    break done;
                }
                int i = cursorB + 37;
                cursorA = i % 128;
                int i2 = i % 2;
            }
            try {
                if (this.term != null) {
                    int seed = View.getDefaultSize(0, 0) + 11311;
                    Object[] objArr = new Object[1];
                    decodeText("", seed, objArr);
                    String key = ((String) objArr[0]).intern();
                    json.putValue(this.maxTerm, key);
                }
                Logger3.log();
            } catch (ConfigException e) {
                break done;
            }
            int i3 = cursorA + 67;
            cursorB = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return json;
        }
        Logger3.log();
        return new JsonObject2();
    }

    /**
     * Records are equal when code, limit, principal, term and category match; margin and maxTerm
     * are ignored. BigDecimal.equals also compares scale, so principals 1.0 and 1.00 differ.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int i = cursorA + 87;
            cursorB = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return true;
        }
        if (obj != null) {
            // Uses an exact class comparison rather than instanceof.
            Class<?> type = obj.getClass();
            if (BalanceRecord.class == type) {
                BalanceRecord other = (BalanceRecord) obj;
                if (this.code == other.code && Objects.equals(this.limit, other.limit)
                        && Objects.equals(this.principal, other.principal)) {
                    int i2 = cursorB + 31;
                    cursorA = i2 % 128;
                    int i3 = i2 % 2;
                    if (Objects.equals(this.term, other.term)) {
                        int i4 = cursorB + 75;
                        int next = i4 % 128;
                        cursorA = next;
                        int i5 = i4 % 2;
                        if (this.category == other.category) {
                            int i6 = next + 103;
                            cursorB = i6 % 128;
                            int i7 = i6 % 2;
                            next += 51;
                            cursorB = next % 128;
                            if (next % 2 == 0) {
                                int trap = 38 / 0;
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Hashes the same five fields that equals compares, so equal records get equal hashes.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(code, limit, principal, term, category);
    }

    /**
     * Returns zero while term is set and within maxTerm. Otherwise it returns limit when there is
     * no principal, or principal minus margin clamped to [0, limit], with no upper clamp when
     * limit is null. Example: principal 100, margin 30 and limit 50 give 70, capped to 50;
     * principal 20 and margin 30 give -10, raised to 0.
     */
    public final BigDecimal computeNetAmount() {
        BigDecimal bigDecimal;
        Integer num = this.term;
        // Needs a non-null maxTerm whenever term is non-null. Example: term 3 with maxTerm 5
        // returns zero, while term 6 falls through to the amount branch.
        if (num != null && num.intValue() <= this.maxTerm.intValue()) {
            int i = cursorB + 81;
            cursorA = i % 128;
            if (i % 2 != 0) {
                BigDecimal zero = BigDecimal.ZERO;
                throw null;
            }
            bigDecimal = BigDecimal.ZERO;
        } else {
            BigDecimal principal = this.principal;
            if (principal == null) {
                int i2 = cursorA + 15;
                cursorB = i2 % 128;
                int i3 = i2 % 2;
                // Returns null when limit is also null.
                bigDecimal = this.limit;
            } else {
                BigDecimal net = principal.subtract(this.margin);
                BigDecimal limit = this.limit;
                // min runs before max, so a negative limit still yields zero.
                bigDecimal = limit == null ? net.max(BigDecimal.ZERO) : net.min(limit).max(BigDecimal.ZERO);
            }
        }
        return bigDecimal;
    }

    /**
     * Joins decoded labels with code, limit and category and closes with '}'. Principal, term,
     * margin and maxTerm are left out.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int seed = 23269 - View.resolveSizeAndState(0, 0, 0);
        Object[] objArr = new Object[1];
        decodeText("", seed, objArr);
        StringBuilder sb2 = sb.append(((String) objArr[0]).intern()).append(this.code);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int seed2 = 17736 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] objArr2 = new Object[1];
        decodeText("", seed2, objArr2);
        StringBuilder sb3 = sb2.append(((String) objArr2[0]).intern()).append(this.limit);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int seed3 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 16332;
        Object[] objArr3 = new Object[1];
        decodeText("", seed3, objArr3);
        String string = sb3.append(((String) objArr3[0]).intern()).append(this.category).append('}').toString();
        int i = cursorA + 123;
        cursorB = i % 128;
        int i2 = i % 2;
        return string;
    }

    public final Integer getTerm() {
        int i = cursorB + 85;
        cursorA = i % 128;
        int i2 = i % 2;
        Integer num = this.term;
        int i3 = cursorA + 25;
        cursorB = i3 % 128;
        int i4 = i3 % 2;
        return num;
    }

    public final Integer getMaxTerm() {
        int i = cursorA + 87;
        int next = i % 128;
        cursorB = next;
        int i2 = i % 2;
        Integer num = this.maxTerm;
        if (i2 == 0) {
            int trap = 53 / 0;
        }
        next += 65;
        cursorA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return num;
    }

    public final short getCode() {
        int i = cursorA + 45;
        int next = cursorB = i % 128;
        int i2 = i % 2;
        short s = this.code;
        int i3 = next + 63;
        cursorA = i3 % 128;
        if (i3 % 2 != 0) {
            int trap = 35 / 0;
        }
        return s;
    }
}
