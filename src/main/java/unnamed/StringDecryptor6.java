/*
 * Reads one card-entry description from a JsonObject2 and turns it into a list of CardEntry
 * objects, getting every field key and error message from two string decoders. loadEntries asks
 * decodeString or decodeStringWithKeys for each key, reads the value, builds an EntryLoader
 * through EntryLoaderFactory and, depending on the ApplicationStatus read, loads one entry, one
 * entry with an attribute map, or several entries. Both decoders share static state: the character
 * tables, seed, byteKey and tick counters set by the static initializer. Both also use
 * buildKeyString to form method names that they resolve by reflection and cache in
 * ReflectionCache.methods. Because buildKeyString reads byteKey, initKey has to run before any
 * decode call, which the static initializer ensures.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.config.ConfigException;
import app.decode.Cursor;
import app.decode.Slot;
import app.data.error.RequestException;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Decodes obfuscated strings and loads card entries from a JSON object.
 */
public final class StringDecryptor6 {
    /**
     * Source characters for decodeStringWithKeys; each one is passed through a reflected one-int
     * method before use, and the mapped copy is sliced by the offset and length from the key
     * array. initTables leaves it empty.
     */
    public static char[] keyTable;
    /**
     * Lookup table for decodeString, indexed by an input byte plus the caller's offset after each
     * character has been mapped through a reflected method; the static field itself is never
     * overwritten by decoding.
     */
    public static char[] decodedTable;
    /**
     * Fed to a reflected int method in decodeString; that method's result is the amount subtracted
     * from every looked-up table character.
     */
    public static int seed;
    /**
     * Read only on the path of decodeString where useReflection is false.
     */
    public static boolean tablesReady;
    /**
     * When true, decodeString runs its main loop and produces output; initTables sets it to true.
     */
    public static boolean useReflection;
    /**
     * Read by buildKeyString as a run of byte deltas starting at keyOffset * 4 + 4, and its first
     * element also serves as a name argument inside decodeStringWithKeys.
     */
    public static byte[] byteKey;
    /**
     * tickA and tickB only steer branch choices in the decoders; each update is the other counter
     * plus a constant, reduced mod 128, so starting from 0 and 1 they stay within 0 to 127.
     */
    public static int tickA;
    public static int tickB;
    /**
     * counterA and counterB play the same role inside loadEntries and the static initializer,
     * updated the same way and likewise kept within 0 to 127.
     */
    public static int counterA;
    public static int counterB;

    static {
        // Sets byteKey first so that buildKeyString has a key array before either decoder can run.
        initKey();
        tickA = 0;
        tickB = 1;
        counterA = 0;
        counterB = 1;
        // Fills the tables and flags that the decoders read; it runs after the counters are reset.
        initTables();
        int step = counterA + 111;
        counterB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets the whole decoding state in one place; decodeString needs useReflection to be true to
     * reach the loop that writes its result.
     */
    public static void initTables() {
        keyTable = new char[]{};
        decodedTable = new char[]{};
        tablesReady = true;
        useReflection = true;
        seed = 1503967672;
    }

    /**
     * Each field key and message comes from a decoder call whose result is interned. A status or
     * kind the enums reject, a source the factory rejects, or a repeated child key is turned into
     * a RequestException with a decoded message. A ConfigException thrown anywhere in the body is
     * wrapped the same way by the outer catch. The entries the loader produced get the status as
     * owner before the list is returned.
     */
    public static List<CardEntry> loadEntries(JsonObject2 obj) throws RequestException {
        try {
            Logger3.trace();
            ArrayList<CardEntry> entries = new ArrayList<>();
            // list starts as an alias of entries, so the single-entry path returns entries; the
            // MULTIPLE path replaces list with the loader's own list and leaves entries empty.
            List<CardEntry> list = entries;

            ApplicationStatus status;
            try {
                int keyIndex = View.resolveSizeAndState(0, 0, 0) + 127;
                Object[] decoded = new Object[1];
                decodeString(keyIndex, "", decoded);
                // An IllegalArgumentException from fromValue is what the catch below turns into a
                // RequestException, so an unknown status string stops the load before anything
                // else is read.
                status = ApplicationStatus.fromValue(obj.getString(((String) decoded[0]).intern()));
            } catch (IllegalArgumentException e) {
                int keyIndex = View.MeasureSpec.getMode(0) + 127;
                Object[] decoded = new Object[1];
                decodeString(keyIndex, "", decoded);
                String message = ((String) decoded[0]).intern();
                throw new RequestException(message);
            }

            Logger3.trace();

            EntryKind kind;
            try {
                int keyIndex = Color.rgb(0, 0, 0) + 16777343;
                Object[] decoded = new Object[1];
                decodeString(keyIndex, "", decoded);
                // Same treatment for the entry kind, whose message comes from the keyed decoder
                // instead of decodeString.
                kind = EntryKind.fromValue(obj.getString(((String) decoded[0]).intern()));
            } catch (IllegalArgumentException e) {
                int[] keys = {};
                Object[] decoded = new Object[1];
                decodeStringWithKeys(true, keys, "", decoded);
                String message = ((String) decoded[0]).intern();
                throw new RequestException(message);
            }

            // Opaque counter updates
            int counter = counterB;
            int firstStep = counter + 9;
            counterA = firstStep % 128;
            int secondStep = counter + 19;
            counterA = secondStep % 128;

            Logger3.trace();
            int sourceKeyIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
            Object[] sourceKey = new Object[1];
            decodeString(sourceKeyIndex, "", sourceKey);
            // Read with getString, unlike the label below, which is read with optString.
            String source = obj.getString(((String) sourceKey[0]).intern());

            EntryLoader loader;
            try {
                // The loader is chosen by the pair of kind and source; a rejected pair becomes a
                // RequestException instead of leaking IllegalArgumentException.
                loader = EntryLoaderFactory.create(kind, source);
            } catch (IllegalArgumentException e) {
                Logger3.trace();
                int[] keys = {};
                Object[] decoded = new Object[1];
                decodeStringWithKeys(true, keys, "", decoded);
                String message = ((String) decoded[0]).intern();
                throw new RequestException(message);
            }

            int loaderStep = counterB + 89;
            counterA = loaderStep % 128;

            int nameKeyIndex = TextUtils.getTrimmedLength("") + 127;
            Object[] nameKey = new Object[1];
            decodeString(nameKeyIndex, "", nameKey);
            // Name is read with getString, like the status, kind and source.
            String name = obj.getString(((String) nameKey[0]).intern());

            long elapsedRealtime = SystemClock.elapsedRealtime();
            int labelKeyIndex = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] labelKey = new Object[1];
            decodeString(labelKeyIndex, "", labelKey);
            // Label goes through optString, so this field is treated as optional, unlike name.
            String label = obj.optString(((String) labelKey[0]).intern());

            int orderKeyIndex = TextUtils.lastIndexOf("", '0') + 128;
            Object[] orderKey = new Object[1];
            decodeString(orderKeyIndex, "", orderKey);
            // -1 is passed as the default value to getIntOrDefault and is then unboxed into order.
            int order = obj.getIntOrDefault(((String) orderKey[0]).intern(), -1).intValue();

            int[] extraKeys = {};
            Object[] extraKey = new Object[1];
            decodeStringWithKeys(true, extraKeys, "", extraKey);
            // Both the key name and the default for the extra field are decoded strings; the
            // default comes from decodeString and the key from the keyed decoder.
            String extraName = ((String) extraKey[0]).intern();
            int fallbackKeyIndex = 126 - TextUtils.lastIndexOf("", '0');
            Object[] fallback = new Object[1];
            decodeString(fallbackKeyIndex, "", fallback);
            String extra = obj.getStringOrDefault(extraName, ((String) fallback[0]).intern());

            // MULTIPLE hands the nested object under a decoded key to loadAll, which builds the
            // whole result list itself.
            if (status == ApplicationStatus.MULTIPLE) {
                Logger3.trace();
                int[] detailKeys = {};
                Object[] detailKey = new Object[1];
                decodeStringWithKeys(false, detailKeys, "", detailKey);
                list = loader.loadAll(order, name, label, extra, obj.getObject(((String) detailKey[0]).intern()));
            } else {
                // Every other status builds one entry from the same four values; only NESTED adds
                // attributes to it.
                CardEntry entry = loader.load(order, name, label, extra);
                Logger3.trace();
                // Each child in the array becomes an Attribute2 through StringDecoder10.fromJson
                // and is stored in the map under its getKey value.
                if (status == ApplicationStatus.NESTED) {
                    int childrenKeyIndex = 127 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] childrenKey = new Object[1];
                    decodeString(childrenKeyIndex, "", childrenKey);
                    JsonArray2 children = obj.getArray(((String) childrenKey[0]).intern());
                    HashMap<String, Attribute2> map = new HashMap<>();
                    new StringDecoder10();

                    int mapStep = counterA + 5;
                    counterB = mapStep % 128;
                    int index = 0;
                    while (true) {
                        // An empty children array reaches this check at once and attaches an empty
                        // map.
                        if (index >= children.size()) {
                            // Children are attached only after the whole array has been read, so a
                            // duplicate key aborts the load without attaching a partial map.
                            entry.setChildren(map);
                            break;
                        }
                        int itemStep = counterA + 101;
                        counterB = itemStep % 128;
                        Attribute2 attribute = StringDecoder10.fromJson(children.getJsonObject(index));
                        Logger3.trace();
                        // HashMap.put returns the earlier value for a key that is already present,
                        // so a non-null result means two children share a key.
                        if (map.put(attribute.getKey(), attribute) == null) {
                            index++;
                            continue;
                        }
                        // Duplicate attribute key
                        int duplicateKeyIndex = 126 - TextUtils.indexOf("", '0');
                        Object[] duplicate = new Object[1];
                        decodeString(duplicateKeyIndex, "", duplicate);
                        String message = ((String) duplicate[0]).intern();
                        throw new RequestException(message);
                    }
                }
                // The entry is added only after its children, if any, have been attached; list
                // still points at entries here.
                entries.add(entry);
            }

            // Walks whichever list was chosen above and sets the owner of the entries it visits to
            // the status read at the start.
            Iterator<CardEntry> iterator = list.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    Logger3.trace();
                    return list;
                }
                int ownerStep = counterB + 57;
                counterA = ownerStep % 128;
                if (ownerStep % 2 == 0) {
                    iterator.next().setOwner(status);
                    continue;
                }
                iterator.next().setOwner(status);
                int unused = 10 / 0;
            }
        } catch (ConfigException e) {
            // The message is built by ExceptionMessages.compose from a decoded prefix, an empty
            // builder and the caught ConfigException.
            StringBuilder builder = new StringBuilder();
            int keyIndex = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] decoded = new Object[1];
            decodeString(keyIndex, "", decoded);
            String message = ExceptionMessages.compose((String) decoded[0], builder, e);
            throw new RequestException(message);
        }
    }

    /**
     * Writes the decoded string to out[0] rather than returning it. First it maps each
     * decodedTable character through a reflected method and gets an integer key from seed through
     * a second reflected method. Then it fills each output position p with table[inputBytes[n - 1
     * - p] + offset] - key, where n is the input byte count, so the input is read from its last
     * byte to its first. Every byte plus offset must be a valid index into the mapped table. Any
     * throwable, checked or not, leaves through rethrow.
     */
    public static void decodeString(int offset, String input, Object[] out) {
        try {
            byte[] inputBytes = input.getBytes("");
            int step = tickA + 23;
            tickB = step % 128;
            // The cursor holds position and limit for the output loop below; a reflected call
            // moves it forward.
            Cursor cursor = new Cursor();
            // Works on a local reference, so the mapped characters land in a new array and
            // decodedTable keeps its unmapped contents.
            char[] table = decodedTable;
            if (table != null) {
                int length = table.length;
                char[] chars = new char[length];
                int index = 0;
                while (index < length) {
                    int branch = tickA + 85;
                    tickB = branch % 128;
                    if (branch % 2 == 0) {
                        char encoded = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) encoded};
                            HashMap cache = ReflectionCache.methods;
                            // The reflected method is looked up once under this fixed cache key
                            // and then reused. Its class comes from ReflectionCache.resolveClass
                            // and its name from buildKeyString.
                            Object method = cache.get(-160792376);
                            if (method == null) {
                                int classIndex = Drawable.resolveOpacity(0, 0) + 404;
                                Class type = (Class) ReflectionCache.resolveClass((char) (KeyEvent.getDeadChar(0, 0) + 3398), classIndex,
                                        (byte) KeyEvent.getModifierMetaStateMask() + 12);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                buildKeyString(first, second, (byte) (second - 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(-160792376, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        chars[index] = charValue;
                        continue;
                    }
                    char encoded = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) encoded};
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(-160792376);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 404;
                            Class type = (Class) ReflectionCache.resolveClass((char) (3398 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                    classIndex, 11 - View.MeasureSpec.getSize(0));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            buildKeyString(first, second, (byte) (second - 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(-160792376, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[index] = charValue;
                    index++;
                }
                // From here on table holds the mapped characters, which the output loop indexes.
                table = chars;
            }

            int seedValue = seed;
            int key;
            try {
                // The seed is boxed into the argument array, and the Integer result is unboxed
                // into key, which is subtracted from each output character.
                Object[] args = {seedValue};
                HashMap cache = ReflectionCache.methods;
                Object method = cache.get(1468501335);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int classIndex = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 265;
                    Class type = (Class) ReflectionCache.resolveClass((char) (ExpandableListView.getPackedPositionType(0L) + 19144), classIndex,
                            11 - (ViewConfiguration.getTapTimeout() >> 16));
                    byte first = (byte) 0;
                    byte second = (byte) first;
                    Object[] name = new Object[1];
                    buildKeyString(first, second, (byte) second, name);
                    method = type.getMethod((String) name[0], int.class);
                    cache.put(1468501335, method);
                }
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (useReflection) {
                int branch = tickA + 75;
                tickB = branch % 128;
                // Output length equals the input byte count, and cursor.limit records it for the
                // loop test.
                char[] chars = new char[cursor.limit = inputBytes.length];
                cursor.position = 0;
                while (true) {
                    int position = cursor.position;
                    int limit = cursor.limit;
                    if (position < limit) {
                        // Only the local copy is decremented; cursor.limit stays at n, so position
                        // 0 reads byte n-1. For n = 3, positions 0, 1 and 2 read bytes 2, 1 and 0.
                        limit--;
                        // The char cast keeps the low 16 bits, so a key larger than the table
                        // character wraps around instead of going negative.
                        chars[position] = (char) (table[inputBytes[limit - position] + offset] - key);
                        try {
                            Object[] args = {cursor, cursor};
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(2044341727);
                            if (method == null) {
                                int classIndex = 471 - TextUtils.indexOf("", "", 0);
                                Class type = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                        + 49449), classIndex, TextUtils.getOffsetAfter("", 0) + 10);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 2);
                                Object[] name = new Object[1];
                                buildKeyString(first, second, (byte) (second - 2), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(2044341727, method);
                            }
                            // Advances the cursor
                            ((Method) method).invoke(null, args);
                            // The loop re-reads cursor.position at the top, so it ends only when
                            // the reflected call has moved the position up to the limit.
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Callers pass a one-element array and read element 0 after the call, usually
                    // interning it.
                    out[0] = new String(chars);
                    return;
                }
            }
            if (!tablesReady) {
                throw null;
            }
            int branch = tickA + 31;
            tickB = branch % 128;
            if (branch % 2 == 0) {
                throw null;
            }
            throw null;
        } catch (Throwable thrown) {
            // rethrow lets any checked exception escape this method, which declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * keyArray supplies four values in order: offset, length, shift and rotation, so it needs at
     * least four elements. The method maps keyTable through a reflected method and copies length
     * characters starting at offset. It then transforms each character together with the previous
     * output character, chosen per position by inputBytes. Next it rotates the result left by
     * rotation, reverses it if reverse is set, and subtracts the shift from every character before
     * writing the string to out[0].
     */
    public static void decodeStringWithKeys(boolean reverse, int[] keyArray, String input, Object[] out) {
        try {
            byte[] inputBytes = input.getBytes("");
            Slot slot = new Slot();
            // An array with fewer than four entries fails here with ArrayIndexOutOfBoundsException
            // before any decoding.
            int offset = keyArray[0];
            int length = keyArray[1];
            int shiftValue = keyArray[2];
            int rotation = keyArray[3];
            char[] table = keyTable;
            if (table != null) {
                int step = tickB + 111;
                tickA = step % 128;
                char[] chars;
                int tableLength;
                if (step % 2 != 0) {
                    tableLength = table.length;
                    chars = new char[tableLength];
                } else {
                    tableLength = table.length;
                    chars = new char[tableLength];
                }
                // Each keyTable character is mapped through the reflected method cached under its
                // own key; the static table is left unchanged.
                for (int index = 0; index < tableLength; index++) {
                    int tick = tickA + 13;
                    tickB = tick % 128;
                    char encoded = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) encoded};
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(394869330);
                        if (method == null) {
                            int classIndex = 193 - MotionEvent.axisFromString("");
                            Class type = (Class) ReflectionCache.resolveClass((char) View.combineMeasuredStates(0, 0), classIndex,
                                    9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte first = (byte) 0;
                            Object[] name = new Object[1];
                            buildKeyString(first, (byte) (first | 0xa), first, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(394869330, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[index] = charValue;
                }
                table = chars;
            }

            char[] keyChars = new char[length];
            // offset + length must not exceed the mapped table length, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(table, offset, keyChars, 0, length);

            if (inputBytes != null) {
                int step = tickB + 55;
                tickA = step % 128;
                char[] decoded = new char[length];
                slot.position = 0;
                // Starts the chain with the null character, so position 0 is combined with '\0'
                // and every later position with the previous decoded output.
                char previous = '\0';
                while (true) {
                    int position = slot.position;
                    // The loop runs to length, not to inputBytes.length, so the selector bytes
                    // must be at least as many as the key characters.
                    if (position < length) {
                        int tick = tickB;
                        int next = tick + 19;
                        tickA = next % 128;
                        // A selector byte of exactly 1 picks the method cached under one key; any
                        // other value picks the method cached under a different key. Both take the
                        // key character and the previous character.
                        if (inputBytes[position] == 1) {
                            tick += 25;
                            tickA = tick % 128;
                            int branch = tick % 2;
                            byte[] key = byteKey;
                            if (branch != 0) {
                                char encoded = keyChars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) encoded;
                                    HashMap cache = ReflectionCache.methods;
                                    Object method = cache.get(-462705720);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        int classIndex = 354 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                        Class type = (Class) ReflectionCache.resolveClass((char) (android.os.Process.myPid() >> 22), classIndex,
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11);
                                        byte first = (byte) 0;
                                        // byteKey[0] becomes the base argument to buildKeyString,
                                        // so this lookup needs a non-empty byteKey.
                                        byte second = key[0];
                                        Object[] name = new Object[1];
                                        buildKeyString(first, second, first, name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = type.getMethod(methodName, parameterTypes);
                                        cache.put(-462705720, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decoded[position] = charValue;
                                int unused = 85 / 0;
                            } else {
                                char encoded = keyChars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) encoded;
                                    HashMap cache = ReflectionCache.methods;
                                    Object method = cache.get(-462705720);
                                    if (method == null) {
                                        int classIndex = 353 - TextUtils.getCapsMode("", 0, 0);
                                        Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getEdgeSlop() >> 16), classIndex,
                                                11 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                        byte first = (byte) 0;
                                        byte second = key[0];
                                        Object[] name = new Object[1];
                                        buildKeyString(first, second, first, name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = type.getMethod(methodName, parameterTypes);
                                        cache.put(-462705720, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                decoded[position] = charValue;
                            }
                        } else {
                            char encoded = keyChars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) encoded;
                                HashMap cache = ReflectionCache.methods;
                                Object method = cache.get(-886645149);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int classIndex = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 517;
                                    Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarSize() >> 8), classIndex,
                                            10 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                    byte first = (byte) 0;
                                    Object[] name = new Object[1];
                                    buildKeyString(first, (byte) (first | 0x12), first, name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod(methodName, parameterTypes);
                                    cache.put(-886645149, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = charValue;
                        }
                        // Reads the character just written before the slot moves, so the next
                        // position is combined with this output.
                        previous = decoded[slot.position];
                        try {
                            Object[] args = {slot, slot};
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(1816578235);
                            if (method == null) {
                                int classIndex = (android.os.Process.myTid() >> 22) + 224;
                                Class type = (Class) ReflectionCache.resolveClass((char) (View.MeasureSpec.getSize(0) + 38735), classIndex,
                                        11 - View.getDefaultSize(0, 0));
                                byte first = (byte) 0;
                                Object[] name = new Object[1];
                                buildKeyString(first, (byte) (first | 0x10), first, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(1816578235, method);
                            }
                            // Advances the slot
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // From here on the chained output replaces the raw slice for rotation,
                    // reversal and shift.
                    keyChars = decoded;
                    break;
                }
            }

            // A rotation of zero or less leaves the order as it is, and a positive rotation must
            // not exceed length.
            if (rotation > 0) {
                int step = tickA + 93;
                tickB = step % 128;
                if (step % 2 == 0) {
                    char[] copy = new char[length];
                    System.arraycopy(keyChars, 0, copy, 1, length);
                    System.arraycopy(copy, 0, keyChars, length / rotation, rotation);
                    System.arraycopy(copy, rotation, keyChars, 1, length << rotation);
                } else {
                    char[] copy = new char[length];
                    System.arraycopy(keyChars, 0, copy, 0, length);
                    // A left rotation: for length 5 and rotation 2, "abcde" has "ab" copied to
                    // positions 3 and 4 and "cde" to positions 0 to 2, which gives "cdeab".
                    int split = length - rotation;
                    System.arraycopy(copy, 0, keyChars, split, rotation);
                    System.arraycopy(copy, rotation, keyChars, 0, split);
                }
            }

            // Reversal builds a new array, so for "abc", reversed[0] takes keyChars[2] and the
            // result is "cba".
            if (reverse) {
                int step = tickA + 65;
                tickB = step % 128;
                char[] reversed;
                int index;
                if (step % 2 == 0) {
                    reversed = new char[length];
                    index = 0;
                } else {
                    index = 0;
                    reversed = new char[length];
                }
                while (true) {
                    // Storing the index in the slot and reading it back leaves its value
                    // unchanged; the slot only mirrors the loop position.
                    slot.position = index;
                    index = slot.position;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = keyChars[length - index - 1];
                    index++;
                }
                keyChars = reversed;
            }

            // Only a positive shift changes the characters; zero or negative values leave them as
            // they are.
            if (shiftValue > 0) {
                int index = 0;
                while (true) {
                    slot.position = index;
                    index = slot.position;
                    if (index >= length) {
                        break;
                    }
                    int step = tickA + 51;
                    tickB = step % 128;
                    // The compound assignment narrows back to char, so subtraction wraps mod
                    // 65536. With a shift of 3, 'd' becomes 'a'.
                    keyChars[index] -= keyArray[2];
                    index++;
                }
            }

            // The string is built from whatever array keyChars ended with after the enabled steps.
            String result = new String(keyChars);
            int step = tickA + 99;
            tickB = step % 128;
            if (step % 2 == 0) {
                int unused = 29 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Must run before any decoder call, because buildKeyString reads this array.
     */
    public static void initKey() {
        byteKey = new byte[]{};
    }

    /**
     * Writes a string of count * 4 + 1 characters to out[0]. The first byte is base + 102, and
     * each later byte is the previous one minus byteKey[k], where k starts at keyOffset * 4 + 4
     * and rises by one per byte. So bytes[1] = bytes[0] - byteKey[k] and bytes[2] = bytes[1] -
     * byteKey[k + 1]. Each byte is truncated to 8 bits as it is stored.
     */
    public static void buildKeyString(int count, int base, int keyOffset, Object[] out) {
        int value = base + 102;
        // The loop writes indices 0 through last inclusive, which is why the array has last + 1
        // slots.
        int last = count * 4;
        int keyIndex = keyOffset * 4 + 4;
        byte[] bytes = new byte[last + 1];
        byte[] key = byteKey;
        int index;
        // With a null key, the start index moves by one and the first value is lowered by last.
        // The loop still reads the key after the first byte, so a null key only works when count
        // is zero.
        if (key == null) {
            keyIndex++;
            index = 0;
            value = -last + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with a high byte of 0 turns each byte into
                // the character with the same unsigned value, from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte next = key[keyIndex];
            keyIndex++;
            value = -next + value;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged,
        // checked ones included. The RuntimeException return type lets callers write throw
        // rethrow(e) so the compiler sees the method end there.
        throw (T) thrown;
    }
}
