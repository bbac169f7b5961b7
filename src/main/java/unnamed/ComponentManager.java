/*
 * Decides which of three ComponentKind values are enabled and switches each kind's Android
 * component on or off through PackageManager. Rules come either from an array (updateComponents)
 * or from a JSON config (loadConfig), which keeps the keys whose value equals one decoded string
 * and sets changed when a value equals another. Both entry points replace pendingRules and call
 * applyChanges, which runs updateComponent for SECONDARY, PRIMARY and TERTIARY in that order and
 * reports whether the enabled set moved. enabledComponents is the instance state. The static
 * counters offsetA to offsetD are stepped modulo 128 on each call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Counter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ComponentManager {
    /**
     * Character table that decodeString reads at offset plus index; initConstants assigns it
     * during static initialisation.
     */
    public static char[] chars;
    /**
     * Passed as the third argument to the second reflective call for every character that
     * decodeString handles.
     */
    public static long key;
    /**
     * Source table for decodeBytes; it is filled first in the static initialiser so that later
     * decoding finds it.
     */
    public static byte[] bytes = null;
    /**
     * The offsets are reassigned only as non-negative sums taken modulo 128, so after any update
     * they stay in the range 0 to 127.
     */
    public static int offsetA;
    public static int offsetB;
    public static int offsetC;
    public static int offsetD;
    /**
     * Kinds currently treated as enabled: updateComponent adds a kind when its rule passes and
     * removes it otherwise, and applyChanges compares a snapshot of this set before and after a
     * pass.
     */
    public final HashSet enabledComponents = new HashSet<>();
    /**
     * Rule list handed to every ComponentKind.isEnabledFor call; both entry points replace the
     * whole list rather than merging into it.
     */
    public List<PrefItem> pendingRules = new ArrayList<>();
    /**
     * Both entry points reset this to false; only loadConfig sets it to true, when a value matches
     * its second decoded string.
     */
    public boolean changed;

    static {
        // The byte table is set up before anything else, and initConstants then fills chars and
        // key for decodeString.
        initByteTable();
        offsetA = 0;
        offsetB = 1;
        offsetC = 0;
        offsetD = 1;
        initConstants();
        // These platform calls on zero or empty input have their results discarded and change none
        // of this class's fields.
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TextUtils.indexOf("", '0', 0);
        android.os.Process.getGidForName("");
        View.getDefaultSize(0, 0);
        Color.alpha(0);
        ViewConfiguration.getDoubleTapTimeout();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TextUtils.indexOf("", '0');
        // With offsetC at 0, this gives 65 and sets offsetD to 65 % 128 = 65.
        int i = offsetC + 65;
        offsetD = i % 128;
        int i1 = i % 2;
    }

    public final void updateComponent(Context context, ComponentKind status, List<PrefItem> list) {
        int i = offsetD + 105;
        offsetC = i % 128;
        if (i % 2 != 0) {
            status.isEnabledFor(list);
            throw null;
        }
        // The kind's own rule over the supplied list decides the outcome; the set and the
        // component state are then brought into line with it.
        boolean enable = status.isEnabledFor(list);
        HashSet enabled = this.enabledComponents;
        if (enable) {
            int i1 = offsetD + 7;
            offsetC = i1 % 128;
            if (i1 % 2 != 0) {
                Logger3.log();
                // The set is updated before the component is enabled, so the kind counts as
                // enabled even when it has no component class.
                enabled.add(status);
                enableComponent(context, status);
                int i2 = 47 / 0;
            } else {
                Logger3.log();
                enabled.add(status);
                enableComponent(context, status);
            }
            return;
        }
        Logger3.log();
        // Removing a kind that is not in the set is a no-op, so calling this repeatedly for a
        // disabled kind is harmless.
        enabled.remove(status);
        int i1 = offsetC + 49;
        offsetD = i1 % 128;
        int i2 = i1 % 2;
        Class<?> componentClass = status.getComponentClass();
        // A kind with no component class has nothing to switch in PackageManager, so only the set
        // changes.
        if (componentClass == null) {
            Logger3.log();
            int i3 = offsetD + 81;
            offsetC = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
        } else {
            // State 2 is COMPONENT_ENABLED_STATE_DISABLED, and flag 1 is DONT_KILL_APP, which
            // keeps the app process running while the component is switched.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass), 2, 1);
        }
    }

    public final boolean applyChanges(Context context) {
        HashSet hashSet;
        // The copy is taken before any updates so that the comparison below sees the change made
        // by this pass alone.
        HashSet hashSet2 = new HashSet<>(hashSet = this.enabledComponents);
        updateComponent(context, ComponentKind.SECONDARY, this.pendingRules);
        updateComponent(context, ComponentKind.PRIMARY, this.pendingRules);
        updateComponent(context, ComponentKind.TERTIARY, this.pendingRules);
        // An empty snapshot always yields false: the first pass from an empty set that enables
        // PRIMARY reports no change.
        if (hashSet2.size() != 0) {
            int i = offsetC + 9;
            offsetD = i % 128;
            if (i % 2 == 0) {
                hashSet2.equals(hashSet);
                throw null;
            }
            // For example, a snapshot of {PRIMARY} against {PRIMARY, TERTIARY} after the pass
            // differs, so the method returns true.
            if (!hashSet2.equals(hashSet)) {
                int i1 = offsetC + 51;
                int i2 = offsetD = i1 % 128;
                int i3 = i1 % 2;
                int i4 = i2 + 59;
                offsetC = i4 % 128;
                if (i4 % 2 != 0) {
                    throw null;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean updateComponents(Context context, PrefItem[] items) {
        int i = offsetD + 103;
        offsetC = i % 128;
        int i1 = i % 2;
        this.changed = false;
        // Arrays.asList returns a fixed-size view backed by the array, so later writes to the
        // caller's array elements show through in pendingRules.
        this.pendingRules = Arrays.asList(items);
        boolean result = applyChanges(context);
        int i2 = offsetC + 43;
        offsetD = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final boolean loadConfig(Context context, JsonObject2 config) throws ConfigException {
        this.changed = false;
        ArrayList<PrefItem> arrayList = new ArrayList<>();
        // Every key is visited, and getString may throw ConfigException, which aborts the load
        // before pendingRules is replaced.
        Iterator<String> keys = config.keys();
        int i = offsetC + 99;
        offsetD = i % 128;
        int i1 = i % 2;
        while (keys.hasNext()) {
            String name = keys.next();
            String value = config.getString(name);
            int i2 = (ViewConfiguration.getEdgeSlop() >> 16) + 11;
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            char c1 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] objArr = new Object[1];
            // The comparison string is produced through decodeString's out array and interned
            // before the equality test.
            decodeString(i2, capsMode, c1, objArr);
            if (value.equals(((String) objArr[0]).intern())) {
                int i3 = offsetD + 5;
                offsetC = i3 % 128;
                int i4 = i3 % 2;
                Logger3.log();
                // Keys that PrefItem.fromKey cannot map return null and are dropped, so unknown
                // names never reach the rules.
                PrefItem item = PrefItem.fromKey(name);
                if (item != null) {
                    arrayList.add(item);
                }
                continue;
            }
            String value2 = config.getString(name);
            int i3 = 12 - Color.alpha(0);
            int i4 = 63 - ExpandableListView.getPackedPositionChild(0L);
            char c2 = (char) (4708 - TextUtils.indexOf("", '0', 0, 0));
            Object[] objArr2 = new Object[1];
            decodeString(i3, i4, c2, objArr2);
            // A match here only raises the changed flag and adds no rule.
            if (value2.equals(((String) objArr2[0]).intern())) {
                int i5 = offsetC + 19;
                offsetD = i5 % 128;
                int i6 = i5 % 2;
                Logger3.log();
                this.changed = true;
            }
        }
        // The old rules are discarded even if no key matched; the pass then runs against an empty
        // list and each kind is judged on that.
        this.pendingRules = arrayList;
        return applyChanges(context);
    }

    public final boolean hasComponent(ComponentKind status) {
        int i = offsetD + 17;
        offsetC = i % 128;
        int i1 = i % 2;
        HashSet enabled = this.enabledComponents;
        if (i1 != 0) {
            enabled.contains(status);
            throw null;
        }
        // This reads only the set as left by the last pass and does not query PackageManager.
        return enabled.contains(status);
    }

    /**
     * Enables a kind's component with state 1, COMPONENT_ENABLED_STATE_ENABLED, and DONT_KILL_APP;
     * a kind with no class is only logged. The caller keeps the set up to date.
     */
    public static void enableComponent(Context context, ComponentKind status) {
        int i = offsetD + 53;
        offsetC = i % 128;
        if (i % 2 != 0) {
            status.getComponentClass();
            throw null;
        }
        Class componentClass = status.getComponentClass();
        if (componentClass == null) {
            Logger3.log();
            return;
        }
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, componentClass), 1, 1);
        int i1 = offsetD + 47;
        offsetC = i1 % 128;
        int i2 = i1 % 2;
    }

    // Decodes a string from the character table through reflectively resolved helper methods.
    public static void decodeString(int length, int offset, char seed, Object[] out) {
        try {
            // The loop body never advances this counter itself; progress depends on the
            // reflectively invoked method, which receives the counter as both of its arguments.
            Counter index = new Counter();
            // First pass: each character of the slice from chars is turned into a long in two
            // reflective steps and stored by position.
            long[] values = new long[length];
            index.value = 0;
            while (true) {
                int current = index.value;
                if (current < length) {
                    int i2 = offsetA + 57;
                    offsetB = i2 % 128;
                    int i3 = i2 % 2;
                    char c = chars[offset + current];
                    HashMap cache;
                    long encoded;
                    try {
                        Object[] args = {(int) c};
                        // ReflectionCache.methods keeps resolved Method objects under integer
                        // keys, so class loading and getMethod happen only on first use of each
                        // key.
                        cache = ReflectionCache.methods;
                        Object method = cache.get(-778912643);
                        if (method == null) {
                            int i4 = TextUtils.indexOf("", '0', 0, 0) + 333;
                            Class type = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0), i4,
                                    10 - TextUtils.indexOf("", '0', 0));
                            byte b1 = (byte) -1;
                            byte b2 = (byte) (b1 + 1);
                            Object[] name = new Object[1];
                            decodeBytes(b2, (byte) b2, b1, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(-778912643, method);
                        }
                        encoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflective failures arrive wrapped, so the underlying cause is rethrown
                        // when present to keep the original exception visible.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    long position = index.value;
                    long cipherKey = key;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = cipherKey;
                        args[1] = position;
                        args[0] = encoded;
                        // The second step combines the first result with the character's position,
                        // the static key and the seed.
                        Object method = cache.get(-1493595615);
                        if (method == null) {
                            int i4 = 135 - KeyEvent.keyCodeFromString("");
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float complexToFloat1 = TypedValue.complexToFloat(0);
                            Class type = (Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    i4, (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 15);
                            byte b1 = (byte) -1;
                            byte b2 = (byte) (b1 + 1);
                            Object[] name = new Object[1];
                            decodeBytes(b2, (byte) (b2 + 1), b1, name);
                            String s = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = type.getMethod(s, parameterTypes);
                            cache.put(-1493595615, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    values[current] = decoded;
                    try {
                        Object[] args = {index, index};
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            int i4 = 537 - KeyEvent.normalizeMetaState(0);
                            method = ((Class) ReflectionCache.loadClass((char) TextUtils.getCapsMode("", 0, 0), i4,
                                    MotionEvent.axisFromString("") + 12)).getMethod("", Object.class, Object.class);
                            cache.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Second pass: each long is narrowed to its low 16 bits as a char, and the chars
                // become the string returned in out[0].
                char[] result = new char[length];
                index.value = 0;
                while (true) {
                    int position = index.value;
                    if (position < length) {
                        int i2 = offsetA + 53;
                        offsetB = i2 % 128;
                        int i3 = i2 % 2;
                        result[position] = (char) (int) values[position];
                        try {
                            Object[] args = {index, index};
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(2086817850);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int i4 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 536;
                                char c = (char) TextUtils.indexOf("", "", 0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(c, i4, 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(2086817850, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                    String s = new String(result);
                    int i2 = offsetB + 7;
                    offsetA = i2 % 128;
                    if (i2 % 2 != 0) {
                        int i3 = 80 / 0;
                        out[0] = s;
                        return;
                    }
                    out[0] = s;
                    return;
                }
            }
        } catch (Throwable t) {
            // Any checked exception escapes unchecked, so callers that declare no throws clause
            // still see the real failure.
            throw sneakyThrow(t);
        }
    }

    public static void initConstants() {
        // Assigns the character table and the key that decodeString uses.
        chars = new char[]{};
        key = 4335048614885029931L;
    }

    // Decodes a method name from the byte table.
    public static void decodeBytes(byte b, int i, short s, Object[] out) {
        // The index is incremented before every read, so the first table entry read is at s + 5.
        int i1 = s + 4;
        int i2 = i * 3 + 98;
        int i3 = b * 2;
        // The output holds b * 2 + 1 bytes; for example, b = 1 gives three bytes and reads two
        // table entries.
        byte[] bArr = new byte[i3 + 1];
        byte[] table = ComponentManager.bytes;
        int i4;
        // Without a table, the start value becomes i3 - i1 instead of i * 3 + 98.
        if (table == null) {
            i2 = i3 + -i1;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            i1++;
            bArr[i4] = (byte) i2;
            // The check follows the write, so the final byte is stored before return and the table
            // is never read past that point; when b is 0, no entry is read at all.
            if (i4 == i3) {
                // This String constructor uses the given high byte, 0, so each char is the
                // unsigned value of its byte.
                out[0] = new String(bArr, 0);
                return;
            }
            byte b1 = table[i1];
            i4++;
            i2 += -b1;
        }
    }

    public static void initByteTable() {
        bytes = new byte[]{};
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
