/*
 * Works as a singleton Clock2 subclass that returns copies of three fixed two-byte arrays. Each
 * accessor first updates the static counters state and index, kept below 128 by modulo, and the
 * parity of the new value decides whether the call goes on.
 */
package unnamed;

public final class ObfuscatedKeys extends Clock2 {
    public static int state;
    public static int index = 1;
    public static final byte[] KEY_A = {106, -127};
    public static final byte[] KEY_B = {105, -122};
    public static final byte[] KEY_C = {106, -126};
    public static final ObfuscatedKeys INSTANCE = new ObfuscatedKeys();

    static {
        int current = state;
        // (a|b)<<1 minus a^b equals a+b, so with state 0 this gives 115. index becomes 115, which
        // is odd, so class loading goes on.
        int i = ((current | 0x73) << 1) - (current ^ 0x73);
        index = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public ObfuscatedKeys() {
        super(0);
    }

    @Override
    public final byte[] getKeyA() {
        int current = index;
        // (a&b)+(a|b) equals a+b. After class init, index 115 gives 166, so state becomes 38 and
        // the even value lets the copy be returned.
        int i = (current & 0x33) + (current | 0x33);
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // Cloning keeps the shared KEY_A unchanged whatever callers do with the result.
        return (byte[]) KEY_A.clone();
    }

    @Override
    public final byte[] getKeyC() {
        int i = index + 73;
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return (byte[]) KEY_C.clone();
    }

    public static byte[] getKeyB() {
        int i = state + 95;
        index = i % 128;
        int parity = i % 2;
        byte[] copy = (byte[]) KEY_B.clone();
        int current = state;
        // Same sum as above: with state 38 this is 117, which is odd, so the copy is returned.
        int i2 = (current & 0x4f) + (current | 0x4f);
        index = i2 % 128;
        if (i2 % 2 == 0) {
            int crash = 83 / 0;
        }
        return copy;
    }

    public static ObfuscatedKeys getInstance() {
        int i = state + 69;
        index = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return INSTANCE;
    }
}
