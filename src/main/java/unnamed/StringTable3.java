package unnamed;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import auth.AuthException;
import app.config.ConfigException;
import app.decode.Header2;
import app.error.ReadException;
import app.failure.WriteException;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class StringTable3 extends DeviceSession {
    public static int seed;
    public static byte[] table = null;
    public static int indexB;
    public static int indexA;
    public static int counterB;
    public static int counterA;

    static {
        initTable();
        StringTable3.indexB = 0;
        StringTable3.indexA = 1;
        StringTable3.counterB = 0;
        StringTable3.counterA = 1;
        initSeed();
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf(((CharSequence)""), "", 0);
        ViewConfiguration.getKeyRepeatDelay();
        StringTable3.counterA = (StringTable3.counterB + 51) % 128;
        final int parity = (StringTable3.counterB + 51) % 2;
    }

    @Override
    public final String buildBody() {
        final int step = StringTable3.counterB + 115;
        StringTable3.counterA = step % 128;
        Object o;
        if (step % 2 == 0) {
            final int length = 9 >> ViewConfiguration.getMaximumFlingVelocity() + 85;
            final int rotation = TextUtils.indexOf(((CharSequence)""), "", 1) + 43;
            final int offset = 7565 >>> View.resolveSize(1, 0);
            final Object[] array = new Object[1];
            decodeString(length, rotation, offset, array);
            o = array[0];
        } else {
            final int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19;
            final int rotation = TextUtils.indexOf(((CharSequence)""), "", 0) + 15;
            final int offset = 220 - View.resolveSize(0, 0);
            final Object[] array = new Object[1];
            decodeString(length, rotation, offset, array);
            o = array[0];
        }
        return ((String) o).intern();
    }

    @Override
    public final void prepare() throws ConfigException, ReadException, WriteException {
        final int step = StringTable3.counterB + 39;
        StringTable3.counterA = step % 128;
        if (step % 2 == 0) {
            this.gatherInfo();
            this.storeIdentifier();
            this.storeSystemInfo();
            final int trap = 99 / 0;
        }
        else {
            this.gatherInfo();
            this.storeIdentifier();
            this.storeSystemInfo();
        }
        final int next = StringTable3.counterA + 63;
        StringTable3.counterB = next % 128;
        final int parity = next % 2;
    }

    public StringTable3(final Context context, final int id) throws AuthException {
        super(context, id);
    }

    public static void initTable() {
        StringTable3.table = new byte[] {};
    }

    public static void initSeed() {
        StringTable3.seed = 1939055578;
    }

    // Decodes an obfuscated string of the given length into result[0].
    public static void decodeString(final int length, final int rotation, final int offset, final Object[] result) {
        try {
            final int step = StringTable3.indexA + 29;
            StringTable3.indexB = step % 128;
            final int parity = step % 2;
            final char[] source = ""
                    .toCharArray();
            final Header2 state = new Header2();
            final char[] decoded = new char[length];
            state.width = 0;
            while (true) {
                final int index = state.width;
                if (index < length) {
                    final char shifted = decoded[index] = (char) (offset + (state.height = source[index]));
                    final int key = StringTable3.seed;
                    HashMap methodCache;
                    char charValue;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(1324630784);
                        if (method == null) {
                            final int size = 29 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            final Class type = (Class) ReflectionCache.resolveClass((char) (ImageFormat.getBitsPerPixel(0) + 21331), size,
                                    9 - android.os.Process.getGidForName(""));
                            final Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = type.getMethod("", parameterTypes);
                            methodCache.put(1324630784, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    decoded[index] = charValue;
                    try {
                        final Object[] args = {state, state};
                        Object method = methodCache.get(94502143);
                        if (method == null) {
                            final long threadTime = SystemClock.currentThreadTimeMillis();
                            final int size = 136 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            final Class type = (Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", '0') + 1), size,
                                    15 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            final byte zero = (byte) 0;
                            final byte zeroCopy = (byte) zero;
                            final Object[] name = new Object[1];
                            decodeChunk(zero, zeroCopy, (byte) zeroCopy, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(94502143, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    }
                    catch (final Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                if (rotation > 0) {
                    final int rotationStep = StringTable3.indexB + 77;
                    StringTable3.indexA = rotationStep % 128;
                    final int rotationParity = rotationStep % 2;
                    state.depth = rotation;
                    final char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    final int depth = state.depth;
                    System.arraycopy(copy, 0, decoded, length - depth, depth);
                    final int depth2 = state.depth;
                    System.arraycopy(copy, depth2, decoded, 0, length - depth2);
                }
                final char[] reversed = new char[length];
                state.width = 0;
                while (true) {
                    final int position = state.width;
                    if (position < length) {
                        reversed[position] = decoded[length - position - 1];
                        try {
                            final Object[] args = {state, state};
                            final HashMap methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(94502143);
                            if (method == null) {
                                final int size = 135 - (ViewConfiguration.getTouchSlop() >> 8);
                                final Class type = (Class) ReflectionCache.resolveClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), size,
                                        14 - (byte) KeyEvent.getModifierMetaStateMask());
                                final byte zero = (byte) 0;
                                final byte zeroCopy = (byte) zero;
                                final Object[] name = new Object[1];
                                decodeChunk(zero, zeroCopy, (byte) zeroCopy, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(94502143, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        }
                        catch (final Throwable t) {
                            final Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    result[0] = new String(reversed);
                    return;
                }
            }
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void decodeChunk(final byte countKey, final byte positionKey, final short valueKey, final Object[] array) {
        int value = 68 - valueKey * 2;
        final int count = 1 - countKey * 4;
        int position = 3 - positionKey * 3;
        final byte[] bytes = new byte[count];
        final byte[] table = StringTable3.table;
        int index;
        if (table == null) {
            index = 0;
            value = -count + value;
        } else {
            index = 0;
        }
        while (true) {
            final int next = index + 1;
            ++position;
            bytes[index] = (byte) value;
            if (next == count) {
                array[0] = new String(bytes, 0);
                return;
            }
            final byte delta = table[position];
            index = next;
            value = -delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
