/*
 * Reads a JSON array of entries and builds a KeySet of RowSet rows, each holding an entry's key
 * plus up to three lists of Kind values filtered against a caller-supplied set. The field names
 * and error messages it needs are produced at run time by decryptString and decryptChars. Those
 * two methods build characters from the static constants and tables, with help from reflective
 * helper methods that are looked up once and then kept in ReflectionCache.methodCache under fixed
 * integer ids. Every method advances the shared static counters modulo 128, and their parity picks
 * between branches, so results depend on the order of calls. The static initializer must set up
 * the tables and constants before any of this runs.
 */
package unnamed;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Cell;
import app.decode.Pair2;
import app.data.error.RequestException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

/**
 * Holds only static state and static methods, so all callers share the counters and tables below.
 */
public final class KeyLoader {
    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit mask inside decryptString
     * and folded into every output character.
     */
    public static long keyLong;
    public static int keyInt;
    public static char keyChar;
    /**
     * Each character is translated through a reflective helper at the start of every decryptChars
     * call, and the translated copy is indexed by the input bytes.
     */
    public static char[] charTable;
    /**
     * Passed to a reflective helper in decryptChars, whose integer result is subtracted from each
     * output character.
     */
    public static int seedInt;
    /**
     * flagB chooses the backwards-reading branch of decryptChars, which is the only branch there
     * that stores a result.
     */
    public static boolean flagA;
    public static boolean flagB;
    /**
     * Read by buildKeyString when it builds names longer than one character, and its first byte is
     * the length argument for one helper lookup in decryptChars.
     */
    public static byte[] byteTable;
    /**
     * Branch counters: each use adds a constant, stores the sum modulo 128 in the partner field,
     * and often tests the sum's parity.
     */
    public static int tempIndexA;
    public static int tempIndexB;
    public static int nextIndexA;
    public static int nextIndexB;

    static {
        // Both tables and all constants are assigned here before any static method can run,
        // because every method reads them.
        initByteTable();
        tempIndexA = 0;
        tempIndexB = 1;
        nextIndexA = 0;
        nextIndexB = 1;
        initConstants();
        MotionEvent.axisFromString("");
        ViewConfiguration.getDoubleTapTimeout();
        // Starting from nextIndexA = 0, this leaves nextIndexB at 105.
        int counter = nextIndexA + 105;
        nextIndexB = counter % 128;
        int unusedParity = counter % 2;
    }

    /**
     * Every entry must carry the required field, or the whole call fails with RequestException. An
     * entry is dropped silently if filtering leaves one of its rule lists empty. A rule list that
     * comes after an absent or empty one is rejected. A ConfigException from reading an entry is
     * wrapped in a RequestException.
     */
    public static KeySet collectMatchingEntries(JsonArray2 root, Set set) throws RequestException {
        KeyEvent.getDeadChar(0, 0);
        TextUtils.indexOf("", "");
        int size = root.size();
        // The capacity is presized to the input length, but the list can end up shorter because
        // skipped entries are never added.
        ArrayList<RowSet> list = new ArrayList<>(size);

        // The three rule names looked up on every entry
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The key is 1 minus the sign of the timeout: 0 when the timeout is positive and 1 when it
        // is zero.
        char firstKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        // For any scroll bar size below 256 the shifted term is 0, so the shift is just the
        // constant.
        int firstShift = (ViewConfiguration.getScrollBarSize() >> 8) - 222667507;
        String[] names = new String[3];
        Object[] firstOut = new Object[1];
        decryptString(firstKey, firstShift, "", "", firstOut);
        // Interning makes equal names share one String instance, and the cast relies on
        // decryptString always storing a String in slot 0.
        names[0] = ((String) firstOut[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The offset is 126 plus the sign of the clock, so it is 127 once the clock reads above
        // zero. decryptChars adds it to each signed input byte, which lets byte values from -127
        // upward index the table.
        int secondOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
        Object[] secondOut = new Object[1];
        decryptChars(secondOffset, "", secondOut);
        names[1] = ((String) secondOut[0]).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int thirdOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126;
        Object[] thirdOut = new Object[1];
        decryptChars(thirdOffset, "", thirdOut);
        names[2] = ((String) thirdOut[0]).intern();

        // The size is read again on each pass rather than using the presized value.
        for (int i = 0; i < root.size(); ++i) {
            int counter = nextIndexA + 59;
            nextIndexB = counter % 128;
            try {
                RuntimeGuard.check();
                JsonObject2 obj = root.getJsonObject(i);
                char nameKey;
                if (counter % 2 == 0) {
                    nameKey = (char) (43763 / TextUtils.indexOf("", "", 0, 0));
                } else {
                    nameKey = (char) (TextUtils.indexOf("", "", 0, 0) + 43763);
                }
                Object[] nameOut = new Object[1];
                decryptString(nameKey, KeyEvent.normalizeMetaState(0), "", "", nameOut);
                // A missing required field aborts the whole call instead of skipping just this
                // entry.
                if (!obj.hasValue(((String) nameOut[0]).intern())) {
                    int messageOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
                    Object[] messageOut = new Object[1];
                    decryptChars(messageOffset, "", messageOut);
                    throw new RequestException(((String) messageOut[0]).intern());
                }

                Object[] keyOut = new Object[1];
                decryptString((char) (43763 - KeyEvent.getDeadChar(0, 0)),
                        ViewConfiguration.getMinimumFlingVelocity() >> 16, "", "", keyOut);
                // The key is read only after the presence check, so getString is never asked for a
                // field this check has rejected.
                String key = obj.getString(((String) keyOut[0]).intern());
                RuntimeGuard.check();

                // There is one slot per name, and count tracks how many slots have been filled.
                // Absent names take no slot, so the filled slots stay contiguous from index 0.
                Kind[][] hierarchy = new Kind[3][];
                int count = 0;
                boolean needSkip = false;
                // trigger holds the most recent name whose rule list was absent or empty, and is
                // cleared again when a later list is non-empty.
                String trigger = null;

                // The three names are checked in fixed order, and the lists present must form a
                // prefix. For example, names 0 and 1 present with 2 absent is accepted, but 0
                // absent with 1 present throws.
                for (int flag = 0; flag < 3; ++flag) {
                    String currentName = names[flag];
                    RuntimeGuard.check();
                    Kind[] filtered = findRulesByName(currentName, obj);
                    Kind[] validKinds;

                    // An absent field and an empty array both arrive here as a zero-length array
                    // and are treated the same way.
                    if (filtered.length == 0) {
                        int branch = nextIndexA + 105;
                        nextIndexB = branch % 128;
                        RuntimeGuard.check();
                        if (branch % 2 == 0) {
                            throw null;
                        }
                        trigger = currentName;
                        validKinds = null;
                    } else {
                        // A non-empty list after an absent one breaks the prefix rule. The message
                        // is formatted with the current name first and the earlier missing name
                        // second.
                        if (trigger != null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int formatOffset = 128 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            Object[] formatOut = new Object[1];
                            decryptChars(formatOffset, "", formatOut);
                            throw new RequestException(
                                    String.format(((String) formatOut[0]).intern(), currentName, trigger));
                        }

                        // Only the Kinds the caller's set contains are kept, in their original
                        // order.
                        validKinds = filterByContains(filtered, set);

                        // If none of this name's Kinds are in the set, the entry is dropped and
                        // the remaining names are not examined.
                        if (validKinds.length == 0) {
                            RuntimeGuard.check();
                            needSkip = true;
                            break;
                        }
                        trigger = null;
                    }

                    if (validKinds != null) {
                        int branch = nextIndexA + 79;
                        nextIndexB = branch % 128;
                        int next;
                        if (branch % 2 == 0) {
                            next = count + 46;
                        } else {
                            next = count + 1;
                        }
                        // The list goes into the next free slot, so hierarchy[0..count) holds the
                        // surviving lists in name order.
                        hierarchy[count] = validKinds;
                        count = next;
                    }
                }

                if (needSkip) {
                    continue;
                }

                // This cuts the array down to the slots actually filled. For example, two
                // surviving lists give an array of length 2, and an entry with no rule fields at
                // all gives length 0.
                Kind[][] trimmed = Arrays.copyOf(hierarchy, count);

                RowSet row = new RowSet(key, trimmed);
                list.add(row);
            } catch (ConfigException e) {
                StringBuilder builder = new StringBuilder();
                int messageOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
                Object[] messageOut = new Object[1];
                decryptChars(messageOffset, "", messageOut);
                throw new RequestException(ErrorMessages.build((String) messageOut[0], builder, e));
            }
        }

        // The rows keep the order of the input array, minus any skipped entries.
        return new KeySet(list);
    }

    /**
     * Returns the elements of source that set contains, in source order. Duplicates are kept as
     * often as they appear, and an empty source gives an empty array.
     */
    public static Kind[] filterByContains(Kind[] source, Set set) {
        ArrayList<Kind> list = new ArrayList<>();
        int count = source.length;
        int counter = nextIndexA + 81;
        nextIndexB = counter % 128;
        int unusedParity = counter % 2;
        for (int i = 0; i < count; i++) {
            Kind k = source[i];
            if (set.contains(k)) {
                int branch = nextIndexB + 17;
                nextIndexA = branch % 128;
                if (branch % 2 != 0) {
                    list.add(k);
                    int durationCheck = 71 / 0;
                } else {
                    list.add(k);
                }
            }
        }

        // A zero-length array argument makes toArray allocate a Kind[] of exactly the right size.
        return list.toArray(new Kind[0]);
    }

    /**
     * Sets the values that decryptString and decryptChars read, and runs from the static
     * initializer after initByteTable.
     */
    public static void initConstants() {
        keyChar = '\uccf0';
        keyInt = 10269989;
        keyLong = -6549293946309397211L;
        charTable = new char[]{};
        flagA = true;
        flagB = true;
        seedInt = 1503967516;
    }

    /**
     * Returns the named field as an array of Kind, or an empty array when the object has no such
     * field. Both parity branches do the same thing. getEnumArray may throw ConfigException, and
     * collectMatchingEntries turns that into a RequestException.
     */
    public static Kind[] findRulesByName(String name, JsonObject2 obj) throws ConfigException {
        int counter = nextIndexB + 61;
        nextIndexA = counter % 128;
        Kind[] rules;
        if (counter % 2 != 0) {
            rules = new Kind[0];
            if (!obj.hasValue(name)) {
                return rules;
            }
        } else {
            rules = new Kind[0];
            if (!obj.hasValue(name)) {
                return rules;
            }
        }
        int branch = nextIndexA + 13;
        nextIndexB = branch % 128;
        int unusedParity = branch % 2;
        rules = obj.getEnumArray(Kind.class, name);
        return rules;
    }

    /**
     * The characters of ciphertext become the working key and the characters of str are the input.
     * The first key character is XORed with cloneIndex and the third map slot is shifted. Then,
     * for each input position, four reflective helpers are called: two return indices, one updates
     * the shared Cell, and one returns a replacement map character. Each output character is the
     * Cell's marker XORed with the input character and the three masked constants. The result is
     * always stored in out[0].
     */
    public static void decryptString(char cloneIndex, int shift, String str, String ciphertext, Object[] out) {
        try {
            int counter = tempIndexA + 81;
            tempIndexB = counter % 128;
            int unusedParity = counter % 2;
            char[] keyChars = ciphertext.toCharArray();
            int branch = tempIndexB + 1;
            tempIndexA = branch % 128;
            if (branch % 2 != 0) {
                str.toCharArray();
                throw null;
            }
            char[] ciphertextChars = str.toCharArray();
            int mapBranch = tempIndexB + 51;
            tempIndexA = mapBranch % 128;
            char[] charMap;
            if (mapBranch % 2 != 0) {
                charMap = "".toCharArray();
                int trap = 10 / 0;
            } else {
                charMap = "".toCharArray();
            }
            // The Cell carries the loop position and the marker between this loop and the helpers.
            // index is read and written here, and marker is read after the helpers run.
            Cell holder = new Cell();
            int keyLength = keyChars.length;
            char[] clonedKeys = new char[keyLength];
            int mapLength = charMap.length;
            char[] clonedMap = new char[mapLength];
            // Copies are made so the per-call changes below never touch the source arrays.
            System.arraycopy(keyChars, 0, clonedKeys, 0, keyLength);
            System.arraycopy(charMap, 0, clonedMap, 0, mapLength);

            clonedKeys[0] ^= cloneIndex;
            clonedMap[2] += (char) shift;

            int outputLength = ciphertextChars.length;
            char[] output = new char[outputLength];
            holder.index = 0;

            // holder.index advances only at the end of each pass, so all four helpers see the same
            // position during one pass.
            while (holder.index < outputLength) {
                HashMap cache;
                int idx;
                try {
                    Object[] args = {holder};
                    // A method is resolved once per id from a class lookup and a generated name,
                    // then reused on every later pass and call.
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(373875540);
                    if (method == null) {
                        int classId = 393 - MotionEvent.axisFromString("");
                        Class owner = (Class) ReflectionCache.resolveClass(
                                (char) (TextUtils.lastIndexOf("", '0') + 30686), classId,
                                9 - ExpandableListView.getPackedPositionChild(0L));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        buildKeyString(zero, (byte) (zero | 6), zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class);
                        cache.put(373875540, method);
                    }
                    idx = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Reflection wraps a helper's own exception, so the cause is thrown when there
                    // is one. The outer catch then rethrows it unchecked.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                int swapIndex;
                try {
                    Object[] args = {holder};
                    Object method = cache.get(-219812004);
                    if (method == null) {
                        int classId = TextUtils.getCapsMode("", 0, 0) + 235;
                        char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectionCache.resolveClass(classKey, classId,
                                12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        buildKeyString(zero, (byte) (zero | 7), zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class);
                        cache.put(-219812004, method);
                    }
                    swapIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // The key character is chosen cyclically by position modulo 4 and scaled by 32718
                // before being passed to the third helper.
                int tmp = clonedKeys[holder.index % 4] * 32718;
                char mapped = clonedMap[idx];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) mapped;
                    args[1] = tmp;
                    args[0] = holder;
                    Object method = cache.get(-2012965619);
                    if (method == null) {
                        int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 277;
                        Class owner = (Class) ReflectionCache.resolveClass(
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), classId,
                                11 - View.MeasureSpec.getMode(0));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        buildKeyString(zero, (byte) (zero + 3), zero, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        cache.put(-2012965619, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                int k = clonedKeys[swapIndex] * 32718;
                char nextMapped = clonedMap[idx];
                char replacement;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextMapped;
                    args[0] = k;
                    Object method = cache.get(-458054586);
                    if (method == null) {
                        int classId = TextUtils.getCapsMode("", 0, 0) + 321;
                        Class owner = (Class) ReflectionCache.resolveClass(
                                (char) (65252 - ExpandableListView.getPackedPositionChild(0L)), classId,
                                TextUtils.lastIndexOf("", '0', 0) + 12);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        buildKeyString(zero, zero, zero, nameOut);
                        String methodName = (String) nameOut[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod(methodName, parameterTypes);
                        cache.put(-458054586, method);
                    }
                    replacement = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                // The replacement goes back into the map at swapIndex. The key slot there takes
                // the marker, so later positions see the updated values.
                clonedMap[swapIndex] = replacement;
                char marker = clonedKeys[swapIndex] = holder.marker;
                int position = holder.index;
                // All terms are combined as a long and narrowed to char at the end, so only the
                // low 16 bits of the XOR reach the output.
                output[position] = (char) (int) (marker ^ ciphertextChars[position]
                        ^ (keyLong ^ 0xa51c3bdb009cb525L)
                        ^ (int) (keyInt ^ 0xa51c3bdb009cb525L)
                        ^ (char) (int) (keyChar ^ 0xa51c3bdb009cb525L));
                holder.index = position + 1;
            }

            out[0] = new String(output);
        } catch (Throwable t) {
            // Checked exceptions from reflection or the helpers leave this method unchanged even
            // though it declares none.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Runs first in the static initializer, so byteTable is set before initConstants and before
     * any name is built.
     */
    public static void initByteTable() {
        byteTable = new byte[]{};
    }

    /**
     * Produces a string from the bytes of str. It translates charTable through a helper, gets a
     * shift from seedInt through another helper, and then, when flagB is set, reads the bytes from
     * last to first. Output character i is table[bytes[n-1-i] + offset] minus the shift. For
     * example, with three bytes, positions 0, 1 and 2 read bytes 2, 1 and 0.
     */
    public static void decryptChars(int offset, String str, Object[] out) {
        try {
            int current = tempIndexB;
            int counter = current + 79;
            tempIndexA = counter % 128;
            int unusedParity = counter % 2;
            int branch = current + 59;
            tempIndexA = branch % 128;
            int unusedBranchParity = branch % 2;
            byte[] cipherBytes = str.getBytes("");
            Pair2 info = new Pair2();

            // Translate the character table before use
            char[] table = charTable;
            // Each call translates a fresh copy of the table into buffer, leaving charTable itself
            // unchanged for the next call.
            if (table != null) {
                int len = table.length;
                char[] buffer = new char[len];
                int tableBranch = tempIndexA + 77;
                tempIndexB = tableBranch % 128;
                int unusedTableParity = tableBranch % 2;
                for (int i = 0; i < len; i++) {
                    char c = table[i];
                    char converted;
                    try {
                        Object[] args = {(int) c};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-160792376);
                        if (method == null) {
                            int classId = (byte) KeyEvent.getModifierMetaStateMask() + 405;
                            Class owner = (Class) ReflectionCache.resolveClass(
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3398), classId,
                                    TextUtils.getOffsetBefore("", 0) + 11);
                            byte zero = (byte) 0;
                            Object[] nameOut = new Object[1];
                            buildKeyString(zero, (byte) (zero | 0xd), zero, nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            cache.put(-160792376, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    buffer[i] = converted;
                }
                table = buffer;
            }

            // The shift is fetched once per call and subtracted from every output character.
            int seed = seedInt;
            int shift;
            try {
                Object[] args = {seed};
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(1468501335);
                if (method == null) {
                    int classId = 266 - Color.blue(0);
                    Class owner = (Class) ReflectionCache.resolveClass(
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 19144), classId,
                            11 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    byte zero = (byte) 0;
                    Object[] nameOut = new Object[1];
                    buildKeyString(zero, (byte) (zero | 0xe), zero, nameOut);
                    method = owner.getMethod((String) nameOut[0], int.class);
                    cache.put(1468501335, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            boolean reversed = flagB;
            byte[] mapping = byteTable;
            if (reversed) {
                int reverseBranch = tempIndexB + 13;
                tempIndexA = reverseBranch % 128;
                int unusedReverseParity = reverseBranch % 2;
                // info.first holds the byte count and info.second the output position. The loop
                // moves forward only through the helper invoked with info, so that helper must
                // advance info.second for the loop to end.
                char[] finalTable = new char[info.first = cipherBytes.length];
                info.second = 0;
                // Reads the bytes from the end backwards
                while (info.second < info.first) {
                    int position = info.second;
                    int last = info.first - 1;
                    // Bytes are signed, so the offset lifts them into table range. With offset
                    // 127, byte -127 reads index 0 and byte 127 reads index 254.
                    finalTable[position] = (char) (table[cipherBytes[last - position] + offset] - shift);
                    try {
                        Object[] args = {info, info};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(2044341727);
                        if (method == null) {
                            int classId = 471 - TextUtils.getTrimmedLength("");
                            float maxVolume = AudioTrack.getMaxVolume();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) ReflectionCache.resolveClass(
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 49448), classId,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9);
                            byte zero = (byte) 0;
                            // The first byteTable entry serves as the length argument for this
                            // helper's name.
                            byte nameLength = mapping[0];
                            Object[] nameOut = new Object[1];
                            buildKeyString(zero, nameLength, zero, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(2044341727, method);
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

                // This is the only path in the method that stores a result.
                out[0] = new String(finalTable);
                return;
            }
            if (flagA) {
                throw null;
            }
            throw null;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Builds a method name into out[0], starting at code 116 minus length. destIndex is 1 minus
     * twice sizeDelta. With sizeDelta 0, as at every call in this class, destIndex is 1, so only
     * base is written and the table is never read.
     */
    public static void buildKeyString(byte offset, byte length, short sizeDelta, Object[] out) {
        int base = 116 - length;
        int destIndex = 1 - sizeDelta * 2;
        int workingIndex = offset * 2 + 4;
        byte[] temp = new byte[destIndex];
        byte[] table = byteTable;
        int idx;
        if (table == null) {
            // When there is no table, both the start code and the table position move by one.
            base += destIndex;
            workingIndex++;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            temp[idx] = (byte) base;
            if (++idx == destIndex) {
                // The deprecated constructor uses 0 as the high byte, so each character's code is
                // the byte's value masked to 0–255.
                out[0] = new String(temp, 0);
                return;
            }
            // Longer names are built cumulatively: each code is the previous one plus the next
            // table byte.
            base = table[workingIndex] + base;
            workingIndex++;
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable is rethrown as is while callers need
     * no throws clause. The RuntimeException return type lets callers write throw in front of the
     * call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

}
