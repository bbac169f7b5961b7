package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import decoder.state.DecodeState;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * MChip applet configuration. The constructor builds its expiry data from cipherBytes. The static
 * counters tickA to tickD change on most calls and always stay in 0..127 because every write is a
 * non-negative sum taken % 128.
 */
public final class IdemiaMchipApplet extends MastercardHceConfig {
    public static final int lengthSeed = -435280751;
    public static final int decodeSeed = 1318574248;
    public int fileId;
    public static final int offsetSeed = 27629991;
    public int recordNumber;
    public byte status;

    public static byte[] decodeTable;
    public static int decodeHash;
    public static int tickA;
    public static int tickB;
    public static int tickC;
    public static int tickD;
    public static final byte[] cipherBytes;

    static {
        decodeHash = 0;
        // Must run before any constructor, since generateStringKey reads decodeTable and the
        // constructor reads decodeHash.
        initTable();
        tickB = 0;
        tickA = 1;
        tickC = 0;
        tickD = 1;
        cipherBytes = new byte[]{5, -16, -26, -16, -16, -16, -16, -16, -16, -16, -16, -16, -16, -16, -16, -16, -16, -16, -16,
                -16, -16, -16, -16, -16, -16, -16, -16, -16, -16, -16, -16, -16, 12, -13, -16, -15};
    }

    // Decodes the applet data from cipherBytes through reflectively resolved helpers and stores it.
    public IdemiaMchipApplet(int appId, String aid, String label, String description) {
        super(appId, aid, label, description);
        try {
            setAppletType(AppletType.MCHIP);
            // This is zero for any pid below 4194304 (2^22).
            short pidShift = (short) (android.os.Process.myPid() >> 22);
            int appendArg = 1466303419 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte xorKey = (byte) (TextUtils.lastIndexOf("", '0') + 46);
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // This is 408175237 plus the sign of the timeout (-1, 0 or 1).
            int startIndex = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 408175237;
            int lengthArg = (ViewConfiguration.getJumpTapTimeout() >> 16) - 77;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // Snapshot of decodeHash. Its low two bits pick the name key at the two lookups that
            // share one cache entry.
            int hash = decodeHash;
            int length;
            try {
                Object[] lengthArgs = new Object[2];
                lengthArgs[1] = lengthSeed;
                lengthArgs[0] = lengthArg;
                HashMap cache = ReflectCache.methods;
                // Resolved once and cached under this key. The lookup further down uses the same
                // key, so it reuses this Method once it is stored.
                Object method = cache.get(-1949927205);
                if (method == null) {
                    int nameOffset = View.getDefaultSize(0, 0) + 59;
                    Class owner = (Class) ReflectCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                            nameOffset, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9);
                    byte first = (byte) (hash & 3);
                    byte second = (byte) (first - 1);
                    Object[] name = new Object[1];
                    generateStringKey(first, second, (byte) (second - 1), name);
                    String methodName = (String) name[0];
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    // getMethod finds only public methods, here one taking (int, int).
                    method = owner.getMethod(methodName, types);
                    cache.put(-1949927205, method);
                }
                // Static call, so the receiver is null.
                length = (Integer) ((Method) method).invoke(null, lengthArgs);
            } catch (Throwable t) {
                // Method.invoke wraps what the target throws in InvocationTargetException.
                // Unwrapping rethrows the target's own exception, and any other failure is
                // rethrown unchanged.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            int hasOffset;
            // A result of -1 takes the second path. There length is read from cipherBytes, and
            // hasOffset adds 1 to the start index.
            if (length == -1) {
                int missTick = tickB + 105;
                tickA = missTick % 128;
                int missParity = missTick % 2;
                hasOffset = 1;
            } else {
                hasOffset = 0;
            }
            if (hasOffset != 0) {
                byte[] converted;
                if (cipherBytes != null) {
                    int count = cipherBytes.length;
                    converted = new byte[count];
                    // Each byte goes through the cached single-int method. A result that is not a
                    // Byte throws ClassCastException.
                    for (int i = 0; i < count; i++) {
                        byte value = cipherBytes[i];
                        byte result;
                        try {
                            Object[] byteArgs = {(int) value};
                            HashMap cache = ReflectCache.methods;
                            Object method = cache.get(-1100668545);
                            if (method == null) {
                                int nameOffset = MotionEvent.axisFromString("") + 354;
                                Class owner = (Class) ReflectCache.loadClass((char) Color.alpha(0), nameOffset,
                                        11 - KeyEvent.normalizeMetaState(0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                generateStringKey(first, second, (byte) (second - 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(-1100668545, method);
                            }
                            result = (Byte) ((Method) method).invoke(null, byteArgs);
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        converted[i] = result;
                    }
                } else {
                    converted = cipherBytes;
                }
                converted.getClass();
                int lookupTick = tickA + 115;
                tickB = lookupTick % 128;
                int lookupParity = lookupTick % 2;
                int index;
                try {
                    Object[] indexArgs = new Object[2];
                    indexArgs[1] = offsetSeed;
                    indexArgs[0] = startIndex;
                    HashMap cache = ReflectCache.methods;
                    Object method = cache.get(-1949927205);
                    if (method == null) {
                        int nameOffset = 58 - ImageFormat.getBitsPerPixel(0);
                        Class owner = (Class) ReflectCache.loadClass((char) (-1 - ImageFormat.getBitsPerPixel(0)), nameOffset,
                                9 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte first = (byte) (hash & 3);
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        generateStringKey(first, second, (byte) (second - 1), name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = owner.getMethod(methodName, types);
                        cache.put(-1949927205, method);
                    }
                    index = (Integer) ((Method) method).invoke(null, indexArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The casts keep only the low 8 bits of each long XOR, so length lands in
                // -128..127. A value of zero or less skips decoding.
                length = (byte) ((byte) (int) (cipherBytes[index] ^ 0xf6247070e60e24ddL)
                        + (int) (lengthSeed ^ 0xf6247070e60e24ddL));
            }
            if (length > 0) {
                // This is the first array position read. The loop walks down length-1 positions,
                // so it must be below cipherBytes.length and at least length-2.
                state.index = startIndex + length - 2 + (int) (offsetSeed ^ 0xf6247070e60e24ddL) + hasOffset;
                int ready = 0;
                Object target;
                try {
                    Object[] appendArgs = new Object[4];
                    appendArgs[3] = builder;
                    appendArgs[2] = decodeSeed;
                    appendArgs[1] = appendArg;
                    appendArgs[0] = state;
                    HashMap cache = ReflectCache.methods;
                    // Third cached method, taking (Object, int, int, Object). Its result is cast
                    // to StringBuilder and receives state.current.
                    Object method = cache.get(-173223751);
                    if (method == null) {
                        float friction = ViewConfiguration.getScrollFriction();
                        int nameOffset = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 363;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char classKey = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 9143);
                        Class owner = (Class) ReflectCache.loadClass(classKey, nameOffset, Color.rgb(0, 0, 0) + 16777235);
                        byte second = (byte) 0;
                        Object[] name = new Object[1];
                        generateStringKey((byte) 26, second, (byte) (second - 1), name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = owner.getMethod(methodName, types);
                        cache.put(-173223751, method);
                    }
                    target = ((Method) method).invoke(null, appendArgs);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((StringBuilder) target).append(state.current);
                // Seeds the running sum used in the loop below.
                state.previous = state.current;
                byte[] plain;
                if (cipherBytes != null) {
                    int count = cipherBytes.length;
                    plain = new byte[count];
                    int copyTick = tickB + 35;
                    tickA = copyTick % 128;
                    int copyParity = copyTick % 2;
                    for (int i = 0; i < count; i++) {
                        // Only the low byte of the long constant affects each byte.
                        plain[i] = (byte) (int) (cipherBytes[i] ^ 0xf6247070e60e24ddL);
                    }
                } else {
                    plain = cipherBytes;
                }
                if (plain != null) {
                    ready = 1;
                }
                // Starts at 1 because one character is already appended. For example, length 5
                // gives 4 more reads.
                state.count = 1;
                while (state.count < length) {
                    if (ready == 0) {
                        state.index--;
                        throw null;
                    }
                    byte value = (byte) (int) (cipherBytes[state.index--] ^ 0xf6247070e60e24ddL);
                    // Each char adds to the previous one, so characters must be produced in this
                    // order. The char cast wraps to 16 bits.
                    builder.append(state.current = (char) (state.previous + ((byte) (value + pidShift) ^ xorKey)));
                    state.previous = state.current;
                    state.count++;
                }
            }
            // When length is 0 or less, the builder is still empty here.
            this.setExpiryData(ByteUtils.fromString(builder.toString().intern()));
        } catch (Throwable error) {
            // Checked throwables pass through unchanged without being declared.
            throw rethrow(error);
        }
    }

    public static void initTable() {
        decodeTable = new byte[]{5, 117, 87, 110};
        decodeHash = 181;
    }

    // Builds a string from decodeTable; used for the names of reflectively resolved methods.
    public static void generateStringKey(int offset, short count, short start, Object[] out) {
        // The output has count*3+1 bytes. With count 0 it is the single byte 119-2*offset, and no
        // table entry is read.
        int last = count * 3;
        int value = 119 - offset * 2;
        // Table reads run from start+5 to start+4+count*3, so callers must keep that range inside
        // decodeTable.
        int position = start + 4;
        byte[] chars = new byte[last + 1];
        byte[] table = decodeTable;
        int index;
        // With a null table only a count-0 call returns. Any other count fails on the first table
        // read.
        if (table == null) {
            value = last + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            chars[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor maps each byte b to the char (b & 0xff), so chars fall in
                // 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            index++;
            value = table[position] + value;
        }
    }

    @Override
    public final HceIssuer createConfig() {
        int resultValue = tickC + 43;
        tickD = resultValue % 128;
        int suspendFlag = resultValue % 2;
        HceIssuer cfg = HceIssuer.HceIdemiaMchip;
        int nextTick = tickD + 75;
        tickC = nextTick % 128;
        if (nextTick % 2 != 0) {
            int trap = 98 / 0;
        }
        return cfg;
    }

    @Override
    public final AbstractNotificationProvider findChildNode(String path) {
        int v = tickD + 109;
        tickC = v % 128;
        int marker = v % 2;
        // Same node type as createSessionProvider, both built by newFileNode.
        AbstractNotificationProvider node = this.newFileNode(path);
        int nextTick = tickD + 89;
        tickC = nextTick % 128;
        if (nextTick % 2 != 0) {
            int trap = 41 / 0;
        }
        return node;
    }

    @Override
    public final FileView createSessionProvider(String id) {
        int persistedHash = tickD + 115;
        tickC = persistedHash % 128;
        int cycleCheck = persistedHash % 2;
        FileView node = newFileNode(id);
        int nextTick = tickD + 69;
        tickC = nextTick % 128;
        int nextCheck = nextTick % 2;
        return node;
    }

    @Override
    public final ResourceNode createVariant(int appId, String aid, String label, String description) {
        // The new instance repeats the whole constructor decode.
        IdemiaMchipApplet applet = new IdemiaMchipApplet(appId, aid, label, description);
        int nextCycle = tickD + 117;
        tickC = nextCycle % 128;
        int pendingTick = nextCycle % 2;
        return applet;
    }

    public final void setStatus(byte v) {
        int offset = tickD + 57;
        int next = offset % 128;
        tickC = next;
        int parity = offset % 2;
        this.status = v;
        if (parity != 0) {
            throw null;
        }
        next += 47;
        tickD = next % 128;
        int nextParity = next % 2;
    }

    public final void setRecordNumber(int value) {
        int tick = tickD + 25;
        int next = tick % 128;
        tickC = next;
        int parity = tick % 2;
        this.recordNumber = value;
        if (parity != 0) {
            throw null;
        }
        next += 67;
        tickD = next % 128;
        if (next % 2 == 0) {
            int trap = 26 / 0;
        }
    }

    public final void setFileId(int value) {
        int val = tickC + 65;
        int next = val % 128;
        tickD = next;
        int marker = val % 2;
        this.fileId = value;
        if (marker == 0) {
            int trap = 67 / 0;
        }
        next += 27;
        tickC = next % 128;
        int nextMarker = next % 2;
    }

    public final SessionRecordTask newFileNode(String path) {
        // A new task is built on every call from getContext(). Nothing is cached.
        SessionRecordTask task = new SessionRecordTask(this.getContext(), path, false);
        int tick = tickC + 89;
        tickD = tick % 128;
        if (tick % 2 == 0) {
            int trap = 53 / 0;
        }
        return task;
    }

    /**
     * The cast to T is erased, so any Throwable propagates as is. The return type lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
