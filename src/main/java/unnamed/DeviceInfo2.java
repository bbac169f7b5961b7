/*
 * Holds an error code, a level and a label, builds them from a Messenger's status and message, and
 * renders them as text whose fixed parts are stored as int arrays. decodeString turns such arrays
 * into strings. It first maps the 18 encodedKeys through a reflected static method to get round
 * subkeys, then runs each pair of ints through 16 rounds that combine a subkey,
 * CipherBlock.sBoxMix and a second reflected method. decodeName builds the names for two of the
 * reflected lookups from nameKey, and ReflectionCache keeps each resolved Method under an int id
 * so the lookup happens once. The static counters stateA, stateB, cipherStateA and cipherStateB
 * are shared by every call on every thread with no locking.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import guard.cipher.CipherBlock;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Pairs an error code with a level and a label; produce() wraps this instance in a new
 * WelvivikErrorHolder on every call.
 */
public final class DeviceInfo2 implements Producer3 {
    /**
     * Four bytes set by initNameKey during class loading; decodeName reads entries from it only
     * when its count argument is above zero.
     */
    public static byte[] nameKey;
    /**
     * Counters advanced inside decodeString; their parity chooses between the two branches of each
     * key loop and round loop, and because they are static every concurrent decode shares them.
     */
    public static int cipherStateA = 0;
    public static int cipherStateB = 1;
    /**
     * Counters rewritten by produce, the holder methods, fromSource and toString.
     */
    public static int stateA = 0;
    public static int stateB = 1;
    /**
     * Error code as given at construction; toString prints it right after the first decoded piece,
     * and a null value prints as null.
     */
    public final PaymentErrorCode parent;
    /**
     * Level from the connection status in fromSource, or -1 when the one-argument constructor is
     * used.
     */
    public final int level;
    /**
     * Label from fromSource, or the empty string from the one-argument constructor; toString
     * appends it last, before the closing quote and brace.
     */
    public final String label;

    static {
        initNameKey();
    }

    public DeviceInfo2(PaymentErrorCode quadTree, int i, String str) {
        this.parent = quadTree;
        this.level = i;
        this.label = str;
    }

    /**
     * Shortcut for an error without a level or label: level -1 and an empty label.
     */
    public DeviceInfo2(PaymentErrorCode errorCode) {
        this(errorCode, -1, "");
    }

    /**
     * Delegates through currentHolder to newHolder and returns that holder unchanged, typed as
     * Object; callers that need the typed holder can call currentHolder directly.
     */
    @Override
    public final Object produce() {
        int i = stateA + 45;
        stateB = i % 128;
        int parity = i % 2;
        Object result = currentHolder();
        if (parity == 0) {
            int i2 = 93 / 0;
        }
        stateB = (stateA + 29) % 128;
        return result;
    }

    /**
     * The counter update after construction has no effect on the holder that is returned.
     */
    public final WelvivikErrorHolder newHolder() {
        WelvivikErrorHolder holder = new WelvivikErrorHolder(this);
        stateB = (stateA + 99) % 128;
        return holder;
    }

    /**
     * Wraps newHolder between two counter updates and returns its result unchanged.
     */
    public final WelvivikErrorHolder currentHolder() {
        stateA = (stateB + 101) % 128;
        WelvivikErrorHolder res = newHolder();
        stateA = (stateB + 83) % 128;
        return res;
    }

    /**
     * The error code and level come from getStatus(), and the label comes from the message, with
     * null mapped to the empty string. When the status is ConnectionState.FIXED_LABEL, the label
     * is replaced by a fixed decoded text. getStatus() is read separately for the check, for the
     * error code and for the level.
     */
    public static DeviceInfo2 fromSource(Messenger actionController) {
        stateB = (stateA + 109) % 128;
        // Throws NullPointerException at once for a null argument, before Messenger's static
        // counters are changed.
        actionController.getClass();
        int callCount = Messenger.callCount;
        int i2 = callCount + 111;
        int i3 = i2 % 128;
        Messenger.lastIndex = i3;
        boolean hasMessage;
        if (i2 % 2 == 0) {
            String current = actionController.message;
            int i4 = 57 / 0;
            hasMessage = current != null;
        } else {
            hasMessage = actionController.message != null;
        }
        // Every path below assigns a non-null string, so the label is never null.
        String message;
        if (hasMessage) {
            message = actionController.message;
            int i4 = ((callCount | 0x39) << 1) - (callCount ^ 0x39);
            Messenger.lastIndex = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
        } else {
            i3 += 125;
            Messenger.callCount = i3 % 128;
            message = "";
        }
        // Compared by identity, so only that exact constant selects the fixed label; a message
        // read above is discarded in that case.
        if (actionController.getStatus() == ConnectionState.FIXED_LABEL) {
            int[] encoded = {1723390036, 1836419989, -1862900591, 1339214454, 165982984, 342050341, -158229008,
                    -1378586153, 492887914, -1708346336, -111997409, -1785797379, -764666059, 1463546979,
                    -1406301175, 475377603, 1624439424, 1451655133, 547174165, 1644608919, 93522696, -766564531,
                    -1248803756, 742480038, -1633349742, -1794430558, 1683578460, -1358699835, 1697578912,
                    -1007816036, -1379689919, -1264196539, 533380697, 1187293408};
            // Drawable.resolveOpacity(0, 0) returns 0 because both arguments are equal, so 66 of
            // the 68 chars decoded from these 34 ints are kept.
            int length = 66 - Drawable.resolveOpacity(0, 0);
            Object[] out = new Object[1];
            decodeString(encoded, length, out);
            // intern() makes repeated calls share one String instance for this label.
            message = ((String) out[0]).intern();
        }
        DeviceInfo2 ret = new DeviceInfo2(actionController.getStatus().getErrorCode(), actionController.getStatus().getLevel(), message);
        int i5 = stateA + 69;
        stateB = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return ret;
    }

    /**
     * Builds the text from three decoded fixed pieces, with parent, level and label placed between
     * them. Each piece is decoded from 4 or 6 ints into 8 or 12 chars and cut to a length derived
     * from a platform call.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int[] prefix = {-630292747, -474084062, -1135621373, -1849899712};
        // Linux thread ids stay below 2^22, so the shift yields 0 and 6 of the 8 decoded chars are
        // kept.
        int prefixLength = (android.os.Process.myTid() >> 22) + 6;
        Object[] out = new Object[1];
        decodeString(prefix, prefixLength, out);
        StringBuilder withParent = builder.append(((String) out[0]).intern()).append(parent);
        int[] levelPart = {-786752797, 1981200812, 968486541, 1116312591, -1626135443, 755315746};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Converting 0 quarter-seconds gives 0.0, so the sign term is 0 and 9 of the 12 chars from
        // the six ints are kept.
        int levelLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 9;
        Object[] out1 = new Object[1];
        decodeString(levelPart, levelLength, out1);
        StringBuilder withLevel = withParent.append(((String) out1[0]).intern()).append(level);
        int[] labelPart = {1740493683, 666260465, 1705026651, -2107740978, 1640334216, 1035563245};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // For a thread time of 0 or more the term is 1, giving 12 - 1 = 11 of the 12 chars; a time
        // of exactly -1 would keep all 12.
        int labelLength = 12 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] out2 = new Object[1];
        decodeString(labelPart, labelLength, out2);
        // appendAndBuild receives the builder, the label and the closing text and returns the
        // finished string.
        String result = StringBuilderUtils.appendAndBuild(withLevel.append(((String) out2[0]).intern()), label, "'}");
        stateB = (stateA + 73) % 128;
        return result;
    }

    // Decrypts pairs of ints with the block cipher and stores the first "length" chars in out[0].
    public static void decodeString(int[] encoded, int length, Object[] out) {
        // Any Throwable, including checked ones raised by the reflected methods, leaves through
        // sneakyThrow without being wrapped.
        try {
            // Holds the current left and right halves and the int index of the pair being worked
            // on. A new one is made per call, so concurrent calls do not share block state.
            CipherBlock block = new CipherBlock();
            char[] quad = new char[4];
            // Each int yields two 16-bit chars, so the output has twice as many chars as there are
            // ints; a length larger than that makes the final new String throw.
            char[] decoded = new char[encoded.length * 2];
            int[] key = encodedKeys;
            int[] firstPass;
            if (key != null) {
                int keyLength = key.length;
                firstPass = new int[keyLength];
                int index = 0;
                while (index < keyLength) {
                    int step = cipherStateA + 13;
                    cipherStateB = step % 128;
                    if (step % 2 == 0) {
                        int word = key[index];
                        int intValue;
                        try {
                            Object[] args = {word};
                            HashMap cache = ReflectionCache.cache;
                            // The static int-to-int key method is resolved once under id 695053207
                            // and reused for every later word and every later call.
                            Object method = cache.get(695053207);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int classIndex = 278 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                Class type = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0')), classIndex,
                                        10 - android.os.Process.getGidForName(""));
                                byte zero = (byte) 0;
                                byte seed = zero;
                                Object[] name = new Object[1];
                                decodeName((byte) (seed + 1), seed, zero, name);
                                // The name comes from decodeName with a count of 0, so it is a
                                // single character built from the seed alone.
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(695053207, method);
                            }
                            // invoke boxes the int argument and returns an Integer that is unboxed
                            // here; a null return would throw NullPointerException.
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps exceptions from the invoked method in
                            // InvocationTargetException, and rethrowing its cause surfaces the
                            // original error. Failures without a cause, such as a missing method,
                            // are rethrown as they are.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        firstPass[index] = intValue;
                        index >>>= 1;
                    } else {
                        int word = key[index];
                        int intValue;
                        try {
                            Object[] args = {word};
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(695053207);
                            if (method == null) {
                                int classIndex = 277 - Gravity.getAbsoluteGravity(0, 0);
                                Class type = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0), classIndex,
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 11);
                                byte zero = (byte) 0;
                                byte seed = zero;
                                Object[] name = new Object[1];
                                decodeName((byte) (seed + 1), seed, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(695053207, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        firstPass[index] = intValue;
                        index++;
                    }
                }
            } else {
                firstPass = key;
            }
            // subKeys is sized from the first pass. For the shown encodedKeys that is 18 entries,
            // which covers the 16 round keys and the two final keys at indexes 16 and 17.
            int firstLength = firstPass.length;
            int[] subKeys = new int[firstLength];
            if (key != null) {
                int step = cipherStateB + 123;
                cipherStateA = step % 128;
                int[] secondPass;
                int index;
                int keyLength;
                if (step % 2 != 0) {
                    keyLength = key.length;
                    secondPass = new int[keyLength];
                    index = 1;
                } else {
                    keyLength = key.length;
                    secondPass = new int[keyLength];
                    index = 0;
                }
                // Maps the key words through the same cached method again; the result replaces key
                // and supplies the subkeys.
                while (index < keyLength) {
                    int roundStep = cipherStateB + 77;
                    cipherStateA = roundStep % 128;
                    if (roundStep % 2 != 0) {
                        int word = key[index];
                        int intValue;
                        try {
                            Object[] args = {word};
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(695053207);
                            if (method == null) {
                                // AndroidCharacter.getMirror('0') returns '0' (48), so the index
                                // is 48 + 229 = 277, the same index the first two lookups compute
                                // from their platform calls.
                                int classIndex = AndroidCharacter.getMirror('0') + 229;
                                char classSeed = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) ReflectionCache.loadClass(classSeed, classIndex,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 10);
                                byte zero = (byte) 0;
                                byte seed = zero;
                                Object[] name = new Object[1];
                                decodeName((byte) (seed + 1), seed, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(695053207, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        secondPass[index] = intValue;
                    } else {
                        int word = key[index];
                        int intValue;
                        try {
                            Object[] args = {word};
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(695053207);
                            if (method == null) {
                                int classIndex = TextUtils.getCapsMode("", 0, 0) + 277;
                                Class type = (Class) ReflectionCache.loadClass((char) (android.os.Process.myPid() >> 22), classIndex,
                                        11 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte zero = (byte) 0;
                                byte seed = zero;
                                Object[] name = new Object[1];
                                decodeName((byte) (seed + 1), seed, zero, name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(695053207, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        secondPass[index] = intValue;
                        index++;
                    }
                }
                key = secondPass;
            }
            // Copies the transformed keys into subKeys, which is then reversed in place around
            // every block.
            System.arraycopy(key, 0, subKeys, 0, firstLength);
            // position counts ints, not pairs; the advance method called at the end of each block
            // moves it on.
            block.position = 0;
            cipherStateA = (cipherStateB + 119) % 128;
            // encoded must have an even length, because the last block also reads encoded[position
            // + 1].
            while (block.position < encoded.length) {
                int position = block.position;
                int first = encoded[position];
                // Splits each int into its high and low 16 bits; for example, 0x00410042 gives
                // chars 0x0041 and 0x0042.
                char c0 = quad[0] = (char) (first >> 16);
                char c1 = quad[1] = (char) first;
                position++;
                int second = encoded[position];
                char c2 = quad[2] = (char) (second >> 16);
                char c3 = quad[3] = (char) second;
                // Putting the halves back together restores the original ints, so left and right
                // start as encoded[position] and encoded[position + 1].
                block.left = (c0 << 16) + c1;
                block.right = (c2 << 16) + c3;
                // Reversing before the rounds and again after them feeds the subkeys to the rounds
                // in reverse order, while leaving the array in its original order for the next
                // block. Dropping either call would corrupt every later block.
                CipherBlock.reverse(subKeys);
                int round = 0;
                // Each of the 16 rounds XORs a subkey into left and passes the result through
                // sBoxMix. The reflected method then combines that value with the block, the old
                // right becomes left, and the method's result becomes right.
                while (round < 16) {
                    int roundStep = cipherStateA + 107;
                    cipherStateB = roundStep % 128;
                    if (roundStep % 2 == 0) {
                        int sBoxMix = CipherBlock.sBoxMix(block.left |= subKeys[round]);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = block;
                            args[2] = block;
                            args[1] = sBoxMix;
                            args[0] = block;
                            HashMap cache = ReflectionCache.cache;
                            // Method A(Object, int, Object, Object) is resolved once under id
                            // -1969897778; it receives the block three times together with the
                            // mixed value.
                            Object method = cache.get(-1969897778);
                            if (method == null) {
                                int classIndex = 28 - ImageFormat.getBitsPerPixel(0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass((char) ((threadTime < -1L ? -1
                                        : threadTime == -1L ? 0 : 1) + 21329), classIndex,
                                        View.MeasureSpec.getMode(0) + 10))
                                        .getMethod("A", Object.class, int.class, Object.class, Object.class);
                                cache.put(-1969897778, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block.left = block.right;
                        block.right = intValue;
                        round += 96;
                    } else {
                        int sBoxMix = CipherBlock.sBoxMix(block.left ^= subKeys[round]);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = block;
                            args[2] = block;
                            args[1] = sBoxMix;
                            args[0] = block;
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(-1969897778);
                            if (method == null) {
                                int classIndex = 29 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass((char) (21331
                                        - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)),
                                        classIndex, (ViewConfiguration.getEdgeSlop() >> 16) + 10))
                                        .getMethod("A", Object.class, int.class, Object.class, Object.class);
                                cache.put(-1969897778, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        block.left = block.right;
                        block.right = intValue;
                        round++;
                    }
                    cipherStateA = (cipherStateB + 39) % 128;
                }
                // Undoes the swap made by the last round and applies the two subkeys the loop did
                // not use.
                int left = block.left;
                int right = block.right;
                int newRight = left ^ subKeys[16];
                block.right = newRight;
                int newLeft = right ^ subKeys[17];
                block.left = newLeft;
                // Unsigned shifts split each result back into two chars, high half first.
                quad[0] = (char) (newLeft >>> 16);
                quad[1] = (char) newLeft;
                quad[2] = (char) (newRight >>> 16);
                quad[3] = (char) newRight;
                CipherBlock.reverse(subKeys);
                // The pair at int index p fills chars 2p to 2p + 3; for example, the block
                // starting at encoded[2] writes decoded[4] to decoded[7].
                int offset = block.position * 2;
                decoded[offset] = quad[0];
                decoded[offset + 1] = quad[1];
                decoded[offset + 2] = quad[2];
                decoded[offset + 3] = quad[3];
                // Advances the block to the next pair of ints.
                try {
                    Object[] args = {block, block};
                    HashMap cache = ReflectionCache.cache;
                    // The advance method is cached under id 959292431 and takes the block twice;
                    // the loop ends only once it has moved position to encoded.length or beyond.
                    Object method = cache.get(959292431);
                    if (method == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0') + 289;
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float friction = ViewConfiguration.getScrollFriction();
                        Class type = (Class) ReflectionCache.loadClass((char) ((timeout < 0L ? -1
                                : timeout == 0L ? 0 : 1) + 960), classIndex,
                                (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 10);
                        byte zero = (byte) 0;
                        byte seed = zero;
                        Object[] name = new Object[1];
                        decodeName(seed, seed, zero, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(959292431, method);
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
            // Keeps only the first length chars, so each caller trims the chars of the final block
            // that it does not need by its choice of length.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflected method name from the name key bytes and stores it in out[0].
    public static void decodeName(byte seed, int offset, short count, Object[] out) {
        // The start index and first value are linear in offset and seed, and the output holds
        // count * 2 + 1 bytes.
        int keyIndex = offset * 3 + 4;
        int value = 73 - seed * 7;
        int last = count * 2;
        byte[] bytes = new byte[last + 1];
        byte[] key = nameKey;
        int index;
        if (key == null) {
            value += -last;
            keyIndex++;
            index = 0;
        } else {
            index = 0;
        }
        // Writes the current value, stops after writing byte number count * 2, and otherwise
        // subtracts the next nameKey byte to get the following value. With count 0, which every
        // caller here passes, it returns after the first byte without reading nameKey.
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) uses 0 as the high byte of every char, so each byte becomes
                // one char between 0 and 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += -key[keyIndex];
            keyIndex++;
        }
    }

    /**
     * Runs from the static initializer, so nameKey is set before any decodeName call made through
     * this class.
     */
    public static void initNameKey() {
        nameKey = new byte[]{18, -78, -55, -33};
    }

    /**
     * The cast to the type variable is erased, so the original Throwable, checked or not, is
     * thrown even though callers declare no throws clause. The RuntimeException return type only
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Eighteen words that decodeString maps through the reflected key method to get its round
     * subkeys.
     */
    public static final int[] encodedKeys = {1128781379, 1557757928, 1487265622, -882305123, -669928350, 532496540, 994126621, -1879998570, 2095315383, 866775878, 238702117, -1708347105, -2039610553, -622180115, 1070784145, -437888805, -1755584988, -27970025};
}
