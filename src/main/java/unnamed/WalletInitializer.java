/*
 * Wallet type constructed with Kind.UNAVAILABLE whose createPolicy ends only by throwing. It
 * builds a 28-char message: each char of a literal is shifted up, then replaced by a reflectively
 * found static method given decodeKey, and the result is rotated left by 23. The message is thrown
 * as a WalletValidationException with ErrorCode.Unexpected. Reflected methods are cached in
 * ReflectionCache.methods, so only the first call resolves them. The static block must set
 * encodedBytes and decodeKey first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.Header2;

import fr.welvivik.sdk.exception.WalletValidationException;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class WalletInitializer extends AbstractWallet {
    /**
     * Int key passed with each shifted char to the reflective char method; set by initSeed.
     */
    public static int decodeKey;
    /**
     * Byte table used to decode the name of the reflective advance method; set by initKeys.
     */
    public static byte[] encodedBytes = null;
    /**
     * Final and set to 0, so the check in createPolicy always computes 73.
     */
    public static final int flowState;

    static {
        // Sets the table and the key before createPolicy can run. The platform calls after them
        // discard their results and touch no field here.
        initKeys();
        flowState = 0;
        initSeed();
        TextUtils.indexOf("", '0', 0);
        android.os.Process.myPid();
        android.os.Process.myTid();
    }

    public WalletInitializer() {
        // Passes Kind.UNAVAILABLE to AbstractWallet and sets no other state.
        super(Kind.UNAVAILABLE);
    }

    public static void initSeed() {
        decodeKey = 1939055587;
    }

    public static void initKeys() {
        encodedBytes = new byte[]{};
    }

    // Always fails: decodes the error message and throws it as a validation error
    @Override
    public final AuthenticatorBase createPolicy(Context context, Payload payload) throws WalletValidationException {
        try {
            Logger3.trace();
            ErrorCode errorCode = ErrorCode.Unexpected;
            // Thread priorities run from -20 to 19, so priority + 20 is 0 to 39 and shifting right
            // by 6 gives 0, which makes the message 28 chars.
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 28;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the rotation amount
            // is 23.
            int rotation = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 23;
            int shift = 264 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            // flowState is 0, so next is 73, which is odd, and the throw is not reached.
            int next = flowState + 73;
            int counter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            char[] encoded = ""
                    .toCharArray();
            // Header2 holds the loop index in width, the last raw char in current and later the
            // rotation amount in depth; the advance method receives it twice.
            Header2 state = new Header2();
            char[] chars = new char[length];
            state.width = 0;
            while (true) {
                int index = state.width;
                if (index < length) {
                    // Each raw char is shifted up by shift, then replaced by what the reflective
                    // method returns for that value and decodeKey.
                    char shifted = chars[index] = (char) ((state.current = encoded[index]) + shift);
                    int key = WalletInitializer.decodeKey;
                    HashMap methods;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        methods = ReflectionCache.methods;
                        // Key 1324630784 caches a static method that takes two ints and returns a
                        // boxed Character; it is resolved only on the first miss.
                        Object method = methods.get(1324630784);
                        if (method == null) {
                            int classIndex = 29 - TextUtils.getCapsMode("", 0, 0);
                            Class owner = (Class) ReflectionCache.resolveClass((char) (21330 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                    classIndex, Color.argb(0, 0, 0, 0) + 10);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            methods.put(1324630784, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        // Only the advance method can change state.width, so the outer loop ends
                        // only through it.
                        Object method = methods.get(94502143);
                        if (method == null) {
                            int classIndex = 135 - (android.os.Process.myPid() >> 22);
                            long packed = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectionCache.resolveClass((char) (packed < 0L ? -1
                                    : packed == 0L ? 0 : 1), classIndex,
                                    15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte minusOne = (byte) -1;
                            byte zero = (byte) (minusOne + 1);
                            Object[] nameOut = new Object[1];
                            // Decodes the method name from the byte table
                            int delta = zero * 3 + 68;
                            int current = (byte) zero * 4;
                            int tableIndex = minusOne + 4;
                            // current is 0 * 4 = 0, so the name buffer holds one byte and
                            // lastPosition is 0. The loop writes once and stops before reading the
                            // table.
                            byte[] name = new byte[current + 1];
                            byte[] table = WalletInitializer.encodedBytes;
                            Object[] pendingOut = null;
                            byte[] pendingTable = null;
                            int pendingPosition = 0;
                            int pendingTableIndex = 0;
                            int lastPosition;
                            Object[] target = null;
                            int value = 0;
                            int readIndex = 0;
                            int position = 0;
                            int resume;
                            // resume acts as a jump: when set, the next round reloads the pending
                            // fields and forms the next byte as current minus delta. position
                            // starts at -1 because it is incremented before each write.
                            if (table == null) {
                                pendingOut = nameOut;
                                pendingTable = table;
                                pendingPosition = -1;
                                pendingTableIndex = tableIndex;
                                lastPosition = current;
                                resume = 1;
                            } else {
                                target = nameOut;
                                value = delta;
                                readIndex = tableIndex;
                                lastPosition = current;
                                position = -1;
                                resume = 0;
                            }
                            while (true) {
                                if (resume != 0) {
                                    readIndex = pendingTableIndex;
                                    table = pendingTable;
                                    target = pendingOut;
                                    position = pendingPosition;
                                    value = current + -delta;
                                    resume = 0;
                                    continue;
                                }
                                position++;
                                name[position] = (byte) value;
                                if (position == lastPosition) {
                                    target[0] = new String(name, 0);
                                    // The decoded name is looked up with two Object parameters to
                                    // match the Header2 passed twice.
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                    methods.put(94502143, method);
                                    break;
                                }
                                readIndex++;
                                byte step = table[readIndex];
                                current = value;
                                pendingPosition = position;
                                pendingTableIndex = readIndex;
                                delta = step;
                                pendingOut = target;
                                pendingTable = table;
                                resume = 1;
                            }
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
                // Rotates left by depth: with length 5 and depth 2, ABCDE becomes CDEAB. Here the
                // first 23 of 28 chars move to the end and the last 5 move to the front.
                if (rotation > 0) {
                    state.depth = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = state.depth;
                    System.arraycopy(copy, 0, chars, length - tail, tail);
                    int head = state.depth;
                    System.arraycopy(copy, head, chars, 0, length - head);
                }
                WalletValidationException e;
                // CharArrays.asString turns the rotated chars into the exception message;
                // ErrorCode.Unexpected was fixed at the start.
                e = new WalletValidationException(errorCode, CharArrays.asString(chars));
                throw e;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the validation exception just thrown or a target's
            // unwrapped exception, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * The erased cast lets any Throwable escape createPolicy even though it declares only
     * WalletValidationException.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
