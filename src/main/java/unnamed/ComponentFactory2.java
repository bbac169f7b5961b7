/*
 * Keeps boolean flags keyed by CallbackType, fills missing keys from a default, and converts the
 * map to and from a ConfigObject. setFlag stores a value and marks the object dirty. getFlag
 * returns a stored value or, when defaultValue is set, stores and returns true. toConfig writes
 * each entry under its enum name and adds one int entry whose name comes from decode; fromConfig
 * parses each key back into a CallbackType. decode rebuilds a string by passing each char through
 * methods found by reflection and cached in ReflectionCache.methodCache.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Range;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ComponentFactory2 {
    /**
     * When true, getFlag turns a missing key into a stored true.
     */
    public boolean defaultValue;
    /**
     * Set by setFlag, including through getFlag's default path. clear leaves it unchanged.
     */
    public boolean dirty;
    /**
     * A HashMap, so toConfig writes entries in no fixed order.
     */
    public final HashMap<CallbackType, Boolean> flags;

    public static long xorKey;
    public static byte[] nameBytes = null;
    public static int nameSeed;
    public static int decodeCounter;
    public static int decodeCounterAlt;
    public static int flowCounter;
    public static int flowCounterAlt;

    static {
        nameSeed = 0;
        initNameBytes();
        decodeCounter = 0;
        decodeCounterAlt = 1;
        flowCounter = 0;
        flowCounterAlt = 1;
        initKey();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.keyCodeFromString("");
        KeyEvent.getDeadChar(0, 0);
        android.os.Process.getElapsedCpuTime();
        View.resolveSizeAndState(0, 0, 0);
        int next = flowCounterAlt + 5;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 97 / 0;
        }
    }

    public ComponentFactory2() {
        this.defaultValue = false;
        this.dirty = false;
        this.flags = new HashMap<>();
    }

    /**
     * Read by decode, which XORs it with a second constant before applying it to each value.
     */
    public static void initKey() {
        xorKey = -4974095638429270630L;
    }

    /** Decodes an obfuscated string with the given key and stores the result in out[0]. */
    public static void decode(String encoded, int key, Object[] out) {
        // The first loop passes each char, together with the shared Range state, to a reflected
        // method and XORs the Long it returns with the combined key. A second reflected method is
        // then called on the state; the loop relies on that call to move state.index forward,
        // since nothing else here changes it. The second loop narrows each value to a char.
        try {
            int counter = decodeCounterAlt;
            int step = counter + 49;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            counter += 117;
            decodeCounter = counter % 128;
            if (counter % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            char[] chars = encoded.toCharArray();
            // Carries the key and the running index that the reflected methods read and update.
            Range state = new Range();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                int charCount = chars.length;
                int seed = nameSeed;
                if (index < charCount) {
                    int next = decodeCounter + 53;
                    decodeCounterAlt = next % 128;
                    int parity = next % 2;
                    char c = chars[index];
                    HashMap methodCache;
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        methodCache = ReflectionCache.methodCache;
                        // Each method is looked up once per cache key and kept in the shared
                        // methodCache. The class comes from ReflectionCache.loadClass and the
                        // method name from buildName.
                        Object method = methodCache.get(-1764744208);
                        if (method == null) {
                            int classNameStart = 194 - View.MeasureSpec.getSize(0);
                            Class cls = (Class) ReflectionCache.loadClass((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                    classNameStart, 9 - Color.argb(0, 0, 0, 0));
                            byte base = (byte) 0;
                            byte count = (byte) base;
                            Object[] name = new Object[1];
                            buildName(base, count, (byte) (count - 1), name);
                            method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
                            methodCache.put(-1764744208, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decoded[index] = longValue ^ (xorKey ^ 0x88f30cf2e25968c0L);
                    try {
                        Object[] args = {state, state};
                        Object method = methodCache.get(-845827854);
                        if (method == null) {
                            int classNameStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 68;
                            Class cls = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0, 0) + 11573),
                                    classNameStart, 17 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte base = (byte) (seed & 7);
                            byte count = (byte) (base - 1);
                            Object[] name = new Object[1];
                            buildName(base, count, (byte) (count - 1), name);
                            method = cls.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(-845827854, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int after = decodeCounterAlt + 13;
                    decodeCounter = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                char[] result = new char[length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    if (position < chars.length) {
                        int next = decodeCounter + 1;
                        decodeCounterAlt = next % 128;
                        if (next % 2 == 0) {
                            // Casting through int keeps only the low 16 bits of each decoded
                            // value.
                            result[position] = (char) (int) decoded[position];
                            try {
                                Object[] args = {state, state};
                                HashMap methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(-845827854);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int classNameStart = 69 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    float minVolume = AudioTrack.getMinVolume();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class cls = (Class) ReflectionCache.loadClass((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                            + 11573), classNameStart,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 16);
                                    byte base = (byte) (seed & 7);
                                    byte count = (byte) (base - 1);
                                    Object[] name = new Object[1];
                                    buildName(base, count, (byte) (count - 1), name);
                                    method = cls.getMethod((String) name[0], Object.class, Object.class);
                                    methodCache.put(-845827854, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            int unused = 13 / 0;
                            continue;
                        }
                        result[position] = (char) (int) decoded[position];
                        try {
                            Object[] args = {state, state};
                            HashMap methodCache = ReflectionCache.methodCache;
                            Object method = methodCache.get(-845827854);
                            if (method == null) {
                                float length2 = PointF.length(0.0F, 0.0F);
                                int classNameStart = 68 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1);
                                float length3 = PointF.length(0.0F, 0.0F);
                                Class cls = (Class) ReflectionCache.loadClass((char) (11573 - (length3 > 0.0F ? 1 : length3 == 0.0F ? 0 : -1)),
                                        classNameStart, 17 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte base = (byte) (seed & 7);
                                byte count = (byte) (base - 1);
                                Object[] name = new Object[1];
                                buildName(base, count, (byte) (count - 1), name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                methodCache.put(-845827854, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // The result goes into out[0] rather than a return value.
                    out[0] = new String(result);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Checked throwables from reflection are rethrown unchanged through sneakyThrow, so
            // decode declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /** Builds a reflective member name from the byte table and stores it in out[0]. */
    public static void buildName(byte base, short count, short offset, Object[] out) {
        // Writes count * 4 + 1 bytes. The first is base + 114, and each later byte adds the next
        // nameBytes entry to a running value, reading from offset + 5 onward; count 1 reads
        // entries offset + 5 to offset + 8. The String(byte[], int) constructor with high byte 0
        // turns each byte into a char from 0 to 255.
        int position = offset + 4;
        int last = count * 4;
        int value = base + 114;
        byte[] bytes = new byte[last + 1];
        byte[] table = nameBytes;
        int index;
        if (table == null) {
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            index++;
            value = delta + value;
        }
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{30, 126, 60, -105};
        nameSeed = 193;
    }

    /**
     * Empties the map only; dirty and defaultValue keep their values.
     */
    public final void clear() {
        int next = flowCounter + 65;
        flowCounterAlt = next % 128;
        int parity = next % 2;
        this.flags.clear();
        int after = flowCounterAlt + 63;
        flowCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Overwrites any existing value for the key and marks the object dirty.
     */
    public final void setFlag(CallbackType callbackType, boolean z) {
        int next = flowCounter + 65;
        flowCounterAlt = next % 128;
        int parity = next % 2;
        AbstractMap map = this.flags;
        this.dirty = true;
        map.put(callbackType, z);
    }

    /**
     * Each entry is stored as its Boolean under the enum's toString. The extra int entry's name is
     * interned after decode produces it.
     */
    public final ConfigObject toConfig() throws ConfigException {
        ConfigObject configObject = new ConfigObject();
        Iterator<Map.Entry<CallbackType, Boolean>> iterator = this.flags.entrySet().iterator();
        while (iterator.hasNext()) {
            int next = flowCounterAlt + 65;
            flowCounter = next % 128;
            int parity = next % 2;
            Map.Entry<CallbackType, Boolean> entry = iterator.next();
            String key = entry.getKey().toString();
            configObject.putValue(entry.getValue(), key);
        }
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int decodeKey = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 28772;
        Object[] decodedName = new Object[1];
        decode("\u152c\u655c\uf5ee\u4400\ud4bf\u24da\ub766", decodeKey, decodedName);
        configObject.putInt(3, ((String) decodedName[0]).intern());
        int after = flowCounter + 13;
        flowCounterAlt = after % 128;
        int afterParity = after % 2;
        return configObject;
    }

    /**
     * Keys are parsed into CallbackType through EnumParser and paired with their booleans. The map
     * is not cleared first, so entries absent from the config are kept.
     */
    public final void fromConfig(ConfigObject configObject) throws ConfigException {
        int next = flowCounter + 11;
        flowCounterAlt = next % 128;
        if (next % 2 == 0) {
            configObject.keys();
            throw null;
        }
        Iterator<String> keys = configObject.keys();
        while (keys.hasNext()) {
            int step = flowCounterAlt + 79;
            flowCounter = step % 128;
            int parity = step % 2;
            AbstractMap map = this.flags;
            if (parity != 0) {
                Class cls = CallbackType.class;
                String key = keys.next();
                map.put((CallbackType) EnumParser.parse(cls, key), configObject.getBoolean(key));
                throw null;
            }
            Class cls = CallbackType.class;
            String key = keys.next();
            map.put((CallbackType) EnumParser.parse(cls, key), configObject.getBoolean(key));
        }
    }

    /**
     * A stored value wins, even false. For a missing key with defaultValue set, true is stored
     * (marking dirty) so later reads find it; otherwise false is returned and nothing is stored.
     */
    public final boolean getFlag(CallbackType callbackType) {
        Boolean value = this.flags.get(callbackType);
        if (value != null) {
            int next = flowCounter + 65;
            flowCounterAlt = next % 128;
            if (next % 2 == 0) {
                value.booleanValue();
                throw null;
            }
            return value;
        }
        if (this.defaultValue) {
            int next = flowCounter + 115;
            flowCounterAlt = next % 128;
            if (next % 2 == 0) {
                setFlag(callbackType, true);
                return true;
            }
            setFlag(callbackType, true);
            return true;
        }
        return false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the original throwable
        // propagates. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
