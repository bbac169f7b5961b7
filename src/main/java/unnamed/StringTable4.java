/*
 * Builds a byte key once, in the static initializer, from a char source passed through methods
 * found by reflection. Fixed byte constants sit beside it, and getters hand out copies of these
 * arrays. decodeString turns bytes from table into the method names used in those lookups. All
 * methods share static counters that are updated mod 128.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Slot;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class StringTable4 {
    /**
     * Source characters for the key. The static block installs a fresh array, then reads it.
     */
    public static char[] charBuffer;
    /**
     * Byte deltas that decodeString adds together to produce names.
     */
    public static byte[] table = null;
    /**
     * Counters kept in 0..127 by each update. The parity of some updates chooses a branch.
     */
    public static int counterA;
    public static int counterB;
    public static int counterC;
    public static int counterD;
    /**
     * Final byte arrays set once in the static block. They are handed out only through getters
     * that return copies.
     */
    public static final byte[] key;
    public static final byte[] padding;
    public static final byte[] header;
    public static final byte[] seed;
    public static final byte[] zeroBlock;
    public static final byte[] shortZeroBlock;
    public static final byte[] tag4111;
    public static final byte[] tag4131;
    public static final byte[] tagC;
    public static final byte[] tag7523;

    // Decodes the key characters through reflectively resolved helpers.
    static {
        try {
            resetTable();
            counterA = 0;
            counterB = 1;
            counterC = 0;
            counterD = 1;
            resetCharBuffer();
            int[] iArr = {};
            // The result of this counter step is not used by the code below.
            int i = counterA + 93;
            counterB = i % 128;
            int i1 = i % 2;
            byte[] bArr = "".getBytes("ISO-8859-1");
            Slot slot = new Slot();
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = iArr[3];
            char[] cArr = charBuffer;
            // First pass: maps every char through a one-argument static method found by
            // reflection, and writes the results into a new array.
            if (cArr != null) {
                int i6 = counterA + 97;
                counterB = i6 % 128;
                char[] cArr2 = new char[cArr.length];
                for (int i7 = 0; i7 < cArr2.length; i7++) {
                    char charValue;
                    try {
                        Object[] objArr = {(int) cArr[i7]};
                        // Looked-up methods are cached in ReflectionCache.methodCache under fixed
                        // int keys, so each is found once and reused.
                        HashMap hashMap = ReflectionCache.methodCache;
                        Method method = (Method) hashMap.get(394869330);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class cls = (Class) ReflectionCache.loadClass((char) (-1 - ImageFormat.getBitsPerPixel(0)), 194 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte b = 0;
                            Object[] nameOut = new Object[1];
                            decodeString(b, b, b, nameOut);
                            method = cls.getMethod((String) nameOut[0], int.class);
                            hashMap.put(394869330, method);
                        }
                        charValue = (Character) method.invoke(null, objArr);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr2[i7] = charValue;
                }
                cArr = cArr2;
            }
            // Keeps i3 chars starting at offset i2.
            char[] cArr4 = new char[i3];
            System.arraycopy(cArr, i2, cArr4, 0, i3);
            if (bArr != null) {
                int i9 = counterB + 53;
                counterA = i9 % 128;
                int i10 = i9 % 2;
                char[] cArr5 = new char[i3];
                slot.count = 0;
                char c = 0;
                while (slot.count < i3) {
                    int index = slot.count;
                    // The byte at the same position picks which of two two-argument methods
                    // transforms this char. Both also get the previous output char c.
                    if (bArr[index] == 1) {
                        char charValue;
                        try {
                            Object[] objArr3 = new Object[2];
                            objArr3[1] = (int) c;
                            objArr3[0] = (int) cArr4[index];
                            HashMap hashMap3 = ReflectionCache.methodCache;
                            Method method3 = (Method) hashMap3.get(-462705720);
                            if (method3 == null) {
                                Class cls = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.lastIndexOf("", '0', 0) + 354, TextUtils.indexOf("", '0', 0) + 12);
                                byte b = 0;
                                Object[] nameOut = new Object[1];
                                decodeString((byte) (b | 9), b, b, nameOut);
                                method3 = cls.getMethod((String) nameOut[0], int.class, int.class);
                                hashMap3.put(-462705720, method3);
                            }
                            charValue = (Character) method3.invoke(null, objArr3);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        cArr5[index] = charValue;
                    } else {
                        char charValue;
                        try {
                            Object[] objArr4 = new Object[2];
                            objArr4[1] = (int) c;
                            objArr4[0] = (int) cArr4[index];
                            HashMap hashMap4 = ReflectionCache.methodCache;
                            Method method4 = (Method) hashMap4.get(-886645149);
                            if (method4 == null) {
                                Class cls = (Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0), View.MeasureSpec.getMode(0) + 517, 9 - TextUtils.indexOf("", '0', 0));
                                byte b = 0;
                                Object[] nameOut = new Object[1];
                                decodeString((byte) (b | 8), b, b, nameOut);
                                method4 = cls.getMethod((String) nameOut[0], int.class, int.class);
                                hashMap4.put(-886645149, method4);
                            }
                            charValue = (Character) method4.invoke(null, objArr4);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        cArr5[index] = charValue;
                    }
                    // Each output char becomes the chain input for the next position, so a change
                    // at one position alters everything after it.
                    c = cArr5[slot.count];
                    // The loop does not increment slot.count itself. It depends on this call,
                    // which gets slot twice, to advance the position.
                    try {
                        Object[] objArr5 = {slot, slot};
                        HashMap hashMap5 = ReflectionCache.methodCache;
                        Method method5 = (Method) hashMap5.get(1816578235);
                        if (method5 == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class cls = (Class) ReflectionCache.loadClass((char) (38736 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1)), 224 - (KeyEvent.getMaxKeyCode() >> 16), Color.blue(0) + 11);
                            byte b = 0;
                            Object[] nameOut = new Object[1];
                            decodeString((byte) (b | 6), b, b, nameOut);
                            method5 = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                            hashMap5.put(1816578235, method5);
                        }
                        method5.invoke(null, objArr5);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                cArr4 = cArr5;
            }
            // Rotates left by i5 positions. Example: i3 = 5 and i5 = 2 turn abcde into cdeab.
            if (i5 > 0) {
                int i11 = counterA + 103;
                counterB = i11 % 128;
                int i12 = i11 % 2;
                char[] cArr7 = new char[i3];
                System.arraycopy(cArr4, 0, cArr7, 0, i3);
                int i13 = i3 - i5;
                System.arraycopy(cArr7, 0, cArr4, i13, i5);
                System.arraycopy(cArr7, i5, cArr4, 0, i13);
                int i14 = counterB + 55;
                counterA = i14 % 128;
                int i15 = i14 % 2;
            }
            if (i4 > 0) {
                int i16 = counterB + 117;
                counterA = i16 % 128;
                // The parity of the counter decides whether the shift starts at index 0 or 1.
                slot.count = i16 % 2 != 0 ? 1 : 0;
                while (slot.count < i3) {
                    cArr4[slot.count] = (char) (cArr4[slot.count] - iArr[2]);
                    slot.count++;
                }
            }
            // The final chars are read as hex text and turned into the key bytes.
            key = BytesCodec.hexToBytes(new String(cArr4).intern());
            padding = new byte[]{0, 0, 0};
            header = new byte[]{8, 64};
            seed = new byte[]{0, 0};
            zeroBlock = new byte[]{0, 0, 0, 0, 0, 0, 0, 0};
            shortZeroBlock = new byte[]{0, 0, 0, 0, 0, 0};
            tag4111 = new byte[]{65, 17};
            tag4131 = new byte[]{65, 49};
            tagC = new byte[]{71, -124};
            tag7523 = new byte[]{117, 35};
            int i17 = counterC + 91;
            counterD = i17 % 128;
            if (i17 % 2 == 0) {
                int i18 = 64 / 0;
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, without wrapping it. The JVM still
            // reports a non-Error thrown from a static initializer as an
            // ExceptionInInitializerError.
            throw rethrow(th);
        }
    }

    /**
     * Updates counterD from counterC. On the branch that returns, it gives back a fresh copy of
     * key, so callers cannot change the shared array.
     */
    public static byte[] getKey() {
        int i = counterC + 109;
        counterD = i % 128;
        int i1 = i % 2;
        byte[] bArr = key;
        if (i1 == 0) {
            bArr.clone();
            throw null;
        }
        return (byte[]) bArr.clone();
    }

    /**
     * Returns a copy of header, so changes by the caller never reach the shared constant.
     */
    public static byte[] getHeader() {
        int i = counterD + 99;
        counterC = i % 128;
        int i1 = i % 2;
        byte[] bArr = (byte[]) header.clone();
        int i2 = counterC + 43;
        counterD = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 10 / 0;
        }
        return bArr;
    }

    /**
     * Returns a copy of padding. The counter updates around it do not affect the result.
     */
    public static byte[] getPadding() {
        int i = counterC + 123;
        counterD = i % 128;
        int i1 = i % 2;
        byte[] bArr = (byte[]) padding.clone();
        int i2 = counterD + 47;
        counterC = i2 % 128;
        int i3 = i2 % 2;
        return bArr;
    }

    /**
     * Same pattern as getKey, applied to tagC.
     */
    public static byte[] getTagC() {
        int i = counterC + 41;
        counterD = i % 128;
        int i1 = i % 2;
        byte[] bArr = tagC;
        if (i1 == 0) {
            bArr.clone();
            throw null;
        }
        return (byte[]) bArr.clone();
    }

    /**
     * Installs a new table. The static block calls this before any decodeString call reads table.
     */
    public static void resetTable() {
        table = new byte[]{};
    }

    public static void resetCharBuffer() {
        charBuffer = new char[]{};
    }

    // Rebuilds a string from a start value and the byte deltas in table.
    public static void decodeString(byte b, short s, short s1, Object[] objArr) {
        // Output length is 1 - 2*s1 bytes, and reading of table starts just after index 3 - 3*s.
        // Example: s = 0 and s1 = -1 give 3 bytes: b + 112, then two more, each adding the next
        // table byte from index 4 onward.
        int i = 3 - s * 3;
        int i1 = s1 * 2;
        int i2 = b + 112;
        byte[] bArr = new byte[1 - i1];
        int i3 = 0 - i1;
        byte[] bArr2 = table;
        int i4;
        if (bArr2 == null) {
            i2 += i;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            bArr[i4] = (byte) i2;
            // Stops once index -2*s1 is written. The bytes become a String with each char equal to
            // its byte value taken as 0..255.
            if (i4 == i3) {
                objArr[0] = new String(bArr, 0);
                return;
            }
            i++;
            byte b1 = bArr2[i];
            i4++;
            i2 += b1;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
