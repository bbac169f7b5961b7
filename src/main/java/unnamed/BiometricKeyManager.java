package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.biometrics.BiometricManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Properties;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.event.KeyStoreManager.CryptoException2;
import app.decode.Slot;
import app.decode.Transform;

/**
 * Each instance holds only the ciphertext; everything else, from the counters to the decode tables
 * and constants, is static and shared by every instance and every static call.
 */
public final class BiometricKeyManager implements BiometricKeyProvider {

    /**
     * Packed ints that decodeBlocks reads twice, each pass mapping every element through the
     * reflective helper cached under 695053207. The first pass fixes how many round keys there are
     * and the second supplies their values, so at least 18 entries are needed: 16 rounds plus two
     * final keys.
     */
    public static int[] encodedInts;
    /**
     * Packed chars that decodeChars unpacks one by one through the helper cached under 394869330,
     * before slicing out params[1] chars starting at params[0].
     */
    public static char[] encodedChars;
    /**
     * Step table for decodeName, read from index start * 2 + 4 onward; decodeChars also takes its
     * second byte, less one, as the base for one helper name.
     */
    public static byte[] encodedBytes;
    /**
     * Set to 190 by initByteArray; decodeBlocks masks it with 0x70 to get a decodeName base, and
     * 190 & 0x70 (0xBE & 0x70) is 0x30, which is 48.
     */
    public static int initialization;
    /**
     * Counters A to D are rewritten throughout as (another counter + a constant) % 128. Because
     * they start at 0 or 1 and no constant added exceeds 121, they stay within 0 to 127. Wherever
     * a branch is tested, the parity of the sum picks it.
     */
    public static int counterA;
    public static int counterB;
    public static int counterC;
    public static int counterD;
    /**
     * Block mode decoded once in the static block; readKey passes it to setBlockModes and it is
     * also part of algorithm, so the generated key and the transformation name the same mode.
     */
    public static final String blockMode;
    /**
     * Padding decoded in the static block; readKey passes it to setEncryptionPaddings, and it is
     * the last piece joined into algorithm.
     */
    public static final String encryptionPadding;
    /**
     * Full transformation string; isEnabled requests a cipher with it, and decrypt rejects any
     * cipher whose getAlgorithm differs from it.
     */
    public static final String algorithm;

    static {
        // Reset before initByteArray, which then sets it to 190; the byte table and this value
        // must both be in place before any decode call that reaches decodeName.
        initialization = 0;
        initByteArray();
        // The counters start at 0 and 1, so every later (counter + constant) % 128 stays
        // non-negative.
        counterA = 0;
        counterB = 1;
        counterC = 0;
        counterD = 1;
        // encodedInts and encodedChars must be set before the first decodeChars and decodeBlocks
        // calls below, because both decoders read them directly.
        initArrays();
        // The return values of these two calls are not used.
        ViewConfiguration.getEdgeSlop();
        TextUtils.lastIndexOf("", '0');
        Object[] modeResult = new Object[1];
        // Decodes the block mode without reversal; the result arrives in modeResult[0] and is
        // interned, so the constant is the pooled instance.
        decodeChars(false, new int[]{}, "", modeResult);
        blockMode = ((String) modeResult[0]).intern();
        // With counterC still 0, this sets counterD to 53.
        int step = counterC + 53;
        counterD = step % 128;
        Object[] paddingResult = new Object[1];
        // Gravity.getAbsoluteGravity(0, 0) is 0 because gravity 0 carries no relative flags, so
        // the padding keeps the first 12 decoded chars.
        decodeBlocks(new int[]{}, 12 - Gravity.getAbsoluteGravity(0, 0), paddingResult);
        encryptionPadding = ((String) paddingResult[0]).intern();
        StringBuilder builder = new StringBuilder();
        Object[] prefixResult = new Object[1];
        // MeasureSpec.getSize(0) is 0, so the prefix keeps 4 chars; the builder then appends
        // blockMode, which must already be assigned.
        decodeBlocks(new int[]{}, 4 - View.MeasureSpec.getSize(0), prefixResult);
        StringBuilder prefix = builder.append(((String) prefixResult[0]).intern()).append(blockMode);
        Object[] separatorResult = new Object[1];
        // reverse is true here, so this slice is read back to front before the offset stage.
        decodeChars(true, new int[]{}, "", separatorResult);
        // StringConcat.join receives the separator, the prefix-and-mode builder and the padding,
        // and its result becomes the transformation used across the class.
        algorithm = StringConcat.join((String) separatorResult[0], prefix, encryptionPadding);
    }

    /**
     * Ciphertext stored by setData and read by decrypt; it stays null until setData runs, and in
     * that case decrypt throws CryptoException2 instead of decrypting.
     */
    public byte[] data;

    /**
     * Installs the step table for decodeName and the seed value in initialization; the static
     * block calls it before anything else.
     */
    public static void initByteArray() {
        encodedBytes = new byte[]{};
        initialization = 190;
    }

    /**
     * Installs both packed tables read by decodeBlocks and decodeChars.
     */
    public static void initArrays() {
        encodedInts = new int[]{};
        encodedChars = new char[]{};
    }

    // Decodes the packed blocks into a string and stores it in out[0].
    public static void decodeBlocks(int[] blocks, int length, Object[] out) {
        // Every throwable, checked or not, is handed to sneakyThrow at the end, so reflective
        // failures reach the caller unchanged without a throws clause.
        try {
            // t carries the current block index and both 32-bit halves; it is passed to the
            // reflective round and advance helpers, which read and update it in place.
            final Transform t = new Transform();
            final char[] buf = new char[4];
            // Two chars per input int: each pair of ints becomes four chars written at t.index *
            // 2. With four ints, the pairs at index 0 and 2 fill res[0..3] and res[4..7].
            final char[] res = new char[blocks.length * 2];
            // First pass over encodedInts: each packed value goes through the int-to-int helper,
            // and only the length of the result is used, as keyCount.
            int[] keySource = encodedInts;
            if (keySource != null) {
                int count = keySource.length;
                int[] unpacked = new int[count];
                for (int n = 0; n < count; n++) {
                    int packed = keySource[n];
                    int value;
                    try {
                        Object[] args = {packed};
                        // The helper Method is resolved once and cached under 695053207; its owner
                        // class comes from ReflectionCache.loadClass and its name from decodeName
                        // with base 55.
                        HashMap methods = ReflectionCache.methods;
                        Object method = methods.get(695053207);
                        if (method == null) {
                            int classIndex = 277 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            Class owner = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), classIndex,
                                    View.MeasureSpec.getMode(0) + 11);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) 55, (byte) zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            methods.put(695053207, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    unpacked[n] = value;
                }
                keySource = unpacked;
            }

            // keyCount equals encodedInts.length, because the first pass maps element for element.
            int keyCount = keySource.length;
            int[] roundKeys = new int[keyCount];
            int[] sboxSource = encodedInts;
            if (sboxSource != null) {
                int count = sboxSource.length;
                int[] unpacked = new int[count];
                int n = 0;
                // Second pass over encodedInts. step is computed from counterA, which this loop
                // never changes, so the same branch is taken for every element.
                while (n < count) {
                    int step = counterA + 37;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        int packed = sboxSource[n];
                        int value;
                        try {
                            Object[] args = {packed};
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(695053207);
                            if (method == null) {
                                // PointF.length(0, 0) is 0, so the sign term is 0 and the class
                                // index is 277, the same as in the first pass.
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int classIndex = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 277;
                                Class owner = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0), classIndex,
                                        MotionEvent.axisFromString("") + 12);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) 55, (byte) zero, name);
                                method = owner.getMethod((String) name[0], int.class);
                                methods.put(695053207, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        unpacked[n] = value;
                        n >>= 1;
                    } else {
                        int packed = sboxSource[n];
                        int value;
                        try {
                            Object[] args = {packed};
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(695053207);
                            if (method == null) {
                                int classIndex = TextUtils.indexOf("", "", 0, 0) + 277;
                                Class owner = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("", 0), classIndex,
                                        MotionEvent.axisFromString("") + 12);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) 55, (byte) zero, name);
                                method = owner.getMethod((String) name[0], int.class);
                                methods.put(695053207, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        unpacked[n] = value;
                        n++;
                    }
                }
                sboxSource = unpacked;
            }
            // roundKeys receives the unpacked values. Indexes 0 to 15 feed the rounds and 16 and
            // 17 the final step, so fewer than 18 keys ends in an index error.
            System.arraycopy(sboxSource, 0, roundKeys, 0, keyCount);

            // blocks is consumed two ints at a time, so its length must be even; otherwise
            // blocks[pos + 1] runs past the end.
            t.index = 0;
            while (t.index < blocks.length) {
                int pos = t.index;
                int step = counterA + 17;
                counterB = step % 128;
                int first = blocks[pos];
                // Each int is split into its high and low 16 bits and then rebuilt; for example,
                // 0x00410042 gives chars 0x0041 and 0x0042, and left becomes 0x00410042 again.
                char c0 = buf[0] = (char) (first >> 16);
                char c1 = buf[1] = (char) first;
                pos++;
                int second = blocks[pos];
                char c2 = buf[2] = (char) (second >> 16);
                char c3 = buf[3] = (char) second;
                t.left = (c0 << 16) + c1;
                t.right = (c2 << 16) + c3;
                // The key order is reversed before the rounds and reversed back at the end of the
                // block. Every pair therefore sees the keys in the same order, and the array is
                // left as it was.
                Transform.reverse(roundKeys);
                int nextStep = counterA + 17;
                counterB = nextStep % 128;
                // Feistel rounds: left is XORed with the round key and sBoxMix turns it into a
                // mixed value. The reflective helper cached under -1969897778 combines that value
                // with t into the new right half, and the old right half becomes the new left.
                for (int round = 0; round < 16; round++) {
                    int mixed = Transform.sBoxMix(t.left ^= roundKeys[round]);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = t;
                        args[2] = t;
                        args[1] = mixed;
                        args[0] = t;
                        HashMap methods = ReflectionCache.methods;
                        Object method = methods.get(-1969897778);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getWindowTouchSlop() >> 8) + 29;
                            method = ((Class) ReflectionCache.loadClass((char) (21330 - View.combineMeasuredStates(0, 0)), classIndex,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 10))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            methods.put(-1969897778, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    t.left = t.right;
                    t.right = value;
                }

                // After the last round the halves are uncrossed and whitened: the new right is the
                // old left XOR key 16, and the new left is the old right XOR key 17.
                int left = t.left;
                int right = t.right;
                int newRight = left ^ roundKeys[16];
                t.right = newRight;
                int newLeft = roundKeys[17] ^ right;
                t.left = newLeft;
                // Unsigned shifts split each half back into two chars, so the high char is not
                // filled with sign bits.
                buf[0] = (char) (newLeft >>> 16);
                buf[1] = (char) newLeft;
                buf[2] = (char) (newRight >>> 16);
                buf[3] = (char) newRight;
                Transform.reverse(roundKeys);
                // Output lands at t.index * 2. The four chars fill this pair's slot without
                // overlapping the next one as long as the advance helper moves index by two.
                int at = t.index * 2;
                res[at] = buf[0];
                res[at + 1] = buf[1];
                res[at + 2] = buf[2];
                res[at + 3] = buf[3];
                try {
                    Object[] args = {t, t};
                    HashMap methods = ReflectionCache.methods;
                    Object method = methods.get(959292431);
                    if (method == null) {
                        int classIndex = 288 - View.resolveSize(0, 0);
                        Class owner = (Class) ReflectionCache.loadClass((char) (961 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                classIndex, Color.argb(0, 0, 0, 0) + 11);
                        // With initialization at 190, this base is 48.
                        byte high = (byte) (initialization & 0x70);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, high, (byte) zero, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        methods.put(959292431, method);
                    }
                    // Advances t.index to the next block pair
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }

            // Only the first length chars are kept, which trims filler from the last block; a
            // length above blocks.length * 2 throws StringIndexOutOfBoundsException.
            final String l = new String(res, 0, length);
            int step = counterB + 11;
            counterA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            out[0] = l;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a slice of the char table into a string and stores it in out[0].
    public static void decodeChars(boolean reverse, int[] params, String mask, Object[] out) {
        // The stages run in a fixed order, each working on the previous stage's output: unpack the
        // table, slice it, mix it under the mask, rotate, reverse, then subtract the offset.
        // Changing the order changes every string produced.
        try {
            // A null mask leaves dest null, which skips the mixing stage entirely; readKey passes
            // null for one of its names.
            Object maskBytes = mask;
            if (mask != null) {
                int step = counterA + 43;
                counterB = step % 128;
                if (step % 2 == 0) {
                    maskBytes = mask.getBytes("");
                    int k = 49 / 0;
                } else {
                    maskBytes = mask.getBytes("");
                }
            }
            byte[] dest = (byte[]) maskBytes;
            Slot slot = new Slot();
            // params must hold four ints: the start in the table, the char count, an offset
            // subtracted from each char, and a rotation distance.
            int start = params[0];
            int count = params[1];
            int offset = params[2];
            int rotation = params[3];
            // The char table is unpacked element by element through the helper cached under
            // 394869330 before slicing, so the slice sees unpacked values.
            char[] table = encodedChars;
            if (table != null) {
                int size = table.length;
                char[] unpacked = new char[size];
                for (int n = 0; n < size; n++) {
                    char packed = table[n];
                    char value;
                    try {
                        Object[] args = {(int) packed};
                        HashMap methods = ReflectionCache.methods;
                        Object method = methods.get(394869330);
                        if (method == null) {
                            int classIndex = 194 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            Class owner = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)), classIndex,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 9);
                            byte high = (byte) (encodedBytes[1] - 1);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, high, (byte) zero, name);
                            method = owner.getMethod((String) name[0], int.class);
                            methods.put(394869330, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    unpacked[n] = value;
                }
                table = unpacked;
            }
            char[] chars = new char[count];
            // Takes count chars from start; if start + count goes beyond the table, arraycopy
            // throws IndexOutOfBoundsException.
            System.arraycopy(table, start, chars, 0, count);
            // Mask stage: dest must have at least count bytes. A byte of 1 selects the helper
            // under -462705720, and any other value selects the one under -886645149.
            if (dest != null) {
                char[] mixed = new char[count];
                slot.position = 0;
                char previous = '\0';
                while (slot.position < count) {
                    int pos = slot.position;
                    if (dest[pos] == 1) {
                        int step = counterB + 73;
                        counterA = step % 128;
                        // Both helpers receive the current char and the previously produced char.
                        // For chars ab and mask {1, 0}, mixed[0] comes from the first helper with
                        // a and 0, and mixed[1] from the second helper with b and mixed[0].
                        char current = chars[pos];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(-462705720);
                            if (method == null) {
                                int classIndex = 353 - View.resolveSizeAndState(0, 0, 0);
                                Class owner = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0), classIndex,
                                        (android.os.Process.myPid() >> 22) + 11);
                                byte zero = (byte) 0;
                                byte low = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(low, zero, (byte) low, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod(methodName, types);
                                methods.put(-462705720, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        mixed[pos] = value;
                    } else {
                        char current = chars[pos];
                        char value;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            HashMap methods = ReflectionCache.methods;
                            Object method = methods.get(-886645149);
                            if (method == null) {
                                int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 517;
                                Class owner = (Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0, 0, 0), classIndex,
                                        10 - View.MeasureSpec.getMode(0));
                                byte one = (byte) 1;
                                byte zero = (byte) (one - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, one, (byte) zero, name);
                                String methodName = (String) name[0];
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod(methodName, types);
                                methods.put(-886645149, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        mixed[pos] = value;
                    }
                    // previous is taken from the output, not the input, so each char depends on
                    // every char mixed before it.
                    previous = mixed[slot.position];
                    try {
                        Object[] args = {slot, slot};
                        HashMap methods = ReflectionCache.methods;
                        Object method = methods.get(1816578235);
                        if (method == null) {
                            int classIndex = Color.alpha(0) + 224;
                            Class owner = (Class) ReflectionCache.loadClass((char) (38735 - (ViewConfiguration.getTouchSlop() >> 8)), classIndex,
                                    TextUtils.lastIndexOf("", '0', 0) + 12);
                            byte three = (byte) 3;
                            byte zero = (byte) (three - 3);
                            Object[] name = new Object[1];
                            decodeName(zero, three, (byte) zero, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            methods.put(1816578235, method);
                        }
                        // Advances slot.position to the next character
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                chars = mixed;
            }
            // A rotation of 0 or less leaves the order unchanged; a positive rotation must not
            // exceed count.
            if (rotation > 0) {
                int step = counterA + 121;
                counterB = step % 128;
                if (step % 2 == 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 1, count);
                    System.arraycopy(copy, 1, chars, count >> rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, count << rotation);
                } else {
                    // Left rotation: for abcde and rotation 2, split is 3, so ab moves to the end
                    // and cde to the front, giving cdeab.
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            // Reversal copies the chars back to front into a fresh array that then replaces chars.
            if (reverse) {
                int step = counterB + 91;
                counterA = step % 128;
                char[] reversed;
                int pos;
                if (step % 2 != 0) {
                    reversed = new char[count];
                    pos = 0;
                } else {
                    pos = 0;
                    reversed = new char[count];
                }
                outer:
                while (true) {
                    slot.position = pos;
                    while (true) {
                        pos = slot.position;
                        if (pos < count) {
                            int inner = counterB + 57;
                            counterA = inner % 128;
                            if (inner % 2 != 0) {
                                reversed[pos] = chars[count * pos];
                                slot.position = pos;
                                continue;
                            }
                            // Mirrored index: with count 5, position 0 takes char 4, so cdeab
                            // becomes baedc.
                            reversed[pos] = chars[count - pos - 1];
                            pos++;
                            break;
                        }
                        chars = reversed;
                        break outer;
                    }
                }
            }
            // Offset stage subtracts params[2] from every char. Char arithmetic wraps, so d minus
            // 3 is a, while 1 minus 3 becomes 0xFFFE.
            if (offset > 0) {
                int pos = 0;
                while (true) {
                    slot.position = pos;
                    pos = slot.position;
                    if (pos >= count) {
                        break;
                    }
                    int step = counterB + 121;
                    counterA = step % 128;
                    chars[pos] -= params[2];
                    pos++;
                }
            }
            // The chars left after every stage become the string stored in out[0].
            String result = new String(chars);
            int step = counterA + 65;
            counterB = step % 128;
            if (step % 2 == 0) {
                int k = 60 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short name from the byte table and stores it in out[0].
    public static void decodeName(byte lengthSeed, short base, short start, Object[] out) {
        // The output length is 1 - 3 * lengthSeed, so lengthSeed must be 0 or negative. Every call
        // shown passes 0, which yields a single char equal to 121 - base without reading the
        // table.
        int index = start * 2 + 4;
        int tripled = lengthSeed * 3;
        int value = 121 - base;
        byte[] bytes = new byte[1 - tripled];
        // last is the final index of the name; the loop below stops once it has written that
        // position.
        int last = 0 - tripled;
        byte[] table = encodedBytes;
        int pos;
        // A null table moves the start index by one and raises the first value by 3 * lengthSeed;
        // with lengthSeed 0, the table is never read anyway.
        if (table == null) {
            index++;
            pos = 0;
            value = -last + value;
        } else {
            pos = 0;
        }
        // Each later byte is the previous one minus the next table step. For example, with
        // lengthSeed -1 (four bytes), a start of 100 and steps 2, 5 and 1 give 100, 98, 93 and 92.
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor uses 0 as every char's high byte, so each
                // byte maps to the char with the same low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            pos++;
            index++;
            value = -delta + value;
        }
    }

    /**
     * Reports availability only when the BiometricManager exists and getAuthStatus returns 0, the
     * BIOMETRIC_SUCCESS code; any other status, or a null manager, logs a trace and returns false.
     */
    @Override
    public final boolean isAvailable(Context context) {
        // getSystemService returns null when the service is not present, and that case counts as
        // unavailable.
        BiometricManager biometricManager = context.getSystemService(BiometricManager.class);
        if (biometricManager != null) {
            int step = counterC + 57;
            counterD = step % 128;
            if (getAuthStatus(biometricManager) == 0) {
                int next = counterC + 57;
                counterD = next % 128;
                if (next % 2 == 0) {
                    int k = 32 / 0;
                }
                return true;
            }
        }
        Logger3.trace();
        return false;
    }

    /**
     * Keeps the given array itself rather than a copy, so later changes by the caller show up in
     * decrypt; null is accepted, and decrypt then throws CryptoException2.
     */
    @Override
    public final void setData(byte[] data) {
        int step = counterD + 59;
        counterC = step % 128;
        Logger3.trace();
        this.data = data;
        int next = counterC + 31;
        counterD = next % 128;
    }

    /**
     * Looser than isAvailable: status 11, BIOMETRIC_ERROR_NONE_ENROLLED, also passes, so working
     * hardware with no enrolled biometric counts as supported.
     */
    @Override
    public final boolean isSupported(Context context) {
        // The return value is not used.
        PointF.length(0.0F, 0.0F);
        BiometricManager biometricManager = context.getSystemService(BiometricManager.class);
        if (biometricManager == null) {
            Logger3.trace();
            return false;
        }
        int authStatus = BiometricKeyManager.getAuthStatus(biometricManager);
        if (authStatus != 0 && authStatus != 11) {
            Logger3.trace();
            return false;
        }
        return true;
    }

    /**
     * Generates a fresh key pair under the decoded alias each time it runs and returns the public
     * key's encoded bytes; generator failures are wrapped in CryptoException2 with the original
     * exception as the cause.
     */
    @SuppressLint("WrongConstant")
    @Override
    public final byte[] readKey() throws CryptoException2 {
        int step = counterD + 7;
        counterC = step % 128;
        if (step % 2 != 0) {
            Logger3.trace();
            if (Build.VERSION.SDK_INT < 118) {
                int next = counterD + 95;
                counterC = next % 128;
                return null;
            }
        } else {
            Logger3.trace();
        }

        try {
            Object[] algorithmName = new Object[1];
            // The null mask skips the mixing stage of decodeChars for the key algorithm name.
            decodeChars(true, new int[]{}, null, algorithmName);
            String keyAlgorithm = ((String) algorithmName[0]).intern();
            Object[] providerName = new Object[1];
            decodeChars(false, new int[]{}, "", providerName);
            // The algorithm and provider names are both decoded at call time; a wrong table
            // therefore surfaces as NoSuchAlgorithmException or NoSuchProviderException, both
            // wrapped below.
            final KeyPairGenerator kpg = KeyPairGenerator.getInstance(
                    keyAlgorithm,
                    ((String) providerName[0]).intern());

            Object[] aliasResult = new Object[1];
            // Process.myPid() >> 22 is 0 because Linux process ids stay below 2^22, so the alias
            // keeps 14 chars, the same length isEnabled decodes.
            decodeBlocks(new int[]{}, (android.os.Process.myPid() >> 22) + 14, aliasResult);
            final String alias = ((String) aliasResult[0]).intern();

            // Both purposes are granted, so the public key can encrypt and the private key can
            // decrypt.
            final KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
            );
            // Authentication is required, and a validity of -1 means every use of the private key
            // needs its own authentication instead of a time window.
            builder.setUserAuthenticationRequired(true);
            builder.setBlockModes(blockMode);
            builder.setEncryptionPaddings(encryptionPadding);
            // 2048 is also the one non-zero block size that decrypt accepts.
            builder.setKeySize(2048);
            builder.setUserAuthenticationValidityDurationSeconds(-1);
            KeyGenParameterSpec spec = builder.build();

            // initialize must run before generateKeyPair; only the public half of the generated
            // pair is returned.
            kpg.initialize(spec);
            KeyPair keyPair = kpg.generateKeyPair();
            Logger3.trace();
            return keyPair.getPublic().getEncoded();

        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException |
                 ProviderException e) {
            throw new CryptoException2(e.getMessage(), e);
        }
    }

    /**
     * Deletes the key entry; store or alias failures become CryptoException2 carrying only the
     * message, not the cause.
     */
    @Override
    public final void flush() throws CryptoException2 {

        KeyStore keyStore;
        String alias;

        int step = counterC + 57;
        counterD = step % 128;
        try {
            // The parity of counterC + 57 picks one of two decode settings. One is a reversed
            // store type with a 68-char alias (68 >> 0, since an empty string trims to length 0);
            // the other is unreversed with 14 chars.
            if (step % 2 == 0) {
                Logger3.trace();
                Object[] storeType = new Object[1];
                decodeChars(true, new int[]{}, "", storeType);
                keyStore = KeyStore.getInstance(((String) storeType[0]).intern());
                // load(null) initializes the store without an input stream; a KeyStore must be
                // loaded before getKey or deleteEntry, or they throw KeyStoreException.
                keyStore.load(null);
                Object[] aliasResult = new Object[1];
                decodeBlocks(new int[]{}, 68 >> TextUtils.getTrimmedLength(""), aliasResult);
                alias = ((String) aliasResult[0]).intern();
            } else {
                Logger3.trace();
                Object[] storeType = new Object[1];
                decodeChars(false, new int[]{}, "", storeType);
                keyStore = KeyStore.getInstance(((String) storeType[0]).intern());
                keyStore.load(null);
                Object[] aliasResult = new Object[1];
                decodeBlocks(new int[]{}, 14 - TextUtils.getTrimmedLength(""), aliasResult);
                alias = ((String) aliasResult[0]).intern();
            }
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            Logger3.trace();
            throw new CryptoException2(e.getMessage());
        }

        try {
            // Only a KeyStoreException from deleteEntry is converted; other exceptions propagate
            // as they are.
            keyStore.deleteEntry(alias);
        } catch (KeyStoreException e) {
            Logger3.trace();
            throw new CryptoException2(e.getMessage());
        }
        int next = counterC + 31;
        counterD = next % 128;
    }

    /**
     * Returns true only when the stored key is a PrivateKey and a cipher for algorithm initializes
     * with it in decrypt mode. A null entry, a load failure or a key that is not private returns
     * false, and a private key that fails to initialize is deleted before false is returned.
     */
    @Override
    public final boolean isEnabled() {
        try {
            int step = counterD + 29;
            counterC = step % 128;

            SystemClock.elapsedRealtimeNanos();
            KeyStore keyStore;
            Key key;
            try {
                Object[] storeType = new Object[1];
                decodeChars(false, new int[]{}, "", storeType);
                keyStore = KeyStore.getInstance(((String) storeType[0]).intern());
                keyStore.load(null);
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] aliasResult = new Object[1];
                    // Scroll friction is positive, so the sign term is 1 and the alias keeps 14
                    // chars, as in readKey.
                    decodeBlocks(new int[]{}, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13, aliasResult);
                    // getKey is called with a null password; a RuntimeException here is logged and
                    // reported as false instead of being thrown.
                    key = keyStore.getKey(((String) aliasResult[0]).intern(), null);
                } catch (RuntimeException e) {
                    Logger3.trace();
                    return false;
                }
            } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException e) {
                Logger3.trace();
                return false;
            }

            int next = counterC + 115;
            counterD = next % 128;
            if (next % 2 == 0) {
                throw null;
            }

            // No entry under the alias means readKey has not created the key or flush has deleted
            // it.
            if (key == null) {
                Logger3.trace();
                return false;
            } else if (key instanceof PrivateKey) {
                try {
                    PrivateKey privateKey = (PrivateKey) key;
                    String transformation = algorithm;
                    Cipher cipher;
                    try {
                        Object[] args = {transformation};
                        float maxVolume = AudioTrack.getMaxVolume();
                        Object[] className = new Object[1];
                        // AudioTrack.getMaxVolume() is 1.0, so the class name keeps 19 chars; a
                        // static String-argument method on that class, found reflectively,
                        // produces the Cipher.
                        decodeBlocks(new int[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18, className);
                        Class<?> cipherClass = Class.forName(((String) className[0]).intern());
                        Object[] methodName = new Object[1];
                        decodeChars(false, new int[]{}, "", methodName);
                        cipher = (Cipher) cipherClass.getMethod(((String) methodName[0]).intern(), String.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Initializing in decrypt mode is the test itself. InvalidKeyException also
                    // covers a key the platform has permanently invalidated, for example after
                    // biometric enrollment changes, and that case leads to the deletion below.
                    cipher.init(Cipher.DECRYPT_MODE, privateKey);
                    Logger3.trace();
                    return true;

                } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | NoSuchPaddingException | InvalidKeyException ex) {
                    // The key can no longer be used; it is removed below
                }
            } else {
                return false;
            }

            // Reached only after a failed init: the unusable entry is deleted, a failed delete is
            // only logged, and false is returned either way.
            Logger3.trace();
            if (key != null) {
                try {
                    Object[] aliasResult = new Object[1];
                    decodeBlocks(new int[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14, aliasResult);
                    keyStore.deleteEntry(((String) aliasResult[0]).intern());
                } catch (KeyStoreException e) {
                    Logger3.trace();
                }
            }

            return false;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Checks that the supplied cipher is the expected one before using it on data. Its algorithm
     * must equal algorithm, its block size must be 0 or 2048, and a provider property must equal a
     * decoded value; any mismatch throws IllegalArgumentException.
     */
    public final byte[] decrypt(Cipher c) throws BadPaddingException, IllegalBlockSizeException, CryptoException2, IllegalArgumentException {
        try {
            int step = counterD + 111;
            counterC = step % 128;
            String cipherAlgorithm = c.getAlgorithm();
            // The checks are combined with the non-short-circuit &, so every check runs even after
            // one has failed.
            boolean isValid = algorithm.equals(cipherAlgorithm) & true;
            boolean sizeValid;
            // Asymmetric ciphers report a block size of 0, so 0 passes along with 2048.
            if (c.getBlockSize() != 0 && 2048 != c.getBlockSize()) {
                sizeValid = false;
            } else {
                int next = counterC + 89;
                counterD = next % 128;
                sizeValid = true;
            }
            isValid &= sizeValid;
            Object[] expectedResult = new Object[1];
            decodeChars(false, new int[]{}, "", expectedResult);
            String expected = ((String) expectedResult[0]).intern();
            // Cipher.getProvider returns a Provider, which extends Properties; getProperty with an
            // empty-string default returns empty when the key is unset. loadCipher sets a property
            // through the same getProvider call.
            Properties provider = c.getProvider();
            Object[] propertyResult = new Object[1];
            decodeChars(true, new int[]{}, "", propertyResult);
            isValid &= expected.equals(provider.getProperty(((String) propertyResult[0]).intern(), ""));

            if (!isValid) {
                throw new IllegalArgumentException();
            }
            // this.data is read once into a local, so a concurrent setData cannot change the bytes
            // passed to the call below.
            final byte[] input = this.data;
            if (input != null) {
                int next = counterC + 109;
                counterD = next % 128;
                final byte[] result;
                try {
                    Object[] args = {input};
                    Object[] className = new Object[1];
                    // makeMeasureSpec(0, 0) is 0, so the class name keeps 19 chars; the byte[]
                    // method found on that class is invoked on c with the stored data, and its
                    // byte[] result is returned.
                    decodeBlocks(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 19, className);
                    Class<?> cipherClass = Class.forName(((String) className[0]).intern());
                    Object[] methodName = new Object[1];
                    decodeChars(false, new int[]{}, "", methodName);
                    result = (byte[]) cipherClass.getMethod(((String) methodName[0]).intern(), byte[].class).invoke(c, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Logger3.trace();
                int done = counterC + 45;
                counterD = done % 128;
                return result;
            }
            // No data has been set, so a CryptoException2 with a decoded message is thrown instead
            // of a result.
            Logger3.trace();
            Object[] message = new Object[1];
            decodeBlocks(new int[]{}, 23 - (ViewConfiguration.getScrollBarSize() >> 8), message);
            throw new CryptoException2(((String) message[0]).intern());
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns a BiometricManager status code, where 0 means success; isAvailable and isSupported
     * both read it.
     */
    public static int getAuthStatus(BiometricManager manager) {
        int step = counterD + 3;
        counterC = step % 128;

        // Before API 30 (6 + 24), only the no-argument canAuthenticate exists, so it is called
        // directly; from API 30 on, both branches delegate to AuthenticatorCheck.canAuthenticate.
        if (Build.VERSION.SDK_INT < 6 + 24) {
            return manager.canAuthenticate();
        } else {
            int next = counterC + 91;
            counterD = next % 128;
            return next % 2 == 0 ? AuthenticatorCheck.canAuthenticate(manager) : AuthenticatorCheck.canAuthenticate(manager);
        }
    }

    /**
     * Builds a decrypt cipher from the stored private key, then sets a decoded property on the
     * cipher's provider, the kind of property decrypt later checks. Key-store and cipher failures
     * become CryptoException2 with only the message.
     */
    public static Cipher loadCipher() throws CryptoException2 {
        try {
            int step = counterD + 47;
            counterC = step % 128;

            try {
                Object[] storeType = new Object[1];
                decodeChars(false, new int[]{}, "", storeType);
                KeyStore ks = KeyStore.getInstance(((String) storeType[0]).intern());
                ks.load(null);

                Key androidKey;
                try {
                    Object[] aliasResult = new Object[1];
                    decodeBlocks(new int[]{}, 14 - TextUtils.indexOf("", ""), aliasResult);
                    // A RuntimeException from getKey is converted to CryptoException2.
                    androidKey = ks.getKey(((String) aliasResult[0]).intern(), null);
                } catch (RuntimeException ret) {
                    throw new CryptoException2(ret.getMessage());
                }
                int next = counterC + 81;
                counterD = next % 128;

                // The cast expects the entry to be a private key; any other key type throws
                // ClassCastException, which the inner catch does not list, so it passes out
                // through sneakyThrow.
                final PrivateKey privateKey = (PrivateKey) androidKey;
                Object[] transformation = new Object[1];
                // TextUtils.lastIndexOf on an empty string returns -1, so this transformation
                // keeps 20 chars.
                decodeBlocks(new int[]{}, 19 - TextUtils.lastIndexOf("", '0', 0), transformation);
                final String al = ((String) transformation[0]).intern();
                Cipher cipherObj;
                try {
                    Object[] args = {al};
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] className = new Object[1];
                    decodeBlocks(new int[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18, className);
                    Class<?> cipherClass = Class.forName(((String) className[0]).intern());
                    Object[] methodName = new Object[1];
                    decodeChars(false, new int[]{}, "", methodName);
                    cipherObj = (Cipher) cipherClass.getMethod(((String) methodName[0]).intern(), String.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                // The cipher is initialized before the provider is touched, so a bad key fails
                // here, before any property is set.
                cipherObj.init(Cipher.DECRYPT_MODE, privateKey);
                Properties provider = cipherObj.getProvider();
                Object[] propertyName = new Object[1];
                decodeChars(true, new int[]{}, "", propertyName);
                String property = ((String) propertyName[0]).intern();
                Object[] propertyValue = new Object[1];
                decodeChars(false, new int[]{}, "", propertyValue);
                // Because Provider extends Properties, setProperty changes the provider object
                // returned by getProvider, which decrypt reads back through the same call.
                provider.setProperty(property, ((String) propertyValue[0]).intern());

                return cipherObj;

            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException e) {
                Logger3.trace();
                throw new CryptoException2(e.getMessage());
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler accepts any
        // throwable here while the JVM rethrows it unchanged; the RuntimeException return type
        // lets callers write throw sneakyThrow(x) to end the path.
        throw (T) thrown;
    }
}
