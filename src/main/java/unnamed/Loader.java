/*
 * Builds a ProfileSet from an array of data objects, one profile per readable entry, with each
 * profile type allowed once. For every entry, parse reads the type, the capability list and
 * type-specific fields, using lookup keys produced at run time by decryptString and decryptChars.
 * It turns read and parse failures into ConfigException. The static initializer fills keyTable,
 * keyOffset and the key constants before any helper runs. The helpers resolve their reflective
 * methods once into ReflectionCache.methodCache, and parse and the helpers all update the shared
 * static counters.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.data.DataException;
import app.decode.Cell;
import app.decode.Shuffle;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Loader has only static state and static methods and is never instantiated here; all callers
 * share the same counters and key fields.
 */
public final class Loader {
    /**
     * Bytes read by buildKeyString when it assembles method names; initKeyTable replaces the null
     * initial value during class initialization.
     */
    public static byte[] keyTable = null;
    /**
     * Set to 4 by initKeyTable; the string helpers subtract 4 from it to form the seed they pass
     * to buildKeyString.
     */
    public static int keyOffset;
    /**
     * pendingCounter and cursor are advanced by the string helpers, and counter and lastIndex by
     * parse; every update stores a non-negative sum modulo 128, so each stays in 0..127.
     */
    public static int pendingCounter;
    public static int cursor;
    public static int lastIndex;
    public static int counter;
    /**
     * keyA is used by decryptString both as the Shuffle key (after an XOR) and as the third
     * argument to its per-character method.
     */
    public static long keyA;
    /**
     * keyB, keyC and keyD are each XORed with the same 64-bit constant in decryptChars and folded
     * into every output character.
     */
    public static long keyB;
    public static int keyC;
    public static char keyD;

    static {
        // keyTable and keyOffset must be set before anything calls buildKeyString, and
        // initConstants must run before either string helper, so this order matters.
        keyOffset = 0;
        initKeyTable();
        pendingCounter = 0;
        cursor = 1;
        lastIndex = 0;
        counter = 1;
        initConstants();
        SystemClock.currentThreadTimeMillis();
        // Advances lastIndex from counter, which was just set to 1: 1 + 35 = 36, so lastIndex
        // becomes 36.
        int state = counter + 35;
        lastIndex = state % 128;
        if (state % 2 != 0) {
            int trap = 66 / 0;
        }
    }

    /**
     * Reads each element of array into a Profile keyed by its type and returns them in a
     * ProfileSet built with context. A non-null limit caps the maximum of any LIMIT capability.
     * Elements whose object cannot be read are skipped. An invalid type, an invalid code, a
     * missing required field, a missing threshold or a repeated type ends parsing with
     * ConfigException.
     */
    public static ProfileSet parse(Context context, DataArray array, BigDecimal limit) throws ConfigException {
        HashMap<ProfileType, Profile> profiles = new HashMap<>();
        int size = array.length();
        for (int index = 0; index < size; index++) {
            int state = counter + 73;
            lastIndex = state % 128;
            // Leaving this block with break element skips the rest of the entry, but the counter
            // update after the block still runs.
            element:
            {
                DataObject object;
                if (state % 2 == 0) {
                    try {
                        object = array.getObject(index);
                    } catch (DataException skipped) {
                        // entries that cannot be read are skipped
                        Guard.check();
                        break element;
                    }
                } else {
                    try {
                        array.getObject(index);
                    } catch (DataException skipped) {
                        Guard.check();
                        break element;
                    }
                    throw null;
                }
                Guard.check();

                Profile profile;
                try {
                    Guard.check();
                    ProfileType type;
                    try {
                        // The lookup key is computed at run time: an index derived from a
                        // ViewConfiguration value is passed to decryptString, and the resulting
                        // text is interned before use.
                        int keyIndex = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                        Object[] keyBuffer = new Object[1];
                        decryptString("", keyIndex, keyBuffer);
                        type = (ProfileType) object.getEnumValue(((String) keyBuffer[0]).intern());
                    } catch (IllegalArgumentException invalid) {
                        StringBuilder builder = new StringBuilder();
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // The three-way comparison yields 1 for any thread time above -1, so the
                        // mask is 0 in that case and -1 only for lower times.
                        char mask = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // With a fraction of exactly 0 the comparison gives 0 and the offset is
                        // the constant unchanged.
                        int offset = -579761494 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        Object[] messageBuffer = new Object[1];
                        decryptChars(mask, offset, "", "", messageBuffer);
                        String message = builder.append(((String) messageBuffer[0]).intern())
                                .append(invalid.getMessage()).toString();
                        throw new ConfigException(message);
                    }
                    int step = lastIndex + 123;
                    counter = step % 128;

                    // The factory decides the concrete Profile class for the type; the
                    // LimitedProfile check below depends on that choice.
                    profile = ProfileFactory.create(type);
                    int arrayKeyIndex = TextUtils.lastIndexOf("", '0') + 1;
                    Object[] arrayKeyBuffer = new Object[1];
                    decryptString("", arrayKeyIndex, arrayKeyBuffer);
                    // Capabilities are read as an enum array under a run-time key; a DataException
                    // here reaches the outer catch and becomes a ConfigException.
                    Capability[] capabilities = object.getEnumArray(Capability.class,
                            ((String) arrayKeyBuffer[0]).intern());
                    int capabilityCount = capabilities.length;

                    // Each listed capability attaches one object to the profile; only LIMIT reads
                    // more fields, and values with no case are ignored.
                    for (int position = 0; position < capabilityCount; position++) {
                        int capabilityState = counter + 19;
                        lastIndex = capabilityState % 128;
                        switch (capabilities[position]) {
                            case LIMIT: {
                                CapabilityCode code;
                                try {
                                    char mask = (char) (236 - TextUtils.lastIndexOf("", '0', 0));
                                    int offset = 645756968 - TextUtils.getOffsetAfter("", 0);
                                    Object[] keyBuffer = new Object[1];
                                    decryptChars(mask, offset, "", "", keyBuffer);
                                    // The code text is read under a run-time key and parsed; an
                                    // IllegalArgumentException from reading or parsing it becomes
                                    // a ConfigException.
                                    code = CapabilityCode.parse(object.getString(((String) keyBuffer[0]).intern()));
                                } catch (IllegalArgumentException invalid) {
                                    StringBuilder builder = new StringBuilder();
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    // The sign of the elapsed CPU time minus 1 gives the key
                                    // index: 0 for a positive time, -1 for zero.
                                    int keyIndex = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1;
                                    Object[] messageBuffer = new Object[1];
                                    decryptString("", keyIndex, messageBuffer);
                                    String message = builder.append(((String) messageBuffer[0]).intern())
                                            .append(invalid.getMessage()).toString();
                                    throw new ConfigException(message);
                                }

                                int maximumState = counter + 55;
                                lastIndex = maximumState % 128;
                                BigDecimal maximum;
                                // Both branches read the same optional decimal and differ only in
                                // how the key index is formed from the jump-tap timeout.
                                if (maximumState % 2 != 0) {
                                    int keyIndex = ViewConfiguration.getJumpTapTimeout() % 92;
                                    Object[] keyBuffer = new Object[1];
                                    decryptString("", keyIndex, keyBuffer);
                                    maximum = object.optDecimal(((String) keyBuffer[0]).intern());
                                } else {
                                    int keyIndex = ViewConfiguration.getJumpTapTimeout() >> 16;
                                    Object[] keyBuffer = new Object[1];
                                    decryptString("", keyIndex, keyBuffer);
                                    maximum = object.optDecimal(((String) keyBuffer[0]).intern());
                                }
                                // the caller's limit caps the configured maximum
                                if (limit != null && maximum != null) {
                                    maximum = limit.min(maximum);
                                } else if (limit != null) {
                                    maximum = limit;
                                } else {
                                    int unlimitedState = counter + 125;
                                    lastIndex = unlimitedState % 128;
                                }

                                char amountMask = (char) (5764 - View.MeasureSpec.getSize(0));
                                int amountOffset = TextUtils.getOffsetBefore("", 0) - 1819199335;
                                Object[] amountKey = new Object[1];
                                decryptChars(amountMask, amountOffset, "", "", amountKey);
                                // amount and count are optional and may stay null, while number
                                // below is required and a missing value raises DataException.
                                BigDecimal amount = object.optDecimal(((String) amountKey[0]).intern());

                                char countMask = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 76);
                                int countOffset = -56562344 - (ViewConfiguration.getEdgeSlop() >> 16);
                                Object[] countKey = new Object[1];
                                decryptChars(countMask, countOffset, "", "", countKey);
                                Integer count = object.optInteger(((String) countKey[0]).intern());

                                long serial = LimitCapability.serial;
                                char numberMask = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int numberOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                                Object[] numberKey = new Object[1];
                                decryptChars(numberMask, numberOffset, "", "", numberKey);
                                short number = object.getShort(((String) numberKey[0]).intern()).shortValue();

                                // The capability starts with the class's default mode and cleared
                                // flags; the remaining fields come from the values read above.
                                LimitCapability capability = new LimitCapability();
                                capability.mode = LimitCapability.defaultMode;
                                capability.flags = 0;
                                capability.number = number;
                                capability.maximum = maximum;
                                capability.code = code;
                                capability.amount = amount;
                                capability.count = count;
                                profile.addCapability(Capability.LIMIT, capability);
                                break;
                            }
                            case STANDARD:
                                profile.addCapability(Capability.STANDARD, new StandardCapability());
                                break;
                            case EXTENDED:
                                profile.addCapability(Capability.EXTENDED, new ExtendedCapability());
                                break;
                            case BASIC:
                                profile.addCapability(Capability.BASIC, new BasicCapability());
                                break;
                            default:
                                break;
                        }
                    }

                    // Only PRIMARY and SECONDARY profiles read a threshold and an enabled flag.
                    if (TypeMatcher.INSTANCE.isOneOf(profile.getType(),
                            new ProfileType[]{ProfileType.PRIMARY, ProfileType.SECONDARY})) {
                        int thresholdState = counter + 85;
                        lastIndex = thresholdState % 128;
                        Guard.check();
                        // argb of four zeros is 0, so the threshold key comes from index 0.
                        int thresholdKeyIndex = Color.argb(0, 0, 0, 0);
                        Object[] thresholdKey = new Object[1];
                        decryptString("", thresholdKeyIndex, thresholdKey);
                        // -1 is the default for a missing threshold, so a stored -1 is rejected
                        // the same way as an absent one.
                        short threshold = object.optShort(((String) thresholdKey[0]).intern(), (short) -1)
                                .shortValue();
                        if (threshold == -1) {
                            int messageIndex = View.MeasureSpec.makeMeasureSpec(0, 0);
                            Object[] messageBuffer = new Object[1];
                            decryptString("", messageIndex, messageBuffer);
                            String message = ((String) messageBuffer[0]).intern();
                            throw new ConfigException(message);
                        }
                        long uptime = SystemClock.uptimeMillis();
                        // For any positive uptime the comparison gives 1, so the key index is 0.
                        int enabledKeyIndex = 1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        Object[] enabledKey = new Object[1];
                        decryptString("", enabledKeyIndex, enabledKey);
                        boolean enabled = object.getBoolean(((String) enabledKey[0]).intern());
                        // The threshold and flag are applied only when the factory returned a
                        // LimitedProfile; other profile classes still need both fields to be
                        // readable but ignore them.
                        if (profile instanceof LimitedProfile) {
                            LimitedProfile limited = (LimitedProfile) profile;
                            // These lines update LimitedProfile's own static counters, not
                            // Loader's.
                            int limitedState = LimitedProfile.counter + 39;
                            LimitedProfile.lastIndex = limitedState % 128;
                            if (limitedState % 2 != 0) {
                                limited.threshold = threshold;
                                throw null;
                            }
                            limited.threshold = threshold;
                            int usedState = LimitedProfile.counter + 85;
                            int usedIndex = LimitedProfile.lastIndex = usedState % 128;
                            // Usage starts at zero for every newly parsed limited profile.
                            limited.used = 0;
                            int enabledState = usedIndex + 27;
                            LimitedProfile.counter = enabledState % 128;
                            if (enabledState % 2 == 0) {
                                throw null;
                            }
                            int flagState = LimitedProfile.lastIndex + 43;
                            LimitedProfile.counter = flagState % 128;
                            if (flagState % 2 == 0) {
                                limited.enabled = enabled;
                                int trap = 66 / 0;
                            } else {
                                limited.enabled = enabled;
                            }
                        }
                    }

                    // Every type except FIXED must carry an integer count, stored with setCount;
                    // FIXED profiles keep whatever count the factory gave them.
                    if (profile.getType() != ProfileType.FIXED) {
                        int countState = counter + 29;
                        lastIndex = countState % 128;
                        int usageCount;
                        // Both branches read the same required integer and differ only in how the
                        // key index is formed from the pressed-state duration.
                        if (countState % 2 != 0) {
                            Guard.check();
                            int keyIndex = ViewConfiguration.getPressedStateDuration() - 25;
                            Object[] keyBuffer = new Object[1];
                            decryptString("", keyIndex, keyBuffer);
                            usageCount = object.getInteger(((String) keyBuffer[0]).intern()).intValue();
                        } else {
                            Guard.check();
                            int keyIndex = ViewConfiguration.getPressedStateDuration() >> 16;
                            Object[] keyBuffer = new Object[1];
                            decryptString("", keyIndex, keyBuffer);
                            usageCount = object.getInteger(((String) keyBuffer[0]).intern()).intValue();
                        }
                        profile.setCount(usageCount);
                    }
                } catch (DataException error) {
                    StringBuilder builder = new StringBuilder();
                    char mask = (char) (31976 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                    long elapsed = SystemClock.elapsedRealtime();
                    int offset = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1;
                    Object[] messageBuffer = new Object[1];
                    decryptChars(mask, offset, "", "", messageBuffer);
                    String message = Messages.compose((String) messageBuffer[0], builder, error);
                    throw new ConfigException(message);
                }

                // each profile type may appear only once
                if (profiles.put(profile.getType(), profile) != null) {
                    Guard.check();
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int messageIndex = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    Object[] messageBuffer = new Object[1];
                    decryptString("", messageIndex, messageBuffer);
                    String message = ((String) messageBuffer[0]).intern();
                    throw new ConfigException(message);
                }
            }
            // Runs for skipped elements as well as parsed ones, so counter advances once per
            // element.
            int next = lastIndex + 7;
            counter = next % 128;
        }
        // The map may be empty when array is empty or when every element was skipped.
        ProfileSet result = new ProfileSet(context, profiles);
        int resultState = lastIndex + 25;
        counter = resultState % 128;
        if (resultState % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Sets the key constants read by decryptString and decryptChars; it must run before either of
     * them.
     */
    public static void initConstants() {
        keyA = 8460361237836476202L;
        keyD = '\ub525';
        keyC = 10269989;
        keyB = 8696820241744623824L;
    }

    /**
     * Produces text from out and keyIndex and stores it in text[0]. The characters are first
     * rearranged by Shuffle.shuffleChars with a key derived from keyA. Each character from index 4
     * on is then replaced by a reflective call on that character XORed with the one at j % 4, its
     * distance from index 4, and keyA. The first four characters are dropped from the result. Any
     * throwable escapes unchecked through sneakyThrow.
     */
    public static void decryptString(String out, int keyIndex, Object[] text) {
        try {
            int m = cursor + 21;
            pendingCounter = m % 128;
            char[] buffer;

            if (m % 2 != 0) {
                buffer = out.toCharArray();
                int trap = 10 / 0;
            } else {
                buffer = out.toCharArray();
            }

            Shuffle reader = new Shuffle();
            char[] decrypted = Shuffle.shuffleChars(keyA ^ 0x2e64edbd22bf20d8L, buffer, keyIndex);
            // Processing starts at index 4 because indexes 0 to 3 feed the XOR for later
            // characters and are not part of the result.
            reader.second = 4;
            // The loop ends only when the second reflective method, which receives the reader,
            // moves reader.second up to the array length.
            while (reader.second < decrypted.length) {
                int j = reader.second;
                int remainder = pendingCounter + 45;
                cursor = remainder % 128;
                int k = reader.first = j - 4;
                long v0 = decrypted[j] ^ decrypted[j % 4];
                long v1 = k;
                long v2 = keyA;
                // Methods are cached under fixed integer ids, so each class load and name lookup
                // happens at most once per id.
                HashMap cache = ReflectionCache.methodCache;
                char decoded;
                try {
                    Object[] args = new Object[]{v0, v1, v2};
                    Object decoder = cache.get(1380846581);
                    if (decoder == null) {
                        int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 517;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> target = (Class<?>) ReflectionCache.loadClass(
                                (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1),
                                classIndex, Color.red(0) + 10);
                        byte seed = (byte) (keyOffset - 4);
                        Object[] nameBuffer = new Object[1];
                        buildKeyString(seed, seed, seed, nameBuffer);
                        String methodName = (String) nameBuffer[0];
                        decoder = target.getMethod(methodName, long.class, long.class, long.class);
                        cache.put(1380846581, decoder);
                    }
                    decoded = (Character) ((Method) decoder).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause lets the caller see the
                    // target's own exception.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decrypted[j] = decoded;

                try {
                    Object[] args = new Object[]{reader, reader};
                    Object advance = cache.get(582913672);
                    if (advance == null) {
                        int classIndex = 599 - Color.blue(0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        advance = ((Class<?>) ReflectionCache.loadClass(
                                (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                classIndex, TextUtils.indexOf("", '0') + 12))
                                .getMethod("", Object.class, Object.class);
                        cache.put(582913672, advance);
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable causeDecode = thrown.getCause();
                    if (causeDecode != null) {
                        throw causeDecode;
                    }
                    throw thrown;
                }
            }

            // An array shorter than four characters makes this constructor throw, and sneakyThrow
            // rethrows that exception.
            text[0] = new String(decrypted, 4, decrypted.length - 4);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Produces one output character per character of text and stores the string in out[0]. A
     * working copy of key gets mask XORed into its first character, and a state table gets offset
     * added to its third. For each position, reflective methods on a Cell derive two indexes,
     * update the cell, and return a new state character. The cell's current character then
     * replaces a key entry and is XORed with the input character and the three key constants.
     */
    public static void decryptChars(char mask, int offset, String text, String key, Object[] out) {
        try {
            char[] keyChars = key.toCharArray();
            int i = pendingCounter + 109;
            cursor = i % 128;
            char[] textChars = text.toCharArray();
            int i2 = pendingCounter + 85;
            cursor = i2 % 128;

            if (i2 % 2 == 0) {
                "".toCharArray();
                throw null;
            }
            char[] stateChars = "".toCharArray();

            // The Cell carries the position in value and the character produced for it in current;
            // the reflective methods read and update both.
            Cell reader = new Cell();
            int i3 = keyChars.length;
            char[] keyTable = new char[i3];
            int i4 = stateChars.length;
            char[] stateTable = new char[i4];
            System.arraycopy(keyChars, 0, keyTable, 0, i3);
            System.arraycopy(stateChars, 0, stateTable, 0, i4);
            keyTable[0] ^= mask;
            stateTable[2] += (char) offset;

            int textLength = textChars.length;
            char[] decoded = new char[textLength];
            reader.value = 0;
            // Because the key and state tables change at every step, each output character depends
            // on all earlier positions, so the loop must run in order.
            while (reader.value < textLength) {
                Object[] objects = new Object[]{reader};
                HashMap cache = ReflectionCache.methodCache;
                Object decoder = cache.get(373875540);
                int b = Loader.keyOffset;

                int first;
                try {
                    if (decoder == null) {
                        int classIndex = 394 - (ViewConfiguration.getScrollBarSize() >> 8);
                        Class<?> target = (Class<?>) ReflectionCache.loadClass(
                                (char) (30685 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                classIndex, (ViewConfiguration.getLongPressTimeout() >> 16) + 10);
                        byte seed = (byte) (b - 4);
                        Object[] nameObject = new Object[1];
                        buildKeyString(seed, seed, (byte) (seed | 0xa), nameObject);
                        decoder = target.getMethod((String) nameObject[0], Object.class);
                        cache.put(373875540, decoder);
                    }
                    first = (Integer) ((Method) decoder).invoke(null, objects);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                int second;
                try {
                    Object[] args = new Object[]{reader};
                    Object value = cache.get(-219812004);
                    if (value == null) {
                        int classIndex = 235 - Color.red(0);
                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> target = (Class<?>) ReflectionCache.loadClass(
                                (char) (-1 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)),
                                classIndex, 11 - Color.red(0));
                        byte seed = (byte) (b - 4);
                        Object[] nameObject = new Object[1];
                        buildKeyString(seed, seed, (byte) (seed | 9), nameObject);
                        value = target.getMethod((String) nameObject[0], Object.class);
                        cache.put(-219812004, value);
                    }
                    second = (Integer) ((Method) value).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                // At position 5, for example, the key character at index 5 % 4 = 1 is multiplied
                // by 32718 before being handed to the mixer.
                int scaled = keyTable[reader.value % 4] * 32718;
                char stateChar = stateTable[first];
                try {
                    Object[] args = new Object[]{reader, scaled, (int) stateChar};
                    Object mixer = cache.get(-2012965619);
                    if (mixer == null) {
                        int classIndex = 277 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Class<?> target = (Class<?>) ReflectionCache.loadClass(
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                classIndex, android.os.Process.getGidForName("") + 12);
                        byte seed = (byte) (b - 4);
                        Object[] nameObject = new Object[1];
                        buildKeyString(seed, seed, (byte) (seed | 0xd), nameObject);
                        mixer = target.getMethod((String) nameObject[0], Object.class, int.class, int.class);
                        cache.put(-2012965619, mixer);
                    }
                    ((Method) mixer).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                int scaledSecond = keyTable[second] * 32718;
                char stateFirst = stateTable[first];
                char mixed;
                try {
                    Object[] args = new Object[]{scaledSecond, (int) stateFirst};
                    Object combiner = cache.get(-458054586);
                    if (combiner == null) {
                        int classIndex = Color.argb(0, 0, 0, 0) + 321;
                        long uptime = SystemClock.uptimeMillis();
                        Class<?> target = (Class<?>) ReflectionCache.loadClass(
                                (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 65252),
                                classIndex, 11 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte seed = (byte) (b - 4);
                        Object[] nameObject = new Object[1];
                        buildKeyString(seed, seed, (byte) (seed | 0x10), nameObject);
                        combiner = target.getMethod((String) nameObject[0], int.class, int.class);
                        cache.put(-458054586, combiner);
                    }
                    mixed = (Character) ((Method) combiner).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }

                // The combiner's result overwrites the state entry at the second index, which
                // later positions read again.
                stateTable[second] = mixed;
                char current = keyTable[second] = reader.current;
                int position = reader.value;
                // The long and int key terms are narrowed by the casts, so only their low 16 bits
                // reach the char result.
                decoded[position] = (char) (int) (current ^ textChars[position] ^ (keyB ^ 0xa51c3bdb009cb525L)
                        ^ (int) (keyC ^ 0xa51c3bdb009cb525L) ^ (char) (int) (keyD ^ 0xa51c3bdb009cb525L));
                reader.value = position + 1;
            }

            String result = new String(decoded);
            int i5 = cursor + 101;
            pendingCounter = i5 % 128;
            out[0] = result;
        } catch (Throwable finalThrowable) {
            throw sneakyThrow(finalThrowable);
        }
    }

    /**
     * Builds a string of length * 4 + 1 characters into out[0]. The first byte is seed + 100, and
     * each later byte adds the next keyTable byte to a running sum, starting at index 4 - 2 *
     * stateIndex. For example, length 2 gives 9 bytes from 8 table reads. Each byte becomes the
     * character with the byte's unsigned value, because the String constructor is given a high
     * byte of 0.
     */
    public static void buildKeyString(int stateIndex, int length, short seed, Object[] out) {
        int acc = seed + 100;
        int tableIndex = 3 - stateIndex * 2;
        int count = length * 4;
        byte[] buffer = new byte[count + 1];

        byte[] source = keyTable;
        int writeIndex = 0;
        if (source == null) {
            acc = count + acc;
        }

        while (true) {
            tableIndex++;
            buffer[writeIndex] = (byte) acc;
            // The check comes after the write, so exactly count + 1 bytes are written and count
            // table bytes are read.
            if (writeIndex == count) {
                out[0] = new String(buffer, 0);
                return;
            }
            writeIndex++;
            byte value = source[tableIndex];
            acc = value + acc;
        }
    }

    /**
     * Runs from the static initializer before any key string is built; it sets the 4 that the
     * helpers subtract when forming their seed.
     */
    public static void initKeyTable() {
        keyTable = new byte[]{};
        keyOffset = 4;
    }

    /**
     * The cast to T is erased, so t is rethrown as is without being declared; the RuntimeException
     * return type lets callers write throw sneakyThrow(t) and end the path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
