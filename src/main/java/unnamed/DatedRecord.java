/*
 * Record that carries a byte payload, a timestamp and a count on top of the two strings passed to
 * its base class, and hands out observables of itself. Before storing its own fields, the
 * constructor runs two passes over the static char table. The first pass maps each entry to a long
 * through two methods looked up by reflection and cached in ReflectionCache.methodCache. The
 * second pass narrows those longs to chars, and the resulting string is interned and dropped.
 * decodeName builds the method names from keyBytes, so the static initializer sets keyBytes first.
 * Static seed and state counters advance on each call, and their parity picks between code paths.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Counter;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;

public final class DatedRecord extends SecureRecordBase implements Identifiable {
    /**
     * Byte table read by decodeName; its first entry also supplies decodeName's arguments in the
     * constructor, so it must be set before any instance is built.
     */
    public static byte[] keyBytes = null;
    /**
     * Counter pair shared by every constructor call: each step stores a seed plus a constant, mod
     * 128, into the other field, and the parity of the sum picks how encodedChars is indexed.
     */
    public static int ctorSeed;
    public static int ctorState;
    /**
     * Counter pair advanced by produce, refresh and createObservable, kept apart from the
     * constructor's pair.
     */
    public static int callState;
    public static int callSeed;
    /**
     * Table read by index in the constructor's first pass.
     */
    public static final char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-entry mixing call.
     */
    public static final long decodeKey;
    /**
     * Set only after both constructor passes finish, so a failure in either pass leaves no
     * instance.
     */
    public byte[] payload;
    public final Date timestamp;
    public final Long count;

    static {
        // Runs before the counters are set; decodeName reads keyBytes, so this must come first.
        initKeyBytes();
        ctorSeed = 0;
        ctorState = 1;
        callState = 0;
        callSeed = 1;
        encodedChars = new char[]{};
        decodeKey = 2319667925580256518L;
    }

    /**
     * str and str2 go to the base class; bArr, date and l are stored only after the string work
     * succeeds, and any Throwable from that work escapes unchecked through rethrowUnchecked.
     */
    public DatedRecord(String str, byte[] bArr, String str2, Date date, Long l) {
        super(str, str2);
        // Decodes an obfuscated string through reflective calls; the result is only interned.
        try {
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign term is 0 and charCount is 30.
            int charCount = 30 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            // Color.argb with all channels 0 yields 0, so offset adds nothing to the index.
            int offset = Color.argb(0, 0, 0, 0);
            float maxVolume = AudioTrack.getMaxVolume();
            // AudioTrack.getMaxVolume returns 1.0, whose sign is 1, so salt is 0.
            char salt = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            // Counter is a mutable box, so the reflective advance call can update the loop index
            // in place.
            Counter counter = new Counter();
            long[] decoded = new long[charCount];
            counter.value = 0;
            // The outer loop only exits through the return after the second pass; the first pass
            // ends once counter.value reaches charCount.
            while (true) {
                int index = counter.value;
                if (index < charCount) {
                    // While ctorSeed is 0 this sum is 19, which is odd, so the else branch with
                    // offset + index runs; an even sum takes the offset >> index form.
                    int seed = DatedRecord.ctorSeed + 19;
                    ctorState = seed % 128;
                    int branch = seed % 2;
                    long key = DatedRecord.decodeKey;
                    char[] chars = encodedChars;
                    byte[] keys = DatedRecord.keyBytes;
                    if (branch == 0) {
                        char encoded = chars[offset >> index];
                        HashMap methodCache;
                        long charValue;
                        try {
                            Object[] args = {(int) encoded};
                            // Methods are cached under int keys in the shared map, so each
                            // reflective lookup happens once per key and later calls reuse it.
                            methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-778912643);
                            if (method == null) {
                                int classIndex = (byte) KeyEvent.getModifierMetaStateMask() + 333;
                                Class target = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16), classIndex,
                                        11 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte first = (byte) keys[0];
                                byte firstCopy = (byte) first;
                                Object[] name = new Object[1];
                                // decodeName gets keyBytes[0] as offset, base and count and writes
                                // the method name into name[0].
                                decodeName(firstCopy, (byte) firstCopy, first, name);
                                method = target.getMethod((String) name[0], int.class);
                                methodCache.put(-778912643, method);
                            }
                            // Converts one table entry to a long that feeds the mixing call below.
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps failures of the target in
                            // InvocationTargetException; rethrowing the cause when there is one
                            // lets callers see the original Throwable.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long position = counter.value;
                        long mixedValue;
                        try {
                            // Parameter order is (long value, long position, long key, int salt),
                            // matching the parameterTypes built for the lookup.
                            Object[] args = new Object[4];
                            args[3] = (int) salt;
                            args[2] = key;
                            args[1] = position;
                            args[0] = charValue;
                            Object method = methodCache.get(-1493595615);
                            if (method == null) {
                                int classIndex = TextUtils.getOffsetBefore("", 0) + 135;
                                Class target = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), classIndex,
                                        TextUtils.lastIndexOf("", '0', 0) + 16);
                                byte first = (byte) keys[0];
                                byte firstCopy = (byte) first;
                                Object[] name = new Object[1];
                                // Same inputs as the first lookup except that base is shifted by
                                // 3, which gives a different name.
                                decodeName(firstCopy, (byte) (firstCopy + 3), first, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = target.getMethod(methodName, parameterTypes);
                                methodCache.put(-1493595615, method);
                            }
                            mixedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Stored by index, so the second pass can read decoded[position] directly.
                        decoded[index] = mixedValue;
                        try {
                            // The counter is passed twice to the cached two-argument method;
                            // nothing else in this loop changes counter.value, so this call is
                            // what moves the loop forward.
                            Object[] args = {counter, counter};
                            Object method = methodCache.get(2086817850);
                            if (method == null) {
                                int classIndex = 537 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis < -1L ? -1
                                        : currentThreadTimeMillis == -1L ? 0 : 1) - 1), classIndex,
                                        11 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        // Same three steps as the branch above, differing only in how the table
                        // index and the loadClass arguments are formed.
                        char encoded = chars[offset + index];
                        HashMap methodCache;
                        long charValue;
                        try {
                            Object[] args = {(int) encoded};
                            methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-778912643);
                            if (method == null) {
                                int classIndex = 332 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class target = (Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) - 1), classIndex,
                                        10 - TextUtils.lastIndexOf("", '0', 0));
                                byte first = (byte) keys[0];
                                byte firstCopy = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(firstCopy, (byte) firstCopy, first, name);
                                method = target.getMethod((String) name[0], int.class);
                                methodCache.put(-778912643, method);
                            }
                            charValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long position = counter.value;
                        long mixedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) salt;
                            args[2] = key;
                            args[1] = position;
                            args[0] = charValue;
                            Object method = methodCache.get(-1493595615);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int classIndex = 135 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                Class target = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), classIndex,
                                        TextUtils.getOffsetAfter("", 0) + 15);
                                byte first = (byte) keys[0];
                                byte firstCopy = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(firstCopy, (byte) (firstCopy + 3), first, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = target.getMethod(methodName, parameterTypes);
                                methodCache.put(-1493595615, method);
                            }
                            mixedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = mixedValue;
                        try {
                            Object[] args = {counter, counter};
                            Object method = methodCache.get(2086817850);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int classIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 536;
                                method = ((Class) ReflectionCache.loadClass((char) Color.blue(0), classIndex, ImageFormat.getBitsPerPixel(0) + 12))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int nextSeed = DatedRecord.ctorSeed + 3;
                    ctorState = nextSeed % 128;
                    int parity = nextSeed % 2;
                    continue;
                }
                // Second pass: reset the shared counter and narrow each long to a char.
                char[] result = new char[charCount];
                counter.value = 0;
                while (true) {
                    int position = counter.value;
                    if (position < charCount) {
                        int seed = DatedRecord.ctorSeed + 71;
                        ctorState = seed % 128;
                        int branch = seed % 2;
                        // The cast keeps only the low 16 bits; for example, 65601 (0x10041)
                        // becomes 0x41.
                        result[position] = (char) (int) decoded[position];
                        try {
                            Object[] args = {counter, counter};
                            HashMap methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(2086817850);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int classIndex = 538 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                        10 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int nextSeed = ctorState + 7;
                        // After class init, only this step writes ctorSeed, so the branch taken in
                        // later constructor calls depends on how many chars earlier calls
                        // processed.
                        DatedRecord.ctorSeed = nextSeed % 128;
                        int parity = nextSeed % 2;
                        continue;
                    }
                    String decodedString = new String(result);
                    int seed = DatedRecord.ctorSeed + 11;
                    ctorState = seed % 128;
                    int branch = seed % 2;
                    // The interned string is not kept; only its entry in the intern pool outlives
                    // this call.
                    decodedString.intern();
                    // bArr is stored by reference, with no copy.
                    this.payload = bArr;
                    this.timestamp = date;
                    this.count = l;
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // rethrowUnchecked rethrows the same Throwable, so checked exceptions from the
            // reflective calls pass out of a constructor that declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Replaces keyBytes; the static initializer calls it before the counters are set.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
    }

    /**
     * Builds a string of count*4+1 chars. The first char is base + 98, and each next one adds
     * keyBytes[keyIndex], with keyIndex starting at 5 - offset*4 and rising by one per char. For
     * example, count 1 with offset 0 gives 5 chars built from keyBytes[5] through keyBytes[8].
     */
    public static void decodeName(byte offset, int base, short count, Object[] out) {
        int length = count * 4 + 1;
        int keyIndex = 5 - offset * 4;
        int current = base + 98;
        byte[] bytes = new byte[length];
        byte[] keys = DatedRecord.keyBytes;
        int position;
        if (keys == null) {
            int previousIndex = keyIndex;
            keyIndex++;
            current = length + previousIndex;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // Only the low 8 bits of the running sum are stored, so values wrap modulo 256.
            bytes[position] = (byte) current;
            if (next == length) {
                // The String(byte[], int) constructor puts each byte in the low half of a char
                // with a high byte of 0, so every char lies in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = keys[keyIndex];
            keyIndex++;
            current += delta;
            position = next;
        }
    }

    /**
     * Returns the observable from createObservable as a plain Object for the overridden contract,
     * advancing callState and callSeed around the call.
     */
    @Override
    public final Object produce() {
        int i = callSeed + 11;
        callState = i % 128;
        if (i % 2 != 0) {
            createObservable();
            throw null;
        }
        RecordObservable createObservable = createObservable();
        int i2 = callState + 35;
        callSeed = i2 % 128;
        int i3 = i2 % 2;
        return createObservable;
    }

    /**
     * Logs while holding this object's monitor, so it is serialized with other code synchronized
     * on the same record; the ResourceGroup counters advance inside the lock, and callState
     * advances before and after it.
     */
    public final void refresh() {
        int i = callSeed + 105;
        callState = i % 128;
        int i2 = i % 2;
        synchronized (this) {
            int i3 = ResourceGroup.branchSeed + 57;
            ResourceGroup.branchState = i3 % 128;
            if (i3 % 2 != 0) {
                Logger3.log();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            Logger3.log();
        }
        int i4 = callSeed + 107;
        callState = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Each call builds a new RecordObservable bound to this record, with 7 as its second argument;
     * nothing is cached.
     */
    public final RecordObservable createObservable() {
        RecordObservable recordObservable = new RecordObservable(this, 7);
        int i = callSeed + 39;
        callState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return recordObservable;
    }

    // Throws any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
