/*
 * Turns integer-encoded data back into strings and tracks a capacity and consumed budget for a
 * channel codec. decrypt first maps every subkeys entry through an int-to-int method loaded by
 * reflection. It then runs each pair of input ints through a 16-round Feistel network driven by
 * those keys and a second reflective round method, writing four chars per pair. decodeName
 * rebuilds reflective method names from cachedKey, so the static initializer must fill both static
 * arrays before either method runs. The instance methods step the shared static counters flowStep
 * and flowTurn modulo 128 on every call.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.decode.Transform;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class CodeTable extends BaseCodec {
    /**
     * Eighteen round keys that decrypt never uses raw: each entry goes through the reflective
     * mapping first, and decrypt reads keys[16] and keys[17], so at least 18 entries are needed.
     */
    public static int[] subkeys;
    /**
     * Byte deltas that decodeName subtracts one at a time to build a name, read from index offset
     * * 4 + 4 onwards.
     */
    public static byte[] cachedKey = null;
    /**
     * Counters held between 0 and 127 by the % 128 updates in decrypt, where each one is computed
     * from the other.
     */
    public static int cipherStep;
    public static int cipherTurn;
    /**
     * Modulo-128 counters like the cipher pair, stepped by the static initializer and by every
     * instance method, and shared by all instances because they are static.
     */
    public static int flowStep;
    public static int flowTurn;
    public int index;
    /**
     * Units used so far: advance raises it and computeRemainder subtracts it from capacity.
     */
    public int consumed;
    public int capacity;

    static {
        // Both arrays are filled before anything else, so decrypt and decodeName find them set.
        initKey();
        cipherStep = 0;
        cipherTurn = 1;
        flowStep = 0;
        flowTurn = 1;
        initSubkeys();
        KeyEvent.getModifierMetaStateMask();
        // With flowTurn set to 1 just above, next is 92, so flowStep starts at 92 and the branch
        // below is not taken.
        int next = flowTurn + 91;
        flowStep = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public CodeTable(boolean flag, ChannelConfig channelConfig, short size) {
        super(flag, channelConfig, size);
    }

    public static void initKey() {
        cachedKey = new byte[]{30, 126, 60, -105};
    }

    public static void initSubkeys() {
        subkeys = new int[]{-1039030958, -490007827, -403467219, 1054834692, 1644371235, -1206875332, -474616109, -492053492,
                -1286990670, -2089287298, -768349985, -69086066, 646857475, -1018484616, -376755672, 1630808633,
                155169155, -2114400049};
    }

    /**
     * Decodes data into out[0] as a string of length chars. Every two ints form one block and each
     * block yields four chars, so data.length must be even and length at most data.length * 2. For
     * example, 6 ints give 12 chars, and a length of 10 keeps the first 10.
     */
    public static void decrypt(int[] data, int length, Object[] out) {
        try {
            Transform transform = new Transform();
            // Scratch space for the current block as four 16-bit halves: the high and low half of
            // the first int, then the high and low half of the second.
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            // The table mapped in this first pass only sets tableLength, the size of keys.
            int[] table = CodeTable.subkeys;
            if (table != null) {
                int count = table.length;
                int[] decoded = new int[count];
                for (int idx = 0; idx < count; idx++) {
                    int step = cipherStep + 103;
                    cipherTurn = step % 128;
                    int parity = step % 2;
                    int entry = table[idx];
                    int value;
                    try {
                        Object[] args = {entry};
                        HashMap cache = ReflectionCache.methods;
                        // Reflective lookups are cached in ReflectionCache.methods under a fixed
                        // integer id, so the class load and the name decoding run only on a cache
                        // miss.
                        Object method = cache.get(695053207);
                        if (method == null) {
                            int offset = ImageFormat.getBitsPerPixel(0) + 278;
                            Class type = (Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0), offset,
                                    11 - TextUtils.getTrimmedLength(""));
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] name = new Object[1];
                            decodeName((byte) zero, zero, one, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(695053207, method);
                        }
                        // invoke wraps a failure from the target in InvocationTargetException, so
                        // the catch below rethrows the underlying cause when there is one, else
                        // the throwable itself.
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[idx] = value;
                }
                table = decoded;
            }
            int tableLength = table.length;
            int[] keys = new int[tableLength];
            // This second pass maps the subkeys again, and these mapped values are what get copied
            // into keys and drive the rounds.
            int[] source = CodeTable.subkeys;
            if (source != null) {
                int count = source.length;
                int[] decoded = new int[count];
                int step = cipherTurn + 69;
                cipherStep = step % 128;
                int parity = step % 2;
                for (int idx = 0; idx < count; idx++) {
                    int entry = source[idx];
                    int value;
                    try {
                        Object[] args = {entry};
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(695053207);
                        if (method == null) {
                            int offset = 276 - TextUtils.lastIndexOf("", '0', 0, 0);
                            char seed = (char) KeyEvent.keyCodeFromString("");
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.loadClass(seed, offset,
                                    12 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            byte one = (byte) 1;
                            byte zero = (byte) (one - 1);
                            Object[] name = new Object[1];
                            decodeName((byte) zero, zero, one, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(695053207, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[idx] = value;
                }
                source = decoded;
            }
            // Both passes map the same subkeys array, so tableLength matches source.length here.
            System.arraycopy(source, 0, keys, 0, tableLength);
            // The loop reads its block position from valueC on each turn, and pos is only a local
            // copy, so the loop moves on only when the reflective call after each block changes
            // valueC.
            transform.valueC = 0;
            while (true) {
                int pos = transform.valueC;
                if (pos < data.length) {
                    int first = data[pos];
                    char high0 = block[0] = (char) (first >> 16);
                    char low0 = block[1] = (char) first;
                    pos++;
                    int second = data[pos];
                    char high1 = block[2] = (char) (second >> 16);
                    char low1 = block[3] = (char) second;
                    // Joining the halves rebuilds each int, so valueB equals first; for example
                    // 0x12345678 splits into 0x1234 and 0x5678 and joins back unchanged.
                    transform.valueB = (high0 << 16) + low0;
                    transform.valueA = (high1 << 16) + low1;
                    // Transform.reverse is applied to keys here and again after the block, so it
                    // runs twice per block.
                    Transform.reverse(keys);
                    // Each of the sixteen rounds XORs valueB with keys[round], mixes it, combines
                    // the result through the reflective method A, and then swaps the halves, so
                    // keys[0] to keys[15] are used in order.
                    for (int round = 0; round < 16; round++) {
                        int mixed = Transform.sBoxMix(transform.valueB ^= keys[round]);
                        int value;
                        try {
                            Object[] args = new Object[4];
                            args[3] = transform;
                            args[2] = transform;
                            args[1] = mixed;
                            args[0] = transform;
                            HashMap cache = ReflectionCache.methods;
                            Object method = cache.get(-1969897778);
                            if (method == null) {
                                int offset = 29 - Color.blue(0);
                                method = ((Class) ReflectionCache.loadClass((char) (21329 - ImageFormat.getBitsPerPixel(0)), offset,
                                        10 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("A", Object.class, int.class, Object.class, Object.class);
                                cache.put(-1969897778, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transform.valueB = transform.valueA;
                        transform.valueA = value;
                    }
                    // After the last round the halves are swapped once more and XORed with
                    // keys[16] and keys[17], the two entries the rounds do not use.
                    int left = transform.valueB;
                    int right = transform.valueA;
                    int newRight = left ^ keys[16];
                    transform.valueA = newRight;
                    int newLeft = right ^ keys[17];
                    transform.valueB = newLeft;
                    // Using >>> here where the input side used >> makes no difference, because the
                    // char cast keeps the same 16 bits either way.
                    block[0] = (char) (newLeft >>> 16);
                    block[1] = (char) newLeft;
                    block[2] = (char) (newRight >>> 16);
                    block[3] = (char) newRight;
                    Transform.reverse(keys);
                    // A block whose first int sits at index p of data writes chars 2p to 2p + 3;
                    // for example p = 4 fills chars 8 to 11.
                    int outPos = transform.valueC * 2;
                    chars[outPos] = block[0];
                    chars[outPos + 1] = block[1];
                    chars[outPos + 2] = block[2];
                    chars[outPos + 3] = block[3];
                    try {
                        Object[] args = {transform, transform};
                        HashMap cache = ReflectionCache.methods;
                        Object method = cache.get(959292431);
                        if (method == null) {
                            int offset = 288 - Color.blue(0);
                            Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTouchSlop() >> 8) + 961), offset,
                                    (android.os.Process.myPid() >> 22) + 11);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName((byte) same, same, zero, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(959292431, method);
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
                // Only the first length chars become the string, so any chars past length are
                // dropped.
                out[0] = new String(chars, 0, length);
                return;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the reflective calls escape through sneakyThrow, since
            // decrypt declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds seed * 3 + 1 bytes. The first byte is 73 - base * 7, and each later byte subtracts
     * the next cachedKey byte, starting at index offset * 4 + 4. With seed 2, seven bytes are
     * built from key entries offset * 4 + 4 through offset * 4 + 9. With seed 0, as in every call
     * here, the loop stops after the first byte and reads no key byte.
     */
    public static void decodeName(byte seed, int offset, short base, Object[] out) {
        int last = seed * 3;
        int keyPos = offset * 4 + 4;
        int value = 73 - base * 7;
        byte[] bytes = new byte[last + 1];
        byte[] key = CodeTable.cachedKey;
        int pos;
        if (key == null) {
            int previous = keyPos;
            pos = 0;
            keyPos++;
            value = last + -previous;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The String constructor with high byte 0 maps each byte to a char from 0 to 255
                // without a charset, so negative bytes come out as chars 128 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            byte delta = key[keyPos];
            keyPos++;
            value += -delta;
        }
    }

    @Override
    public final short computeRemainder() {
        int turn = CodeTable.flowTurn;
        int step = turn + 103;
        flowStep = step % 128;
        short left;
        if (step % 2 != 0) {
            left = (short) (capacity - consumed);
            if (left > 0) {
                return left;
            }
        } else {
            left = (short) (capacity - consumed);
            if (left > 0) {
                return left;
            }
        }
        turn += 11;
        flowStep = turn % 128;
        int parity = turn % 2;
        return 0;
    }

    @Override
    public final boolean tryDispatch(String input, SecureCryptoHelper secureCryptoHelper) {
        if (getState() == ChannelConfig.PENDING) {
            int step = flowTurn + 69;
            flowStep = step % 128;
            int parity = step % 2;
            setState(ChannelConfig.ACTIVE);
            int next = flowStep + 15;
            flowTurn = next % 128;
            int nextParity = next % 2;
            return true;
        }
        int step = flowStep + 33;
        flowTurn = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return false;
    }

    public final void setCapacity(int capacity) {
        int step = flowStep + 31;
        int turn = flowTurn = step % 128;
        int parity = step % 2;
        this.capacity = capacity;
        int next = turn + 97;
        flowStep = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final void setIndex(int index) {
        int turn = CodeTable.flowTurn;
        int step = turn + 55;
        flowStep = step % 128;
        int parity = step % 2;
        this.index = index;
        int next = turn + 49;
        flowStep = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    public final int getIndex() {
        int step = flowStep + 81;
        flowTurn = step % 128;
        int parity = step % 2;
        int index = this.index;
        if (parity == 0) {
            int trap = 85 / 0;
        }
        return index;
    }

    public final int getCapacity() {
        int step = flowTurn + 35;
        int turn = flowStep = step % 128;
        int parity = step % 2;
        int capacity = this.capacity;
        int next = turn + 105;
        flowTurn = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return capacity;
    }

    /**
     * consumed rises by one only when flowStep + 75 is odd, that is when flowStep is even. For
     * example, flowStep 0 gives a step of 75, sets flowTurn to 75 and adds one unit, while
     * flowStep 1 leaves consumed unchanged.
     */
    public final void advance() {
        int step = flowStep + 75;
        flowTurn = step % 128;
        consumed = step % 2 == 0 ? consumed : consumed + 1;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
