/*
 * Holds a 32-byte buffer passed to EncodedBytes along with a string assembled at construction, and
 * offers methods that copy fixed ranges of that buffer or patch bytes into it.
 * initializeCharacters builds the string by shifting each source character by a key, mapping it
 * through a reflectively resolved static method cached in ReflectionCache.methods, rotating the
 * result left and then reordering it. The static cursor fields act as shared counters: most
 * methods fold a constant into one of them modulo 128 and the parity of that value picks a branch,
 * so some outcomes depend on which methods ran before.
 */
package unnamed;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.DecodeState;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds a 32-byte buffer whose name is decoded at construction, with helpers to read and patch parts of it.
 */
public final class SecretKeyHolder extends EncodedBytes {

    /**
     * Byte table read by initFields; the static initializer sets it to an empty array before any
     * constructor runs.
     */
    public static byte[] keyBytes = null;
    /**
     * Counters kept below 128; cursorA and cursorB are updated by initializeCharacters, cursorC
     * and cursorD by the instance helpers, and branch choices read their parity.
     */
    public static int cursorA;
    public static int cursorB;
    public static int cursorC;
    public static int cursorD;
    public static final int magicSeed;

    /**
     * Each unit adds one byte to the range copyData returns; 0 gives 18 bytes.
     */
    public int offset;

    static {
        initKeyBytes();
        cursorA = 0;
        cursorB = 1;
        cursorC = 0;
        cursorD = 1;
        magicSeed = 1939055463;
    }

    /**
     * initializeCharacters must finish before the superclass constructor runs, so it depends only
     * on static state; the buffer starts zero-filled.
     */
    public SecretKeyHolder() {
        super(initializeCharacters(), new byte[32]);
        offset = 0;
    }

    private static String initializeCharacters() {
        try {
            final int length = android.os.Process.getGidForName("") + 5;
            final int skip = ExpandableListView.getPackedPositionType(0L) + 3;
            final int key = 82 - android.os.Process.getGidForName("");

            // On the first construction cursorB is 1, so counter is 56, cursorA becomes 56 and the
            // even branch is taken.
            int counter = cursorB + 55;
            cursorA = counter % 128;
            final char[] chars;
            if (counter % 2 != 0) {
                chars = "".toCharArray();
                // always throws ArithmeticException
                int never = 49 / 0;
            } else {
                chars = "".toCharArray();
            }

            // DecodeState carries the loop index, the current character and the rotation amount
            // between this method and the reflectively invoked helpers.
            final DecodeState state = new DecodeState();
            final char[] shuffledChars = new char[length];
            state.index = 0;
            // the method looked up under 94502143 advances state.index
            while (state.index < length) {
                final int index = state.index;
                // Each source character is shifted by key, then replaced by the character the
                // cached two-int method returns for it together with magicSeed.
                final char shifted = shuffledChars[index] = (char) ((state.currentChar = chars[index]) + key);
                HashMap methods;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = magicSeed;
                    args[0] = (int) shifted;
                    methods = ReflectionCache.methods;
                    // The method is resolved once under this key and stored in the shared cache,
                    // so later iterations and later instances reuse it.
                    Object decoder = methods.get(1324630784);
                    if (decoder == null) {
                        int classId = 29 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        char classKey = (char) (21330 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class type = (Class) ReflectionCache.resolveClass(classKey, classId,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9);
                        decoder = type.getMethod("", int.class, int.class);
                        methods.put(1324630784, decoder);
                    }
                    decoded = (Character) ((Method) decoder).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective failures arrive wrapped, so the underlying cause is rethrown when
                    // present and the original throwable otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                shuffledChars[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object advance = methods.get(94502143);
                    if (advance == null) {
                        int classId = TextUtils.getOffsetAfter("", 0) + 135;
                        Class type = (Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1), classId,
                                TextUtils.indexOf("", "") + 15);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        // With a length seed of 0 initFields builds a one-byte name without
                        // reading keyBytes; that name selects the advance method.
                        initFields(minusOne, zero, (byte) (minusOne + 1), name);
                        advance = type.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(94502143, advance);
                    }
                    ((Method) advance).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            {

                // A positive skip rotates the array left by that many positions: for length 5 and
                // skip 2, abcde becomes cdeab, since mid is 3 and the first two characters land at
                // the end.
                if (skip > 0) {
                    counter = cursorA + 105;
                    cursorB = counter % 128;

                    {
                        state.rotation = skip;
                        int mid = shuffledChars.length - state.rotation;

                        char[] temp = new char[shuffledChars.length];
                        // The temporary copy is needed because both ranges are written back into
                        // the same array and the second copy would otherwise read characters the
                        // first had already overwritten.
                        System.arraycopy(shuffledChars, 0, temp, 0, temp.length);

                        System.arraycopy(temp, 0, shuffledChars, mid, temp.length - mid);
                        System.arraycopy(temp, state.rotation, shuffledChars, 0, temp.length - state.rotation);
                    }
                    counter = cursorA + 121;
                    cursorB = counter % 128;
                }
            }

            {
                final char[] swapedChars = new char[shuffledChars.length];
                state.index = 0;
                while (state.index < length) {
                    final int index = state.index;
                    counter = cursorA + 57;
                    cursorB = counter % 128;

                    // The parity of cursorA plus 57 picks how each output position is filled: the
                    // even branch reads at (length + index) >> 1, where + binds first, so index 2
                    // of length 4 reads position 3; the odd branch reads in reverse, giving
                    // positions 3, 2, 1, 0 for length 4.
                    if (counter % 2 == 0) {
                        swapedChars[index] = shuffledChars[swapedChars.length + index >> 1];
                        try {
                            Object[] args = {state, state};
                            HashMap methods = ReflectionCache.methods;
                            Object advance = methods.get(94502143);
                            if (advance == null) {
                                int classId = 135 - View.MeasureSpec.getSize(0);
                                Class type = (Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getSize(0), classId,
                                        15 - View.MeasureSpec.getMode(0));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                initFields(minusOne, zero, (byte) (minusOne + 1), name);
                                advance = type.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(94502143, advance);
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        swapedChars[index] = shuffledChars[swapedChars.length - index - 1];
                        try {
                            Object[] args = {state, state};
                            HashMap methods = ReflectionCache.methods;
                            Object advance = methods.get(94502143);
                            if (advance == null) {
                                int classId = KeyEvent.keyCodeFromString("") + 135;
                                char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) ReflectionCache.resolveClass(classKey, classId,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                initFields(minusOne, zero, (byte) (minusOne + 1), name);
                                advance = type.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(94502143, advance);
                            }
                            ((Method) advance).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }

                // The result is interned, so every instance built from the same characters shares
                // one String object.
                counter = cursorB + 29;
                cursorA = counter % 128;
                String result = new String(swapedChars);
                counter = cursorA + 103;
                cursorB = counter % 128;
                return result.intern();

            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable as is, so checked exceptions from the
            // reflective calls escape without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves the table empty, so only initFields calls whose computed length is 1 run without
     * reading it.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
    }

    /**
     * length is 1 - 3 * lengthSeed and the first byte is 68 - 4 * valueSeed; each further byte
     * adds the table entry at the next cursor, first read at position + 5. With lengthSeed 0 the
     * loop writes one byte and returns before touching the table; the bytes become a String
     * through the high-byte constructor with high byte 0.
     */
    public static void initFields(int position, short lengthSeed, short valueSeed, Object[] result) {
        int length = 1 - lengthSeed * 3;
        int cursor = position + 4;
        int value = 68 - valueSeed * 4;
        byte[] decoded = new byte[length];
        byte[] table = keyBytes;
        int written = 0;

        if (table == null) {
            value = cursor + length;
        }
        while (true) {
            int next = written + 1;
            decoded[written] = (byte) value;
            cursor++;
            if (next == length) {
                result[0] = new String(decoded, 0);
                return;
            }
            value += table[cursor];
            written = next;
        }
    }

    /**
     * Returns a new array holding the first 18 + offset bytes of the buffer; an offset above 14
     * makes copyOfRange pad the copy with zeros.
     */
    @Override
    public final byte[] copyData() {
        int counter = cursorC + 117;
        cursorD = counter % 128;
        byte[] copiedBytes = Arrays.copyOfRange(getData(), 0, 32 - (14 - offset));
        counter = cursorD + 15;
        cursorC = counter % 128;
        return copiedBytes;
    }

    /**
     * Copies the six bytes at indices 2 through 7, the same range writeHeaderB fills.
     */
    public final byte[] getIv() {
        int counter = cursorC + 23;
        cursorD = counter % 128;
        byte[] copiedBytes = Arrays.copyOfRange(getData(), 2, 8);
        counter = cursorD + 35;
        cursorC = counter % 128;
        return copiedBytes;
    }

    /**
     * Copies only when the array is non-null and exactly length long, otherwise returns false with
     * nothing written; the offset parameter shadows the field, and a range past the buffer end
     * throws ArrayIndexOutOfBoundsException after the earlier bytes are written.
     */
    public final boolean writeBytes(int length, int offset, byte[] bytesToWrite) {
        int current = cursorC;
        int counter = current + 13;
        cursorD = counter % 128;
        if (bytesToWrite != null && bytesToWrite.length == length) {
            for (int index = 0; index < bytesToWrite.length; index++) {
                counter = cursorD + 27;
                cursorC = counter % 128;
                getData()[offset + index] = bytesToWrite[index];
            }
            return true;
        }
        current += 87;
        cursorD = current % 128;
        return false;
    }

    public final void writeHeaderA(byte[] bytesToWrite) {
        int counter = cursorD + 39;
        cursorC = counter % 128;

        // Parity of cursorD + 39 selects either a 4-byte write at index 79 or a 2-byte write at
        // index 8; the boolean from writeBytes is discarded.
        if (counter % 2 != 0) {
            writeBytes(4, 79, bytesToWrite);
        } else {
            writeBytes(2, 8, bytesToWrite);
        }
    }

    public final void writeHeaderB(byte[] bytesToWrite) {
        int counter = cursorC + 103;
        cursorD = counter % 128;
        writeBytes(6, 2, bytesToWrite);
        counter = cursorD + 63;
        cursorC = counter % 128;

        // After the 6-byte write at index 2, an odd counter makes throw null raise a
        // NullPointerException, so the caller gets an exception even though the bytes were
        // written.
        if (counter % 2 != 0) {
            throw null;
        }
    }

    public final void setFlagsA() {
        int counter = cursorD + 57;
        cursorC = counter % 128;

        // Odd parity sets byte 3 to byte 2 with bits 0x73 added; even parity only adds bit 0x40 to
        // byte 3.
        if (counter % 2 != 0) {
            getData()[3] = (byte) (getData()[2] | 0x73);
        } else {
            getData()[3] = (byte) (getData()[3] | 0x40);
        }
    }

    public final void setFlagsB() {
        int counter = cursorC + 67;
        cursorD = counter % 128;
        // Sets bit 0x02 of byte 5 before the same odd-parity NullPointerException check as
        // writeHeaderB.
        getData()[5] = (byte) (getData()[5] | 2);
        counter = cursorD + 97;
        cursorC = counter % 128;

        if (counter % 2 != 0) {
            throw null;
        }
    }

    /**
     * The unchecked cast to T lets callers write throw sneakyThrow(...) while any throwable,
     * checked or not, propagates unchanged; the RuntimeException return is never produced.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
