/*
 * Decides whether an install-related feature is available and which CheckResult applies to a
 * RequestType. checkAvailability depends only on PermissionChecker. resolveStatus maps the request
 * type through SwitchMapHolder.SWITCH_MAP and, for the third case, combines Sdk.started,
 * WidgetLoader.getInstance and a boolean manifest metadata value. The key for that metadata value
 * comes from decodeString. decodeString reads the chars table that the static initializer fills
 * through loadChars, and it caches reflectively resolved helpers in ReflectionCache.methods.
 * flowState and flowCounter are static counters that several methods share and update modulo 128.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Counter;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class InstallStatusChecker implements InstallStatusProvider {
    /**
     * Character table of 1057 entries filled by loadChars; decodeString reads chars[offset +
     * index], so offset + length must not exceed 1057.
     */
    public static char[] chars;
    /**
     * Passed as the third argument to the second helper for every character that decodeString
     * transforms.
     */
    public static long seed;
    /**
     * Delta table read by decodeName; loadNameBytes sets it to an empty array.
     */
    public static byte[] nameBytes = null;
    /**
     * Set to 1 in the static initializer; decodeString's second pass starts its step value from
     * it.
     */
    public static final int increment;
    public static int flowState;
    public static int flowCounter;

    static {
        // nameBytes and chars are loaded here, before any call to decodeName or decodeString can
        // run.
        loadNameBytes();
        increment = 1;
        flowState = 0;
        flowCounter = 1;
        loadChars();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getGlobalActionKeyTimeout();
        // flowState is 0 at this point, so next is 65 and flowCounter becomes 65; 65 is odd, so
        // the branch below is not taken.
        int next = flowState + 65;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    // Decodes a string from the character table through reflectively resolved helper methods
    public static void decodeString(int length, int offset, char key, Object[] out) {
        // Works in two passes: the first turns each source character into a long through two
        // reflective helpers, and the second narrows each long to a char and builds the result
        // string in out[0].
        try {
            Counter counter = new Counter();
            long[] values = new long[length];
            counter.value = 0;
            while (true) {
                int index = counter.value;
                if (index < length) {
                    char ch = chars[offset + index];
                    HashMap methods;
                    long mixed;
                    try {
                        Object[] args = {(int) ch};
                        methods = ReflectionCache.methods;
                        // Methods are cached under fixed integer keys, so each helper is resolved
                        // only once, on the first character that needs it.
                        Object method = methods.get(-778912643);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classIndex = 333 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            Class type = (Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16), classIndex,
                                    Color.rgb(0, 0, 0) + 16777227);
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] name = new Object[1];
                            decodeName(count, start, (byte) count, name);
                            method = type.getMethod((String) name[0], int.class);
                            methods.put(-778912643, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException,
                        // so the cause is rethrown when present; otherwise the reflective failure
                        // itself propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long position = counter.value;
                    long currentSeed = InstallStatusChecker.seed;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = currentSeed;
                        args[1] = position;
                        // Helper arguments in order: the first helper's output, the character
                        // position, seed, and key widened to int.
                        args[0] = mixed;
                        Object method = methods.get(-1493595615);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int classIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 135;
                            Class type = (Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""), classIndex,
                                    ExpandableListView.getPackedPositionChild(0L) + 16);
                            byte start = (byte) 0;
                            byte count = (byte) start;
                            Object[] name = new Object[1];
                            decodeName(count, start, (byte) (count + 1), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = type.getMethod(methodName, parameterTypes);
                            methods.put(-1493595615, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The first pass's loop ends only once counter.value reaches length, and in
                    // this code counter.value changes only through the helper call below, so the
                    // loop's progress depends on it.
                    values[index] = result;
                    try {
                        Object[] args = {counter, counter};
                        Object method = methods.get(2086817850);
                        if (method == null) {
                            int classIndex = TextUtils.indexOf("", '0', 0, 0) + 538;
                            method = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0), classIndex,
                                    MotionEvent.axisFromString("") + 12)).getMethod("", Object.class, Object.class);
                            methods.put(2086817850, method);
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
                // The counter is reset to 0 because the first pass left it at length.
                char[] decoded = new char[length];
                counter.value = 0;
                while (true) {
                    int current = counter.value;
                    int step = InstallStatusChecker.increment;
                    if (current < length) {
                        // The cast keeps only the low 16 bits of each long.
                        decoded[current] = (char) (int) values[current];
                        try {
                            Object[] args = {counter, counter};
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(2086817850);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 537;
                                method = ((Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("") + 1), classIndex,
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 11))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        step += 15;
                        int state = step % 128;
                        int parity = step % 2;
                        continue;
                    }
                    String text = new String(decoded);
                    step += 83;
                    int state = step % 128;
                    int parity = step % 2;
                    out[0] = text;
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable, including checked ones, without wrapping it or declaring it.
            throw sneakyThrow(thrown);
        }
    }

    public static void loadChars() {
        // StringDecoder5 fills all 1057 slots using the ISO-8859-1 charset; seed is set in the
        // same call, so decodeString needs both of them ready.
        char[] table = new char[1057];
        StringDecoder5.decodeChars("",
                "ISO-8859-1", table, 0, 1057);
        chars = table;
        seed = -3764282314272092181L;
    }

    // Builds a method name from the name byte table
    public static void decodeName(byte count, int start, short base, Object[] out) {
        // The output holds count * 4 + 1 bytes; with count 0, as in both callers here, the loop
        // returns on its first pass, so the name is one character computed from base alone and
        // nameBytes is never indexed.
        int last = count * 4;
        int value = base * 3 + 98;
        // position is incremented before each table read, so the first delta comes from
        // nameBytes[4 - start * 4].
        int position = 3 - start * 4;
        byte[] result = new byte[last + 1];
        byte[] table = InstallStatusChecker.nameBytes;
        int index;
        if (table == null) {
            index = 0;
            // When the table is null, the starting value is lowered by last before the first byte
            // is written.
            value = -last + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            position++;
            int nextIndex = index + 1;
            if (index == last) {
                // The two-argument constructor uses 0 as the high byte, so each output char is the
                // byte value masked with 0xFF.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            index = nextIndex;
            // Each following byte is the previous value minus the next delta, so the table stores
            // differences rather than characters.
            value = -delta + value;
        }
    }

    public static void loadNameBytes() {
        nameBytes = new byte[]{};
    }

    @Override
    public final InstallState checkAvailability(Context context) {
        // Availability depends only on PermissionChecker: granted yields AVAILABLE, and anything
        // else yields UNAVAILABLE.
        if (new PermissionChecker().hasPermission(context)) {
            int next = InstallStatusChecker.flowCounter + 111;
            flowState = next % 128;
            int parity = next % 2;
            Logger3.log();
            return InstallState.AVAILABLE;
        }
        Logger3.log();
        InstallState state = InstallState.UNAVAILABLE;
        int next = flowState + 47;
        InstallStatusChecker.flowCounter = next % 128;
        int parity = next % 2;
        return state;
    }

    @Override
    public final CheckResult resolveStatus(Context context, RequestType requestType) {
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getJumpTapTimeout();
        Logger3.log();
        // SWITCH_MAP turns the enum ordinal into a fixed case number; any ordinal left at 0 in the
        // map, and the value 4, fall to default and yield DISABLED.
        switch (SwitchMapHolder.SWITCH_MAP[requestType.ordinal()]) {
            case 1:
                Logger3.log();
                return CheckResult.ENABLED;
            case 2:
                {
                    Logger3.log();
                    CheckResult result = CheckResult.LIMITED;
                    int next = flowState + 87;
                    flowCounter = next % 128;
                    if (next % 2 == 0) {
                        int unused = 49 / 0;
                    }
                    return result;
                }
            case 3:
                {
                    int counter = Sdk.flowCounter;
                    int next = counter + 29;
                    Sdk.flowState = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    // Once Sdk.started is true, the result is DISABLED whatever the WidgetLoader
                    // or metadata state.
                    boolean started = Sdk.started;
                    counter += 77;
                    Sdk.flowState = counter % 128;
                    if (counter % 2 == 0) {
                        int unused = 21 / 0;
                    }
                    if (!started) {
                        Logger3.log();
                        new WidgetLoader(0);
                        // Every break out of this labelled block ends at the DISABLED return
                        // below, so ENABLED comes only from an absent WidgetLoader instance plus a
                        // metadata value that parses as true.
                        check: {
                            if (WidgetLoader.getInstance(context) == null) {
                                Logger3.log();
                                try {
                                    int length = MotionEvent.axisFromString("") + 60;
                                    int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 402;
                                    char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    Object[] out = new Object[1];
                                    // decodeString is called on each pass through this path, and
                                    // out[0] holds the key string afterwards.
                                    decodeString(length, offset, key, out);
                                    // The decoded string names a metadata flag read from the manifest
                                    if (!Boolean.parseBoolean(Hasher.resolveMetadataString(context, ((String) out[0]).intern()))) {
                                        break check;
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    Logger3.log();
                                    break check;
                                }
                                Logger3.log();
                                Logger3.log();
                                return CheckResult.ENABLED;
                            }
                        }
                        Logger3.log();
                        return CheckResult.DISABLED;
                    }
                    int branch = flowState + 57;
                    flowCounter = branch % 128;
                    CheckResult result;
                    if (branch % 2 == 0) {
                        Logger3.log();
                        result = CheckResult.DISABLED;
                        int unused = 90 / 0;
                    } else {
                        Logger3.log();
                        result = CheckResult.DISABLED;
                    }
                    return result;
                }
            default:
                Logger3.log();
                return CheckResult.DISABLED;
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so the original Throwable escapes unwrapped; the
     * RuntimeException return type lets callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
