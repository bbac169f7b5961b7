/*
 * Finds a file in the app's native library directory and reads its first 20 bytes as an ELF
 * header. From that header's class and machine fields it picks a FileConfig, then caches a
 * FileHandle that pairs the file with that config. The file name comes from decodeChars, which
 * builds a String one char at a time through reflective methods. Those methods are looked up via
 * DynamicClasses, cached in its methodCache, and named by strings from decodeBytes. openKeyStore
 * does all of this under lock, and once loadFailed is set it throws StateException before touching
 * the file.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Cell;
import app.failure2.StateException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class KeyFileLoader {
    /**
     * keyLong, keyInt and keyChar are assigned by initConstants and XORed, after unmasking, into
     * every char that decodeChars produces.
     */
    public static long keyLong;
    public static int keyInt;
    public static char keyChar;
    /**
     * Key read by decodeBytes after the first byte; initKeyBytes gives it a non-null array, so
     * decodeBytes takes its non-null branch.
     */
    public static byte[] keyBytes;
    /**
     * Counters that decodeChars advances modulo 128 on each call; their parity decides whether it
     * proceeds past its two checks.
     */
    public static int stateA;
    public static int stateB;
    /**
     * Guards loadFailed and cachedStore, which openKeyStore reads and writes only while holding
     * it.
     */
    public static final Object lock;
    /**
     * Set on any read error, short read or unsupported machine byte; openKeyStore checks it first.
     */
    public static boolean loadFailed;
    /**
     * Set by the first successful openKeyStore and returned as is afterwards, so the file is read
     * only while this is null.
     */
    public static FileHandle cachedStore;

    static {
        initKeyBytes();
    }

    static {
        // With stateB starting odd, both checks in decodeChars always pass: odd + 113 is even,
        // even + 19 is odd, and modulo 128 keeps parity. The first call traces 1 + 113 = 114,
        // even, then 114 + 19 = 133, odd, leaving stateB at 5.
        stateA = 0;
        stateB = 1;
        initConstants();
        ViewConfiguration.getJumpTapTimeout();
        Color.alpha(0);
        TextUtils.indexOf("", '0');
        Color.rgb(0, 0, 0);
        lock = new Object();
        loadFailed = false;
        cachedStore = null;
    }

    public static void initKeyBytes() {
        keyBytes = new byte[]{};
    }

    /**
     * Sets the three scalar keys; decodeChars XORs each with the same mask before use.
     */
    public static void initConstants() {
        keyChar = '\u7181';
        keyInt = 10269989;
        keyLong = -6549293946309397211L;
    }

    /**
     * Builds b0 * 4 + 1 bytes into out[0]. The first byte is 116 - b1, and each later byte
     * subtracts the next keyBytes entry, starting at index 4 - b2 * 4. With b0 = 0, as every call
     * in decodeChars passes, length is 1, so the loop returns before it reads keyBytes.
     */
    public static void decodeBytes(byte b0, byte b1, byte b2, Object[] out) {
        int value = 116 - b1;
        int keyIndex = 3 - b2 * 4;
        int length = b0 * 4 + 1;
        byte[] ba = new byte[length];
        byte[] key = keyBytes;
        int position;
        // With no key array, the first byte becomes length minus the initial value instead.
        if (key == null) {
            position = 0;
            value = length + -value;
        } else {
            position = 0;
        }
        while (true) {
            // Incremented before its first use, so the first key read is at 3 - b2 * 4 + 1.
            keyIndex++;
            ba[position] = (byte) value;
            if (++position == length) {
                // The hibyte-0 String constructor turns each byte into a char whose high byte is
                // zero.
                out[0] = new String(ba, 0);
                return;
            }
            value += -key[keyIndex];
        }
    }

    public static FileHandle openKeyStore(Context iLoader) throws StateException {
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getMaximumFlingVelocity();
        FileHandle fileHandle;

        // The whole lookup holds lock, so concurrent first calls read the file once and all
        // receive the same cachedStore.
        synchronized (lock) {
            if (loadFailed) {
                throw new StateException();
            }
            if (cachedStore == null) {
                DeviceInfoHelper.getInstance();
                String libDirPath = DeviceInfoHelper.getNativeLibraryDir(iLoader);
                File nativeLibDir = new File(libDirPath);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The sign of elapsedRealtime minus one; for a positive elapsedRealtime seed is 1
                // - 1 = 0.
                char seed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                float length = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so lengthSign is 0 and table[2] in decodeChars is left
                // unchanged.
                int lengthSign = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                Object[] decoded = new Object[1];
                decodeChars(seed, lengthSign, decoded);

                // Interning makes equal decoded names share one String instance.
                String keyFileName = ((String) decoded[0]).intern();
                File keyFile = new File(nativeLibDir, keyFileName);

                FileConfig fileConfig;
                try {
                    // Twenty bytes cover the 16-byte ELF identification, the 2-byte type and the
                    // 2-byte machine field at offsets 18 and 19.
                    byte[] buffer = new byte[20];

                    FileInputStream inputStream = new FileInputStream(keyFile);
                    BufferedInputStream bufferedStream = new BufferedInputStream(inputStream);
                    int bytesRead = bufferedStream.read(buffer, 0, 20);
                    bufferedStream.close();

                    // A short read ends in the catch below, like a missing file or a read error,
                    // and sets loadFailed.
                    if (bytesRead != 20) {
                        throw new IOException();
                    }

                    // ELF header: byte 4 holds the class (1 = 32-bit, 2 = 64-bit), byte 18 the machine type
                    byte elfClass = buffer[4];
                    // Only the low byte of the little-endian machine field is compared.
                    byte machine = buffer[18];
                    // -73 is the signed byte for 0xB7, the ELF AArch64 machine code. ARM64 also
                    // requires class 2 (64-bit) and ARM requires class 1 (32-bit). The x86 and
                    // x86-64 branches test the machine byte alone, so any class passes for them.
                    if (elfClass == 2 && machine == -73) {
                        Tracer.trace();
                        fileConfig = FileConfig.ARM64;
                    } else if (elfClass == 1 && machine == 40) {
                        Tracer.trace();
                        fileConfig = FileConfig.ARM;
                    } else if (machine == 3) {
                        Tracer.trace();
                        fileConfig = FileConfig.X86;
                    } else {
                        // Any other machine byte sets loadFailed, so later calls throw at once.
                        if (machine != 62) {
                            Tracer.trace();
                            loadFailed = true;
                            throw new StateException();
                        }
                        Tracer.trace();
                        fileConfig = FileConfig.X86_64;
                    }
                } catch (IOException e) {
                    Tracer.trace();
                    loadFailed = true;
                    throw new StateException();
                }
                // The config is known to be one of the four values here, because every other path
                // has thrown.
                cachedStore = new FileHandle(keyFile, fileConfig);
            }
            fileHandle = cachedStore;
        }
        return fileHandle;
    }

    /**
     * Writes into out[0] a string as long as dataChars. It copies the key and table chars, mixes
     * seed into key[0] and offset into table[2]. For each position, two reflective calls return a
     * table index and a key index from the shared Cell. A third call gets the cell and two ints
     * and returns nothing. A fourth returns a char that is stored into table. The output char XORs
     * cell.value, the data char and the three unmasked scalar keys.
     */
    public static void decodeChars(char seed, int offset, Object[] out) {
        try {
            int next = stateB + 113;
            stateA = next % 128;
            if (next % 2 != 0) {
                "".toCharArray();
                throw null;
            }
            char[] keyChars = "".toCharArray();
            int next2 = stateA + 19;
            stateB = next2 % 128;
            if (next2 % 2 == 0) {
                "".toCharArray();
                throw null;
            }
            char[] dataChars = "".toCharArray();
            char[] tableChars = "".toCharArray();
            // Cursor passed to the reflective calls: index is the output position and value is
            // read after each round's calls.
            Cell cell = new Cell();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            // Working copies, since key and table are overwritten below at [0], [2] and each
            // round's keyIndex and tableIndex.
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            key[0] ^= seed;
            table[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            cell.index = 0;
            while (cell.index < dataLength) {
                HashMap cache;
                int tableIndex;
                try {
                    Object[] args = {cell};
                    // Each Method is resolved once per integer key and cached, so later rounds and
                    // calls skip class loading and lookup.
                    cache = DynamicClasses.methodCache;
                    Object method = cache.get(373875540);
                    if (method == null) {
                        // For any pid below 2^22 the shift gives 0, so classId is 394.
                        int classId = (android.os.Process.myPid() >> 22) + 394;
                        char classKey = (char) (30733 - AndroidCharacter.getMirror('0'));
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) DynamicClasses.load(classKey, classId,
                                9 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, (byte) (zero | 6), zero, name);
                        method = type.getMethod((String) name[0], Object.class);
                        cache.put(373875540, method);
                    }
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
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
                        int classId = 234 - TextUtils.indexOf("", '0', 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class type = (Class) DynamicClasses.load((char) ((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1), classId,
                                12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeBytes(zero, (byte) (zero | 7), zero, name);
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
                // Taking the index modulo 4 means only the first four key chars feed this third
                // call.
                int mixed = key[cell.index % 4] * 32718;
                char tableChar = table[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = cell;
                    Object method = cache.get(-2012965619);
                    if (method == null) {
                        int classId = 277 - TextUtils.indexOf("", "", 0, 0);
                        Class type = (Class) DynamicClasses.load((char) View.MeasureSpec.makeMeasureSpec(0, 0), classId,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 11);
                        byte zero = (byte) 0;
                        byte three = (byte) (zero + 3);
                        Object[] name = new Object[1];
                        decodeBytes(zero, three, (byte) (three - 3), name);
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
                int mixed2 = key[keyIndex] * 32718;
                char tableChar2 = table[tableIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = mixed2;
                    Object method = cache.get(-458054586);
                    if (method == null) {
                        int classId = 320 - TextUtils.lastIndexOf("", '0');
                        char classKey = (char) (View.MeasureSpec.getMode(0) + 65253);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) DynamicClasses.load(classKey, classId,
                                12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        byte zero2 = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, zero2, (byte) zero2, name);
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
                // Each round overwrites table and key entries, so later output chars depend on
                // earlier rounds and positions must be processed in order.
                table[keyIndex] = charValue;
                char current = key[keyIndex] = cell.value;
                int index = cell.index;
                // The casts narrow keyInt and keyChar before the XOR, and the final char cast
                // keeps only the low 16 bits of the combined value.
                result[index] = (char) (int) (current ^ dataChars[index] ^ (keyLong ^ 0xa51c3bdb009cb525L)
                        ^ (int) (keyInt ^ 0xa51c3bdb009cb525L)
                        ^ (char) (int) (keyChar ^ 0xa51c3bdb009cb525L));
                cell.index = index + 1;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions from the reflective calls escape without a
            // throws clause.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable passes through unchanged; the return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
