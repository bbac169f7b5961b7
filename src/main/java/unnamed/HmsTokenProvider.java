/*
 * Supplies Huawei Mobile Services identifiers to the shared token-provider layer. The constructor
 * checks the package name and app id held in ServerConfig and wraps HmsInstanceId in an
 * InstanceHolder; getIdentifier returns the instance id and getUserId asks for a push token, and
 * both pass the result through Collections2.normalizeText. Failure messages and the values of
 * getName and getDescription are built at runtime by the static decoders decodeSubstitution and
 * decodePairs, which read the tables set by the static initializer and call helper methods found
 * by reflection, cached in ReflectionCache.methods under fixed integer keys. The static counters
 * are shared mutable state that many methods step modulo 128 as they run. The static initializer
 * calls initNameBytes and initTables, and the decoders need both to have run first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Pair2;
import errors.ValidationException2;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.RemoteMessage;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Objects;

/**
 * Implements IdProvider on top of BaseTokenProvider, passing the HuaweiSecurityHelper to the
 * superclass. The inherited isAvailable check gates both identifier methods.
 */
public final class HmsTokenProvider extends BaseTokenProvider<HuaweiSecurityHelper> implements IdProvider {
    /**
     * Grid alphabet for decodePairs. Each call maps it into a local copy one char at a time, and
     * this field itself is never rewritten there.
     */
    public static char[] pairAlphabet;
    /**
     * Passed through the same char mapping in decodePairs. The result is the grid width, so a
     * cell's position is row * width + column.
     */
    public static char pairKey;
    /**
     * Lookup table for decodeSubstitution, indexed by an input byte plus the caller's offset after
     * the table is mapped char by char.
     */
    public static char[] shiftAlphabet;
    /**
     * Mapped by a reflective int-to-int method in decodeSubstitution, and the result is subtracted
     * from every output char.
     */
    public static int shiftSeed;
    public static boolean legacyMode;
    /**
     * When true, decodeSubstitution takes the byte-indexed path that produces a result. The path
     * taken when it is false does not return normally.
     */
    public static boolean byteMode;
    /**
     * Source of per-step deltas for decodeName. Set by initNameBytes during class initialization.
     */
    public static byte[] nameBytes = null;
    /**
     * Counters A to D are stepped by fixed amounts and kept in the range 0 to 127. Their parity
     * picks branches in several methods.
     */
    public static int counterD;
    public static int counterA;
    public static int counterC;
    public static int counterB;
    /**
     * Holds the app id and package name that the token requests and isSupported read.
     */
    public final ServerConfig config;
    /**
     * Assigned only on the constructor's success path, so any constructed instance has one.
     */
    public final InstanceHolder instanceHolder;

    static {
        // Runs first so that nameBytes is set before any later initializer step, or any caller,
        // might reach decodeName.
        initNameBytes();
        counterD = 0;
        counterA = 1;
        counterC = 0;
        counterB = 1;
        // Sets the decoder tables and flags. Every decode call made later reads them.
        initTables();
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.lastIndexOf("", '0');
        Color.rgb(0, 0, 0);
        TextUtils.getTrimmedLength("");
        AudioTrack.getMinVolume();
        ViewConfiguration.getKeyRepeatDelay();
        Color.argb(0, 0, 0, 0);
        View.combineMeasuredStates(0, 0);
        int next = counterC + 37;
        counterB = next % 128;
        int parity = next % 2;
    }

    /**
     * Takes the package name and app id from config. Only when both are non-empty does it build
     * the InstanceHolder; otherwise it throws IllegalArgumentException with a decoded message.
     */
    public HmsTokenProvider(Context context, HuaweiSecurityHelper securityHelper, ServerConfig config) {
        super(securityHelper);
        this.config = config;
        String appId = config.getAppId();
        int configCounter = ServerConfig.counterA;
        int next = (configCounter ^ 0x43) + ((configCounter & 0x43) << 1);
        ServerConfig.counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // The getter's value and the raw packageName field are kept apart, and InstanceHolder
        // compares them to set autoInit.
        String configuredName = config.getPackageName();
        String packageName = config.packageName;
        // An empty package name skips the whole block and falls through to the exception below.
        if (!packageName.isEmpty()) {
            int step = counterB + 57;
            counterC = step % 128;
            if (step % 2 != 0) {
                appId.getClass();
                throw null;
            }
            // An empty app id also falls through to the same exception, so both values must be
            // present.
            if (!appId.isEmpty()) {
                InstanceHolder holder = new InstanceHolder(context, packageName, configuredName);
                Logger3.trace();
                int after = counterC + 37;
                counterB = after % 128;
                int afterParity = after % 2;
                // The only assignment of the final field. It comes right before the early return,
                // and every other path throws.
                instanceHolder = holder;
                return;
            }
        }
        Logger3.trace();
        // Touch slop is a small pixel count, so shifting it right by 8 gives 0 for any value under
        // 256. A slop of 8, for example, yields an offset of 127.
        int offset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] result = new Object[1];
        decodeSubstitution(offset, "",
                result);
        // The message is interned before it goes into the exception.
        String message = ((String) result[0]).intern();
        throw new IllegalArgumentException(message);
    }

    /**
     * Assigns the alphabets, key, seed and mode flags read by both decoders. Calling it again
     * resets them to these values.
     */
    public static void initTables() {
        pairAlphabet = new char[]{};
        pairKey = '\ua6fa';
        shiftAlphabet = new char[]{};
        legacyMode = true;
        byteMode = true;
        shiftSeed = 1503967500;
    }

    /**
     * Supplies the byte array that decodeName walks.
     */
    public static void initNameBytes() {
        nameBytes = new byte[]{};
    }

    // Decodes a string by shifting each byte through the substitution alphabet.
    public static void decodeSubstitution(int offset, String encoded, Object[] result) {
        try {
            // Steps counterD from counterA, keeping the shared counters moving on every call.
            int next = counterA + 41;
            counterD = next % 128;
            int parity = next % 2;
            byte[] bytes = encoded.getBytes("");
            // State object whose index and length fields drive the output loop. A reflective
            // helper advances it further down.
            Pair2 state = new Pair2();
            char[] alphabet = shiftAlphabet;
            // A null alphabet skips the mapping step, and the static table is then used as it
            // stands.
            if (alphabet != null) {
                int alphabetStep = counterA + 57;
                counterD = alphabetStep % 128;
                int alphabetParity = alphabetStep % 2;
                int length = alphabet.length;
                char[] decoded = new char[length];
                int index = 0;
                // Replaces each alphabet char with the result of a static char-from-int method.
                // The class is loaded through ReflectionCache and the method name comes from
                // decodeName.
                while (index < length) {
                    int step = counterD + 91;
                    counterA = step % 128;
                    if (step % 2 == 0) {
                        char source = alphabet[index];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            HashMap cache = ReflectionCache.methods;
                            // The lookup happens once per process key. After the first call the
                            // Method comes from the cache and no class is loaded.
                            Object method = cache.get(-160792376);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 404;
                                Class loaded = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                                        + 3398), classIndex, (ViewConfiguration.getEdgeSlop() >> 16) + 11);
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeName(count, start, (byte) (count + 1), name);
                                method = loaded.getMethod((String) name[0], int.class);
                                cache.put(-160792376, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps failures in InvocationTargetException. Unwrapping
                            // the cause makes the helper's own exception surface, and the outer
                            // catch then rethrows it unchecked.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = charValue;
                        index %= 0;
                        continue;
                    }
                    char source = alphabet[index];
                    char charValue;
                    try {
                        Object[] args = {(int) source};
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(-160792376);
                        if (method == null) {
                            int classIndex = 403 - TextUtils.lastIndexOf("", '0', 0, 0);
                            Class loaded = (Class) ReflectionCache.loadClass((char) (3398 - TextUtils.indexOf("", "", 0, 0)), classIndex,
                                    11 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(count, start, (byte) (count + 1), name);
                            method = loaded.getMethod((String) name[0], int.class);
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
                    decoded[index] = charValue;
                    index++;
                }
                // Only the local reference is replaced, so shiftAlphabet keeps its unmapped
                // content for the next call.
                alphabet = decoded;
            }
            // The seed is mapped by a second cached helper, and the int it returns is subtracted
            // from every output char.
            int seed = shiftSeed;
            int intValue;
            try {
                Object[] args = {seed};
                HashMap cache = ReflectionCache.methods;
                Object method = cache.get(1468501335);
                if (method == null) {
                    int classIndex = 266 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Class loaded = (Class) ReflectionCache.loadClass((char) (TextUtils.getTrimmedLength("") + 19144), classIndex,
                            11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    byte start = (byte) -1;
                    byte count = (byte) (start + 1);
                    Object[] name = new Object[1];
                    decodeName(count, start, (byte) count, name);
                    method = loaded.getMethod((String) name[0], int.class);
                    cache.put(1468501335, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (byteMode) {
                int modeStep = counterD + 79;
                counterA = modeStep % 128;
                int modeParity = modeStep % 2;
                // The output has one char per input byte, and state.length records that bound for
                // the loop.
                char[] chars = new char[state.length = bytes.length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    int length = state.length;
                    if (index < length) {
                        int step = counterA + 47;
                        counterD = step % 128;
                        // Each output char is alphabet[byte + offset] minus the mapped seed. Bytes
                        // are signed, so with an offset of 127 a byte of -127 reads index 0 and a
                        // byte of 5 reads index 132.
                        chars[index] = (char) (alphabet[bytes[IndexMath.select(step, 2, length, 1, index)] + offset] - intValue);
                        try {
                            // Nothing in this loop increments state.index, so the loop can only
                            // end because this helper, called with the state object twice, changes
                            // it.
                            Object[] args = {state, state};
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(2044341727);
                            if (method == null) {
                                int classIndex = Color.blue(0) + 471;
                                Class loaded = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTapTimeout() >> 16) + 49449), classIndex,
                                        10 - View.MeasureSpec.getMode(0));
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeName(count, start, (byte) (count + 2), name);
                                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(2044341727, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                    // Reached once state.index reaches state.length, and the output goes to the
                    // caller through result[0].
                    result[0] = new String(chars);
                    return;
                }
            }
            if (!legacyMode) {
                throw null;
            }
            throw null;
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves the method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Decodes a string two characters at a time using the pair alphabet grid.
    public static void decodePairs(byte shift, String encoded, int length, Object[] result) {
        try {
            // Chars of the input are read in pairs, and when length is odd the last one is read by
            // itself. The input must hold at least length chars.
            char[] input = encoded.toCharArray();
            Pair2 state = new Pair2();
            char[] alphabet = HmsTokenProvider.pairAlphabet;
            // As in decodeSubstitution, the grid alphabet is mapped char by char into a local
            // copy. The char-from-int helper is cached under key 2140928808.
            if (alphabet != null) {
                int next = counterD + 101;
                counterA = next % 128;
                int size;
                char[] decoded;
                int index;
                if (next % 2 == 0) {
                    size = alphabet.length;
                    decoded = new char[size];
                    index = 1;
                } else {
                    size = alphabet.length;
                    decoded = new char[size];
                    index = 0;
                }
                while (index < size) {
                    int step = counterD + 75;
                    counterA = step % 128;
                    if (step % 2 == 0) {
                        char source = alphabet[index];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(2140928808);
                            if (method == null) {
                                int classIndex = 320 - TextUtils.indexOf("", '0');
                                Class loaded = (Class) ReflectionCache.loadClass((char) (Color.alpha(0) + 65253), classIndex,
                                        (android.os.Process.myPid() >> 22) + 11);
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeName(count, start, (byte) (count + 5), name);
                                method = loaded.getMethod((String) name[0], int.class);
                                cache.put(2140928808, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = charValue;
                        continue;
                    }
                    // The mapping branch that advances index. Each cell is replaced by the
                    // helper's result for that char.
                    char source = alphabet[index];
                    char charValue;
                    try {
                        Object[] args = {(int) source};
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(2140928808);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 321;
                            char classKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 65253);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class loaded = (Class) ReflectionCache.loadClass(classKey, classIndex, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10);
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] name = new Object[1];
                            decodeName(count, start, (byte) (count + 5), name);
                            method = loaded.getMethod((String) name[0], int.class);
                            cache.put(2140928808, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = charValue;
                    index++;
                }
                alphabet = decoded;
            }
            // The key goes through the same cached helper, and the result, charValue, serves below
            // as the grid width for every row-times-width position.
            char key = HmsTokenProvider.pairKey;
            char charValue;
            try {
                Object[] args = {(int) key};
                HashMap cache = ReflectionCache.methods;
                Object method = cache.get(2140928808);
                if (method == null) {
                    int classIndex = 369 - AndroidCharacter.getMirror('0');
                    Class loaded = (Class) ReflectionCache.loadClass((char) (65253 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                            classIndex, 59 - AndroidCharacter.getMirror('0'));
                    byte start = (byte) -1;
                    byte count = (byte) (start + 1);
                    Object[] name = new Object[1];
                    decodeName(count, start, (byte) (count + 5), name);
                    method = loaded.getMethod((String) name[0], int.class);
                    cache.put(2140928808, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] output = new char[length];
            int evenLength;
            // For an odd length the final char is excluded from pairing and only shifted down.
            // With a length of 5, evenLength is 4 and output[4] = input[4] - shift.
            if (length % 2 != 0) {
                evenLength = length - 1;
                output[evenLength] = (char) (input[evenLength] - shift);
            } else {
                evenLength = length;
            }
            // Pairing runs only when at least two chars are left after the odd tail is set aside.
            if (evenLength > 1) {
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index >= evenLength) {
                        break;
                    }
                    char first = input[index];
                    state.first = first;
                    int nextIndex = index + 1;
                    char second = input[nextIndex];
                    state.second = second;
                    // Two identical chars are not looked up in the grid; each is only shifted down
                    // by shift.
                    if (first == second) {
                        output[index] = (char) (first - shift);
                        output[nextIndex] = (char) (second - shift);
                    } else {
                        HashMap cache;
                        int intValue;
                        try {
                            // This helper gets the state and the grid width. Right after it,
                            // state.secondColumn is read, and nothing earlier in the loop sets
                            // that field, so this call has to fill the row and column fields.
                            Object[] args = new Object[13];
                            args[12] = state;
                            args[11] = (int) charValue;
                            args[10] = state;
                            args[9] = state;
                            args[8] = (int) charValue;
                            args[7] = state;
                            args[6] = state;
                            args[5] = (int) charValue;
                            args[4] = state;
                            args[3] = state;
                            args[2] = (int) charValue;
                            args[1] = state;
                            args[0] = state;
                            cache = ReflectionCache.methods;
                            Object method = cache.get(380258694);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 578;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class loaded = (Class) ReflectionCache.loadClass((char) (15048 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                        classIndex, ExpandableListView.getPackedPositionType(0L) + 11);
                                Class[] types = new Class[13];
                                types[0] = Object.class;
                                types[1] = Object.class;
                                Class<Integer> intType = int.class;
                                types[2] = intType;
                                types[3] = Object.class;
                                types[4] = Object.class;
                                types[5] = intType;
                                types[6] = Object.class;
                                types[7] = Object.class;
                                types[8] = intType;
                                types[9] = Object.class;
                                types[10] = Object.class;
                                types[11] = intType;
                                types[12] = Object.class;
                                method = loaded.getMethod("", types);
                                cache.put(380258694, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        int secondColumn = state.secondColumn;
                        // When the helper's result equals the second column, a second helper gives
                        // the first position, and the second position is computed directly. With a
                        // width of 5, row 2 and column 3, that position is 13.
                        if (intValue == secondColumn) {
                            int firstPosition;
                            try {
                                Object[] args = new Object[11];
                                args[10] = state;
                                args[9] = (int) charValue;
                                args[8] = state;
                                args[7] = (int) charValue;
                                args[6] = (int) charValue;
                                args[5] = state;
                                args[4] = state;
                                args[3] = (int) charValue;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = cache.get(325312979);
                                if (method == null) {
                                    int classIndex = KeyEvent.getDeadChar(0, 0) + 29;
                                    char classKey = (char) (21330 - Color.argb(0, 0, 0, 0));
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class loaded = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                            11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    Class[] types = new Class[11];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = intType;
                                    types[4] = Object.class;
                                    types[5] = Object.class;
                                    types[6] = intType;
                                    types[7] = intType;
                                    types[8] = Object.class;
                                    types[9] = intType;
                                    types[10] = Object.class;
                                    method = loaded.getMethod("", types);
                                    cache.put(325312979, method);
                                }
                                firstPosition = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // The second char's grid position is computed as row * width + column.
                            int secondPosition = state.secondRow * charValue + state.secondColumn;
                            int position = state.index;
                            output[position] = alphabet[firstPosition];
                            output[position + 1] = alphabet[secondPosition];
                        } else {
                            int firstRow = state.firstRow;
                            int secondRow = state.secondRow;
                            // When both chars are in the same row, each column is replaced through
                            // ModMath.step with the width and a step of 1, and both output chars
                            // come from that row.
                            if (firstRow == secondRow) {
                                int step = counterD + 105;
                                counterA = step % 128;
                                int parity = step % 2;
                                // The new columns are written back into state before the positions
                                // are computed from them.
                                int firstColumn = state.firstColumn = ModMath.step(state.firstColumn, charValue, 1, charValue);
                                int nextSecondColumn = state.secondColumn = ModMath.step(secondColumn, charValue, 1, charValue);
                                int position = state.index;
                                output[position] = alphabet[firstRow * charValue + firstColumn];
                                output[position + 1] = alphabet[secondRow * charValue + nextSecondColumn];
                            } else {
                                int secondPosition = secondRow * charValue + state.firstColumn;
                                int position = state.index;
                                output[position] = alphabet[firstRow * charValue + secondColumn];
                                output[position + 1] = alphabet[secondPosition];
                            }
                        }
                    }
                    // Moves to the next pair. The loop stops once index reaches evenLength, so the
                    // odd tail is never paired.
                    state.index += 2;
                }
            }
            // Last pass XORs output chars with a fixed mask. Only counterD is written inside this
            // loop, so the parity of counterA + 57 stays the same throughout, and one branch, with
            // one mask and one stride, covers the whole pass.
            int index = 0;
            while (index < length) {
                int step = counterA + 57;
                counterD = step % 128;
                if (step % 2 != 0) {
                    output[index] ^= 0x3d3;
                    index += 4;
                    continue;
                }
                output[index] ^= 0x359a;
                index++;
            }
            // The result goes to the caller through result[0], as in decodeSubstitution.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short name from the static name bytes.
    public static void decodeName(int count, short start, short base, Object[] result) {
        // The callers shown pass start = -1, which makes the position 3.
        int position = start + 4;
        // The callers pass a count of 0, so last is 0 and the name is one byte long.
        int last = count * 3;
        // The first byte is base + 102, and each later byte adds the next nameBytes entry to the
        // running value.
        int value = base + 102;
        byte[] bytes = new byte[last + 1];
        byte[] source = HmsTokenProvider.nameBytes;
        int index;
        // A null nameBytes changes the starting value. The loop reads source only after writing
        // the first byte, so a one-byte name never touches it.
        if (source == null) {
            index = 0;
            value = last + position;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // This String constructor, which takes a high byte, builds each char as the byte
                // masked to 0 to 255 with a zero high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            value = source[position] + value;
        }
    }

    @Override
    public final String getIdentifier(Context context) throws ValidationException2 {
        // The id is read only if the inherited availability check passes. Otherwise the method
        // throws at the end.
        if (isAvailable(context)) {
            String id;
            try {
                // A failure from the HMS id call arrives as IllegalArgumentException and is
                // rethrown as ValidationException2, the type callers expect.
                id = this.instanceHolder.instance.getId();
            } catch (IllegalArgumentException e) {
                Logger3.trace();
                // Fling velocity is small, so shifting it right by 16 gives 0 and the offset is
                // 127.
                int offset = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] result = new Object[1];
                decodeSubstitution(offset, "",
                        result);
                String message = ((String) result[0]).intern();
                throw new ValidationException2(message);
            }
            // A null id is not returned; it raises ValidationException2 below.
            if (id != null) {
                int next = counterC + 119;
                counterB = next % 128;
                int parity = next % 2;
                // Callers get the normalized form of the id, never the raw value.
                String normalized = Collections2.normalizeText(id);
                int after = counterB + 87;
                counterC = after % 128;
                int afterParity = after % 2;
                return normalized;
            }
            int offset = View.MeasureSpec.getMode(0) + 127;
            Object[] result = new Object[1];
            decodeSubstitution(offset, "",
                    result);
            String message = ((String) result[0]).intern();
            throw new ValidationException2(message);
        }
        Logger3.trace();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Elapsed realtime is positive once the device is running, so the signum is 1 and the
        // offset is 128 - 1 = 127.
        int offset = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decodeSubstitution(offset, "",
                result);
        String message = ((String) result[0]).intern();
        throw new ValidationException2(message);
    }

    @Override
    public final String getUserId(Context context) throws ValidationException2 {
        android.os.Process.getThreadPriority(0);
        ViewConfiguration.getFadingEdgeLength();
        // As in getIdentifier, the token is requested only when the inherited availability check
        // passes.
        if (isAvailable(context)) {
            Throwable failure;
            // The labeled block lets each ApiException branch jump to the shared failure message
            // after the block and carry the exception in failure.
            tokenRequest: {
                InstanceHolder holder = this.instanceHolder;
                // autoInit is true when config's getter and its raw packageName field agree, and
                // it decides which getToken overload is called.
                boolean autoInit = holder.autoInit;
                HmsInstanceId instance = holder.instance;
                ServerConfig config = this.config;
                String token;
                if (autoInit) {
                    int next = counterC + 99;
                    counterB = next % 128;
                    int parity = next % 2;
                    try {
                        String appId = config.getAppId();
                        float maxVolume = AudioTrack.getMaxVolume();
                        // AudioTrack.getMaxVolume returns 1.0, so the signum is 1 and the shift is
                        // 102 - 1 = 101.
                        byte shift = (byte) (102 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        int length = TextUtils.indexOf("", '0', 0) + 4;
                        Object[] result = new Object[1];
                        decodePairs(shift, "", length, result);
                        // Asks for a token scoped to the app id, passing a second argument decoded
                        // with decodePairs.
                        token = instance.getToken(appId, ((String) result[0]).intern());
                    } catch (ApiException e) {
                        failure = e;
                        break tokenRequest;
                    }
                    int after = counterC + 105;
                    counterB = after % 128;
                    int afterParity = after % 2;
                } else {
                    try {
                        // When the two names differ, the token is requested with the configured
                        // package name alone.
                        token = instance.getToken(config.getPackageName());
                    } catch (ApiException e) {
                        failure = e;
                        break tokenRequest;
                    }
                }
                // A non-null token is normalized and returned. A null one leads to the decoded
                // message below.
                if (token != null) {
                    Logger3.trace();
                    return Collections2.normalizeText(token);
                }
                Logger3.trace();
                byte shift = (byte) (17 - Color.argb(0, 0, 0, 0));
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0.0, so the signum is 0 and the decoded length is 24.
                int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24;
                Object[] result = new Object[1];
                decodePairs(shift, "", length, result);
                String message = ((String) result[0]).intern();
                throw new ValidationException2(message);
            }
            Logger3.trace();
            Logger3.trace();
            StringBuilder builder = new StringBuilder();
            int offset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] result = new Object[1];
            decodeSubstitution(offset, "",
                    result);
            // The message joins the decoded prefix with the ApiException's own message, so the HMS
            // failure text reaches the caller.
            String message = builder.append(((String) result[0]).intern()).append(failure.getMessage()).toString();
            throw new ValidationException2(message);
        }
        Logger3.trace();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Elapsed CPU time is positive in a running process, giving 1 + 126 = 127.
        int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126;
        Object[] result = new Object[1];
        decodeSubstitution(offset, "",
                result);
        String message = ((String) result[0]).intern();
        throw new ValidationException2(message);
    }

    @Override
    public final boolean isSupported(StringDecoder7 message) {
        // Accepts a message only if its sender, normalized, equals the configured package name.
        // Objects.equals lets a null on either side return false rather than throw. The owner must
        // be a RemoteMessage, or the cast fails.
        if (Objects.equals(config.getPackageName(), Collections2.normalizeText(((RemoteMessage) message.getOwner()).getFrom()))) {
            Logger3.trace();
            int next = counterC + 49;
            counterB = next % 128;
            int parity = next % 2;
            return true;
        }
        Logger3.trace();
        int next = counterC + 33;
        counterB = next % 128;
        int parity = next % 2;
        return false;
    }

    @Override
    public final String getDescription() {
        // The parity of the stepped counter picks which branch decodes the description.
        int next = counterB + 49;
        counterC = next % 128;
        Object decoded;
        if (next % 2 != 0) {
            byte shift = (byte) (108 % View.resolveSize(0, 0));
            int length = 3 >> Color.alpha(0);
            Object[] result = new Object[1];
            decodePairs(shift, "", length, result);
            decoded = result[0];
        } else {
            // resolveSize(0, 0) with an unspecified spec returns the size 0, so this branch
            // decodes 3 chars with a shift of 117.
            byte shift = (byte) (117 - View.resolveSize(0, 0));
            int length = Color.alpha(0) + 3;
            Object[] result = new Object[1];
            decodePairs(shift, "", length, result);
            decoded = result[0];
        }
        // The decoded value is interned and returned. The trailing counter step does not change
        // it.
        String value = ((String) decoded).intern();
        int after = counterB + 105;
        counterC = after % 128;
        int parity = after % 2;
        return value;
    }

    @Override
    public final String getName() {
        // The parity of the stepped counter picks one of two decode branches, as in
        // getDescription.
        int next = counterB + 73;
        counterC = next % 128;
        Object decoded;
        if (next % 2 != 0) {
            byte shift = (byte) (114 - (ViewConfiguration.getScrollBarSize() << 91));
            int length = View.MeasureSpec.getSize(1) + 5;
            Object[] result = new Object[1];
            decodePairs(shift, "", length, result);
            decoded = result[0];
        } else {
            // Scroll bar size is a small pixel count, so shifting it right by 8 gives 0. This
            // branch uses a shift of 102 and a length of 3.
            byte shift = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 102);
            int length = 3 - View.MeasureSpec.getSize(0);
            Object[] result = new Object[1];
            decodePairs(shift, "", length, result);
            decoded = result[0];
        }
        return ((String) decoded).intern();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable leaves as it is. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Pairs the HMS instance for a context with the flag that picks the token request form in
     * getUserId.
     */
    public static final class InstanceHolder {
        public final HmsInstanceId instance;
        public final boolean autoInit;

        public InstanceHolder(Context context, String packageName, String configuredName) {
            // Gets the HmsInstanceId for the given context once, at construction.
            instance = HmsInstanceId.getInstance(context);
            // configuredName must be non-null here, or equals throws; the constructor passes the
            // value of config.getPackageName().
            autoInit = configuredName.equals(packageName);
        }
    }
}
