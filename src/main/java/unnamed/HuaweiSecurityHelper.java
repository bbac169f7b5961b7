/*
 * Implements ServiceModule for Huawei Mobile Services. attach asks SecComponentInstallWizard to
 * install the security component, and create turns the availability code from DeviceInfoHelper
 * into a StatusCode. getName rebuilds a string from an encoded char array using two helper
 * methods. It loads them through ReflectionCache and caches them in ReflectionCache.methodCache
 * under fixed integer keys. Both helpers receive one shared CharDecoderState, which tracks the
 * current position. Every method also updates the static branchCounter and flowCounter modulo 128
 * as it runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.huawei.hms.api.HuaweiServicesNotAvailableException;
import com.huawei.hms.api.HuaweiServicesRepairableException;
import com.huawei.hms.security.SecComponentInstallWizard;

import app.decode.CharDecoderState;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class HuaweiSecurityHelper implements ServiceModule {
    public static long xorKey;
    public static byte[] nameTable = null;
    public static int nameSeed;
    public static final int counterBase;
    public static int branchCounter;
    public static int flowCounter;

    static {
        // initNameTable runs before counterBase and the counters are assigned, so nameTable and
        // nameSeed are ready before any method can call decodeName.
        nameSeed = 0;
        initNameTable();
        counterBase = 1;
        branchCounter = 0;
        flowCounter = 1;
        initXorKey();
        TextUtils.indexOf("", '0', 0);
        int step = flowCounter + 23;
        branchCounter = step % 128;
        int parity = step % 2;
    }

    public static void initXorKey() {
        xorKey = -262073554976029217L;
    }

    // Rebuilds a member name from the delta table.
    public static void decodeName(byte base, int offset, short blocks, Object[] out) {
        // Produces blocks * 4 + 1 bytes. The first byte is 115 - base, and each later byte adds
        // the next table entry, read starting at index 4 - offset * 3. new String(bytes, 0) uses a
        // high byte of zero, so each byte becomes a char from 0 to 255.
        int index = 3 - offset * 3;
        int value = 115 - base;
        int last = blocks * 4;
        byte[] decoded = new byte[last + 1];
        byte[] table = nameTable;
        int position = 0;
        if (table == null) {
            value = index + last;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[index];
            position++;
            value = delta + value;
        }
    }

    public static void initNameTable() {
        nameTable = new byte[]{15, -30, 44, 36};
        nameSeed = 27;
    }

    @Override
    public final void attach(Context context) {
        int step = flowCounter + 35;
        branchCounter = step % 128;
        int parity = step % 2;
        try {
            // Both Huawei exceptions are caught and logged. The early return means the counter
            // update below runs only after a successful install.
            SecComponentInstallWizard.install(context);
        } catch (HuaweiServicesNotAvailableException | HuaweiServicesRepairableException unused) {
            Logger3.log();
            return;
        }
        int next = branchCounter + 105;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final StatusCode create(Context context) {
        DeviceInfoHelper.getInstance();
        int isHuaweiServicesAvailable = DeviceInfoHelper.isHuaweiServicesAvailable(context);
        StatusCode status;
        // Codes 0, 1, 2, 3, 9 and 21 map to named statuses. Any other code is reported as
        // SERVICE_MISSING, the same as 1.
        if (isHuaweiServicesAvailable == 0) {
            status = StatusCode.SUCCESS;
        } else if (isHuaweiServicesAvailable == 1) {
            status = StatusCode.SERVICE_MISSING;
        } else if (isHuaweiServicesAvailable == 2) {
            status = StatusCode.SERVICE_VERSION_UPDATE_REQUIRED;
            int step = branchCounter + 125;
            flowCounter = step % 128;
            int parity = step % 2;
        } else if (isHuaweiServicesAvailable == 3) {
            status = StatusCode.SERVICE_DISABLED;
        } else if (isHuaweiServicesAvailable == 9) {
            status = StatusCode.SERVICE_INVALID;
        } else if (isHuaweiServicesAvailable == 21) {
            status = StatusCode.UNSUPPORTED;
            int step = branchCounter + 81;
            flowCounter = step % 128;
            int parity = step % 2;
        } else {
            status = StatusCode.SERVICE_MISSING;
        }
        // Logging happens for every availability code, including unknown ones, before the status
        // is returned.
        Logger3.log();
        int step = branchCounter + 19;
        flowCounter = step % 128;
        int parity = step % 2;
        return status;
    }

    @Override
    public final String getName() {
        try {
            int step = flowCounter + 51;
            branchCounter = step % 128;
            int parity = step % 2;
            // The fade duration shifted right by 16 is 0 for any duration below 65536 ms, so the
            // seed is then 127.
            int seed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
            // Each char is passed in turn to the first helper along with the state. The array
            // length sets the size of both values and chars.
            char[] encoded = "\u2d57\u2d15\u2d80\u2c15\u2c86\u2f0d\u2fa8\u2e09\u2e85\u2901\u2985\u280f\u28b8\u2b09\u2b9f\u2a18\u2a86\u2513\u2594\u2401\u24bc\u2707\u27a6\u2613\u2685\u210e\u2190\u2019\u209e"
                    .toCharArray();
            CharDecoderState state = new CharDecoderState();
            state.seed = seed;
            int length = encoded.length;
            long[] values = new long[length];
            state.position = 0;
            // First pass: decode each character through the cached reflective step.
            while (state.position < encoded.length) {
                int position = state.position;
                char symbol = encoded[position];
                HashMap cache;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) symbol;
                    cache = ReflectionCache.methodCache;
                    // On first use the Method is resolved and cached under this key; every later
                    // char reuses the cached Method.
                    Object method = cache.get(-1764744208);
                    if (method == null) {
                        // Color.green(0) is 0, so the offset is 194.
                        int offset = 194 - Color.green(0);
                        char key = (char) TextUtils.getOffsetAfter("", 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class type = (Class) ReflectionCache.loadClass(key, offset,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8);
                        // initNameTable sets nameSeed to 27, so first is 27 & 5 = 1 and second is
                        // 0.
                        byte first = (byte) (nameSeed & 5);
                        byte second = (byte) (first - 1);
                        Object[] decodedName = new Object[1];
                        decodeName(first, second, (byte) second, decodedName);
                        method = type.getMethod((String) decodedName[0], int.class, Object.class, Object.class);
                        cache.put(-1764744208, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Method.invoke wraps errors from the target in InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, while lookup failures are
                    // rethrown as they are.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The full 64-bit result is kept here; only its low 16 bits survive the cast to
                // char in the second pass.
                values[position] = value ^ (xorKey ^ 0x88f30cf2e25968c0L);
                try {
                    Object[] args = {state, state};
                    // The loop depends on this call to move state.position forward, since nothing
                    // else in the loop changes it.
                    Object method = cache.get(-845827854);
                    if (method == null) {
                        // Each TextUtils call on an empty string returns 0, so the arguments are
                        // 11573, 68 and 17.
                        int offset = TextUtils.indexOf("", "", 0, 0) + 68;
                        Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.getCapsMode("", 0, 0) + 11573), offset,
                                17 - TextUtils.indexOf("", "", 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] decodedName = new Object[1];
                        decodeName(first, second, (byte) second, decodedName);
                        method = type.getMethod((String) decodedName[0], Object.class, Object.class);
                        cache.put(-845827854, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Second pass: narrow the decoded values to characters.
            char[] chars = new char[length];
            // The same state is reset to 0 and stepped through the same positions by the same
            // cached helper.
            state.position = 0;
            while (state.position < encoded.length) {
                int position = state.position;
                int base = counterBase;
                int mixed = base + 47;
                int mixedRemainder = mixed % 128;
                int mixedParity = mixed % 2;
                chars[position] = (char) (int) values[position];
                try {
                    Object[] args = {state, state};
                    HashMap cache = ReflectionCache.methodCache;
                    Object method = cache.get(-845827854);
                    if (method == null) {
                        // A tap timeout below 65536 ms shifts to 0, and resolveSizeAndState(0, 0,
                        // 0) and getTrimmedLength("") both return 0. The arguments therefore match
                        // those of the first pass for the same cache key.
                        int offset = (ViewConfiguration.getTapTimeout() >> 16) + 68;
                        Class type = (Class) ReflectionCache.loadClass((char) (11573 - View.resolveSizeAndState(0, 0, 0)), offset,
                                TextUtils.getTrimmedLength("") + 17);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] decodedName = new Object[1];
                        decodeName(first, second, (byte) second, decodedName);
                        method = type.getMethod((String) decodedName[0], Object.class, Object.class);
                        cache.put(-845827854, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                base += 69;
                int baseRemainder = base % 128;
                int baseParity = base % 2;
            }
            String result = CharStrings.fromChars(chars);
            int tail = flowCounter + 97;
            branchCounter = tail % 128;
            if (tail % 2 != 0) {
                int trap = 81 / 0;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because of erasure, the cast to T does nothing at run time. This lets a checked Throwable
     * leave getName without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
