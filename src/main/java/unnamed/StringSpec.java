/*
 * Converts a RawConfig into a JsonObject2 and back, writing and reading thirteen values under JSON
 * keys that are rebuilt on every call rather than held as literals. For each key, toJson and
 * decode compute a length, a rotation and a base from platform calls, pass them to decodeShifted
 * or decodeBlocks, and intern the result, so both directions must arrive at the same parameters
 * for the same field. Both decoders send their chars through static methods found by reflection
 * and cached in MethodCache.cache, and decodeName supplies some of those method names from
 * nameBytes. Class initialization fills nameBytes and the key chars before any decoder can run.
 * Every public path also advances the shared flowPhase/flowRound and cipherPhase/cipherRound
 * counters, and RawConfig's own counters.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Cursor2;
import app.decode.Header2;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Spec implementation for RawConfig: encode delegates to toJson, decode rebuilds a RawConfig field
 * by field, and reset defers to the base class. All helpers and fields are static, so every
 * instance shares the same keys, table and counters.
 */
public final class StringSpec extends Spec {
    /**
     * Passed as the second int argument to the per-char transform in decodeShifted; initKeys sets
     * it.
     */
    public static int decodeKey;
    /**
     * key0 and key2 are each XORed with the same long constant and narrowed to char inside the
     * mixing terms of decodeBlocks, while key1 and key3 are passed as the last argument to its
     * reflected round method.
     */
    public static char key2;
    public static char key3;
    public static char key0;
    public static char key1;
    /**
     * Read by decodeName, which walks it from a computed index and subtracts each entry from a
     * running value; initNameBytes replaces it during class initialization.
     */
    public static byte[] nameBytes = null;
    // The counters below only steer the obfuscated control flow.
    public static int cipherPhase;
    /**
     * Like flowPhase and flowRound, these are reduced modulo 128 after every update, so they stay
     * in 0..127; the parity of each step selects a branch inside the decoders.
     */
    public static int cipherRound;
    public static int flowPhase;
    public static int flowRound;

    static {
        // The table and keys must be in place before any decoder runs. Class initialization
        // guarantees this, because toJson, decode and both decoders are static members of this
        // class. The counters start at phase 0 and round 1.
        initNameBytes();
        cipherPhase = 0;
        cipherRound = 1;
        flowPhase = 0;
        flowRound = 1;
        initKeys();
        KeyEvent.getDeadChar(0, 0);
        // flowRound was just set to 1, so step is 116 and flowPhase leaves the initializer at 116.
        int step = flowRound + 115;
        flowPhase = step % 128;
        int parity = step % 2;
    }

    public static void initNameBytes() {
        // decodeName indexes this array. With no entries, any call that reaches a table read
        // throws ArrayIndexOutOfBoundsException.
        nameBytes = new byte[]{};
    }

    public static JsonObject2 toJson(RawConfig config) throws ConfigException {
        // Fields are written in a fixed order: kind, region, name, label, code, title, section,
        // lookup, settings, section type, flags, version, owner. Each key is decoded, interned and
        // passed to putValue as the second argument, after the value.
        JsonObject2 json = new JsonObject2();
        // Only the sign of each platform result feeds the parameters. complexToFloat(0) is 0.0,
        // which gives kindLength 3. MeasureSpec.getSize(0) is 0, which gives kindShift 3.
        // getMinVolume() is 0.0, which gives kindBase 290.
        float complexToFloat = TypedValue.complexToFloat(0);
        int kindLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3;
        int kindShift = 3 - View.MeasureSpec.getSize(0);
        float minVolume = AudioTrack.getMinVolume();
        int kindBase = 290 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] kindOut = new Object[1];
        decodeShifted(kindLength, false, kindShift, "", kindBase, kindOut);
        // Interning makes equal keys from separate decoder calls share one String instance.
        String kindKey = ((String) kindOut[0]).intern();
        // A null kind still produces a putValue call, with null as the value.
        RawConfig.Kind kind = config.getKind();
        String sectionTypeValue = null;
        String kindValue;
        if (kind != null) {
            int kindStep = flowRound + 51;
            flowPhase = kindStep % 128;
            int kindParity = kindStep % 2;
            kindValue = config.getKind().getCode();
        } else {
            kindValue = null;
        }
        json.putValue(kindValue, kindKey);
        int regionLength = Drawable.resolveOpacity(0, 0) + 10;
        int regionShift = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int regionBase = 278 - ExpandableListView.getPackedPositionType(0L);
        Object[] regionOut = new Object[1];
        decodeShifted(regionLength, false, regionShift, "", regionBase, regionOut);
        String regionKey = ((String) regionOut[0]).intern();
        // (a ^ b) + ((a & b) << 1) equals a + b, so regionStep is RawConfig.flowRound + 75. A
        // round of 1 gives 76, which is stored as RawConfig.flowPhase.
        int configRound = RawConfig.flowRound;
        int regionStep = (configRound ^ 0x4b) + ((configRound & 0x4b) << 1);
        int regionPhase = regionStep % 128;
        RawConfig.flowPhase = regionPhase;
        if (regionStep % 2 != 0) {
            int fault = 16 / 0;
        }
        // regionPhase is already in 0..127, so adding 95 and reducing modulo 128 keeps
        // RawConfig.flowRound in range. Starting from 76, this gives 171 % 128 = 43.
        regionPhase += 95;
        RawConfig.flowRound = regionPhase % 128;
        if (regionPhase % 2 == 0) {
            int fault = 33 / 0;
        }
        // region, name, label, code, title, flags, version and owner are read straight from
        // config's fields without a null test, so a null is passed on as is.
        json.putValue(config.region, regionKey);
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0.0, so the sign term adds nothing and nameLength is 22. decode
        // adds the positive sign of the scroll friction to 21, so both sides request the same
        // 22-char key.
        int nameLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 22;
        Object[] nameOut = new Object[1];
        decodeBlocks("", nameLength, nameOut);
        String nameKey = ((String) nameOut[0]).intern();
        int nameStep = RawConfig.flowPhase + 33;
        int nameRound = nameStep % 128;
        RawConfig.flowRound = nameRound;
        int nameParity = nameStep % 2;
        // (a & b) + (a | b) also equals a + b, so nameNext is nameRound + 119 before the modulo.
        int nameNext = (nameRound & 0x77) + (nameRound | 0x77);
        RawConfig.flowPhase = nameNext % 128;
        int nameNextParity = nameNext % 2;
        json.putValue(config.name, nameKey);
        int labelLength = 9 - View.MeasureSpec.getSize(0);
        Object[] labelOut = new Object[1];
        decodeBlocks("", labelLength, labelOut);
        String labelKey = ((String) labelOut[0]).intern();
        int labelPhase = RawConfig.flowPhase;
        // ((a | b) << 1) - (a ^ b) is another form of a + b; here it gives labelPhase + 109.
        int labelStep = ((labelPhase | 0x6d) << 1) - (labelPhase ^ 0x6d);
        RawConfig.flowRound = labelStep % 128;
        if (labelStep % 2 == 0) {
            int fault = 33 / 0;
        }
        json.putValue(config.label, labelKey);
        // The code, section, flags and version keys pass reverse = true, so their chars are
        // rotated and then reversed. The kind, region, title and settings keys pass false and are
        // only rotated.
        int codeLength = TextUtils.getCapsMode("", 0, 0) + 19;
        long uptimeMillis = SystemClock.uptimeMillis();
        // When uptime is positive, the sign term adds 1 and codeShift comes to 12, which is the
        // shift decode uses for this key.
        int codeShift = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11;
        int codeBase = 281 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] codeOut = new Object[1];
        decodeShifted(codeLength, true, codeShift, "", codeBase, codeOut);
        String codeKey = ((String) codeOut[0]).intern();
        int codeRound = RawConfig.flowRound;
        int codeStep = (codeRound & 0x63) + (codeRound | 0x63);
        RawConfig.flowPhase = codeStep % 128;
        if (codeStep % 2 != 0) {
            int fault = 85 / 0;
        }
        json.putValue(config.code, codeKey);
        int titleLength = View.resolveSize(0, 0) + 18;
        int titleShift = TextUtils.lastIndexOf("", '0') + 11;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int titleBase = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 280;
        Object[] titleOut = new Object[1];
        decodeShifted(titleLength, false, titleShift, "", titleBase, titleOut);
        String titleKey = ((String) titleOut[0]).intern();
        int titlePhase = RawConfig.flowPhase;
        int titleStep = (titlePhase ^ 0x7b) + ((titlePhase & 0x7b) << 1);
        RawConfig.flowRound = titleStep % 128;
        if (titleStep % 2 == 0) {
            throw null;
        }
        json.putValue(config.title, titleKey);
        int sectionLength = (android.os.Process.myPid() >> 22) + 21;
        int sectionShift = 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int sectionBase = 281 - TextUtils.getOffsetAfter("", 0);
        Object[] sectionOut = new Object[1];
        decodeShifted(sectionLength, true, sectionShift, "", sectionBase, sectionOut);
        String sectionKey = ((String) sectionOut[0]).intern();
        int sectionStep = RawConfig.flowRound + 89;
        int sectionPhase = sectionStep % 128;
        RawConfig.flowPhase = sectionPhase;
        if (sectionStep % 2 != 0) {
            throw null;
        }
        // The section value comes from the section field via its key's code. The section type
        // written further down is read through getSection() instead.
        SectionRef section = config.section;
        String sectionValue;
        if (section != null) {
            // section.getKey() must not be null here, or getCode() throws NullPointerException.
            // Only a null section is mapped to a null value.
            sectionValue = section.getKey().getCode();
            int presentStep = RawConfig.flowRound + 101;
            RawConfig.flowPhase = presentStep % 128;
            int presentParity = presentStep % 2;
        } else {
            // In the absent branch, the (a & b) + (a | b) identity makes the step sectionPhase +
            // 69.
            int absentStep = (sectionPhase & 0x45) + (sectionPhase | 0x45);
            RawConfig.flowRound = absentStep % 128;
            int absentParity = absentStep % 2;
            sectionValue = null;
        }
        json.putValue(sectionValue, sectionKey);
        int lookupLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18;
        Object[] lookupOut = new Object[1];
        decodeBlocks("", lookupLength, lookupOut);
        String lookupKey = ((String) lookupOut[0]).intern();
        String lookupValue;
        // getLookup() is called twice, once for the test and once for the code. If the second call
        // returned null, getCode() would throw.
        if (config.getLookup() != null) {
            int lookupStep = flowRound + 97;
            flowPhase = lookupStep % 128;
            int lookupParity = lookupStep % 2;
            lookupValue = config.getLookup().getCode();
        } else {
            lookupValue = null;
        }
        json.putValue(lookupValue, lookupKey);
        int settingsLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
        int settingsShift = TextUtils.indexOf("", '0', 0, 0) + 3;
        int settingsBase = 288 - Color.argb(0, 0, 0, 0);
        Object[] settingsOut = new Object[1];
        decodeShifted(settingsLength, false, settingsShift, "", settingsBase, settingsOut);
        String settingsKey = ((String) settingsOut[0]).intern();
        int settingsPhase = RawConfig.flowPhase;
        int settingsStep = settingsPhase + 89;
        RawConfig.flowRound = settingsStep % 128;
        if (settingsStep % 2 == 0) {
            throw null;
        }
        // settings is read into a local once, so the null test and getCode() see the same object.
        RawConfig.Settings settings = config.settings;
        String settingsValue;
        if (settings != null) {
            // This class's flowRound takes flowPhase + 91. settingsPhase still holds the
            // RawConfig.flowPhase read before the test, so adding 89 again stores the same
            // RawConfig.flowRound that was set just above.
            int settingsPresentStep = flowPhase + 91;
            flowRound = settingsPresentStep % 128;
            int settingsPresentParity = settingsPresentStep % 2;
            settingsPhase += 89;
            RawConfig.flowRound = settingsPhase % 128;
            if (settingsPhase % 2 == 0) {
                throw null;
            }
            settingsValue = settings.getCode();
        } else {
            settingsValue = null;
        }
        json.putValue(settingsValue, settingsKey);
        int sectionTypeLength = TextUtils.indexOf("", "", 0, 0) + 6;
        Object[] sectionTypeOut = new Object[1];
        decodeBlocks("", sectionTypeLength, sectionTypeOut);
        String sectionTypeKey = ((String) sectionTypeOut[0]).intern();
        // sectionTypeValue is initialized to null at the top of the method and only changes when
        // getSection() returns a non-null value.
        if (config.getSection() != null) {
            int sectionTypeStep = flowPhase + 97;
            flowRound = sectionTypeStep % 128;
            if (sectionTypeStep % 2 == 0) {
                config.getSection().getCode();
                throw null;
            }
            sectionTypeValue = config.getSection().getCode();
        }
        json.putValue(sectionTypeValue, sectionTypeKey);
        int flagsLength = TextUtils.lastIndexOf("", '0') + 15;
        int flagsShift = 2 - MotionEvent.axisFromString("");
        int flagsBase = (ViewConfiguration.getTapTimeout() >> 16) + 281;
        Object[] flagsOut = new Object[1];
        decodeShifted(flagsLength, true, flagsShift, "", flagsBase, flagsOut);
        String flagsKey = ((String) flagsOut[0]).intern();
        int flagsPhase = RawConfig.flowPhase;
        int flagsStep = (flagsPhase ^ 0x7b) + ((flagsPhase & 0x7b) << 1);
        int flagsRound = flagsStep % 128;
        RawConfig.flowRound = flagsRound;
        int flagsParity = flagsStep % 2;
        // Again this is a + b: flagsRound + 5, so a round of 10 gives a phase of 15.
        int flagsNext = (flagsRound & 5) + (flagsRound | 5);
        RawConfig.flowPhase = flagsNext % 128;
        if (flagsNext % 2 != 0) {
            int fault = 20 / 0;
        }
        json.putValue(config.flags, flagsKey);
        // getMaxVolume() is positive, so versionShift is 6. This matches the Color.red(0) + 6 that
        // decode computes for this key.
        int versionLength = TextUtils.indexOf("", '0') + 11;
        float maxVolume = AudioTrack.getMaxVolume();
        int versionShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 5;
        int versionBase = 276 - Color.blue(0);
        Object[] versionOut = new Object[1];
        decodeShifted(versionLength, true, versionShift, "", versionBase, versionOut);
        String versionKey = ((String) versionOut[0]).intern();
        int versionStep = RawConfig.flowRound + 71;
        RawConfig.flowPhase = versionStep % 128;
        if (versionStep % 2 != 0) {
            int fault = 53 / 0;
        }
        json.putValue(config.version, versionKey);
        // The owner key is built by decodeBlocks, like the name, label, lookup and section-type
        // keys.
        int ownerLength = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
        Object[] ownerOut = new Object[1];
        decodeBlocks("", ownerLength, ownerOut);
        String ownerKey = ((String) ownerOut[0]).intern();
        int ownerPhase = RawConfig.flowPhase;
        // Both steps start from the same ownerPhase, so the second assignment overwrites the
        // first. RawConfig.flowRound ends as ownerPhase + 107, modulo 128.
        int ownerStep = (ownerPhase ^ 0x41) + ((ownerPhase & 0x41) << 1);
        RawConfig.flowRound = ownerStep % 128;
        int ownerParity = ownerStep % 2;
        int ownerNext = (ownerPhase & 0x6b) + (ownerPhase | 0x6b);
        RawConfig.flowRound = ownerNext % 128;
        int ownerNextParity = ownerNext % 2;
        json.putValue(config.owner, ownerKey);
        // A new JsonObject2 is created on each call.
        return json;
    }

    public static void initKeys() {
        // Both decoders read these fixed values. Changing any of them changes every key produced,
        // so decode would no longer find keys in JSON written before the change.
        decodeKey = 1939055564;
        key3 = '\u0d0d';
        key0 = '\uc8d3';
        key1 = '\u6e30';
        key2 = '\u62af';
    }

    // Decodes an obfuscated string: each char is offset and passed through a reflected
    // transform, then the result is rotated and optionally reversed.
    public static void decodeShifted(int length, boolean reverse, int shift, String source, int base, Object[] out) {
        // source must hold at least length chars, because the loop reads sourceChars[index] for
        // every index below length; a shorter source throws ArrayIndexOutOfBoundsException. The
        // decoded String is returned through out[0], and any Throwable, checked or not, leaves
        // through rethrow unchanged.
        try {
            int entryStep = cipherRound + 59;
            cipherPhase = entryStep % 128;
            if (entryStep % 2 != 0) {
                source.toCharArray();
                throw null;
            }
            char[] sourceChars = source.toCharArray();
            // Header2 carries the loop position, the current source char and the rotation amount.
            // The reflected helpers receive it and move its position forward.
            Header2 state = new Header2();
            char[] result = new char[length];
            state.position = 0;
            while (true) {
                int index = state.position;
                if (index < length) {
                    // The chained assignment records the source char in state.current and stores
                    // base plus that char, wrapped to 16 bits by the char cast. With base 290, a
                    // char of value 10 becomes 300.
                    char shifted = result[index] = (char) (base + (state.current = sourceChars[index]));
                    int key = StringSpec.decodeKey;
                    HashMap cache;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        cache = MethodCache.cache;
                        // The transform is resolved only once. On a cache miss, the class comes
                        // from MethodCache.loadClass with three computed arguments, and the static
                        // method taking two ints is looked up and stored under this int key. Later
                        // chars reuse the cached Method.
                        Object method = cache.get(1324630784);
                        if (method == null) {
                            int nameLength = 29 - View.resolveSizeAndState(0, 0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class target = (Class) MethodCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 21329), nameLength,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 10);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = target.getMethod("", types);
                            cache.put(1324630784, method);
                        }
                        // invoke with a null receiver calls the static method. Its boxed result is
                        // unboxed as a Character and replaces the offset char.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to expose the real
                        // failure. A reflection error that has no cause is rethrown as it is.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    result[index] = charValue;
                    try {
                        // The loop body never increments state.position itself. This reflected
                        // call on the state moves to the next index, and continue re-reads the
                        // position at the top.
                        Object[] args = {state, state};
                        Object method = cache.get(94502143);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int nameLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 135;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class target = (Class) MethodCache.loadClass((char) (1
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), nameLength,
                                    Color.argb(0, 0, 0, 0) + 15);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            // With size 0, decodeName builds a one-byte name and returns before
                            // reading nameBytes, so the table's contents do not matter for this
                            // lookup.
                            decodeName(first, second, (byte) second, nameOut);
                            method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(94502143, method);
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
                // A positive shift rotates the array left, moving the first shift chars to the
                // end: for length 5 and shift 2, "abcde" becomes "cdeab". A shift greater than
                // length makes arraycopy throw IndexOutOfBoundsException, and a shift equal to
                // length leaves the order unchanged.
                if (shift > 0) {
                    int shiftStep = cipherRound + 17;
                    cipherPhase = shiftStep % 128;
                    int shiftParity = shiftStep % 2;
                    state.shift = shift;
                    // The copy is needed because the source and destination ranges overlap within
                    // result.
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int tail = state.shift;
                    System.arraycopy(copy, 0, result, length - tail, tail);
                    int head = state.shift;
                    System.arraycopy(copy, head, result, 0, length - head);
                }
                // Reversal runs after rotation, and the order matters: rotating "abcde" by 2 and
                // then reversing gives "baedc".
                if (reverse) {
                    int reverseStep = cipherRound + 39;
                    cipherPhase = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    char[] reversed = new char[length];
                    // The position is reset because the first loop left it at length.
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        if (position < length) {
                            int roundStep = cipherRound + 37;
                            cipherPhase = roundStep % 128;
                            if (roundStep % 2 != 0) {
                                reversed[position] = result[length + position];
                                try {
                                    Object[] args = {state, state};
                                    HashMap cache = MethodCache.cache;
                                    Object method = cache.get(94502143);
                                    if (method == null) {
                                        int nameLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 135;
                                        char seed = (char) Color.blue(0);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class target = (Class) MethodCache.loadClass(seed, nameLength,
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) second, nameOut);
                                        method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                        cache.put(94502143, method);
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
                            // Chars are read from the far end: for length 3, positions 0, 1 and 2
                            // take result[2], result[1] and result[0].
                            reversed[position] = result[length - position - 1];
                            try {
                                Object[] args = {state, state};
                                HashMap cache = MethodCache.cache;
                                Object method = cache.get(94502143);
                                if (method == null) {
                                    int nameLength = 135 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                    Class target = (Class) MethodCache.loadClass((char) (android.os.Process.myTid() >> 22), nameLength,
                                            Drawable.resolveOpacity(0, 0) + 15);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = target.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(94502143, method);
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
                        // result is replaced only after every position of reversed has been
                        // filled.
                        result = reversed;
                        break;
                    }
                }
                // Callers read out[0] and intern it.
                out[0] = new String(result);
                return;
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables escape a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string two chars at a time over 16 rounds of a reflected transform.
    public static void decodeBlocks(String source, int length, Object[] out) {
        // The work array is sized by source, which must hold an even number of chars because each
        // step reads a pair. length only limits how many decoded chars end up in the output.
        try {
            // cipherPhase + 5 becomes cipherRound, and that round + 95 becomes cipherPhase, both
            // modulo 128. From phase 0, this gives round 5 and phase 100.
            int entryStep = cipherPhase + 5;
            int entryRound = entryStep % 128;
            cipherRound = entryRound;
            if (entryStep % 2 == 0) {
                int fault = 4 / 0;
            }
            entryRound += 95;
            cipherPhase = entryRound % 128;
            int entryParity = entryRound % 2;
            char[] sourceChars = source.toCharArray();
            Cursor2 cursor = new Cursor2();
            char[] result = new char[sourceChars.length];
            cursor.position = 0;
            // The same two-char block is reused for every pair, and both slots are overwritten
            // before each pair's rounds begin.
            char[] block = new char[2];
            while (true) {
                int index = cursor.position;
                if (index < sourceChars.length) {
                    block[0] = sourceChars[index];
                    index++;
                    // For an odd-length source, this read runs past the end of the array and
                    // throws ArrayIndexOutOfBoundsException.
                    block[1] = sourceChars[index];
                    // sum starts at 58224 and drops by 40503 after each round, so the second round
                    // uses 17721 and the third uses -22782. It remains an int and is never
                    // narrowed to a char.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char right = block[1];
                        char left = block[0];
                        // Because + binds tighter than ^, mixed is (left + sum) ^ ((left << 4) +
                        // k), where k is the low 16 bits of key0 XORed with the long constant.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0xa6613343cd09d3e1L);
                        // left is a char widened to a non-negative int, so >>> 5 gives the same
                        // result as >> 5.
                        int shiftedLeft = left >>> 5;
                        char roundKey = StringSpec.key1;
                        HashMap cache;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shiftedLeft;
                            args[1] = mixed;
                            // The order follows the reflected (int, int, int, int) signature: the
                            // half being updated, the mixed term, the shifted other half, then the
                            // round key. The returned char becomes the new right half.
                            args[0] = (int) right;
                            cache = MethodCache.cache;
                            Object method = cache.get(-1236635392);
                            if (method == null) {
                                int nameLength = ExpandableListView.getPackedPositionChild(0L) + 405;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class target = (Class) MethodCache.loadClass((char) (3399
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), nameLength,
                                        11 - TextUtils.indexOf("", "", 0, 0));
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second - 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = target.getMethod(methodName, types);
                                cache.put(-1236635392, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        // The left half is then updated from the new right half using key2 and
                        // key3, so each round changes both halves in turn.
                        block[1] = charValue;
                        char nextLeft = block[0];
                        int nextMixed = charValue + sum ^ (charValue << 4) + (char) (int) (key2 ^ 0xa6613343cd09d3e1L);
                        int shiftedRight = charValue >>> 5;
                        char nextKey = StringSpec.key3;
                        char newLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) nextKey;
                            args[2] = shiftedRight;
                            args[1] = nextMixed;
                            args[0] = (int) nextLeft;
                            Object method = cache.get(-1236635392);
                            if (method == null) {
                                int nameLength = ImageFormat.getBitsPerPixel(0) + 405;
                                Class target = (Class) MethodCache.loadClass((char) (TextUtils.getOffsetBefore("", 0) + 3398), nameLength,
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second - 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = target.getMethod(methodName, types);
                                cache.put(-1236635392, method);
                            }
                            newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                    }
                    int position = cursor.position;
                    // The decoded pair is written back to the same two positions it was read from.
                    result[position] = block[0];
                    result[position + 1] = block[1];
                    try {
                        // As in decodeShifted, only this reflected call on the cursor advances
                        // position. Without it, the loop would decode the same pair forever.
                        Object[] args = {cursor, cursor};
                        HashMap cache = MethodCache.cache;
                        Object method = cache.get(-1211512743);
                        if (method == null) {
                            int nameLength = 547 - TextUtils.lastIndexOf("", '0');
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) MethodCache.loadClass((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    nameLength, TextUtils.lastIndexOf("", '0') + 11)).getMethod("", Object.class, Object.class);
                            cache.put(-1211512743, method);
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
                // Chars beyond length are dropped. A length greater than the source size makes the
                // String constructor throw IndexOutOfBoundsException.
                String decoded = new String(result, 0, length);
                int exitStep = cipherPhase + 97;
                cipherRound = exitStep % 128;
                if (exitStep % 2 == 0) {
                    throw null;
                }
                out[0] = decoded;
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a short method name from the name table.
    public static void decodeName(short offset, short seed, byte size, Object[] out) {
        // With size 0 the name is exactly one byte, the start value, and the method returns before
        // reading the table. Any positive size makes 1 - size * 2 negative, so new byte[length]
        // throws NegativeArraySizeException. A negative size gives an odd length of at least 3,
        // and the bytes after the first are read from the table starting at offset * 3 + 4.
        int length = 1 - size * 2;
        int index = offset * 3 + 4;
        int value = seed * 38 + 68;
        byte[] bytes = new byte[length];
        byte[] table = StringSpec.nameBytes;
        int position;
        // When the table is null, the start value becomes index - length instead. That path can
        // only return when length is 1, because a longer name would read from the null table.
        if (table == null) {
            int previous = index;
            index++;
            value = previous + -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // new String(bytes, 0) is the hibyte constructor: each char takes its byte as the
                // low 8 bits and 0 as the high 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            index++;
            // Each further byte is the running value minus the next table entry, and the (byte)
            // cast keeps only its low 8 bits.
            value += -delta;
            position = next;
        }
    }

    /**
     * source must be a RawConfig, or the cast throws ClassCastException. The JSON comes from
     * toJson, which also advances the shared counters.
     */
    @Override
    public final JsonObject2 encode(Object source) throws ConfigException {
        int step = flowRound + 93;
        flowPhase = step % 128;
        int parity = step % 2;
        RawConfig config = (RawConfig) source;
        if (parity != 0) {
            toJson(config);
            throw null;
        }
        return toJson(config);
    }

    /**
     * Delegates to Spec.reset and then only updates flowPhase and flowRound; no other field of
     * this class is changed.
     */
    @Override
    public final void reset() {
        int step = flowRound + 37;
        flowPhase = step % 128;
        int parity = step % 2;
        super.reset();
        if (parity != 0) {
            throw null;
        }
        int next = flowPhase + 125;
        flowRound = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Reads the thirteen values in the order toJson writes them and passes them positionally to
     * the RawConfig constructor, so a key change on one side must be mirrored on the other.
     * region, code and owner are fetched with getString, kind with getObject, flags with optLong,
     * and the rest with optString.
     */
    @Override
    public final Object decode(JsonObject2 json) throws ConfigException {
        int step = flowPhase + 77;
        // The chained assignment stores the round in flowRound and keeps it for the next step.
        // From phase 0, the round is 77 and flowPhase becomes 106.
        int round = flowRound = step % 128;
        int parity = step % 2;
        int next = round + 29;
        flowPhase = next % 128;
        int nextParity = next % 2;
        int kindLength = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive, so kindShift is 3, and Color.argb(0, 0, 0, 0) is 0, so
        // kindBase is 290. Both match toJson's parameters for the kind key.
        int kindShift = 4 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int kindBase = Color.argb(0, 0, 0, 0) + 290;
        Object[] kindOut = new Object[1];
        decodeShifted(kindLength, false, kindShift, "", kindBase, kindOut);
        // getObject converts the stored value to a RawConfig.Kind.
        RawConfig.Kind kind = json.getObject(RawConfig.Kind.class, ((String) kindOut[0]).intern());
        int regionLength = 10 - View.resolveSize(0, 0);
        int regionShift = TextUtils.indexOf("", '0', 0, 0) + 5;
        int regionBase = TextUtils.lastIndexOf("", '0') + 279;
        Object[] regionOut = new Object[1];
        decodeShifted(regionLength, false, regionShift, "", regionBase, regionOut);
        String region = json.getString(((String) regionOut[0]).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int nameLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21;
        Object[] nameOut = new Object[1];
        decodeBlocks("", nameLength, nameOut);
        String name = json.optString(((String) nameOut[0]).intern());
        int labelLength = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
        Object[] labelOut = new Object[1];
        decodeBlocks("", labelLength, labelOut);
        String label = json.optString(((String) labelOut[0]).intern());
        int codeLength = (byte) KeyEvent.getModifierMetaStateMask() + 20;
        int codeShift = 12 - (ViewConfiguration.getTouchSlop() >> 8);
        int codeBase = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 281;
        Object[] codeOut = new Object[1];
        decodeShifted(codeLength, true, codeShift, "", codeBase, codeOut);
        String code = json.getString(((String) codeOut[0]).intern());
        int titleLength = 18 - KeyEvent.keyCodeFromString("");
        int titleShift = 10 - Gravity.getAbsoluteGravity(0, 0);
        int titleBase = TextUtils.indexOf("", "") + 281;
        Object[] titleOut = new Object[1];
        decodeShifted(titleLength, false, titleShift, "", titleBase, titleOut);
        String title = json.optString(((String) titleOut[0]).intern());
        int sectionLength = 21 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int sectionShift = View.getDefaultSize(0, 0) + 20;
        int sectionBase = View.getDefaultSize(0, 0) + 281;
        Object[] sectionOut = new Object[1];
        decodeShifted(sectionLength, true, sectionShift, "", sectionBase, sectionOut);
        String sectionText = json.optString(((String) sectionOut[0]).intern());
        SectionRef section;
        // A SectionRef is built only when text is present; otherwise section stays null.
        if (sectionText != null) {
            section = new SectionRef(sectionText);
            int sectionStep = flowPhase + 35;
            flowRound = sectionStep % 128;
            int sectionParity = sectionStep % 2;
        } else {
            section = null;
        }
        int lookupLength = (ViewConfiguration.getEdgeSlop() >> 16) + 18;
        Object[] lookupOut = new Object[1];
        decodeBlocks("", lookupLength, lookupOut);
        String lookupText = json.optString(((String) lookupOut[0]).intern());
        RawConfig.Lookup lookup;
        // The labelled block gives lookup a single exit. A successful Enums.fromCode breaks out
        // with its result. Text that maps to no Lookup falls through and throws a ConfigException
        // with a decoded message. Absent text reaches the final null assignment.
        resolved: {
            if (lookupText != null) {
                int lookupStep = flowPhase + 7;
                flowRound = lookupStep % 128;
                if (lookupStep % 2 == 0) {
                    lookup = Enums.fromCode(RawConfig.Lookup.class, lookupText);
                    int fault = 73 / 0;
                    if (lookup != null) {
                        break resolved;
                    }
                } else {
                    lookup = Enums.fromCode(RawConfig.Lookup.class, lookupText);
                    if (lookup != null) {
                        break resolved;
                    }
                }
                // The error message is itself rebuilt by decodeShifted, with reversal, rather than
                // held as text.
                int errorLength = 34 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                float pointLength = PointF.length(0.0F, 0.0F);
                int errorShift = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19;
                int errorBase = 277 - Drawable.resolveOpacity(0, 0);
                Object[] errorOut = new Object[1];
                decodeShifted(errorLength, true, errorShift, "", errorBase, errorOut);
                String message = ((String) errorOut[0]).intern();
                throw new ConfigException(message);
            }
            lookup = null;
        }
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int settingsLength = 4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int settingsShift = 2 - View.resolveSizeAndState(0, 0, 0);
        int settingsBase = 288 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] settingsOut = new Object[1];
        decodeShifted(settingsLength, false, settingsShift, "", settingsBase, settingsOut);
        String settingsText = json.optString(((String) settingsOut[0]).intern());
        RawConfig.Settings settings;
        // As with lookup, present text must map to a Settings constant or a ConfigException is
        // thrown; absent text gives null.
        if (settingsText != null) {
            int settingsStep = flowRound + 121;
            flowPhase = settingsStep % 128;
            int settingsParity = settingsStep % 2;
            settings = Enums.fromCode(RawConfig.Settings.class, settingsText);
            if (settings == null) {
                int errorLength = 20 - View.getDefaultSize(0, 0);
                Object[] errorOut = new Object[1];
                decodeBlocks("", errorLength, errorOut);
                String message = ((String) errorOut[0]).intern();
                throw new ConfigException(message);
            }
        } else {
            settings = null;
        }
        int sectionTypeLength = TextUtils.indexOf("", '0', 0, 0) + 7;
        Object[] sectionTypeOut = new Object[1];
        decodeBlocks("", sectionTypeLength, sectionTypeOut);
        String sectionTypeText = json.optString(((String) sectionTypeOut[0]).intern());
        RawConfig.SectionType sectionType;
        // The section type follows the same rule: unknown text throws ConfigException and absent
        // text gives null.
        if (sectionTypeText != null) {
            sectionType = Enums.fromCode(RawConfig.SectionType.class, sectionTypeText);
            if (sectionType == null) {
                long errorNanos = SystemClock.elapsedRealtimeNanos();
                int errorLength = (errorNanos < 0L ? -1 : errorNanos == 0L ? 0 : 1) + 21;
                Object[] errorOut = new Object[1];
                decodeBlocks("", errorLength, errorOut);
                String message = ((String) errorOut[0]).intern();
                throw new ConfigException(message);
            }
        } else {
            sectionType = null;
        }
        int flagsLength = 14 - View.getDefaultSize(0, 0);
        int flagsShift = ExpandableListView.getPackedPositionType(0L) + 3;
        int flagsBase = 281 - View.MeasureSpec.getMode(0);
        Object[] flagsOut = new Object[1];
        decodeShifted(flagsLength, true, flagsShift, "", flagsBase, flagsOut);
        // flags stays a boxed Long and is passed to the constructor as one.
        Long flags = json.optLong(((String) flagsOut[0]).intern());
        int versionLength = ImageFormat.getBitsPerPixel(0) + 11;
        int versionShift = Color.red(0) + 6;
        float minVolume = AudioTrack.getMinVolume();
        int versionBase = 276 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] versionOut = new Object[1];
        decodeShifted(versionLength, true, versionShift, "", versionBase, versionOut);
        String version = json.optString(((String) versionOut[0]).intern());
        int ownerLength = 8 - TextUtils.getOffsetAfter("", 0);
        Object[] ownerOut = new Object[1];
        decodeBlocks("", ownerLength, ownerOut);
        String owner = json.getString(((String) ownerOut[0]).intern());
        // The argument order mirrors the reads above and the writes in toJson. Swapping two String
        // arguments would still compile but would put values in the wrong fields.
        RawConfig config = new RawConfig(kind, region, name, label, code, title, section, lookup, settings, sectionType, flags, version, owner);
        int exitStep = flowPhase + 31;
        flowRound = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return config;
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged. T is
     * inferred as an unchecked type, so callers need no throws clause, and writing throw
     * rethrow(...) tells the compiler that the branch ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
