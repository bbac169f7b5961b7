/*
 * Reads a JSON configuration from one of the app's raw resources, once, in the constructor, and
 * serves three views of it: a four-string credential record, a three-string server record and a
 * top-level expiry number. Every resource name, resource type, section name and key is produced at
 * runtime by decodeString or decodeTable. Those two look up helper methods by reflection through
 * MethodTable, caching each Method under an int code, and build the helper names with decodeName
 * from byteTable. The static initializer must set byteTable, keyMask, CharTable, xorKey and
 * xorSeed before any decoding runs. The int counters stateA, stateB, callIndex and callIndexB are
 * static, so the decoders and getters of every instance share and rewrite them; a failed load
 * leaves store null, which the getters check before reading anything.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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
import app.decode.Counter;
import app.decode.SeededCounter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class ObfuscatedConfigReader
    implements ConfigProvider
{
    /**
     * Combined with each per-character helper value in decodeString, so it has to match the data
     * the decoded strings were encoded against; changing it changes every string decodeString
     * produces.
     */
    public static long xorKey;
    /**
     * Source characters for decodeTable, read at offset plus position, so callers' offset and
     * count must stay inside its length.
     */
    public static char[] CharTable;
    /**
     * Passed, together with each character's position and the caller's key, to the four-argument
     * mixing helper in decodeTable.
     */
    public static long xorSeed;
    /**
     * Deltas for the running subtraction in decodeName; set by initTables from the static
     * initializer.
     */
    public static byte[] byteTable = null;
    /**
     * Its low bits feed decodeName's arguments in both decoders (bit 0 for one decodeString
     * lookup, bits 1 to 4 for one decodeTable lookup), so it affects which helper method names are
     * built.
     */
    public static int keyMask;
    /**
     * callIndex and callIndexB update each other in the decoders; every write is a non-negative
     * sum reduced modulo 128, so both stay in 0..127, and their parity picks which arm a loop step
     * takes.
     */
    public static int callIndex;
    public static int callIndexB;
    /**
     * stateA and stateB play the same role for the getters and the static initializer, again kept
     * in 0..127 by every write being reduced modulo 128.
     */
    public static int stateA;
    public static int stateB;
    /**
     * Parsed configuration, or null when the resource could not be found, read or parsed; assigned
     * once, at the end of the constructor.
     */
    public final JsonObject2 store;

    static {
        // keyMask is cleared first and then set by initTables, so it holds initTables' value
        // before any decode call.
        keyMask = 0;
        // The tables must exist before initKeys runs and before any method below decodes a name.
        initTables();
        callIndex = 0;
        callIndexB = 1;
        stateA = 0;
        stateB = 1;
        // Sets xorKey, CharTable and xorSeed; the constructor and getters rely on class
        // initialization having set all of them.
        initKeys();
        TextUtils.getOffsetAfter("", 0);
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.indexOf("", "");
        TextUtils.lastIndexOf("", '0');
        Color.red(0);
        android.os.Process.myPid();
        ViewConfiguration.getEdgeSlop();
        Color.blue(0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getTapTimeout();
        ViewConfiguration.getPressedStateDuration();
        Color.argb(0, 0, 0, 0);
        android.os.Process.myTid();
        Color.argb(0, 0, 0, 0);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getEdgeSlop();
        android.os.Process.myPid();
        ViewConfiguration.getLongPressTimeout();
        SystemClock.uptimeMillis();
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionForGroup(0);
        // stateA was set to 0 just above, so step is 9 and stateB ends at 9.
        int step = stateA + 9;
        stateB = step % 128;
    }

    // Loads the configuration from a raw resource whose name and type are decoded at runtime.
    public ObfuscatedConfigReader(Context context)
    {
        // Both stay null until their step succeeds: config so that a failure leaves store null,
        // reader so that the finally block closes only a stream that was opened.
        JsonObject2 config = null;
        BufferedReader reader = null;
        try {
            // The sign test maps the returned double to -1, 0 or 1, so the seed is 25693 shifted
            // by at most one.
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int seed = 25693 - (degrees > 0.0 ? 1
                    : degrees == 0.0 ? 0 : -1);
            Object[] decodedName = new Object[1];
            // Like the other decoders, decodeString writes its result into the one-slot array
            // instead of returning it.
            decodeString("",
                    seed, decodedName);
            // getIdentifier takes a bare resource name, so any extension is stripped first; intern
            // returns the canonical String instance.
            String resourceName = FileNameUtils.stripExtension(((String) decodedName[0]).intern());
            Resources resources = context.getResources();
            // Shifting a value below 65536 right by 16 gives 0, so for such values the type name
            // is 3 characters read from CharTable at offset 0.
            int typeLength = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int typeOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            char typeKey = (char) TextUtils.indexOf("", "");
            Object[] decodedType = new Object[1];
            decodeTable(typeLength, typeOffset, typeKey, decodedType);
            // getIdentifier returns 0 when no resource matches, and openRawResource(0) then throws
            // Resources.NotFoundException, which the first catch handles.
            int identifier = resources.getIdentifier(resourceName, ((String) decodedType[0]).intern(),
                    context.getPackageName());
            // The resource is read as UTF-8 text; the BufferedReader makes the char-at-a-time loop
            // below cheap.
            reader = new BufferedReader(new InputStreamReader(context.getResources()
                    .openRawResource(identifier), StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            // Appends chars until read returns -1 at end of stream, so the whole file is held in
            // memory before it is parsed.
            while (true) {
                int read = reader.read();
                if (read == -1) {
                    break;
                }
                builder.append((char) read);
            }
            config = new JsonObject2(builder.toString());
        } catch (IOException | Resources.NotFoundException e) {
            // Missing resource or read error: logged, and config stays null so store ends null.
            Logger3.log();
        } catch (ConfigException e) {
            // A ConfigException from any step in the try has the same outcome: logged, store stays
            // null.
            Logger3.log();
        } finally {
            if (reader != null) {
                try {
                    // A close failure is ignored because by then the text is already read or the
                    // load has already failed.
                    reader.close();
                } catch (IOException ignored) {}
            }
        }
        // Single assignment of the final field, reached on both the success and the failure paths.
        store = config;
    }

    /**
     * Called once from the static initializer, after initTables; calling it again restores these
     * three values.
     */
    public static void initKeys() {
        xorKey = -8387472684270867343L;
        CharTable = new char[]{};
        xorSeed = 3145190317891805872L;
    }

    // Decodes an encoded string through reflectively resolved helpers; the result is stored in result[0].
    public static void decodeString(String encoded, int seed, Object[] result) {
        try {
            int step = callIndexB + 121;
            callIndex = step % 128;
            if (step % 2 != 0) {
                encoded.toCharArray();
                throw null;
            }
            // Works on a char copy of encoded; each position yields one long in values and later
            // one char of the result, so the output length equals the input length.
            char[] chars = encoded.toCharArray();
            // The counter carries the seed and the loop position; the same instance is passed to
            // every helper so they can read and change both.
            SeededCounter counter = new SeededCounter();
            counter.seed = seed;
            int length = chars.length;
            long[] values = new long[length];
            counter.value = 0;
            // The loop ends only when counter.value reaches the input length, and nothing in this
            // method moves it, so the helper invoked with (counter, counter) after each character
            // has to advance it.
            while (counter.value < chars.length) {
                int index = counter.value;
                // The parity of callIndexB + 29 picks one of two arms; both call the same two
                // cached helpers and differ in how the helper's long is combined with xorKey and
                // in the arguments used to find the helper class.
                int branchStep = callIndexB + 29;
                callIndex = branchStep % 128;
                int mask = keyMask;
                if (branchStep % 2 != 0) {
                    char current = chars[index];
                    HashMap cache;
                    long transformed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = counter;
                        args[1] = counter;
                        args[0] = (int) current;
                        // MethodTable.cache maps an int code to a Method found once by reflection;
                        // after the first lookup, the class resolution and name decoding below are
                        // skipped.
                        cache = MethodTable.cache;
                        Object method = cache.get(-1764744208);
                        if (method == null) {
                            // The class is resolved from three computed arguments and the name
                            // comes from decodeName; getMethod then requires a public method with
                            // parameters (int, Object, Object).
                            int classId = View.resolveSize(0, 0) + 194;
                            Class owner = (Class) MethodTable.resolveClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1), classId,
                                    View.getDefaultSize(0, 0) + 9);
                            byte nameShift = (byte) (mask & 1);
                            byte nameOffset = (byte) (nameShift - 1);
                            Object[] name = new Object[1];
                            decodeName(nameOffset, (byte) nameOffset, nameShift, name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(-1764744208, method);
                        }
                        // Static invoke with the char widened to int plus the counter twice; the
                        // boxed result has to be a Long, or the cast throws ClassCastException.
                        transformed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException;
                        // rethrowing its cause lets callers see the helper's own exception, while
                        // errors without a cause are rethrown unchanged.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Combines the helper's value with xorKey and stores it at this position.
                    values[index] = transformed * (xorKey & 0x88f30cf2e25968c0L);
                    try {
                        Object[] args = {counter, counter};
                        Object method = cache.get(-845827854);
                        if (method == null) {
                            int classId = 116 - AndroidCharacter.getMirror('0');
                            char classKey = (char) (TextUtils.indexOf("", "") + 11573);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class owner = (Class) MethodTable.resolveClass(classKey, classId,
                                    18 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte nameShift = (byte) 0;
                            byte nameOffset = (byte) nameShift;
                            Object[] name = new Object[1];
                            decodeName(nameOffset, (byte) nameOffset, nameShift, name);
                            // The advance helper takes (Object, Object), and its return value is
                            // ignored.
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-845827854, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                } else {
                    char current = chars[index];
                    HashMap cache;
                    long transformed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = counter;
                        args[1] = counter;
                        args[0] = (int) current;
                        cache = MethodTable.cache;
                        Object method = cache.get(-1764744208);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classId = (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 194;
                            Class owner = (Class) MethodTable.resolveClass((char) Gravity.getAbsoluteGravity(0, 0), classId, Color.red(0) + 9);
                            byte nameShift = (byte) (mask & 1);
                            byte nameOffset = (byte) (nameShift - 1);
                            Object[] name = new Object[1];
                            decodeName(nameOffset, (byte) nameOffset, nameShift, name);
                            method = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            cache.put(-1764744208, method);
                        }
                        transformed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // In this arm the helper's value is combined with xorKey by XOR.
                    values[index] = transformed ^ (xorKey ^ 0x88f30cf2e25968c0L);
                    try {
                        Object[] args = {counter, counter};
                        Object method = cache.get(-845827854);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int classId = 68 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            Class owner = (Class) MethodTable.resolveClass((char) (Color.rgb(0, 0, 0) + 16788789), classId,
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17);
                            byte nameShift = (byte) 0;
                            byte nameOffset = (byte) nameShift;
                            Object[] name = new Object[1];
                            decodeName(nameOffset, (byte) nameOffset, nameShift, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-845827854, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // callIndexB is refreshed from callIndex at the end of each step, feeding the next
                // step's parity.
                int nextStep = callIndex + 95;
                callIndexB = nextStep % 128;
            }
            // Second pass: the counter is reset to 0 and walked again by the same advance helper,
            // turning each stored long into one char.
            char[] decoded = new char[length];
            counter.value = 0;
            while (counter.value < chars.length) {
                int index = counter.value;
                int branchStep = callIndex + 39;
                callIndexB = branchStep % 128;
                // The casts keep only the low 16 bits; for example, a stored value of 0x10041
                // becomes the char 0x0041.
                decoded[index] = (char) (int) values[index];
                try {
                    Object[] args = {counter, counter};
                    HashMap cache = MethodTable.cache;
                    Object method = cache.get(-845827854);
                    if (method == null) {
                        int classId = KeyEvent.getDeadChar(0, 0) + 68;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class owner = (Class) MethodTable.resolveClass((char) ((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 11572), classId,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 17);
                        byte nameShift = (byte) 0;
                        byte nameOffset = (byte) nameShift;
                        Object[] name = new Object[1];
                        decodeName(nameOffset, (byte) nameOffset, nameShift, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-845827854, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            String text = new String(decoded);
            int finalStep = callIndexB + 91;
            callIndex = finalStep % 128;
            // Callers read result[0] and cast it to String.
            result[0] = text;
        } catch (Throwable thrown) {
            // Checked throwables from reflection or the helpers leave through sneakyThrow without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes count characters of CharTable starting at offset; the result is stored in result[0].
    public static void decodeTable(int count, int offset, char key, Object[] result) {
        try {
            // A plain Counter without a seed tracks the position; as in decodeString, only the
            // invoked advance helper moves counter.value, and the loop needs that to finish.
            Counter counter = new Counter();
            // One long per output char, so count is also the length of the result.
            long[] values = new long[count];
            counter.value = 0;
            while (counter.value < count) {
                int index = counter.value;
                int branchStep = callIndexB + 25;
                callIndex = branchStep % 128;
                int mask = keyMask;
                if (branchStep % 2 != 0) {
                    char current = CharTable[offset >>> index];
                    long transformed;
                    HashMap cache;
                    try {
                        // The first helper maps the source char, passed as an int, to a long.
                        Object[] args = {(int) current};
                        cache = MethodTable.cache;
                        Object method = cache.get(-778912643);
                        if (method == null) {
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classId = 331 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                            Class owner = (Class) MethodTable.resolveClass((char) (TextUtils.lastIndexOf("", '0') + 1), classId,
                                    11 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte nameOffset = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(nameOffset, (byte) nameOffset, (byte) 17, name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(-778912643, method);
                        }
                        transformed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The position is widened to long for the four-argument mixing helper, which
                    // takes (value, position, xorSeed, key).
                    long position = counter.value;
                    long seed = xorSeed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = transformed;
                        Object method = cache.get(-1493595615);
                        if (method == null) {
                            int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 135;
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) MethodTable.resolveClass((char) (packedGroup < 0L ? -1
                                    : packedGroup == 0L ? 0 : 1), classId,
                                    15 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            byte nameOffset = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(nameOffset, (byte) nameOffset, (byte) (mask & 0x1e), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            // getMethod needs the exact signature (long, long, long, int) so that
                            // the boxed Long and Integer arguments unbox to it.
                            method = owner.getMethod(methodName, parameterTypes);
                            cache.put(-1493595615, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // Stores the mixed value; the second pass turns it into a char.
                    values[index] = mixed;
                    try {
                        Object[] args = {counter, counter};
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            int classId = 537 - View.MeasureSpec.getSize(0);
                            method = ((Class) MethodTable.resolveClass((char) (android.os.Process.myTid() >> 22), classId,
                                    11 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                            cache.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                } else {
                    // Reads CharTable[offset + index], so offset + count must not exceed
                    // CharTable.length; an overrun throws ArrayIndexOutOfBoundsException outside
                    // the reflective try blocks, and the outer catch rethrows it.
                    char current = CharTable[offset + index];
                    HashMap cache;
                    long transformed;
                    try {
                        Object[] args = {(int) current};
                        cache = MethodTable.cache;
                        Object method = cache.get(-778912643);
                        if (method == null) {
                            int classId = 332 - View.MeasureSpec.getSize(0);
                            Class owner = (Class) MethodTable.resolveClass((char) KeyEvent.getDeadChar(0, 0), classId,
                                    KeyEvent.normalizeMetaState(0) + 11);
                            byte nameOffset = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(nameOffset, (byte) nameOffset, (byte) 17, name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(-778912643, method);
                        }
                        transformed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    long position = counter.value;
                    long seed = xorSeed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = transformed;
                        Object method = cache.get(-1493595615);
                        if (method == null) {
                            int classId = 135 - Drawable.resolveOpacity(0, 0);
                            Class owner = (Class) MethodTable.resolveClass((char) (ViewConfiguration.getLongPressTimeout() >> 16), classId,
                                    15 - (KeyEvent.getMaxKeyCode() >> 16));
                            byte nameOffset = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(nameOffset, (byte) nameOffset, (byte) (mask & 0x1e), name);
                            String methodName = (String) name[0];
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = owner.getMethod(methodName, parameterTypes);
                            cache.put(-1493595615, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    values[index] = mixed;
                    try {
                        Object[] args = {counter, counter};
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            int classId = (ViewConfiguration.getTouchSlop() >> 8) + 537;
                            float complexValue = TypedValue.complexToFloat(0);
                            method = ((Class) MethodTable.resolveClass((char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                    classId, 11 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                            cache.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
            }
            // Second pass: the counter is reset first, so the advance helper walks the positions
            // again while each long is narrowed to a char.
            char[] decoded = new char[count];
            counter.value = 0;
            while (counter.value < count) {
                int index = counter.value;
                int branchStep = callIndexB + 103;
                callIndex = branchStep % 128;
                if (branchStep % 2 != 0) {
                    decoded[index] = (char) (int) values[index];
                    try {
                        Object[] args = {counter, counter};
                        HashMap cache = MethodTable.cache;
                        Object method = cache.get(2086817850);
                        if (method == null) {
                            int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 537;
                            method = ((Class) MethodTable.resolveClass((char) Color.green(0), classId,
                                    11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(2086817850, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    throw null;
                }
                // Same narrowing as in decodeString, keeping the low 16 bits; the advance helper
                // is looked up under code 2086817850 and cached after the first lookup.
                decoded[index] = (char) (int) values[index];
                try {
                    Object[] args = {counter, counter};
                    HashMap cache = MethodTable.cache;
                    Object method = cache.get(2086817850);
                    if (method == null) {
                        int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 537;
                        method = ((Class) MethodTable.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)), classId,
                                11 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                        cache.put(2086817850, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The string is built from all count chars and placed in result[0].
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from byteTable by running subtraction; the result is stored in result[0].
    public static void decodeName(byte offset, byte length, short shift, Object[] result) {
        // The first output byte is 115 - shift: 115 when shift is 0 and 98 when shift is 17.
        int start = 115 - shift;
        // Output length is length * 3 + 1 bytes, so length 0 gives 1 byte and length 2 gives 7.
        int size = length * 3 + 1;
        // Deltas are read from the table starting at index offset * 3 + 4.
        int current = offset * 3 + 4;
        byte[] out = new byte[size];
        byte[] table = byteTable;
        decode: {
            int delta;
            int written;
            int position;
            if (table == null) {
                delta = start;
                written = 0;
                position = current;
            } else {
                // The start byte is written first, and the method stops at once when size is 1.
                int slot = 0;
                written = slot + 1;
                out[slot] = (byte) start;
                if (written == size) {
                    break decode;
                }
                // From here, current holds the last byte written and position holds the table
                // index of the next delta.
                delta = table[current];
                position = current;
                current = start;
            }
            // Each new byte is the previous byte minus the next table byte, truncated to 8 bits:
            // with start 115 and deltas 3 and -2, the bytes are 115, 112 and 114.
            while (true) {
                position++;
                int slot = written;
                current += -delta;
                written = slot + 1;
                out[slot] = (byte) current;
                if (written == size) {
                    break;
                }
                delta = table[position];
            }
        }
        // The two-argument String(byte[], int) constructor uses 0 as the high byte, so each char
        // is the unsigned byte value 0 to 255, with no charset decoding.
        result[0] = new String(out, 0);
    }

    /**
     * Called first in the static initializer, so byteTable and keyMask are set before initKeys and
     * before any decode.
     */
    public static void initTables() {
        byteTable = new byte[]{};
        keyMask = 239;
    }

    @Override
    public final void attach(Context context)
    {
        int step = stateB + 45;
        stateA = step % 128;
    }

    @Override
    public final String getName()
    {
        int current = stateA;
        int step = current + 45;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        current += 75;
        stateB = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final ConfigKey getCredentials()
    {
        // The counters advance before anything is read.
        int current = stateB;
        int step = current + 19;
        stateA = step % 128;
        JsonObject2 config = this.store;
        // When the load failed there is nothing to read, and the method ends in this branch.
        if (config == null) {
            current += 29;
            stateA = current % 128;
            if (current % 2 != 0) {
                throw null;
            }
            return null;
        }
        // View.getDefaultSize(0, 0) returns its size argument 0 for an unspecified spec, and
        // getPackedPositionGroup(0L) and makeMeasureSpec(0, 0) give 0, so the section name is 8
        // chars from CharTable at offset 119 with key 0.
        int sectionLength = View.getDefaultSize(0, 0) + 8;
        int sectionOffset = ExpandableListView.getPackedPositionGroup(0L) + 119;
        char sectionKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] sectionName = new Object[1];
        decodeTable(sectionLength, sectionOffset, sectionKey, sectionName);
        // getObjectOpt yields null when the section is absent; that case is logged below.
        JsonObject2 section = config.getObjectOpt(((String) sectionName[0]).intern());
        if (section == null) {
            int missingStep = stateA + 49;
            stateB = missingStep % 128;
            if (missingStep % 2 == 0) {
                Logger3.log();
                int trap = 8 / 0;
            } else {
                Logger3.log();
            }
            return null;
        }
        try {
            // Four keys are decoded and looked up in turn; a ConfigException from any step in this
            // block aborts the whole record, which is logged and returned as null.
            int firstSeed = TextUtils.getCapsMode("", 0, 0) + 14621;
            Object[] firstKey = new Object[1];
            decodeString("", firstSeed, firstKey);
            String first = section.getString(((String) firstKey[0]).intern());
            int secondSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10357;
            Object[] secondKey = new Object[1];
            decodeString("", secondSeed, secondKey);
            String second = section.getString(((String) secondKey[0]).intern());
            float pointLength = PointF.length(0.0F, 0.0F);
            // The sign test gives -1, 0 or 1, so the third key is 8 to 10 chars long.
            int thirdLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 9;
            int thirdOffset = 188 - (android.os.Process.myTid() >> 22);
            char thirdCharKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] thirdKey = new Object[1];
            decodeTable(thirdLength, thirdOffset, thirdCharKey, thirdKey);
            String third = section.getString(((String) thirdKey[0]).intern());
            int fourthSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17383;
            Object[] fourthKey = new Object[1];
            decodeString("", fourthSeed, fourthKey);
            String fourth = section.getString(((String) fourthKey[0]).intern());
            // The arguments keep the order in which the keys were read.
            return new ConfigKey(first, second, third, fourth);
        } catch (ConfigException e) {
            Logger3.log();
            return null;
        }
    }

    @Override
    public final ServerConfig getServerConfig()
    {
        int step = stateA + 125;
        int next = stateB = step % 128;
        JsonObject2 config = this.store;
        if (config == null) {
            stateB = next;
            return null;
        }
        // The section name comes from decodeTable, and its length is 3 whenever the thread id is
        // below 2^22, because the shift then yields 0.
        int sectionLength = 3 - (android.os.Process.myTid() >> 22);
        int sectionOffset = 197 - View.combineMeasuredStates(0, 0);
        char sectionKey = (char) View.combineMeasuredStates(0, 0);
        Object[] sectionName = new Object[1];
        decodeTable(sectionLength, sectionOffset, sectionKey, sectionName);
        JsonObject2 section = config.getObjectOpt(((String) sectionName[0]).intern());
        // A missing section is logged and yields null.
        if (section == null) {
            Logger3.log();
            return null;
        }
        try {
            int firstSeed = 10357 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] firstKey = new Object[1];
            decodeString("", firstSeed, firstKey);
            String first = section.getString(((String) firstKey[0]).intern());
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The sign tests turn CPU time and maximum volume into -1, 0 or 1, so the second key
            // is 9 to 11 chars long and starts at an offset from 188 to 190.
            int secondLength = 10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            float maxVolume = AudioTrack.getMaxVolume();
            int secondOffset = 189 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            char secondCharKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] secondKey = new Object[1];
            decodeTable(secondLength, secondOffset, secondCharKey, secondKey);
            String second = section.getString(((String) secondKey[0]).intern());
            int thirdLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16;
            int thirdOffset = ExpandableListView.getPackedPositionGroup(0L) + 200;
            char thirdCharKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 4656);
            Object[] thirdKey = new Object[1];
            decodeTable(thirdLength, thirdOffset, thirdCharKey, thirdKey);
            String third = section.getString(((String) thirdKey[0]).intern());
            // All three values must be present; a ConfigException from any step logs and returns
            // null.
            return new ServerConfig(first, second, third);
        } catch (ConfigException e) {
            Logger3.log();
            return null;
        }
    }

    @Override
    public final Long getExpiry()
    {
        JsonObject2 config = this.store;
        // An unloaded configuration has no expiry to read.
        if (config == null) {
            int step = stateB + 37;
            int next = stateA = step % 128;
            int nextStep = next + 67;
            stateB = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return null;
        }
        Long expiry;
        try {
            // The key is looked up at the top level of the configuration, not inside a section as
            // in the other getters.
            int seed = 10357 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] key = new Object[1];
            decodeString("", seed, key);
            // The value from getLongStrict is returned boxed; a ConfigException logs and returns
            // null, so a null result comes either from an unloaded file or from a failed lookup.
            expiry = config.getLongStrict(((String) key[0]).intern());
        } catch (ConfigException e) {
            Logger3.log();
            return null;
        }
        // These counters advance only on the success path.
        int step = stateA + 33;
        stateB = step % 128;
        return expiry;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is; with T inferred as
        // RuntimeException, no throws clause is needed, and the RuntimeException return type lets
        // callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
