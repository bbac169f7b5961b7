/*
 * Converter that reads and writes code tables and notification sources as JsonObject2, adding
 * integer fields on top of what Converter2 handles. The field names are produced at run time by
 * decodeString, which runs a CharCipher over its input and replaces each character from index 4
 * onward through a method found by reflection and cached in ReflectionCache.methods. The read and
 * write paths come in pairs: readCodec uses parseField and writeCodec uses fillField, while
 * readProvider uses parseType and writeProvider uses fillType. The static counters stateA to
 * stateD are shared by every instance and are stepped mod 128 as the methods run.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.config.ParseException;
import app.decode.CharCipher;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class TypeDecoderFactory extends Converter2 {
    /**
     * Base key for decodeString: it is XORed with a constant for CharCipher.initKey and passed
     * unchanged as the third argument of the per-character method; initKey sets it during class
     * initialisation.
     */
    public static long key;
    /**
     * Byte table that decodeString reads while it rebuilds a reflected method name; it stays null
     * until initData runs in the static block.
     */
    public static byte[] data = null;
    /**
     * Shared counters kept in 0..127: decodeString steps stateA and stateB, and the converter
     * methods step stateC and stateD.
     */
    public static int stateA;
    public static int stateB;
    public static int stateC;
    public static int stateD;

    static {
        // initData and initKey must both run before any decodeString call, because the name
        // rebuild reads data and every character step uses key; the static block guarantees this
        // before any constructor runs.
        initData();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        initKey();
        android.os.Process.getElapsedCpuTime();
        // With stateC just set to 0, next is 95, so stateD becomes 95 % 128 = 95.
        int next = stateC + 95;
        stateD = next % 128;
        int parity = next % 2;
    }

    public TypeDecoderFactory() {
        // PointF.length(0, 0) is 0, so seed is 0 + 1 = 1; Color.blue(0) is also 0, which makes
        // seed1 equal 1.
        float length = PointF.length(0.0F, 0.0F);
        int seed = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1;
        Object[] result = new Object[1];
        decodeString("", seed, result);
        ((String) result[0]).intern();
        int seed1 = Color.blue(0) + 1;
        Object[] result1 = new Object[1];
        decodeString("",
                seed1, result1);
        ((String) result1[0]).intern();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // A thread time of 1500 ms compares as greater than -1 and gives 1, so seed2 is 1; it
        // would be 0 only at exactly -1 and -1 below that.
        int seed2 = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
        Object[] result2 = new Object[1];
        decodeString("",
                seed2, result2);
        ((String) result2[0]).intern();
    }

    public static void initData() {
        data = new byte[]{};
    }

    public static void initKey() {
        key = -4679622647341875699L;
    }

    /**
     * Decodes an obfuscated string and stores the result in {@code out[0]}.
     */
    public static void decodeString(String encoded, int seed, Object[] out) {
        // Every failure in the body, including causes unwrapped from the reflective calls, goes
        // out through rethrow, so callers see the original exception type even though this method
        // declares no checked exceptions.
        try {
            int next = stateA + 55;
            stateB = next % 128;
            int parity = next % 2;
            // A null encoded string throws NullPointerException here, which also leaves through
            // rethrow.
            char[] chars = encoded.toCharArray();
            CharCipher cipher = new CharCipher();
            // CharCipher.initKey receives the mixed key, the characters and the seed and returns
            // the working array; its first four entries act as a prefix that mixes later
            // characters and is cut from the result.
            char[] decoded = CharCipher.initKey(key ^ 0x2e64edbd22bf20d8L, chars, seed);
            // cipher.first is the loop cursor, and starting it at 4 skips the prefix; nothing in
            // this method increments it, so the loop ends only when the method invoked with
            // (cipher, cipher) moves it past the array end.
            cipher.first = 4;
            while (true) {
                int index = cipher.first;
                if (index < decoded.length) {
                    int next1 = stateB + 83;
                    stateA = next1 % 128;
                    int parity1 = next1 % 2;
                    // cipher.second records the output position, which is the index minus the
                    // prefix; index 6 gives position 2.
                    int position = cipher.second = index - 4;
                    // Each character is XORed with the prefix entry at index % 4, so index 6 mixes
                    // with decoded[2] and index 9 with decoded[1].
                    long mixed = decoded[index] ^ decoded[index % 4];
                    long positionValue = position;
                    long currentKey = key;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = currentKey;
                        args[1] = positionValue;
                        args[0] = mixed;
                        // The three-long method is resolved once through ReflectionCache.loadClass
                        // and then cached under a fixed id, so later characters and later calls
                        // skip the lookup.
                        Object method = ReflectionCache.methods.get(1380846581);
                        if (method == null) {
                            int classId = 517 - KeyEvent.getDeadChar(0, 0);
                            Class methodClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), classId,
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 10);
                            // The method name is rebuilt byte by byte from the data table
                            byte base = (byte) 0;
                            byte baseCopy = (byte) base;
                            Object[] nameHolder = new Object[1];
                            int current = 100 - baseCopy * 2;
                            int readIndex = (byte) (baseCopy - 1) + 4;
                            int limit = base * 4;
                            byte[] nameBytes = new byte[limit + 1];
                            byte[] source = data;
                            int pendingWrite = 0;
                            Object[] pendingHolder = null;
                            byte[] pendingSource = null;
                            int pendingRead = 0;
                            int pendingCurrent = 0;
                            int pendingLimit = 0;
                            int writeIndex = 0;
                            Object[] holder = null;
                            int step;
                            // The name is built by a loop driven by a step flag: step 0 writes
                            // current into nameBytes and, unless the write index has reached
                            // limit, reads the next source byte and parks the loop state in the
                            // pending variables; step 1 restores that state, adding the byte just
                            // read to the previous current, so each name byte is the running sum
                            // of the table bytes read so far.
                            if (source == null) {
                                pendingWrite = 0;
                                pendingHolder = nameHolder;
                                pendingSource = source;
                                pendingRead = readIndex;
                                pendingCurrent = current;
                                pendingLimit = limit;
                                step = 1;
                            } else {
                                writeIndex = 0;
                                holder = nameHolder;
                                step = 0;
                            }
                            while (true) {
                                if (step != 0) {
                                    writeIndex = pendingWrite;
                                    readIndex = pendingRead;
                                    source = pendingSource;
                                    holder = pendingHolder;
                                    current = limit + pendingCurrent;
                                    limit = pendingLimit;
                                    step = 0;
                                    continue;
                                }
                                // nameBytes has limit + 1 slots, so the name is complete once the
                                // byte at index limit is written.
                                nameBytes[writeIndex] = (byte) current;
                                int nextRead = readIndex + 1;
                                pendingWrite = writeIndex + 1;
                                if (writeIndex == limit) {
                                    // The String(byte[], int) constructor builds each char from
                                    // the high byte given, here 0, and one byte of the array, so
                                    // every byte maps to a char in the range 0 to 255.
                                    holder[0] = new String(nameBytes, 0);
                                    String methodName = (String) nameHolder[0];
                                    // The parameter types match args in order: the mixed
                                    // character, the output position and the key, all as long.
                                    Class[] parameterTypes = new Class[3];
                                    Class<Long> longType = long.class;
                                    parameterTypes[0] = longType;
                                    parameterTypes[1] = longType;
                                    parameterTypes[2] = longType;
                                    method = methodClass.getMethod(methodName, parameterTypes);
                                    ReflectionCache.methods.put(1380846581, method);
                                    break;
                                }
                                byte delta = source[nextRead];
                                pendingLimit = limit;
                                limit = delta;
                                pendingHolder = holder;
                                pendingSource = source;
                                pendingRead = nextRead;
                                pendingCurrent = current;
                                step = 1;
                            }
                        }
                        // The method is static, so it is invoked with a null receiver, and its
                        // result is unboxed as a Character; any other return type fails with
                        // ClassCastException, which the catch below passes on.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the called method's exception in
                        // InvocationTargetException, so its cause is thrown when present; lookup
                        // failures have no cause and are rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Only slots from index 4 onward are overwritten, so every index % 4 lookup
                    // still sees the prefix returned by initKey.
                    decoded[index] = charValue;
                    try {
                        // The second reflective method receives the same cipher as both arguments
                        // after each character, and its Method is cached under its own id in the
                        // shared map.
                        Object[] args = {cipher, cipher};
                        HashMap methods = ReflectionCache.methods;
                        Object method = methods.get(582913672);
                        if (method == null) {
                            int classId = 599 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            method = ((Class) ReflectionCache.loadClass((char) Color.argb(0, 0, 0, 0), classId, KeyEvent.keyCodeFromString("") + 11))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(582913672, method);
                        }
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
                // The result is everything after the four-entry prefix: a working array of length
                // 9 yields a 5-character string, and an array shorter than 4 gives a negative
                // count, which makes this constructor throw StringIndexOutOfBoundsException.
                out[0] = new String(decoded, 4, decoded.length - 4);
                return;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw only lets the compiler treat this
            // catch block as ending the method.
            throw rethrow(thrown);
        }
    }

    @Override
    public final BaseCodec readCodec(JsonObject2 json) throws ParseException {
        int next = stateD + 37;
        stateC = next % 128;
        int parity = next % 2;
        // parseField reads the base fields through Converter2 and then size, capacity and byte
        // capacity.
        CodeTable table = parseField(json);
        if (parity != 0) {
            int crash = 48 / 0;
        }
        int next1 = stateD + 53;
        stateC = next1 % 128;
        int parity1 = next1 % 2;
        return table;
    }

    @Override
    public final JsonObject2 writeProvider(AbstractNotificationProvider provider) throws ParseException {
        int next = stateD + 83;
        stateC = next % 128;
        int parity = next % 2;
        // The provider is cast to BaseSource, so any other provider type fails here with
        // ClassCastException before anything is written.
        JsonObject2 json = fillType((BaseSource) provider);
        if (parity != 0) {
            int crash = 85 / 0;
        }
        return json;
    }

    @Override
    public final AbstractNotificationProvider createProvider(String key, String value, boolean flag) {
        int next = stateC + 117;
        stateD = next % 128;
        BaseSource source;
        if (next % 2 == 0) {
            // The same BaseSource is built from key, value and flag on both branches; the branch
            // depends only on the parity of stateC + 117.
            source = new BaseSource(key, value, flag);
            int next1 = stateC + 79;
            stateD = next1 % 128;
            if (next1 % 2 == 0) {
                throw null;
            }
            int crash = 30 / 0;
        } else {
            source = new BaseSource(key, value, flag);
            int next1 = stateC + 79;
            stateD = next1 % 128;
            if (next1 % 2 == 0) {
                throw null;
            }
        }
        int next1 = stateD + 61;
        stateC = next1 % 128;
        if (next1 % 2 != 0) {
            int crash = 84 / 0;
        }
        return source;
    }

    @Override
    public final BaseCodec createCodec(ChannelConfig config, short code) {
        int next = stateD + 97;
        stateC = next % 128;
        CodeTable table;
        if (next % 2 != 0) {
            // Both branches build a CodeTable from the config and code with false as its first
            // argument.
            table = new CodeTable(false, config, code);
            int next1 = stateC + 89;
            stateD = next1 % 128;
            if (next1 % 2 == 0) {
                throw null;
            }
        } else {
            table = new CodeTable(false, config, code);
            int next1 = stateC + 89;
            stateD = next1 % 128;
            if (next1 % 2 == 0) {
                throw null;
            }
        }
        int next1 = stateC + 43;
        stateD = next1 % 128;
        if (next1 % 2 == 0) {
            throw null;
        }
        return table;
    }

    @Override
    public final Mode getMode() {
        int next = stateD + 71;
        stateC = next % 128;
        if (next % 2 != 0) {
            Mode mode = Mode.DEFAULT;
            throw null;
        }
        return Mode.CODE_TABLE;
    }

    @Override
    public final JsonObject2 writeCodec(BaseCodec codec) throws ParseException {
        int next = stateC + 89;
        stateD = next % 128;
        int parity = next % 2;
        // The codec is cast to CodeTable first, so writing any other codec type fails with
        // ClassCastException.
        CodeTable table = (CodeTable) codec;
        if (parity == 0) {
            fillField(table);
            throw null;
        }
        JsonObject2 json = fillField(table);
        int next1 = stateD + 79;
        stateC = next1 % 128;
        if (next1 % 2 != 0) {
            int crash = 60 / 0;
        }
        return json;
    }

    @Override
    public final AbstractNotificationProvider readProvider(JsonObject2 json) throws ParseException {
        int next = stateD + 101;
        stateC = next % 128;
        if (next % 2 != 0) {
            parseType(json);
            throw null;
        }
        // The whole object is handed to parseType, which reads the base provider fields and then
        // the type code.
        return parseType(json);
    }

    public final JsonObject2 fillField(CodeTable table) throws ParseException {
        int next = stateD + 111;
        stateC = next % 128;
        int parity = next % 2;
        // Starts from the JSON that Converter2.writeCodec produces, then adds size, capacity and
        // byte capacity under keys that are decoded on each call.
        JsonObject2 json = super.writeCodec(table);
        // A touch slop of 8 px gives 8 >> 8 = 0, so the seed is 1; any slop below 256 gives the
        // same seed.
        int seed = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] result = new Object[1];
        decodeString("", seed, result);
        String sizeKey = ((String) result[0]).intern();
        // putInt takes the value first and the key second.
        json.putInt(table.getSize(), sizeKey);
        int seed1 = 1 - Color.argb(0, 0, 0, 0);
        Object[] result1 = new Object[1];
        decodeString("",
                seed1, result1);
        String capacityKey = ((String) result1[0]).intern();
        // Steps CodeTable's static counters around the capacity read; flagCounter 10 gives 37, so
        // pendingIndex becomes 37.
        int next1 = CodeTable.flagCounter + 27;
        int next2 = next1 % 128;
        CodeTable.pendingIndex = next2;
        if (next1 % 2 != 0) {
            throw null;
        }
        int capacity = table.capacity;
        next2 += 55;
        CodeTable.flagCounter = next2 % 128;
        if (next2 % 2 == 0) {
            int crash = 57 / 0;
        }
        json.putInt(capacity, capacityKey);
        int seed2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
        Object[] result2 = new Object[1];
        decodeString("",
                seed2, result2);
        String byteCapacityKey = ((String) result2[0]).intern();
        json.putInt(table.getByteCapacity(), byteCapacityKey);
        int next3 = stateC + 49;
        stateD = next3 % 128;
        if (next3 % 2 == 0) {
            throw null;
        }
        return json;
    }

    public final JsonObject2 fillType(BaseSource source) throws ParseException {
        int next = stateC + 17;
        stateD = next % 128;
        int parity = next % 2;
        // Starts from the JSON that Converter2.writeProvider produces and adds one integer, the
        // source's type code.
        JsonObject2 json = super.writeProvider(source);
        // A tap timeout of 100 ms gives 100 >> 16 = 0, so the seed is 1.
        int seed = 1 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] result = new Object[1];
        decodeString("", seed, result);
        String typeKey = ((String) result[0]).intern();
        int counter = BaseSource.stateIndex;
        int next1 = counter + 63;
        BaseSource.stateCounter = next1 % 128;
        int parity1 = next1 % 2;
        // typeCode is read straight from the field while BaseSource's static counters are stepped
        // around it.
        int typeCode = source.typeCode;
        if (parity1 != 0) {
            int crash = 20 / 0;
        }
        counter += 73;
        BaseSource.stateCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        json.putInt(typeCode, typeKey);
        int next2 = stateC + 23;
        stateD = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return json;
    }

    public final CodeTable parseField(JsonObject2 json) throws ParseException {
        int next = stateD + 93;
        stateC = next % 128;
        int parity = next % 2;
        // The fields are read in the order fillField writes them: first the base fields through
        // Converter2.readCodec, whose result is cast to CodeTable, then size, capacity and byte
        // capacity, each read with getIntegerStrict under a decoded key.
        CodeTable table = (CodeTable) super.readCodec(json);
        // MeasureSpec.getMode(0) is UNSPECIFIED, which is 0, so the seed is 1.
        int seed = View.MeasureSpec.getMode(0) + 1;
        Object[] result = new Object[1];
        decodeString("", seed, result);
        table.setSize(json.getIntegerStrict(((String) result[0]).intern()).intValue());
        // View.resolveSize(0, 0) returns the requested size 0 under an UNSPECIFIED spec, so seed1
        // is 1.
        int seed1 = View.resolveSize(0, 0) + 1;
        Object[] result1 = new Object[1];
        decodeString("",
                seed1, result1);
        int capacity = json.getIntegerStrict(((String) result1[0]).intern()).intValue();
        int next1 = CodeTable.flagCounter + 69;
        CodeTable.pendingIndex = next1 % 128;
        int parity1 = next1 % 2;
        // capacity is assigned to the field directly, while size and byte capacity go through
        // setters.
        table.capacity = capacity;
        if (parity1 != 0) {
            throw null;
        }
        int seed2 = Color.green(0) + 1;
        Object[] result2 = new Object[1];
        decodeString("",
                seed2, result2);
        table.setByteCapacity(json.getIntegerStrict(((String) result2[0]).intern()).intValue());
        int next2 = stateC + 27;
        stateD = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        return table;
    }

    public final BaseSource parseType(JsonObject2 json) throws ParseException {
        int next = stateC + 25;
        stateD = next % 128;
        BaseSource source;
        Object typeKey;
        // The branches differ only in the seed: getDefaultSize(1, 1) returns 1 under an
        // UNSPECIFIED spec, giving seed 2, while getDefaultSize(0, 0) returns 0, giving seed 1;
        // which one runs depends on the parity of stateC + 25.
        if (next % 2 == 0) {
            source = (BaseSource) super.readProvider(json);
            int seed = View.getDefaultSize(1, 1) + 1;
            Object[] result = new Object[1];
            decodeString("", seed, result);
            typeKey = result[0];
        } else {
            source = (BaseSource) super.readProvider(json);
            int seed = 1 - View.getDefaultSize(0, 0);
            Object[] result = new Object[1];
            decodeString("", seed, result);
            typeKey = result[0];
        }
        // Mirrors fillType by reading the type code as an integer under the decoded key and
        // storing it through setTypeCode.
        source.setTypeCode(json.getIntegerStrict(((String) typeKey).intern()).intValue());
        int next1 = stateC + 65;
        stateD = next1 % 128;
        if (next1 % 2 == 0) {
            throw null;
        }
        return source;
    }

    /**
     * Throws any Throwable without declaring it: the cast to T is erased at run time, so a checked
     * exception passes through unchanged, and the RuntimeException return type only lets callers
     * write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
