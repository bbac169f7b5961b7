package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.PairState;
import app.decode.StringDecoderState;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class JsonArray2 {
    public static byte[] nameBytes;
    public static int stateA;
    public static int stateB;
    public static int stateC;
    public static int stateD;
    public static final char[] table;
    public static final char sentinel;
    public static final char[] keyTable;
    public static final long keySeed;
    public final List<Object> values;

    static {
        initNameBytes();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        table = new char[]{};
        sentinel = '\ua6fb';
        keyTable = new char[]{};
        keySeed = -5288729449481399845L;
    }

    public JsonArray2() {
        values = new ArrayList<>();
    }

    // Decodes an obfuscated string into out[0].
    public static void decodeString(byte offset, String src, int len, Object[] out) {
        try {
            int counter = stateB + 121;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                src.toCharArray();
                throw null;
            }
            char[] input = src.toCharArray();
            PairState pair = new PairState();
            char[] key = table;
            if (key != null) {
                int counter2 = stateB + 107;
                stateA = counter2 % 128;
                int parity = counter2 % 2;
                int length = key.length;
                char[] mapped = new char[length];
                for (int idx = 0; idx < length; idx++) {
                    int counter3 = stateB + 25;
                    stateA = counter3 % 128;
                    int parity2 = counter3 % 2;
                    char ch = key[idx];
                    char mappedChar;
                    try {
                        Object[] args = {(int) ch};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(2140928808);
                        if (method == null) {
                            int level = 321 - Gravity.getAbsoluteGravity(0, 0);
                            Class owner = (Class) ReflectionCache.loadClass((char) (65253 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    level, 10 - TextUtils.lastIndexOf("", '0'));
                            byte nameLength = (byte) 3;
                            byte nameStart = (byte) (nameLength - 4);
                            Object[] name = new Object[1];
                            decodeLiteral(nameStart, nameLength, (byte) (nameStart + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(2140928808, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable inner = throwable.getCause();
                        if (inner != null) {
                            throw inner;
                        }
                        throw throwable;
                    }
                    mapped[idx] = mappedChar;
                }
                key = mapped;
            }
            char seed = sentinel;
            char multiplier;
            try {
                Object[] args = {(int) seed};
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(2140928808);
                if (method == null) {
                    int level = (ViewConfiguration.getEdgeSlop() >> 16) + 321;
                    char code = (char) (Color.alpha(0) + 65253);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class owner = (Class) ReflectionCache.loadClass(code, level, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10);
                    byte nameLength = (byte) 3;
                    byte nameStart = (byte) (nameLength - 4);
                    Object[] name = new Object[1];
                    decodeLiteral(nameStart, nameLength, (byte) (nameStart + 1), name);
                    method = owner.getMethod((String) name[0], int.class);
                    cache.put(2140928808, method);
                }
                multiplier = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable inner = throwable.getCause();
                if (inner != null) {
                    throw inner;
                }
                throw throwable;
            }
            char[] result = new char[len];
            int evenLen;
            if (len % 2 != 0) {
                evenLen = len - 1;
                result[evenLen] = (char) (input[evenLen] - offset);
            } else {
                evenLen = len;
            }
            if (evenLen > 1) {
                pair.right = 0;
                while (true) {
                    int pos = pair.right;
                    if (pos >= evenLen) {
                        break;
                    }
                    char first = input[pos];
                    pair.kind = first;
                    int next = pos + 1;
                    char second = input[next];
                    pair.flags = second;
                    if (first == second) {
                        result[pos] = (char) (first - offset);
                        result[next] = (char) (second - offset);
                    } else {
                        HashMap cache;
                        int pairCode;
                        try {
                            Object[] args = new Object[13];
                            args[12] = pair;
                            args[11] = (int) multiplier;
                            args[10] = pair;
                            args[9] = pair;
                            args[8] = (int) multiplier;
                            args[7] = pair;
                            args[6] = pair;
                            args[5] = (int) multiplier;
                            args[4] = pair;
                            args[3] = pair;
                            args[2] = (int) multiplier;
                            args[1] = pair;
                            args[0] = pair;
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(380258694);
                            if (method == null) {
                                int level = 578 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                char code = (char) (ImageFormat.getBitsPerPixel(0) + 15049);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) ReflectionCache.loadClass(code, level,
                                        12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                Class[] types = new Class[13];
                                types[0] = Object.class;
                                types[1] = Object.class;
                                Class<Integer> intType = int.class;
                                types[2] = intType;
                                types[3] = Object.class;
                                types[4] = Object.class;
                                types[5] = intType;
                                types[6] = Object.class;
                                types[7] = Object.class;
                                types[8] = intType;
                                types[9] = Object.class;
                                types[10] = Object.class;
                                types[11] = intType;
                                types[12] = Object.class;
                                method = owner.getMethod("", types);
                                cache.put(380258694, method);
                            }
                            pairCode = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable inner = throwable.getCause();
                            if (inner != null) {
                                throw inner;
                            }
                            throw throwable;
                        }
                        int span = pair.span;
                        if (pairCode == span) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = pair;
                                args[9] = (int) multiplier;
                                args[8] = pair;
                                args[7] = (int) multiplier;
                                args[6] = (int) multiplier;
                                args[5] = pair;
                                args[4] = pair;
                                args[3] = (int) multiplier;
                                args[2] = (int) multiplier;
                                args[1] = pair;
                                args[0] = pair;
                                Object method = cache.get(325312979);
                                if (method == null) {
                                    int level = 28 - android.os.Process.getGidForName("");
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class owner = (Class) ReflectionCache.loadClass((char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 21331), level,
                                            9 - ImageFormat.getBitsPerPixel(0));
                                    Class[] types = new Class[11];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = intType;
                                    types[4] = Object.class;
                                    types[5] = Object.class;
                                    types[6] = intType;
                                    types[7] = intType;
                                    types[8] = Object.class;
                                    types[9] = intType;
                                    types[10] = Object.class;
                                    method = owner.getMethod("", types);
                                    cache.put(325312979, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable inner = throwable.getCause();
                                if (inner != null) {
                                    throw inner;
                                }
                                throw throwable;
                            }
                            int secondIndex = pair.top * multiplier + pair.span;
                            int position = pair.right;
                            result[position] = key[firstIndex];
                            result[position + 1] = key[secondIndex];
                        } else {
                            int left = pair.left;
                            int top = pair.top;
                            if (left == top) {
                                int bottom = pair.bottom = MathUtil.scale(pair.bottom, multiplier, 1, multiplier);
                                int newSpan = pair.span = MathUtil.scale(span, multiplier, 1, multiplier);
                                int position = pair.right;
                                result[position] = key[left * multiplier + bottom];
                                result[position + 1] = key[top * multiplier + newSpan];
                            } else {
                                int secondIndex = top * multiplier + pair.bottom;
                                int position = pair.right;
                                result[position] = key[left * multiplier + span];
                                result[position + 1] = key[secondIndex];
                            }
                        }
                    }
                    pair.right += 2;
                }
            }
            for (int idx = 0; idx < len; idx++) {
                result[idx] ^= 0x359a;
            }
            String decoded = new String(result);
            int counter4 = stateB + 87;
            stateA = counter4 % 128;
            if (counter4 % 2 != 0) {
                int trap = 69 / 0;
                out[0] = decoded;
                return;
            }
            out[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string from the key table into out[0].
    public static void decodeWithKey(int count, int start, char salt, Object[] out) {
        try {
            StringDecoderState state = new StringDecoderState();
            long[] decoded = new long[count];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index < count) {
                    int counter = stateB + 55;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    long seed = keySeed;
                    char[] keys = keyTable;
                    if (parity != 0) {
                        char keyChar = keys[start >> index];
                        HashMap cache;
                        long keyValue;
                        try {
                            Object[] args = {(int) keyChar};
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(-778912643);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int level = 333 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                Class owner = (Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0), level,
                                        AndroidCharacter.getMirror('0') - 37);
                                byte nameLength = (byte) 0;
                                byte nameStart = (byte) (nameLength - 1);
                                Object[] name = new Object[1];
                                decodeLiteral(nameStart, nameLength, (byte) (nameStart + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(-778912643, method);
                            }
                            keyValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable inner = throwable.getCause();
                            if (inner != null) {
                                throw inner;
                            }
                            throw throwable;
                        }
                        long position = state.index;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) salt;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = keyValue;
                            Object method = cache.get(-1493595615);
                            if (method == null) {
                                int level = 135 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class owner = (Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1), level,
                                        15 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte nameLength = (byte) 1;
                                byte nameStart = (byte) -nameLength;
                                Object[] name = new Object[1];
                                decodeLiteral(nameStart, nameLength, (byte) (nameStart + 1), name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[4];
                                Class<Long> longType = long.class;
                                types[0] = longType;
                                types[1] = longType;
                                types[2] = longType;
                                types[3] = int.class;
                                method = owner.getMethod(methodName, types);
                                cache.put(-1493595615, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable inner = throwable.getCause();
                            if (inner != null) {
                                throw inner;
                            }
                            throw throwable;
                        }
                        decoded[index] = mixed;
                        try {
                            Object[] args = {state, state};
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                int level = View.MeasureSpec.makeMeasureSpec(0, 0) + 537;
                                char code = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(code, level,
                                        (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 11))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable throwable) {
                            Throwable inner = throwable.getCause();
                            if (inner != null) {
                                throw inner;
                            }
                            throw throwable;
                        }
                    }
                    char keyChar = keys[start + index];
                    HashMap cache;
                    long keyValue;
                    try {
                        Object[] args = {(int) keyChar};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(-778912643);
                        if (method == null) {
                            int level = (byte) KeyEvent.getModifierMetaStateMask() + 333;
                            Class owner = (Class) ReflectionCache.loadClass((char) TextUtils.getCapsMode("", 0, 0), level,
                                    10 - android.os.Process.getGidForName(""));
                            byte nameLength = (byte) 0;
                            byte nameStart = (byte) (nameLength - 1);
                            Object[] name = new Object[1];
                            decodeLiteral(nameStart, nameLength, (byte) (nameStart + 1), name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(-778912643, method);
                        }
                        keyValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable inner = throwable.getCause();
                        if (inner != null) {
                            throw inner;
                        }
                        throw throwable;
                    }
                    long position = state.index;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) salt;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = keyValue;
                        Object method = cache.get(-1493595615);
                        if (method == null) {
                            int level = ImageFormat.getBitsPerPixel(0) + 136;
                            char code = (char) (Color.rgb(0, 0, 0) + 16777216);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class owner = (Class) ReflectionCache.loadClass(code, level, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14);
                            byte nameLength = (byte) 1;
                            byte nameStart = (byte) -nameLength;
                            Object[] name = new Object[1];
                            decodeLiteral(nameStart, nameLength, (byte) (nameStart + 1), name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = owner.getMethod(methodName, types);
                            cache.put(-1493595615, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable inner = throwable.getCause();
                        if (inner != null) {
                            throw inner;
                        }
                        throw throwable;
                    }
                    decoded[index] = mixed;
                    try {
                        Object[] args = {state, state};
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            int level = TextUtils.lastIndexOf("", '0', 0) + 538;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    level, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable throwable) {
                        Throwable inner = throwable.getCause();
                        if (inner != null) {
                            throw inner;
                        }
                        throw throwable;
                    }
                }
                char[] chars = new char[count];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    if (position < count) {
                        chars[position] = (char) (int) decoded[position];
                        try {
                            Object[] args = {state, state};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                int level = TextUtils.getOffsetBefore("", 0) + 537;
                                method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0), level,
                                        11 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable inner = throwable.getCause();
                            if (inner != null) {
                                throw inner;
                            }
                            throw throwable;
                        }
                        int counter = stateA + 35;
                        stateB = counter % 128;
                        int parity = counter % 2;
                        continue;
                    }
                    out[0] = new String(chars);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{};
    }

    // Decodes a reflected member name from nameBytes into out[0].
    public static void decodeLiteral(int offset, byte base, int length, Object[] out) {
        int value = base * 3 + 98;
        int size = length * 4 + 1;
        int pos = offset + 4;
        byte[] bytes = new byte[size];
        byte[] source = nameBytes;
        int idx;
        if (source == null) {
            value += -size;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            int next = idx + 1;
            pos++;
            bytes[idx] = (byte) value;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            value += -source[pos];
            idx = next;
        }
    }

    public final Long getLong(int index) throws ConfigException {
        int counter = stateD + 91;
        stateC = counter % 128;
        int parity = counter % 2;
        Object value = get(index);
        Long result = ValueConverter.toLong(value);
        if (result == null) {
            int counter2 = stateD + 113;
            stateC = counter2 % 128;
            if (counter2 % 2 != 0) {
                Integer boxedIndex = index;
                int count = (ViewConfiguration.getWindowTouchSlop() >> 89) * 5;
                float complexToFloat = TypedValue.complexToFloat(0);
                int start = 15 - (complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1);
                char salt = (char) (41102 >> android.os.Process.getGidForName(""));
                Object[] out = new Object[1];
                decodeWithKey(count, start, salt, out);
                ValueConverter.throwMismatch(boxedIndex, ((String) out[0]).intern(), value);
                throw null;
            }
            Integer boxedIndex = index;
            int count = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
            float complexToFloat = TypedValue.complexToFloat(0);
            int start = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12;
            char salt = (char) (41102 - android.os.Process.getGidForName(""));
            Object[] out = new Object[1];
            decodeWithKey(count, start, salt, out);
            ValueConverter.throwMismatch(boxedIndex, ((String) out[0]).intern(), value);
            throw null;
        }
        return result;
    }

    public final int length() {
        int counter = stateC + 51;
        stateD = counter % 128;
        int parity = counter % 2;
        int size = values.size();
        int counter2 = stateD + 105;
        stateC = counter2 % 128;
        if (counter2 % 2 != 0) {
            int trap = 77 / 0;
        }
        return size;
    }

    public final Integer getInt(int index) throws ConfigException {
        Object value = get(index);
        Integer result = ValueConverter.toInteger(value);
        if (result == null) {
            int counter = stateC + 91;
            stateD = counter % 128;
            if (counter % 2 == 0) {
                Integer boxedIndex = index;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int count = (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1) * 2;
                int start = 30 >>> TextUtils.indexOf("", "");
                char salt = (char) (2152 >>> TextUtils.indexOf("", '\u0002', 1));
                Object[] out = new Object[1];
                decodeWithKey(count, start, salt, out);
                ValueConverter.throwMismatch(boxedIndex, ((String) out[0]).intern(), value);
                throw null;
            }
            Integer boxedIndex = index;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int count = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2;
            int start = TextUtils.indexOf("", "") + 9;
            char salt = (char) (TextUtils.indexOf("", '0', 0) + 9947);
            Object[] out = new Object[1];
            decodeWithKey(count, start, salt, out);
            ValueConverter.throwMismatch(boxedIndex, ((String) out[0]).intern(), value);
            throw null;
        }
        int counter = stateC + 69;
        stateD = counter % 128;
        int parity = counter % 2;
        return result;
    }

    public final void put(Object value) {
        int counter = stateD + 61;
        stateC = counter % 128;
        int parity = counter % 2;
        values.add(value);
        int counter2 = stateC + 123;
        stateD = counter2 % 128;
        if (counter2 % 2 == 0) {
            throw null;
        }
    }

    public final Object get(int index) throws ConfigException {
        List<Object> list = values;
        int counter = stateD + 115;
        stateC = counter % 128;
        int parity = counter % 2;
        Object value;
        try {
            value = list.get(index);
            if (value == null) {
                StringBuilder builder = new StringBuilder();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte offset = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 5);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int len = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 9;
                Object[] out = new Object[1];
                decodeString(offset, "", len, out);
                StringBuilder prefix = builder.append(((String) out[0]).intern()).append(index);
                int count = Color.blue(0) + 9;
                float complexToFloat = TypedValue.complexToFloat(0);
                int start = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                char salt = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 64314);
                Object[] out2 = new Object[1];
                decodeWithKey(count, start, salt, out2);
                String message = prefix.append(((String) out2[0]).intern()).toString();
                throw new ConfigException(message);
            }
        } catch (IndexOutOfBoundsException e) {
            StringBuilder builder = new StringBuilder();
            byte offset = (byte) (75 - Color.red(0));
            int len = 6 - KeyEvent.normalizeMetaState(0);
            Object[] out = new Object[1];
            decodeString(offset, "", len, out);
            StringBuilder prefix = builder.append(((String) out[0]).intern()).append(index);
            byte offset2 = (byte) (View.resolveSizeAndState(0, 0, 0) + 97);
            int len2 = 18 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] out2 = new Object[1];
            decodeString(offset2, "",
                    len2, out2);
            StringBuilder middle = prefix.append(((String) out2[0]).intern()).append(list.size());
            byte offset3 = (byte) (111 - TextUtils.indexOf("", '0'));
            int len3 = -TextUtils.lastIndexOf("", '0');
            Object[] out3 = new Object[1];
            decodeString(offset3, "", len3, out3);
            String message = middle.append(((String) out3[0]).intern()).toString();
            throw new ConfigException(message, e);
        }
        int counter2 = stateD + 63;
        stateC = counter2 % 128;
        if (counter2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof JsonArray2) {
            int counter = stateD + 53;
            stateC = counter % 128;
            int parity = counter % 2;
            List<Object> mine = values;
            List<Object> other = ((JsonArray2) object).values;
            if (parity != 0) {
                other.equals(mine);
                throw null;
            }
            if (other.equals(mine)) {
                int counter2 = stateC + 1;
                stateD = counter2 % 128;
                int parity2 = counter2 % 2;
                return true;
            }
        }
        return false;
    }

    public final String toJsonString() {
        String json;
        try {
            JsonWriter writer = new JsonWriter();
            writeTo(writer);
            json = writer.result();
        } catch (ConfigException e) {
            return "";
        }
        int counter = stateD + 65;
        stateC = counter % 128;
        int parity = counter % 2;
        return json;
    }

    public final void set(int index, String value) throws ConfigException {
        List<Object> list;
        while (true) {
            list = values;
            if (list.size() > index) {
                break;
            }
            int counter = stateD + 65;
            stateC = counter % 128;
            int parity = counter % 2;
            list.add(null);
            int counter2 = stateD + 71;
            stateC = counter2 % 128;
            int parity2 = counter2 % 2;
        }
        list.set(index, value);
    }

    public final String getString(int index) throws ConfigException {
        Object value = get(index);
        String result = ValueConverter.toStringValue(value);
        if (result == null) {
            int counter = stateD + 81;
            stateC = counter % 128;
            if (counter % 2 != 0) {
                Integer boxedIndex = index;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte offset = (byte) (121 >>> (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
                int len = 27 >> (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1);
                Object[] out = new Object[1];
                decodeString(offset, "", len, out);
                ValueConverter.throwMismatch(boxedIndex, ((String) out[0]).intern(), value);
                throw null;
            }
            Integer boxedIndex = index;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            byte offset = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 55);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int len = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 6;
            Object[] out = new Object[1];
            decodeString(offset, "", len, out);
            ValueConverter.throwMismatch(boxedIndex, ((String) out[0]).intern(), value);
            throw null;
        }
        int counter = stateD + 17;
        stateC = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int counter = stateD + 5;
        stateC = counter % 128;
        int parity = counter % 2;
        int hashCode = values.hashCode();
        int counter2 = stateD + 9;
        stateC = counter2 % 128;
        int parity2 = counter2 % 2;
        return hashCode;
    }

    public final void writeTo(JsonWriter writer) throws ConfigException {
        int counter = stateD + 21;
        stateC = counter % 128;
        int parity = counter % 2;
        List<Object> list = values;
        Iterator<Object> iterator;
        if (parity != 0) {
            writer.beginArray();
            iterator = list.iterator();
            int trap = 34 / 0;
        } else {
            writer.beginArray();
            iterator = list.iterator();
        }
        while (iterator.hasNext()) {
            int counter2 = stateD + 83;
            stateC = counter2 % 128;
            if (counter2 % 2 != 0) {
                writer.value(iterator.next());
                throw null;
            }
            writer.value(iterator.next());
        }
        int counter3 = JsonWriter.stateB + 99;
        JsonWriter.stateA = counter3 % 128;
        JsonWriter.WriterKind emptyScope;
        JsonWriter.WriterKind nonEmptyScope;
        Object bracket;
        if (counter3 % 2 != 0) {
            emptyScope = JsonWriter.WriterKind.EMPTY_ARRAY;
            nonEmptyScope = JsonWriter.WriterKind.NONEMPTY_ARRAY;
            byte offset = (byte) (116 >> View.combineMeasuredStates(1, 0));
            int len = Color.alpha(0);
            Object[] out = new Object[1];
            JsonWriter.decodeText(offset, "", len, out);
            bracket = out[0];
        } else {
            emptyScope = JsonWriter.WriterKind.EMPTY_ARRAY;
            nonEmptyScope = JsonWriter.WriterKind.NONEMPTY_ARRAY;
            byte offset = (byte) (View.combineMeasuredStates(0, 0) + 81);
            int len = 1 - Color.alpha(0);
            Object[] out = new Object[1];
            JsonWriter.decodeText(offset, "", len, out);
            bracket = out[0];
        }
        writer.close(emptyScope, nonEmptyScope, ((String) bracket).intern());
        int counter4 = JsonWriter.stateA + 35;
        JsonWriter.stateB = counter4 % 128;
        int parity2 = counter4 % 2;
    }

    public final JsonObject2 getJsonObject(int index) throws ConfigException {
        int counter = stateC + 69;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            boolean isObject = get(index) instanceof JsonObject2;
            throw null;
        }
        Object value = get(index);
        if (value instanceof JsonObject2) {
            JsonObject2 object = (JsonObject2) value;
            int counter2 = stateC + 45;
            stateD = counter2 % 128;
            int parity = counter2 % 2;
            return object;
        }
        Integer boxedIndex = index;
        int count = 9 - TextUtils.lastIndexOf("", '0');
        int start = TextUtils.indexOf("", '0', 0) + 17;
        char salt = (char) (TextUtils.getTrimmedLength("") + 31508);
        Object[] out = new Object[1];
        decodeWithKey(count, start, salt, out);
        ValueConverter.throwMismatch(boxedIndex, ((String) out[0]).intern(), value);
        throw null;
    }

    public JsonArray2(ArrayList list) {
        values = new ArrayList<>(list);
    }

    public JsonArray2(String json) throws ConfigException {
        JsonParser2 parser = new JsonParser2(json);
        Object value = parser.readValue();
        if (value instanceof JsonArray2) {
            values = ((JsonArray2) value).values;
            return;
        }
        byte offset = (byte) (TextUtils.indexOf("", '0') + 85);
        int len = 9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] out = new Object[1];
        decodeString(offset, "", len, out);
        ValueConverter.throwUnexpected(value, ((String) out[0]).intern());
        throw null;
    }

    public JsonArray2(Object array) throws ConfigException {
        boolean isArray = array.getClass().isArray();
        int idx = 0;
        if (isArray) {
            int length = Array.getLength(array);
            values = new ArrayList<>(length);
            for (; idx < length; idx++) {
                put(JsonObject2.wrap(Array.get(array, idx)));
            }
            return;
        }
        StringBuilder builder = new StringBuilder();
        byte offset = (byte) (TextUtils.indexOf("", "", 0) + 41);
        int len = 23 - KeyEvent.getDeadChar(0, 0);
        Object[] out = new Object[1];
        decodeString(offset, "",
                len, out);
        String message = builder.append(((String) out[0]).intern()).append(array.getClass()).toString();
        throw new ConfigException(message);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
