package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Header2;
import app.decode.Shuffle;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class RemoteConfigChecker extends FeatureCheckBase {
    public static int byteMask;
    public static byte[] dataBytes = null;
    public static long keyLong;
    public static int keySeed;
    public static int stateA;
    public static int stateB;
    public static int cursorA;
    public static int cursorB;

    public static void initConstants() {
        keySeed = 1939055486;
        keyLong = 6265606803523303082L;
    }

    // Builds a string from a byte walk over dataBytes and stores it in out[0].
    public static void decodeBytes(int base, short start, short count, Object[] out) {
        int position = 3 - start * 2;
        int length = count * 3 + 1;
        int current = 100 - base * 32;
        byte[] bytes = new byte[length];
        byte[] data = dataBytes;
        int index;
        if (data == null) {
            index = 0;
            current = -position + length;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            bytes[index] = (byte) current;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            index = next;
            current = -delta + current;
        }
    }

    // Decodes the given characters through reflectively loaded transforms and stores the result in out[0].
    public static void decodeChars(int length, int rotation, String source, int offset, Object[] out) {
        try {
            char[] sourceChars = source.toCharArray();
            int step = cursorA + 15;
            cursorB = step % 128;
            int parity = step % 2;
            Header2 state = new Header2();
            char[] decoded = new char[length];
            state.width = 0;
            while (true) {
                int index = state.width;
                int mask = byteMask;
                if (index < length) {
                    int loopStep = cursorA + 89;
                    cursorB = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char shifted = decoded[index] = (char) (offset + (state.height = sourceChars[index]));
                    int seed = keySeed;
                    HashMap methods;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seed;
                        args[0] = (int) shifted;
                        methods = ReflectionCache.methodCache;
                        Object method = methods.get(1324630784);
                        if (method == null) {
                            int classKey = 29 - (android.os.Process.myPid() >> 22);
                            Class owner = (Class) ReflectionCache.loadClass((char) (21330
                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), classKey,
                                    Color.rgb(0, 0, 0) + 16777226);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod("", types);
                            methods.put(1324630784, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = methods.get(94502143);
                        if (method == null) {
                            int classKey = 135 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) ReflectionCache.loadClass(
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    classKey, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14);
                            byte first = (byte) (mask & 7);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(94502143, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                if (rotation > 0) {
                    int rotateStep = cursorA + 55;
                    cursorB = rotateStep % 128;
                    int rotateParity = rotateStep % 2;
                    state.depth = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int depth = state.depth;
                    System.arraycopy(copy, 0, decoded, length - depth, depth);
                    int restDepth = state.depth;
                    System.arraycopy(copy, restDepth, decoded, 0, length - restDepth);
                }
                char[] result = new char[length];
                state.width = 0;
                while (true) {
                    int resultIndex = state.width;
                    if (resultIndex < length) {
                        int resultStep = cursorA + 55;
                        cursorB = resultStep % 128;
                        result[resultIndex] = decoded[MiscUtils.computeDifference(resultStep, 2, length, resultIndex, 1)];
                        try {
                            Object[] args = {state, state};
                            HashMap methods = ReflectionCache.methodCache;
                            Object method = methods.get(94502143);
                            if (method == null) {
                                int classKey = 134 - TextUtils.lastIndexOf("", '0', 0, 0);
                                Class owner = (Class) ReflectionCache.loadClass(
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1), classKey,
                                        15 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                byte first = (byte) (mask & 7);
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(94502143, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        byteMask = 0;
        RemoteConfigChecker.initTables();
        RemoteConfigChecker.cursorA = 0;
        RemoteConfigChecker.cursorB = 1;
        RemoteConfigChecker.stateA = 0;
        RemoteConfigChecker.stateB = 1;
        RemoteConfigChecker.initConstants();
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getScrollBarSize();
        View.getDefaultSize(0, 0);
        int step = RemoteConfigChecker.stateB + 67;
        RemoteConfigChecker.stateA = step % 128;
        int parity = step % 2;
    }

    // Decodes a key-shuffled string and stores it in out[0].
    public static void decodeName(int key, Object[] out) {
        try {
            int step = cursorA + 119;
            int next = step % 128;
            cursorB = next;
            if (step % 2 == 0) {
                throw null;
            }
            next += 27;
            cursorA = next % 128;
            int parity = next % 2;
            char[] source = "".toCharArray();
            Shuffle shuffle = new Shuffle();
            char[] chars = Shuffle.shuffleChars(RemoteConfigChecker.keyLong ^ 0x2E64EDBD22BF20D8L, source, key);
            shuffle.first = 4;
            int startStep = cursorB + 5;
            cursorA = startStep % 128;
            int startParity = startStep % 2;
            while (true) {
                int index = shuffle.first;
                if (index < chars.length) {
                    int loopStep = cursorB + 115;
                    cursorA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int relative = shuffle.second = index - 4;
                    long mixed = chars[index] ^ chars[index % 4];
                    long position = relative;
                    long seed = RemoteConfigChecker.keyLong;
                    HashMap methods;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        methods = ReflectionCache.methodCache;
                        Object method = methods.get(1380846581);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classKey = 517 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            Class owner = (Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""), classKey,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeBytes(first, second, (byte) second, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = owner.getMethod(methodName, types);
                            methods.put(1380846581, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    chars[index] = charValue;
                    try {
                        Object[] args = {shuffle, shuffle};
                        Object method = methods.get(582913672);
                        if (method == null) {
                            int classKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 599;
                            char classChar = (char) TextUtils.getOffsetBefore("", 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(classChar, classKey,
                                    11 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(582913672, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                out[0] = new String(chars, 4, chars.length - 4);
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initTables() {
        RemoteConfigChecker.dataBytes = new byte[]{};
        RemoteConfigChecker.byteMask = 169;
    }

    @Override
    public final FeatureResult resolveFeature(Context context, JsonObject2 config, Long extra) {
        int step = RemoteConfigChecker.stateB + 31;
        RemoteConfigChecker.stateA = step % 128;
        int parity = step % 2;
        ExpandableListView.getPackedPositionChild(0L);
        ViewConfiguration.getKeyRepeatTimeout();
        TextUtils.getCapsMode("", 0, 0);
        CallTrace.mark();
        if (config == null) {
            CallTrace.mark();
            return new FeatureResult(false);
        }
        ErrorEvent event;
        try {
            int sectionLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int sectionRotation = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 11;
            int sectionOffset = 107 - View.combineMeasuredStates(0, 0);
            Object[] sectionName = new Object[1];
            decodeChars(sectionLength, sectionRotation, "", sectionOffset, sectionName);
            JsonObject2 section = config.getObject(((String) sectionName[0]).intern());
            int keyLength = View.combineMeasuredStates(0, 0) + 13;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int keyRotation = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
            int keyOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 106;
            Object[] keyName = new Object[1];
            decodeChars(keyLength, keyRotation, "", keyOffset, keyName);
            if (!section.containsKey(((String) keyName[0]).intern())) {
                CallTrace.mark();
                event = new ErrorEvent(ProfileFactory.ABSENT, InstallState.DEFAULT);
            } else {
                int matchStep = RemoteConfigChecker.stateA + 15;
                RemoteConfigChecker.stateB = matchStep % 128;
                int matchParity = matchStep % 2;
                int valueLength = View.resolveSize(0, 0) + 13;
                int valueRotation = KeyEvent.keyCodeFromString("") + 5;
                int valueOffset = 105 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] valueName = new Object[1];
                decodeChars(valueLength, valueRotation, "", valueOffset, valueName);
                String value = section.getString(((String) valueName[0]).intern());
                CallTrace.mark();
                int expectedKey = KeyEvent.getMaxKeyCode() >> 16;
                Object[] expected = new Object[1];
                decodeName(expectedKey, expected);
                if (value.equals(((String) expected[0]).intern())) {
                    CallTrace.mark();
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    int entryLength = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 19;
                    int entryRotation = View.getDefaultSize(0, 0) + 1;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int entryOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 106;
                    Object[] entryName = new Object[1];
                    decodeChars(entryLength, entryRotation,
                            "",
                            entryOffset, entryName);
                    String entry = section.getString(((String) entryName[0]).intern());
                    new PrefsBackedCache(context);
                    synchronized (PrefsBackedCache.lock) {
                        CallTrace.mark();
                        PrefsBackedCache.entries.add(0, new PrefsBackedCache.CacheEntry(entry, 0));
                        PrefsBackedCache.persist(context);
                    }
                    event = new ErrorEvent(ProfileFactory.APPLIED, InstallState.DEFAULT);
                } else {
                    event = null;
                }
            }
        } catch (ConfigException e) {
            CallTrace.mark();
            return new FeatureResult(false);
        }

        return new FeatureResult(true, false, null, event);
    }

    public RemoteConfigChecker() {
        super();
    }

    public RemoteConfigChecker(int i) {}

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
