/*
 * Builds the parameter object for a card-add request and runs it through a connection task. setup
 * stores the card status, calls buildRequest to turn a WalletFormatValidator into a JsonObject2
 * held in a PayloadBuffer, and then starts the task; createTask supplies the ClientConnection that
 * carries the request out. ClientConnection hands the stored params over in loadConfig, copies
 * token and session out of the reply in onConfigLoaded, registers them in advanceTickA and reports
 * the outcome to the Listener. The JSON keys and several values are text computed at run time by
 * decrypt, decodeTable or decode from numeric seeds rather than written as literals. The static
 * counters such as stepLow and stepHigh are shared by every instance and are rewritten by many of
 * the methods.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import auth.AuthException;
import app.config.ConfigException;
import app.decode.Cell;
import app.decode.Pair2;
import app.decode.Shuffle;
import app.task.TaskException;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;

public final class AddCardTask extends BaseWorkTask<AddCardTask.Listener>
{
    /**
     * cipherKey, cipherMask and cipherChar are set in initKeys and read in decrypt, where each is
     * XORed with the same 64-bit constant before being folded into every output character.
     */
    public static long cipherKey;
    public static int cipherMask;
    public static char cipherChar;
    /**
     * charTable is the lookup source for decodeTable; each entry goes through a reflected helper
     * before use, and indices into it are input bytes plus the caller's offset, so it must be long
     * enough for the largest such sum.
     */
    public static char[] charTable;
    public static int tableShift;
    /**
     * decodeTable writes a result only on its tableEnabled path; initKeys sets both flags to true.
     */
    public static boolean strictDecode;
    public static boolean tableEnabled;
    /**
     * byteTable supplies the deltas read by decodeName, and its first entry minus one is the base
     * that most reflective lookups pass to decodeName, so initBytes must fill it before any lookup
     * runs.
     */
    public static byte[] byteTable = null;
    public static int byteSeed;
    /**
     * Rewritten by decrypt and decodeTable as an earlier value plus a constant, taken modulo 128,
     * so both stay within 0 to 127.
     */
    public static int cipherStepLow;
    public static int cipherStepHigh;
    /**
     * Counters of the same kind for the builders and instance methods; each update is a previous
     * value plus a constant modulo 128.
     */
    public static int stepLow;
    public static int stepHigh;
    /**
     * Selects the request kind in buildRequest and is copied into the session record by
     * advanceTickA; setup must assign it before buildRequest reads it.
     */
    public CardStatus state;
    /**
     * Holds the params built for the current request; ClientConnection.loadConfig and loadKeys
     * read it, so it has to be set before the connection runs.
     */
    public PayloadBuffer payload;
    /**
     * The validator given to setup; advanceTickA checks whether it is an EmptyConfig when deciding
     * whether to post an event.
     */
    public WalletFormatValidator request;
    /**
     * Filled from the reply by ClientConnection.onConfigLoaded and used with session as the key
     * and content of the session record in advanceTickA.
     */
    public String token;
    public String session;

    static {
        // Runs initBytes before initKeys, so byteTable and charTable exist before any static
        // method of the class can build a string.
        byteSeed = 0;
        initBytes();
        cipherStepLow = 0;
        cipherStepHigh = 1;
        stepLow = 0;
        stepHigh = 1;
        initKeys();
        Color.alpha(0);
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.indexOf("", "", 0, 0);
        // stepLow is 0 at this point, so step is 95 and stepHigh becomes 95.
        int step = stepLow + 95;
        stepHigh = step % 128;
        int parity = step % 2;
    }

    /**
     * Passes Constants.ADD_CARD as the operation identifier to BaseWorkTask; no request data is
     * built here, that happens in setup.
     */
    public AddCardTask(final Context context, final Listener listener, final Messenger messenger) {
        super(context, listener, messenger, Constants.ADD_CARD);
    }

    /**
     * Builds a two-entry object: one decoded text under a decoded key, and the caller's value
     * under another decoded key. buildRequest uses it for the alias when the status is ENHANCED
     * and a feature flag is on.
     */
    public static JsonObject2 buildPair(final Object value) throws ConfigException {
        final JsonObject2 el = new JsonObject2();
        // Color.argb(0, 0, 0, 0) is 0, so offset is 127, the offset most decodeTable calls in this
        // class arrive at.
        int offset = 127 - Color.argb(0, 0, 0, 0);
        Object[] out = new Object[1];
        decodeTable(offset, "", out);
        String text = ((String) out[0]).intern();
        int offset1 = Color.green(0) + 127;
        Object[] out1 = new Object[1];
        decodeTable(offset1, "", out1);
        // putValue takes the value first and the key second, so text is stored under the key
        // decoded just above.
        el.putValue(((String) out1[0]).intern(), text);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The signum of the CPU time is added to 49962: any positive time gives seed 49963, zero
        // gives 49962.
        char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 49962);
        int shift = TextUtils.indexOf("", "", 0, 0);
        Object[] out2 = new Object[1];
        decrypt(seed, shift, "", "", out2);
        el.putValue(value, ((String) out2[0]).intern());
        int step = stepLow + 117;
        stepHigh = step % 128;
        int parity = step % 2;
        return el;
    }

    /**
     * Builds a nested card object: a fields object holding primary, an optional secondary and, for
     * a four-character code, its two halves, plus one entry whose decoded value depends on whether
     * entryMethod is IssuerPush. buildRequest calls it with the path text, the alias, the config
     * name and the entry method.
     */
    public static JsonObject2 buildFields(final Object primary, final Object secondary, final String code,
            final CardEntryMethod entryMethod) throws ConfigException {
        final JsonObject2 el = new JsonObject2();
        final JsonObject2 fields = new JsonObject2();
        // getMirror('0') returns '0', which is 48, because the digit has no mirror, so the seed is
        // 19126.
        char seed = (char) (AndroidCharacter.getMirror('0') + 19078);
        int shift = 1775359287 - ImageFormat.getBitsPerPixel(0);
        Object[] out = new Object[1];
        decrypt(seed, shift, "", "", out);
        fields.putValue(primary, ((String) out[0]).intern());
        // A null secondary simply leaves that entry out, while primary is handed to putValue
        // whatever its value.
        if (secondary != null) {
            int step = stepHigh + 79;
            stepLow = step % 128;
            int parity = step % 2;
            char seed1 = (char) (android.os.Process.myTid() >> 22);
            int shift1 = ViewConfiguration.getScrollBarSize() >> 8;
            Object[] out1 = new Object[1];
            decrypt(seed1, shift1, "", "", out1);
            fields.putValue(secondary, ((String) out1[0]).intern());
        }
        // Only an exact length of four splits the code: for "0926" prefix is "09" and suffix "26".
        // Any other length leaves both entries out, and a null code throws NullPointerException
        // here.
        if (code.length() == 4) {
            int step = stepHigh + 103;
            stepLow = step % 128;
            int parity = step % 2;
            final String prefix = code.substring(0, 2);
            final String suffix = code.substring(2, 4);
            int offset = 127 - ExpandableListView.getPackedPositionType(0L);
            Object[] out1 = new Object[1];
            decodeTable(offset, "", out1);
            // suffix is stored before prefix, each under its own decoded key.
            fields.putValue(suffix, ((String) out1[0]).intern());
            char seed1 = (char) Color.blue(0);
            int shift1 = android.os.Process.myTid() >> 22;
            Object[] out2 = new Object[1];
            decrypt(seed1, shift1, "", "", out2);
            fields.putValue(prefix, ((String) out2[0]).intern());
        }
        // 40561 minus 48 gives seed 40513 for the key under which the nested fields object is
        // stored.
        char seed1 = (char) (40561 - AndroidCharacter.getMirror('0'));
        int shift1 = -197938124 - View.combineMeasuredStates(0, 0);
        Object[] out1 = new Object[1];
        decrypt(seed1, shift1, "", "", out1);
        el.putValue(fields, ((String) out1[0]).intern());
        // TextUtils.lastIndexOf on an empty string returns -1, so the seed is 49203; the shift is
        // the signum of AudioTrack.getMinVolume, which is 0.
        char seed2 = (char) (49202 - TextUtils.lastIndexOf("", '0'));
        float minVolume = AudioTrack.getMinVolume();
        int shift2 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        Object[] out2 = new Object[1];
        decrypt(seed2, shift2, "", "", out2);
        String key = ((String) out2[0]).intern();
        String value;
        // Only IssuerPush takes the first decoded value; every other entry method, null included,
        // takes the else branch.
        if (entryMethod == CardEntryMethod.IssuerPush) {
            int step = stepHigh + 95;
            stepLow = step % 128;
            int parity = step % 2;
            int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
            Object[] out3 = new Object[1];
            decodeTable(offset, "", out3);
            value = ((String) out3[0]).intern();
        } else {
            int offset = View.MeasureSpec.getMode(0) + 127;
            Object[] out3 = new Object[1];
            decodeTable(offset, "", out3);
            value = ((String) out3[0]).intern();
            int step = stepHigh + 43;
            stepLow = step % 128;
            int parity = step % 2;
        }
        // The decoded value goes under the decoded key; neither comes from the caller.
        el.putValue(value, key);
        return el;
    }

    /**
     * Sets the constants read by decrypt and decodeTable; the static initializer calls it after
     * initBytes.
     */
    public static void initKeys() {
        cipherChar = '\ub525';
        cipherMask = 10269989;
        cipherKey = -4725189376187307506L;
        charTable = new char[]{};
        strictDecode = true;
        tableEnabled = true;
        tableShift = 1503967505;
    }

    /**
     * Sets byteTable and byteSeed; decodeTable derives a name start from byteSeed >>> 2, which for
     * 58 is 14.
     */
    public static void initBytes() {
        byteTable = new byte[]{};
        byteSeed = 58;
    }

    // Decodes an obfuscated string with helpers that are looked up by reflection and cached.
    public static void decrypt(char seed, int shift, String data, String key, Object[] out) {
        // The whole body sits in one try, so any Throwable, checked or not, leaves through
        // sneakyThrow without a throws clause.
        try {
            int step = cipherStepHigh + 53;
            cipherStepLow = step % 128;
            int parity = step % 2;
            // Works on copies of key and of a state array so the loop can overwrite entries
            // without touching the caller's data; the seed is XORed into key character 0 and the
            // shift added to state character 2.
            char[] keyChars = key.toCharArray();
            char[] dataChars = data.toCharArray();
            int step1 = cipherStepHigh + 123;
            cipherStepLow = step1 % 128;
            int parity1 = step1 % 2;
            char[] stateChars = "".toCharArray();
            // cell carries the loop index and the current character between this method and the
            // reflected helpers, which read and update it.
            Cell cell = new Cell();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int stateLength = stateChars.length;
            char[] stateCopy = new char[stateLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
            keyCopy[0] ^= seed;
            stateCopy[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            cell.index = 0;
            // One output character per input character, so the result has the same length as data
            // and empty data yields an empty string.
            while (cell.index < dataLength) {
                int step2 = cipherStepHigh + 95;
                cipherStepLow = step2 % 128;
                int parity2 = step2 % 2;
                // Each helper Method is looked up once and cached in ReflectionCache.methods under
                // a fixed integer, and later calls from any string reuse it; a lookup resolves the
                // class with ReflectionCache.loadClass and builds the method name with decodeName.
                HashMap methods = ReflectionCache.methods;
                int first;
                try {
                    Object[] args = {cell};
                    Object method = methods.get(373875540);
                    byte[] table = byteTable;
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // With a positive uptime the class offset is 394.
                        int offset = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 393;
                        // Color.rgb(0, 0, 0) is -16777216, so the char argument works out to
                        // 30685.
                        Class type = (Class) ReflectionCache.loadClass((char) (Color.rgb(0, 0, 0) + 16807901), offset,
                                10 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte base = (byte) (table[0] - 1);
                        Object[] name = new Object[1];
                        decodeName((byte) 6, base, (byte) base, name);
                        method = type.getMethod((String) name[0], Object.class);
                        methods.put(373875540, method);
                    }
                    // Method.invoke wraps exceptions raised by the helper in
                    // InvocationTargetException; the catch rethrows the cause so callers see the
                    // helper's own exception, and rethrows the original when there is no cause.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // first and second are indices the helpers compute from cell: first picks a state
                // character, and second picks the key slot and state slot written at the end of
                // this step.
                byte[] table = byteTable;
                int second;
                try {
                    Object[] args = {cell};
                    Object method = methods.get(-219812004);
                    if (method == null) {
                        int offset = 235 - TextUtils.getTrimmedLength("");
                        Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), offset,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 11);
                        byte base = (byte) (table[0] - 1);
                        Object[] name = new Object[1];
                        decodeName((byte) 7, base, (byte) base, name);
                        method = type.getMethod((String) name[0], Object.class);
                        methods.put(-219812004, method);
                    }
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key characters 0 to 3 are used in turn, so the key needs at least four
                // characters; the chosen character is scaled by 32718 before going to the third
                // helper.
                int mixed = keyCopy[cell.index % 4] * 32718;
                char stateChar = stateCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = mixed;
                    args[0] = cell;
                    Object method = methods.get(-2012965619);
                    if (method == null) {
                        int offset = (ViewConfiguration.getTapTimeout() >> 16) + 277;
                        Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""), offset,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11);
                        byte start = (byte) 3;
                        byte base = (byte) (start - 3);
                        Object[] name = new Object[1];
                        decodeName(start, base, (byte) base, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[3];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        method = type.getMethod(methodName, types);
                        methods.put(-2012965619, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reads the key character at second before keyCopy[second] is overwritten further
                // down.
                int mixed1 = keyCopy[second] * 32718;
                char stateChar1 = stateCopy[first];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) stateChar1;
                    args[0] = mixed1;
                    Object method = methods.get(-458054586);
                    if (method == null) {
                        int offset = 321 - TextUtils.getCapsMode("", 0, 0);
                        Class type = (Class) ReflectionCache.loadClass((char) (65253
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), offset,
                                AndroidCharacter.getMirror('0') - 37);
                        byte start = (byte) (table[0] - 1);
                        byte base = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, base, (byte) base, name);
                        String methodName = (String) name[0];
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod(methodName, types);
                        methods.put(-458054586, method);
                    }
                    // The helper's result is unboxed as a Character; any other return type fails
                    // with ClassCastException.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing back into stateCopy and keyCopy makes each later character depend on the
                // earlier ones, so the characters have to be produced in order.
                stateCopy[second] = charValue;
                char current = keyCopy[second] = cell.current;
                int index = cell.index;
                // The constant terms are the same for every character and the cast to char keeps
                // only the low 16 bits, so each result is cell.current XOR the data character XOR
                // one fixed 16-bit mask.
                result[index] = (char) (int) (current ^ dataChars[index] ^ (cipherKey ^ 0xa51c3bdb009cb525L)
                        ^ (int) (cipherMask ^ 0xa51c3bdb009cb525L) ^ (char) (int) (cipherChar ^ 0xa51c3bdb009cb525L));
                // Advancing cell.index here, after all helpers have run, is what ends the loop.
                cell.index = index + 1;
            }
            String text = new String(result);
            int step3 = cipherStepHigh + 53;
            cipherStepLow = step3 % 128;
            int parity3 = step3 % 2;
            // The caller reads the result from out[0], so out needs at least one slot.
            out[0] = text;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw in front only tells the compiler this branch
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string through the character table.
    public static void decodeTable(int offset, String data, Object[] out) {
        // Same single-try shape as decrypt: every failure leaves through sneakyThrow.
        try {
            int step = cipherStepLow + 25;
            cipherStepHigh = step % 128;
            if (step % 2 == 0) {
                int unused = 36 / 0;
            }
            byte[] bytes = data.getBytes("");
            // cursor holds position and limit; the loop below reads both and leaves moving
            // position to a reflected helper.
            Pair2 cursor = new Pair2();
            char[] chars = charTable;
            byte[] table = byteTable;
            // Each charTable entry is passed through a reflected helper into a fresh array, so the
            // static table itself is not changed; a null table is used as it is.
            if (chars != null) {
                int length = chars.length;
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    char c = chars[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        HashMap methods = ReflectionCache.methods;
                        Object method = methods.get(-160792376);
                        if (method == null) {
                            int classOffset = 403 - ImageFormat.getBitsPerPixel(0);
                            Class type = (Class) ReflectionCache.loadClass((char) (3398 - ExpandableListView.getPackedPositionGroup(0L)), classOffset,
                                    TextUtils.lastIndexOf("", '0') + 12);
                            byte base = (byte) (table[0] - 1);
                            Object[] name = new Object[1];
                            decodeName((byte) 13, base, (byte) base, name);
                            method = type.getMethod((String) name[0], int.class);
                            methods.put(-160792376, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = charValue;
                }
                chars = mapped;
            }
            // tableShift goes through another reflected helper, and the result is subtracted from
            // every output character.
            int shiftSeed = tableShift;
            int shiftValue;
            try {
                Object[] args = {shiftSeed};
                HashMap methods = ReflectionCache.methods;
                Object method = methods.get(1468501335);
                if (method == null) {
                    int classOffset = 266 - Gravity.getAbsoluteGravity(0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    Class type = (Class) ReflectionCache.loadClass((char) (19144 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), classOffset,
                            View.MeasureSpec.getMode(0) + 11);
                    // The name start is byteSeed >>> 2, 14 for the value set in initBytes.
                    byte start = (byte) (byteSeed >>> 2);
                    byte base = (byte) (table[0] - 1);
                    Object[] name = new Object[1];
                    decodeName(start, base, (byte) base, name);
                    method = type.getMethod((String) name[0], int.class);
                    methods.put(1468501335, method);
                }
                shiftValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The only branch that writes out[0]; there the output length equals the byte count of
            // data.
            if (tableEnabled) {
                int low = cipherStepLow;
                int step1 = low + 43;
                cipherStepHigh = step1 % 128;
                int parity1 = step1 % 2;
                // limit is set to the input length and position to 0 before the loop starts.
                char[] result = new char[cursor.limit = bytes.length];
                cursor.position = 0;
                int step2 = low + 21;
                cipherStepHigh = step2 % 128;
                int parity2 = step2 % 2;
                while (cursor.position < cursor.limit) {
                    int position = cursor.position;
                    int last = cursor.limit - 1;
                    // Bytes are read from the end, so output position 0 uses the last input byte:
                    // for three bytes, positions 0, 1 and 2 read bytes 2, 1 and 0. Each byte plus
                    // offset indexes chars, and a sum outside the table throws
                    // ArrayIndexOutOfBoundsException.
                    result[position] = (char) (chars[bytes[last - position] + offset] - shiftValue);
                    try {
                        // The helper receives cursor twice and has to move position forward; the
                        // loop has no other increment.
                        Object[] args = {cursor, cursor};
                        HashMap methods = ReflectionCache.methods;
                        Object method = methods.get(2044341727);
                        if (method == null) {
                            // Color.rgb(0, 0, 0) is -16777216, so the class offset is 471.
                            int classOffset = -16776745 - Color.rgb(0, 0, 0);
                            Class type = (Class) ReflectionCache.loadClass((char) (49449 - TextUtils.indexOf("", "")), classOffset,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 11);
                            byte base = (byte) (table[0] - 1);
                            Object[] name = new Object[1];
                            decodeName((byte) 12, base, (byte) base, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(2044341727, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            if (strictDecode) {
                throw null;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflection method name from the byte table.
    public static void decodeName(int start, int base, short count, Object[] out) {
        // The name has count * 2 + 1 bytes and table reading starts at base * 4 + 4; a count of 0
        // gives a one-byte name and the table is not read.
        int index = base * 4 + 4;
        // The first byte is 116 minus start, and each later byte is the previous one plus the next
        // table entry, wrapping as a byte.
        int value = 116 - start;
        int length = count * 2 + 1;
        byte[] bytes = new byte[length];
        byte[] table = byteTable;
        int i;
        if (table == null) {
            value += index;
            index++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            int next = i + 1;
            bytes[i] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into one
                // character between 0 and 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // The loop returns once next reaches length, so exactly length bytes are written and
            // length - 1 table entries read.
            value += table[index];
            index++;
            i = next;
        }
    }

    /**
     * Supplies the ClientConnection that performs the request started by setup.
     */
    @Override
    public final AsyncCallTask createTask() {
        int step = stepLow + 93;
        stepHigh = step % 128;
        int parity = step % 2;
        // The connection gets this task and true, and reads this task's fields and Listener
        // throughout the request.
        ClientConnection connection = new ClientConnection(this, true);
        int high = stepHigh;
        int step1 = high + 1;
        stepLow = step1 % 128;
        if (step1 % 2 != 0) {
            throw null;
        }
        high += 5;
        stepLow = high % 128;
        if (high % 2 != 0) {
            int unused = 65 / 0;
        }
        return connection;
    }

    /**
     * Turns the validator and the stored state into request params. An EmptyConfig gives a small
     * object with the kind and one null entry; any other validator is treated as a SecureConfig
     * and adds card, key and metadata entries. ConfigException and ArrayIndexOutOfBoundsException
     * become TaskException after the buffer is cleared; other exceptions pass through unchanged.
     */
    public final PayloadBuffer buildRequest(final WalletFormatValidator validator) throws TaskException {
        final PayloadBuffer buffer = new PayloadBuffer();
        try {
            final JsonObject2 el = new JsonObject2();
            String kind;
            // state must be non-null, since a switch on a null enum throws NullPointerException.
            // ACTIVE and PENDING each pick a kind string; any other status stops the build with a
            // TaskException carrying a decoded message.
            switch (state) {
                case ACTIVE: {
                    char seed = (char) ((android.os.Process.myPid() >> 22) + 63067);
                    int shift = (byte) KeyEvent.getModifierMetaStateMask() + 927568394;
                    Object[] out = new Object[1];
                    decrypt(seed, shift, "", "", out);
                    kind = ((String) out[0]).intern();
                    break;
                }
                case PENDING: {
                    char seed = (char) Color.blue(0);
                    int shift = ViewConfiguration.getJumpTapTimeout() >> 16;
                    Object[] out = new Object[1];
                    decrypt(seed, shift, "", "", out);
                    kind = ((String) out[0]).intern();
                    break;
                }
                default: {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    char seed = (char) (56364
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    int shift = AndroidCharacter.getMirror('0') - 2134525864;
                    Object[] out = new Object[1];
                    decrypt(seed, shift, "", "", out);
                    String message = ((String) out[0]).intern();
                    // TaskException is not among the caught types below, so it reaches the caller
                    // directly and the buffer is not cleared.
                    throw new TaskException(message);
                }
            }
            // convertQuartSecToDecDegrees(0) is 0.0, so the seed is 0.
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char kindSeed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            int kindShift = (byte) KeyEvent.getModifierMetaStateMask() + 1140093816;
            Object[] kindOut = new Object[1];
            decrypt(kindSeed, kindShift, "", "", kindOut);
            el.putValue(kind, ((String) kindOut[0]).intern());

            // An EmptyConfig request ends here: validate runs, a null value goes under a decoded
            // key and the object is returned without any card data.
            if (validator instanceof EmptyConfig) {
                int step = stepHigh + 3;
                stepLow = step % 128;
                int parity = step % 2;
                if (parity != 0) {
                    int offset = 70 >>> TextUtils.getTrimmedLength("");
                    Object[] out = new Object[1];
                    decodeTable(offset, "", out);
                    String key = ((String) out[0]).intern();
                    ((EmptyConfig) validator).validate();
                    el.putValue(null, key);
                } else {
                    int offset = 127 - TextUtils.getTrimmedLength("");
                    Object[] out = new Object[1];
                    decodeTable(offset, "", out);
                    String key = ((String) out[0]).intern();
                    ((EmptyConfig) validator).validate();
                    el.putValue(null, key);
                }
                // setParams keeps this very object, so later changes to el would show in the
                // buffer.
                buffer.setParams(el);
                return buffer;
            }

            // Any other validator is cast to SecureConfig; a different type throws
            // ClassCastException, which is not caught here.
            final SecureConfig config = (SecureConfig) validator;
            String key = config.getKey();
            String tag = config.getTag();
            int length = config.getIndex();
            // An index of 0 means the default key length of six characters.
            if (length == 0) {
                length = 6;
            }
            config.getSink();
            byte[] raw;
            // raw holds the UTF-8 bytes of the path; a null path leaves it null and sends the
            // build to the digest branch below.
            if (config.getPath() == null) {
                raw = null;
            } else {
                int step = stepHigh + 57;
                stepLow = step % 128;
                int parity = step % 2;
                if (parity == 0) {
                    raw = config.getPath().getBytes(EncodingDefaults.getUtf8Charset());
                } else {
                    config.getPath().getBytes(EncodingDefaults.getUtf8Charset());
                    throw null;
                }
            }

            // With a path, key and tag default to parts of the path text when the config gave
            // none: for "ABCDEFGHIJ" and length 6, key becomes "ABCDEF" and tag "GHIJ". A path
            // shorter than length or than four characters throws StringIndexOutOfBoundsException,
            // which the ArrayIndexOutOfBoundsException catch does not cover.
            if (raw != null) {
                String text;
                if (config.getPath() != null) {
                    Charset charset = EncodingDefaults.getUtf8Charset();
                    text = new String(raw, charset);
                    if (key == null) {
                        key = text.substring(0, length);
                    }
                    if (tag == null) {
                        tag = text.substring(text.length() - 4);
                    }
                } else {
                    text = null;
                }
                config.initKeyTable();
                String alias;
                if (config.getAlias() != null) {
                    int step = stepHigh + 23;
                    stepLow = step % 128;
                    int parity = step % 2;
                    if (parity == 0) {
                        alias = config.getAlias();
                    } else {
                        alias = config.getAlias();
                        int unused = 51 / 0;
                    }
                } else {
                    alias = null;
                }
                // The status is derived from the key, which may be the default taken from the
                // path.
                Status2 status = Status2.of(key);
                if (text != null) {
                    int step = stepHigh + 85;
                    stepLow = step % 128;
                    int parity = step % 2;
                    fields: {
                        // Any status other than DISABLED and LOCAL, null included, stores the
                        // plain text under one key and leaves the labelled block; DISABLED or
                        // LOCAL store the nested object from buildFields instead.
                        if (status != Status2.DISABLED) {
                            int step1 = stepHigh + 111;
                            stepLow = step1 % 128;
                            int parity1 = step1 % 2;
                            if (status != Status2.LOCAL) {
                                char seed = (char) (TextUtils.lastIndexOf("", '0') + 27234);
                                int shift = -1374608891 - (ViewConfiguration.getTapTimeout() >> 16);
                                Object[] out = new Object[1];
                                decrypt(seed, shift, "", "", out);
                                el.putValue(text, ((String) out[0]).intern());
                                break fields;
                            }
                        }
                        int offset = TextUtils.indexOf("", '0', 0, 0) + 128;
                        Object[] out = new Object[1];
                        decodeTable(offset, "", out);
                        String fieldsKey = ((String) out[0]).intern();
                        // buildFields receives the path text, the alias, the config name as the
                        // code to split and the entry method.
                        el.putValue(buildFields(text, alias, config.getName(), config.getConfig()), fieldsKey);
                    }
                }
                // The alias pair is added only for ENHANCED status with a non-null alias, and only
                // when the feature read through Features.INSTANCE is enabled; FeatureRegistry.load
                // runs before that check.
                if (alias != null && status == Status2.ENHANCED) {
                    int offset = 127 - (android.os.Process.myTid() >> 22);
                    Object[] out = new Object[1];
                    decodeTable(offset, "", out);
                    String featureKey = ((String) out[0]).intern();
                    FeatureRegistry.load();
                    int step = FeatureRegistry.counter + 61;
                    FeatureRegistry.index = step % 128;
                    if (step % 2 != 0) {
                        String[] keys = FeatureKeys.ALL;
                        throw null;
                    }
                    if (Features.INSTANCE.isEnabled(featureKey, FeatureKeys.ENABLED)) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        char seed = (char) (46052
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        int shift = TextUtils.lastIndexOf("", '0') + 1430798738;
                        Object[] out1 = new Object[1];
                        decrypt(seed, shift, "", "", out1);
                        String pairKey = ((String) out1[0]).intern();
                        el.putValue(buildPair(alias), pairKey);
                    }
                }
            } else {
                // Without a path, each optional byte array and string below is added only when
                // non-null, so an absent value leaves no entry at all.
                final byte[] digestA = config.getDigestA();
                if (digestA != null) {
                    int step = stepHigh + 31;
                    stepLow = step % 128;
                    int parity = step % 2;
                    char seed = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    int shift = -283088359 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decrypt(seed, shift, "", "", out);
                    String digestKey = ((String) out[0]).intern();
                    // Flag 10 is Base64.URL_SAFE (8) plus NO_WRAP (2): the text uses - and _
                    // instead of + and /, keeps = padding and has no line breaks. The same flag is
                    // used for every Base64 value here.
                    el.putValue(Base64.encodeToString(digestA, 10), digestKey);
                }
                final byte[] digestB = config.getDigestB();
                if (digestB != null) {
                    int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
                    Object[] out = new Object[1];
                    decodeTable(offset, "", out);
                    String digestKey = ((String) out[0]).intern();
                    el.putValue(Base64.encodeToString(digestB, 10), digestKey);
                }
                final byte[] payloadBytes = config.getPayload();
                if (payloadBytes != null) {
                    int offset = 126 - TextUtils.lastIndexOf("", '0');
                    Object[] out = new Object[1];
                    decodeTable(offset, "", out);
                    String payloadKey = ((String) out[0]).intern();
                    el.putValue(Base64.encodeToString(payloadBytes, 10), payloadKey);
                }
                final String tokenValue = config.getToken();
                if (tokenValue != null) {
                    // The token is wrapped in its own one-entry object, which is then stored under
                    // a decoded key.
                    final JsonObject2 tokenObject = new JsonObject2();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char seed = (char) (3150
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int shift = -1 - android.os.Process.getGidForName("");
                    Object[] out = new Object[1];
                    decrypt(seed, shift, "", "", out);
                    tokenObject.putValue(tokenValue, ((String) out[0]).intern());
                    int offset = Color.alpha(0) + 127;
                    Object[] out1 = new Object[1];
                    decodeTable(offset, "", out1);
                    el.putValue(tokenObject, ((String) out1[0]).intern());
                }
                final byte[] bundle = config.getBundle();
                if (bundle != null) {
                    char seed = (char) (Color.red(0) + 20607);
                    int shift = TextUtils.getCapsMode("", 0, 0) + 130778765;
                    Object[] out = new Object[1];
                    decrypt(seed, shift, "", "", out);
                    String bundleKey = ((String) out[0]).intern();
                    el.putValue(Base64.encodeToString(bundle, 10), bundleKey);
                }
                final String region = config.getRegion();
                if (region != null) {
                    char seed = (char) (13778 - TextUtils.getOffsetBefore("", 0));
                    int shift = ViewConfiguration.getScrollDefaultDelay() >> 16;
                    Object[] out = new Object[1];
                    decrypt(seed, shift, "", "", out);
                    el.putValue(region, ((String) out[0]).intern());
                }
                final String host = config.getHost();
                if (host != null) {
                    int offset = Color.blue(0) + 127;
                    Object[] out = new Object[1];
                    decodeTable(offset, "", out);
                    el.putValue(host, ((String) out[0]).intern());
                }
                final String endpoint = config.getEndpoint();
                if (endpoint != null) {
                    int step = stepHigh + 79;
                    stepLow = step % 128;
                    int parity = step % 2;
                    String endpointKey;
                    if (parity != 0) {
                        // getPackedPositionType(0L) is 0, so this branch decodes at offset 0 and
                        // the other at offset 127.
                        int offset = ExpandableListView.getPackedPositionType(0L) * 10;
                        Object[] out = new Object[1];
                        decodeTable(offset, "", out);
                        endpointKey = ((String) out[0]).intern();
                    } else {
                        int offset = ExpandableListView.getPackedPositionType(0L) + 127;
                        Object[] out = new Object[1];
                        decodeTable(offset, "", out);
                        endpointKey = ((String) out[0]).intern();
                    }
                    el.putValue(endpoint, endpointKey);
                    int step1 = stepLow + 117;
                    stepHigh = step1 % 128;
                    int parity1 = step1 % 2;
                }
            }

            // The four known entry methods map to decoded names and any other value stores null
            // under the method key; a null config throws NullPointerException in the switch.
            String method;
            switch (config.getConfig()) {
                case IssuerPush: {
                    int offset = TextUtils.lastIndexOf("", '0', 0) + 128;
                    Object[] out = new Object[1];
                    decodeTable(offset, "", out);
                    method = ((String) out[0]).intern();
                    break;
                }
                case ManualEntry: {
                    char seed = (char) (18427 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    int shift = ViewConfiguration.getKeyRepeatDelay() >> 16;
                    Object[] out = new Object[1];
                    decrypt(seed, shift, "", "", out);
                    method = ((String) out[0]).intern();
                    break;
                }
                case NfcScan: {
                    int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                    Object[] out = new Object[1];
                    decodeTable(offset, "", out);
                    method = ((String) out[0]).intern();
                    break;
                }
                case CameraScan: {
                    int offset = 127 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] out = new Object[1];
                    decodeTable(offset, "", out);
                    method = ((String) out[0]).intern();
                    break;
                }
                default:
                    method = null;
                    break;
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // getScrollFriction returns a positive value, so the offset is 127.
            int offset = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeTable(offset, "", out);
            el.putValue(method, ((String) out[0]).intern());
            long uptimeMillis = SystemClock.uptimeMillis();
            // With a positive uptime the offset is 127 as well.
            int offset1 = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] out1 = new Object[1];
            decodeTable(offset1, "", out1);
            // key and tag, like name, url, version and label below, are passed to putValue whether
            // or not they are null, unlike the optional entries above.
            el.putValue(key, ((String) out1[0]).intern());
            int offset2 = TextUtils.indexOf("", '0', 0) + 128;
            Object[] out2 = new Object[1];
            decodeTable(offset2, "", out2);
            el.putValue(tag, ((String) out2[0]).intern());
            String name = config.getName();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction(0, 0, 0) and convertQuartSecToDecDegrees(0) are both zero, so seed
            // and shift are 0.
            char seed = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int shift = quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1;
            Object[] out3 = new Object[1];
            decrypt(seed, shift, "", "", out3);
            el.putValue(name, ((String) out3[0]).intern());
            String url = config.getUrl();
            char seed1 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int shift1 = 1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] out4 = new Object[1];
            decrypt(seed1, shift1, "", "", out4);
            el.putValue(url, ((String) out4[0]).intern());
            String version = config.getVersion();
            char seed2 = (char) (View.MeasureSpec.getMode(0) + 2078);
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            int shift2 = 1 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1);
            Object[] out5 = new Object[1];
            decrypt(seed2, shift2, "", "", out5);
            el.putValue(version, ((String) out5[0]).intern());
            String label = config.getLabel();
            char seed3 = (char) View.combineMeasuredStates(0, 0);
            int shift3 = View.combineMeasuredStates(0, 0);
            Object[] out6 = new Object[1];
            decrypt(seed3, shift3, "", "", out6);
            el.putValue(label, ((String) out6[0]).intern());
            // -16777216 minus Color.rgb(0, 0, 0) is 0.
            char seed4 = (char) (-16777216 - Color.rgb(0, 0, 0));
            int shift4 = ViewConfiguration.getJumpTapTimeout() >> 16;
            Object[] out7 = new Object[1];
            decrypt(seed4, shift4, "", "", out7);
            // putEntry takes the key first, the reverse of putValue.
            el.putEntry(((String) out7[0]).intern(), config.getExtras());
            buffer.setParams(el);
            return buffer;
        } catch (ConfigException e) {
            Logger3.getInstance();
            buffer.clear();
            throw new TaskException(e.getMessage());
        } catch (ArrayIndexOutOfBoundsException e) {
            Logger3.getInstance();
            buffer.clear();
            throw new TaskException(e.getMessage());
        }
    }

    /**
     * Order matters: state is set first because buildRequest switches on it, and payload is built
     * before start so the connection finds the params; if buildRequest throws, request is not
     * stored and start is not called.
     */
    public final void setup(final WalletFormatValidator request, final CardStatus state) throws TaskException {
        int step = stepLow + 45;
        stepHigh = step % 128;
        int parity = step % 2;
        this.state = state;
        this.payload = this.buildRequest(request);
        this.request = request;
        Logger3.getInstance();
        start();
        int step1 = stepHigh + 87;
        stepLow = step1 % 128;
        int parity1 = step1 % 2;
    }

    /**
     * Rethrows any Throwable unchecked: T is inferred as RuntimeException at the call site and the
     * cast is erased, so checked exceptions escape without a throws clause. It never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Carries the params object and a fixed array of ten byte chunks; chunkCount is final and the
     * only constructor sets it to 0.
     */
    public static final class PayloadBuffer
    {
        /**
         * Static, so every buffer shares these counters.
         */
        public static int nextIndex;
        public static int lastIndex = 1;
        public JsonObject2 params;
        public final byte[][] chunks = new byte[10][];
        public final int chunkCount;

        public PayloadBuffer() {
            chunkCount = 0;
        }

        /**
         * Keeps the given object itself, not a copy.
         */
        public final void setParams(final JsonObject2 params) {
            int step = nextIndex + 109;
            lastIndex = step % 128;
            int parity = step % 2;
            this.params = params;
            if (parity == 0) {
                throw null;
            }
        }

        // Wipes the stored chunks.
        public final void clear() {
            int next = nextIndex;
            // (a & b) + (a | b) equals a + b, so step is nextIndex + 119; from 0 it is 119.
            int step = (next & 0x77) + (next | 0x77);
            lastIndex = step % 128;
            int i;
            if (step % 2 == 0) {
                i = 1;
            } else {
                i = 0;
            }
            // With chunkCount 0 the loop body never runs.
            while (i < chunkCount) {
                int last = lastIndex;
                // ((a | b) << 1) - (a ^ b) also equals a + b, so this is lastIndex + 87.
                int step1 = ((last | 0x57) << 1) - (last ^ 0x57);
                nextIndex = step1 % 128;
                int parity = step1 % 2;
                byte[][] blocks = chunks;
                if (parity != 0) {
                    Arrays.fill(blocks[i], (byte) 0);
                    // Both formulas add: skip is i + 22 and the new i is skip + 59, so this branch
                    // moves i forward by 81.
                    int skip = ((i | 0x16) << 1) - (i ^ 0x16);
                    i = (skip ^ 0x3b) + ((skip & 0x3b) << 1);
                } else {
                    Arrays.fill(blocks[i], (byte) 0);
                    i++;
                }
                int last1 = lastIndex;
                int step2 = (last1 & 0x2d) + (last1 | 0x2d);
                nextIndex = step2 % 128;
                int parity2 = step2 % 2;
            }
            int last = lastIndex;
            int step3 = ((last | 0x19) << 1) - (last ^ 0x19);
            nextIndex = step3 % 128;
            if (step3 % 2 != 0) {
                throw null;
            }
        }
    }

    /**
     * Performs the call for one AddCardTask: supplies the params, creates the session handler,
     * reads token and session from the reply and reports the outcome to the task's Listener.
     */
    public static final class ClientConnection extends StartupTask<AddCardTask>
    {
        /**
         * Set by initTable in the static initializer; the name builder in decode reads it.
         */
        public static byte[] nameTable = null;
        public static int counterA;
        public static int counterB;
        public static int counterC;
        public static int counterD;
        /**
         * Fixed here; decode XORs it with a second constant for Shuffle.shuffleChars and passes
         * the raw value to its reflected helper.
         */
        public static final long hashSeed;

        static {
            initTable();
            counterA = 0;
            counterB = 1;
            counterC = 0;
            counterD = 1;
            hashSeed = 6428339611501774110L;
        }

        public ClientConnection(final BaseWorkTask task, final boolean flag) {
            super(task, flag);
        }

        /**
         * Creates a Handler2 with the context, the number 21 and a decoded string; getMode(0) is
         * 0, so decode gets shift 0.
         */
        public static Handler2 newHandler(final Context context) throws AuthException {
            int counter = Handler2.counter;
            int mode = View.MeasureSpec.getMode(0);
            Object[] out = new Object[1];
            decode("", mode, out);
            String text = ((String) out[0]).intern();
            Handler2 handler = new Handler2(context, 21, text);
            int step = counterD + 23;
            counterC = step % 128;
            int parity = step % 2;
            return handler;
        }

        // Decodes an obfuscated string with helpers that are looked up by reflection and cached.
        public static void decode(final String data, final int shift, final Object[] out) {
            try {
                int step = counterA + 79;
                counterB = step % 128;
                int parity = step % 2;
                char[] chars = data.toCharArray();
                Shuffle shuffle = new Shuffle();
                long seed = hashSeed;
                // Shuffle.shuffleChars rearranges the input; the first four characters of its
                // result act as a key and are dropped from the output.
                char[] shuffled = Shuffle.shuffleChars(0x2e64edbd22bf20d8L ^ seed, chars, shift);
                shuffle.second = 4;
                // Runs from index 4 to the end, so a shuffled array of ten characters yields six
                // output characters.
                while (shuffle.second < shuffled.length) {
                    int index = shuffle.second;
                    int step1 = counterB + 31;
                    counterA = step1 % 128;
                    int parity1 = step1 % 2;
                    // offset is the position within the output, also stored in shuffle.first for
                    // the helper that advances the loop.
                    int offset = shuffle.first = index - 4;
                    char current = shuffled[index];
                    // The key character cycles through positions 0 to 3 of the shuffled array.
                    char keyChar = shuffled[index % 4];
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = (long) offset;
                        // The helper gets the XOR of the character and its key character, the
                        // output position and the seed, all as long, and returns a Character.
                        args[0] = (long) (current ^ keyChar);
                        Object method = ReflectionCache.methods.get(1380846581);
                        if (method == null) {
                            int classOffset = TextUtils.getOffsetAfter("", 0) + 517;
                            Class type = (Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0') - 48), classOffset,
                                    Color.alpha(0) + 10);
                            byte zero = (byte) 0;
                            byte base = (byte) zero;
                            Object[] name = new Object[1];
                            // value is 0, so nameBytes has one slot and last is 0; both setup
                            // paths end after writing that one byte and never read the table.
                            int value = zero * 3;
                            int start = 100 - (byte) base * 4;
                            int tableIndex = 3 - base * 2;
                            byte[] nameBytes = new byte[value + 1];
                            byte[] table = nameTable;
                            Object[] pendingOut = null;
                            int last;
                            byte[] pendingTable = null;
                            int position;
                            int pendingIndex = 0;
                            Object[] target = null;
                            int pending;
                            if (table == null) {
                                pendingOut = name;
                                last = value;
                                pendingTable = table;
                                position = 0;
                                pendingIndex = tableIndex;
                                pending = 1;
                            } else {
                                target = name;
                                position = 0;
                                last = value;
                                value = start;
                                pending = 0;
                            }
                            while (true) {
                                // The pending flag splits each step into two passes: one applies
                                // the saved delta, the next writes the byte.
                                if (pending != 0) {
                                    value += tableIndex;
                                    tableIndex = pendingIndex;
                                    table = pendingTable;
                                    target = pendingOut;
                                    pending = 0;
                                    continue;
                                }
                                tableIndex++;
                                nameBytes[position] = (byte) value;
                                if (position == last) {
                                    target[0] = new String(nameBytes, 0);
                                    String methodName = (String) name[0];
                                    Class[] types = new Class[3];
                                    Class<Long> longType = long.class;
                                    types[0] = longType;
                                    types[1] = longType;
                                    types[2] = longType;
                                    method = type.getMethod(methodName, types);
                                    ReflectionCache.methods.put(1380846581, method);
                                    break;
                                }
                                position++;
                                byte delta = table[tableIndex];
                                pendingIndex = tableIndex;
                                tableIndex = delta;
                                pendingOut = target;
                                pendingTable = table;
                                pending = 1;
                            }
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The result replaces the shuffled character in place; the key reads use only
                    // positions 0 to 3, which this loop never writes.
                    shuffled[index] = charValue;
                    try {
                        // This helper receives the Shuffle twice and has to advance
                        // shuffle.second; the loop has no other increment.
                        Object[] args = {shuffle, shuffle};
                        HashMap methods = ReflectionCache.methods;
                        Object method = methods.get(582913672);
                        if (method == null) {
                            int classOffset = 599 - TextUtils.indexOf("", "", 0);
                            float minVolume = AudioTrack.getMinVolume();
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), classOffset,
                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11))
                                    .getMethod("", Object.class, Object.class);
                            methods.put(582913672, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Copies everything after the four key characters, so the shuffled array must hold
                // at least four.
                out[0] = new String(shuffled, 4, shuffled.length - 4);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Called once from the static initializer.
         */
        public static void initTable() {
            nameTable = new byte[]{};
        }

        /**
         * Stores the session record, binds the service and queues the crypto helper once the call
         * is under way.
         */
        @Override
        public final void advanceTickA() {
            // token and session are the values onConfigLoaded put on the task; state is the one
            // setup stored.
            final Request2 requests = this.getService().getRegistry().getRequests();
            final String token = ((AddCardTask) this.getTask()).token;
            final String session = ((AddCardTask) this.getTask()).session;
            final CardStatus state = ((AddCardTask) this.getTask()).state;
            int step = Request2.counter + 95;
            Request2.index = step % 128;
            int parity = step % 2;
            AbstractMap map = requests.requests;
            if (parity != 0) {
                map.put(token, UserSession.create(token, session, state));
                throw null;
            }
            // Map.put replaces any earlier entry for the same token, so a repeated token keeps
            // only the newest session.
            map.put(token, UserSession.create(token, session, state));
            int step1 = Request2.counter + 97;
            Request2.index = step1 % 128;
            int parity1 = step1 % 2;
            // Binding happens after the session is stored, and the crypto helper is queued for the
            // same request context.
            this.getService().bind(this.getRequestContext());
            this.getService().getRegistry().getCryptoQueue().enqueue(new SecureCryptoHelper(this.getRequestContext()));
            // With options enabled, a request built from an EmptyConfig also posts an ErrorEvent
            // marked ADDED; any other request returns without posting.
            if (((AddCardTask) this.getTask()).getOptions().isEnabled()) {
                int step2 = counterD + 117;
                counterC = step2 % 128;
                if (step2 % 2 != 0) {
                    boolean empty = ((AddCardTask) this.getTask()).request instanceof EmptyConfig;
                    int unused = 66 / 0;
                    if (!empty) {
                        return;
                    }
                } else if (!(((AddCardTask) this.getTask()).request instanceof EmptyConfig)) {
                    return;
                }
                EventQueue queue = this.getEventQueue();
                ErrorEvent event = new ErrorEvent(ProfileFactory.DEFAULT, InstallState.ADDED);
                int step3 = EventQueue.counter + 51;
                EventQueue.index = step3 % 128;
                int parity3 = step3 % 2;
                Logger3.getInstance();
                // The event is appended directly to the queue's events list.
                queue.events.add(event);
                int step4 = EventQueue.counter + 113;
                EventQueue.index = step4 % 128;
                if (step4 % 2 != 0) {
                    throw null;
                }
                int step5 = counterD + 25;
                counterC = step5 % 128;
                int parity5 = step5 % 2;
            }
        }

        /**
         * Passes the result action straight to the Listener's onMessage.
         */
        @Override
        public final void onSuccess(final ActionController action) {
            int step = counterD + 113;
            counterC = step % 128;
            int parity = step % 2;
            ((AddCardTask) this.getTask()).getListener().onMessage(action);
            if (parity != 0) {
                throw null;
            }
            int step1 = counterD + 25;
            counterC = step1 % 128;
            int parity1 = step1 % 2;
        }

        /**
         * Tells the Listener to close; the action itself is not handed on.
         */
        @Override
        public final void onFailure(final ActionController action) {
            int step = counterD + 1;
            counterC = step % 128;
            int parity = step % 2;
            ((AddCardTask) this.getTask()).getListener().onClose();
            if (parity != 0) {
                throw null;
            }
            int step1 = counterC + 43;
            counterD = step1 % 128;
            if (step1 % 2 == 0) {
                int unused = 39 / 0;
            }
        }

        /**
         * Only code 2100 maps to DECLINED; every other code returns null.
         */
        @Override
        public final ConnectionState mapErrorCode(final int code) {
            if (code == 2100) {
                int step = counterD + 77;
                counterC = step % 128;
                int parity = step % 2;
                ConnectionState connectionState = ConnectionState.DECLINED;
                int step1 = counterC + 99;
                counterD = step1 % 128;
                int parity1 = step1 % 2;
                return connectionState;
            }
            return null;
        }

        /**
         * Delegates to newHandler with the same context.
         */
        @Override
        public final Handler2 createSession(final Context context) throws AuthException {
            int step = counterC + 21;
            counterD = step % 128;
            if (step % 2 == 0) {
                newHandler(context);
                throw null;
            }
            return newHandler(context);
        }

        /**
         * A DENIED outcome in STRICT mode maps to REJECTED; every other result goes to the base
         * class mapping.
         */
        @Override
        public final ConnectionState errorFromResult(final ProfileState profileState) {
            int step = counterC + 123;
            counterD = step % 128;
            int parity = step % 2;
            if (profileState.getOutcome().getCode() == ErrorCode2.DENIED && profileState.getMode() == ProfileMode.STRICT) {
                return ConnectionState.REJECTED;
            }
            ConnectionState connectionState = super.errorFromResult(profileState);
            int step1 = counterD + 97;
            counterC = step1 % 128;
            if (step1 % 2 != 0) {
                throw null;
            }
            return connectionState;
        }

        /**
         * Reads the token with getString and the session with getStringOpt from the reply and
         * stores both on the task for advanceTickA.
         */
        @Override
        public final void onConfigLoaded(final JsonObject2 jsonObject2) throws ConfigException {
            int step = counterD + 3;
            counterC = step % 128;
            int parity = step % 2;
            AddCardTask task = (AddCardTask) this.getTask();
            long uptimeMillis = SystemClock.uptimeMillis();
            // With a positive uptime the shift is 0, and the CPU-time shift below works the same
            // way.
            int shift = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
            Object[] out = new Object[1];
            decode("", shift, out);
            task.token = jsonObject2.getString(((String) out[0]).intern());
            AddCardTask task1 = (AddCardTask) this.getTask();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int shift1 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
            Object[] out1 = new Object[1];
            decode("", shift1, out1);
            task1.session = jsonObject2.getStringOpt(((String) out1[0]).intern());
            int step1 = counterD + 97;
            counterC = step1 % 128;
            int parity1 = step1 % 2;
        }

        /**
         * Returns the params stored by buildRequest; it reads payload, so setup must have finished
         * first.
         */
        @Override
        public final JsonObject2 loadConfig() throws ConfigException {
            int step = counterD + 29;
            counterC = step % 128;
            int parity = step % 2;
            PayloadBuffer payload = ((AddCardTask) this.getTask()).payload;
            int step1 = PayloadBuffer.lastIndex + 97;
            int next = step1 % 128;
            PayloadBuffer.nextIndex = next;
            int parity1 = step1 % 2;
            JsonObject2 params = payload.params;
            // This equals next + 85, the same add-by-bitwise identity used in PayloadBuffer.clear.
            int step2 = ((next | 0x55) << 1) - (next ^ 0x55);
            PayloadBuffer.lastIndex = step2 % 128;
            if (step2 % 2 == 0) {
                int unused = 18 / 0;
            }
            int step3 = counterD + 107;
            counterC = step3 % 128;
            int parity3 = step3 % 2;
            return params;
        }

        @Override
        public final void onCancel() {
            int step = counterD + 9;
            int low = step % 128;
            counterC = low;
            if (step % 2 != 0) {
                throw null;
            }
            low += 33;
            counterD = low % 128;
            int parity = low % 2;
        }

        /**
         * Returns a new array of the first chunkCount chunk references; the chunk arrays
         * themselves are shared, and with chunkCount 0 the array is empty.
         */
        @Override
        public final byte[][] loadKeys() {
            int step = counterC + 95;
            counterD = step % 128;
            int parity = step % 2;
            PayloadBuffer payload = ((AddCardTask) this.getTask()).payload;
            int step1 = PayloadBuffer.nextIndex + 111;
            PayloadBuffer.lastIndex = step1 % 128;
            int parity1 = step1 % 2;
            int count = payload.chunkCount;
            byte[][] array = new byte[count][];
            System.arraycopy(payload.chunks, 0, array, 0, count);
            int last = PayloadBuffer.lastIndex;
            // Equals lastIndex + 125.
            int step2 = ((last | 0x7d) << 1) - (last ^ 0x7d);
            PayloadBuffer.nextIndex = step2 % 128;
            if (step2 % 2 != 0) {
                throw null;
            }
            int step3 = counterC + 95;
            counterD = step3 % 128;
            int parity3 = step3 % 2;
            return array;
        }

        /**
         * Returns a decoded tag; getSize(0) is 0, so decode gets shift 0.
         */
        @Override
        public final String getTag() {
            int step = counterC + 111;
            counterD = step % 128;
            int parity = step % 2;
            int size = View.MeasureSpec.getSize(0);
            Object[] out = new Object[1];
            decode("", size, out);
            String tag = ((String) out[0]).intern();
            int step1 = counterD + 71;
            counterC = step1 % 128;
            if (step1 % 2 != 0) {
                throw null;
            }
            return tag;
        }

        /**
         * Same unchecked rethrow as in the outer class.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class Empty {}

    /**
     * Callbacks used by ClientConnection: onMessage with the action on success, onClose on
     * failure.
     */
    public interface Listener
    {
        void onMessage(final ActionController action);

        void onClose();
    }
}
