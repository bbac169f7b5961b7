/*
 * Runs one device-session exchange whose result drives a login flow. prepare stores location,
 * device, app and system identifiers on the parent session, and buildBody supplies a decoded
 * request body. attemptUpload lets the parent upload, applies any ready mode switch held by
 * ModeSelector, then compares the response body with another decoded string. On a match it calls
 * the LoginTask listener's onComplete, and otherwise onRetry. Strings come from decrypt, which
 * needs the keys and table set by the static initializer and shares a method cache with other
 * classes through ReflectionCache.cache.
 */
package app.event;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

import auth.AuthException;
import app.config.ConfigException;
import app.decode.Cursor2;
import app.error.ReadException;
import app.failure.WriteException;
import app.mode.Mode;

import unnamed.BaseWorkTask;
import unnamed.DeviceSession;
import unnamed.Logger3;
import unnamed.ModeSelector;
import unnamed.ReflectionCache;

public final class SessionValidator extends DeviceSession {

    /**
     * Byte deltas read by decodeName; initDecodeTable replaces the null default with an empty
     * array during class initialisation.
     */
    public static byte[] decodeTable = null;
    /**
     * Keys for decrypt, assigned in initRoundKeys. decrypt XORs mixKey1 and mixKey2 with a long
     * constant and truncates the result to char, while argKey1 and argKey2 go straight to the
     * reflected round method as ints.
     */
    public static char mixKey2;
    public static char argKey2;
    public static char mixKey1;
    public static char argKey1;
    /**
     * decodeCount/decodeStep and flowCount/flowStep are only ever rewritten as (other + constant)
     * % 128, so from their starting values 0 and 1 they stay within 0..127.
     */
    public static int decodeCount;
    public static int decodeStep;
    public static int flowCount;
    public static int flowStep;

    /**
     * Event listener interface.
     */
    public interface SessionCallback {

    }

    /**
     * Declared as SessionCallback, but attemptUpload casts it to LoginTask; the constructor only
     * accepts a LoginTask, so that cast holds.
     */
    public final SessionCallback callback;
    /**
     * When true, attemptUpload sets mode to 16 before the parent upload, and prepare passes false
     * to collectDeviceInfo.
     */
    public final boolean enabled;

    static {
        // The table and keys are set here, so they are in place before any static method of the
        // class can run decrypt or decodeName.
        initDecodeTable();
        decodeCount = 0;
        decodeStep = 1;
        flowCount = 0;
        flowStep = 1;
        initRoundKeys();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        View.MeasureSpec.getSize(0);
        int i = flowStep + 29;
        flowCount = i % 128;
        int i1 = i % 2;
    }

    public SessionValidator(Context context, boolean enabled, LoginTask callback) throws AuthException {
        // The 2 is passed unchanged to the DeviceSession constructor.
        super(context, 2);
        this.callback = callback;
        this.enabled = enabled;
    }

    public static void initRoundKeys() {
        argKey2 = '\ud4a2';
        mixKey1 = '\ud866';
        argKey1 = '\ub6b0';
        mixKey2 = '\ub736';
    }

    /** Decodes an obfuscated string of the given length into out[0]. */
    public static void decrypt(String data, int length, Object[] out) {
        // Works on the input in two-char blocks. Each block goes through 16 rounds in which
        // block[1] and then block[0] are replaced by the result of a reflected static method
        // taking four ints, built from the other half, a running sum and the keys. The block is
        // then written to output at the same position, and a second reflected call on the cursor
        // moves on. The loop ends only once cursor.position reaches input.length. The input length
        // must be even, because block[1] reads the char after block[0], and length must not exceed
        // it.
        try {
            int step = decodeStep;
            int i = step + 101;
            decodeCount = i % 128;
            int i1 = i % 2;
            int i2 = step + 65;
            decodeCount = i2 % 128;
            if (i2 % 2 != 0) {
                data.toCharArray();
                throw null;
            }
            char[] input = data.toCharArray();
            Cursor2 cursor = new Cursor2();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] block = new char[2];
            int i3 = decodeStep + 35;
            decodeCount = i3 % 128;
            int i4 = i3 % 2;
            while (true) {
                int position = cursor.position;
                if (position < input.length) {
                    block[0] = input[position];
                    position++;
                    block[1] = input[position];
                    int i5 = decodeStep + 75;
                    decodeCount = i5 % 128;
                    int i6 = i5 % 2;
                    // sum starts at 58224 and drops by 40503 after each round, in plain int
                    // arithmetic. Round 0 uses 58224, round 1 uses 17721 and round 2 uses -22782.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char right = block[1];
                        char left = block[0];
                        // Java precedence groups this as (left + sum) ^ ((left << 4) + truncated
                        // key), because + binds tighter than ^.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (mixKey1 ^ 0xa6613343cd09d3e1L);
                        int shifted = left >>> 5;
                        char key = argKey1;
                        HashMap cache;
                        char charValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            cache = ReflectionCache.cache;
                            // The Method is resolved once under this int key and stored in the
                            // shared cache, so later rounds and later calls skip the class lookup
                            // and getMethod.
                            Object method = cache.get(-1236635392);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                // The ternary is the sign of the thread clock. For any positive
                                // reading the offset is 405 - 1 = 404, the same 404 the second
                                // lookup computes from a long-press timeout below 65536.
                                int offset = 405
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                char seed = (char) (3398 - ExpandableListView.getPackedPositionGroup(0L));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class target = (Class) ReflectionCache.lookupClass(seed, offset,
                                        12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] nameOut = new Object[1];
                                decodeName(b1, b2, (byte) (b2 - 1), nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = target.getMethod(name, types);
                                cache.put(-1236635392, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Reflection wraps the target's exception in an
                            // InvocationTargetException. Rethrowing the cause lets the original
                            // error leave decrypt, while a throwable without a cause is rethrown
                            // unchanged.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // The new right half feeds the left-half step, so the two halves must be
                        // updated in this order.
                        block[1] = charValue;
                        char left2 = block[0];
                        int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (mixKey2 ^ 0xa6613343cd09d3e1L);
                        int shifted2 = charValue >>> 5;
                        char key2 = argKey2;
                        char charValue1;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key2;
                            args[2] = shifted2;
                            args[1] = mixed2;
                            args[0] = (int) left2;
                            // Uses the same cache key as the first half, which has already stored
                            // the Method by this point.
                            Object method = cache.get(-1236635392);
                            if (method == null) {
                                int offset = 404 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                Class target = (Class) ReflectionCache.lookupClass((char) (Color.alpha(0) + 3398), offset,
                                        11 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] nameOut = new Object[1];
                                decodeName(b1, b2, (byte) (b2 - 1), nameOut);
                                String name = (String) nameOut[0];
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = target.getMethod(name, types);
                                cache.put(-1236635392, method);
                            }
                            charValue1 = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        block[0] = charValue1;
                        sum -= 40503;
                    }
                    int index = cursor.position;
                    output[index] = block[0];
                    output[index + 1] = block[1];
                    try {
                        // The cursor is passed as both arguments; after the call, continue
                        // re-reads cursor.position for the next block.
                        Object[] args = {cursor, cursor};
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(-1211512743);
                        if (method == null) {
                            int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 548;
                            char seed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.lookupClass(seed, offset,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 10)).getMethod("", Object.class, Object.class);
                            cache.put(-1211512743, method);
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
                // Trims the output to the requested length, dropping any chars past it; a length
                // beyond output.length throws StringIndexOutOfBoundsException.
                String result = new String(output, 0, length);
                int i7 = decodeCount + 83;
                decodeStep = i7 % 128;
                if (i7 % 2 == 0) {
                    int i8 = 96 / 0;
                    out[0] = result;
                    return;
                }
                out[0] = result;
                return;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from reflection or the round method leave through sneakyThrow
            // without being declared on decrypt.
            throw sneakyThrow(undeclared);
        }
    }

    /** Builds a name from the decode table into out[0]. */
    public static void decodeName(int seed, short count, short offset, Object[] out) {
        // Writes bytes[0] = 106 - 4*seed, or end + index when the table is null. Each further byte
        // is the previous value plus decodeTable at a rising index that starts at offset+5, until
        // pos reaches -3*count. Each byte becomes a char with a zero high byte. With the (0, 0,
        // -1) calls in decrypt, end is 0, so a single byte of value 106 is written and returned
        // before the table is read.
        int index = offset + 4;
        int last = count * 3;
        int value = 106 - seed * 4;
        byte[] bytes = new byte[1 - last];
        int end = 0 - last;
        byte[] table = decodeTable;
        int pos;
        if (table == null) {
            pos = 0;
            value = end + index;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == end) {
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            index++;
            value = table[index] + value;
        }
    }

    public static void initDecodeTable() {
        decodeTable = new byte[]{};
    }

    @Override
    public final boolean attemptUpload() {
        // Setting mode before super.attemptUpload puts 16 in place for the parent upload of an
        // enabled session; a disabled session keeps its current mode.
        if (enabled) {
            Logger3.trace();
            int step = DeviceSession.sessionStep;
            int i = step + 23;
            DeviceSession.sessionCount = i % 128;
            int i1 = i % 2;
            mode = 16;
            int i2 = step + 77;
            DeviceSession.sessionCount = i2 % 128;
            int i3 = i2 % 2;
        } else {
            Logger3.trace();
            int i = flowCount + 55;
            flowStep = i % 128;
            int i1 = i % 2;
        }
        // The upload result is held until the pending mode switch below has been handled, which
        // happens whether the upload succeeded or not.
        boolean uploaded = super.attemptUpload();
        selection: {
            // A pending switch is applied only once it is ready. If it is not, the selection block
            // is left and the switch stays on the selector for a later call.
            if (ModeSelector.getInstance().getPending() != null) {
                ModeSelector.PendingSwitch pending = ModeSelector.getInstance().getPending();
                int i = ModeSelector.PendingSwitch.callIn + 5;
                ModeSelector.PendingSwitch.callOut = i % 128;
                readyCheck: {
                    if (i % 2 != 0) {
                        Logger3.trace();
                        boolean ready = pending.ready;
                        int i1 = 3 / 0;
                        if (ready) {
                            break readyCheck;
                        }
                    } else {
                        Logger3.trace();
                        if (pending.ready) {
                            break readyCheck;
                        }
                    }
                    Logger3.trace();
                    int i1 = ModeSelector.PendingSwitch.callIn + 11;
                    ModeSelector.PendingSwitch.callOut = i1 % 128;
                    int i2 = i1 % 2;
                    break selection;
                }
                // closed is set before the write, so a later call that meets the same switch takes
                // the else branch and applies nothing.
                if (!pending.closed) {
                    pending.closed = true;
                    short s = (short) (ExpandableListView.getPackedPositionType(0L) + 6);
                    int i1 = Color.rgb(0, 0, 0) - 428687199;
                    byte b1 = (byte) (ImageFormat.getBitsPerPixel(0) - 112);
                    int i2 = TextUtils.indexOf("", "", 0, 0) + 1947486430;
                    int i3 = -59 - TextUtils.getCapsMode("", 0, 0);
                    Object[] nameOut = new Object[1];
                    ModeSelector.PendingSwitch.decodeChars(s, i1, b1, i2, i3, nameOut);
                    String prefsName = ((String) nameOut[0]).intern();
                    // Mode 0 is Context.MODE_PRIVATE; both the file name and the key come from
                    // ModeSelector.PendingSwitch.decodeChars.
                    SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
                    short s2 = (short) (114 - Drawable.resolveOpacity(0, 0));
                    int i4 = -445464447 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    byte b2 = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) - 15);
                    int i5 = android.os.Process.getGidForName("") + 1947486477;
                    int i6 = -80 - View.combineMeasuredStates(0, 0);
                    Object[] keyOut = new Object[1];
                    ModeSelector.PendingSwitch.decodeChars(s2, i4, b2, i5, i6, keyOut);
                    String key = ((String) keyOut[0]).intern();
                    Mode target = pending.target;
                    // commit() writes synchronously and its boolean result is not checked. The
                    // owner's selected mode is updated and its pending field cleared whether or
                    // not the write succeeded.
                    editor.putInt(key, target.getFlavor()).commit();
                    ModeSelector owner = pending.owner;
                    owner.selected = target;
                    owner.pending = null;
                } else {
                    int i1 = ModeSelector.PendingSwitch.callIn + 35;
                    ModeSelector.PendingSwitch.callOut = i1 % 128;
                    if (i1 % 2 != 0) {
                        Logger3.trace();
                        int i2 = 99 / 0;
                    } else {
                        Logger3.trace();
                    }
                }
            }
        }
        // A failed upload returns false without calling the listener.
        if (!uploaded) {
            return false;
        }
        int i = DeviceSession.sessionCount + 51;
        DeviceSession.sessionStep = i % 128;
        String body;
        if (i % 2 == 0) {
            body = this.responseBody;
            int i1 = 90 / 0;
        } else {
            body = this.responseBody;
        }
        int length = (byte) KeyEvent.getModifierMetaStateMask() + 3;
        Object[] out = new Object[1];
        decrypt("", length, out);
        // A match sets cachedFlag, runs the listener's onComplete and returns false. Any other
        // body runs onRetry and returns true.
        boolean equals = body.equals(((String) out[0]).intern());
        SessionCallback callback = this.callback;
        if (equals) {
            int i2 = flowStep + 27;
            flowCount = i2 % 128;
            int i3 = i2 % 2;
            Logger3.trace();
            // cachedFlag is set before onComplete, so listener code already sees the updated
            // parent state.
            cachedFlag = true;
            BaseWorkTask task = (LoginTask) callback;
            int i4 = LoginTask.counterB + 55;
            LoginTask.counterA = i4 % 128;
            if (i4 % 2 != 0) {
                Logger3.trace();
                ((LoginTask.LoginListener) task.getCallback()).onComplete();
                int i5 = 50 / 0;
            } else {
                Logger3.trace();
                ((LoginTask.LoginListener) task.getCallback()).onComplete();
            }
            int i5 = LoginTask.counterB + 85;
            LoginTask.counterA = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 49 / 0;
            }
            return false;
        }
        Logger3.trace();
        BaseWorkTask task = (LoginTask) callback;
        int i2 = LoginTask.counterA + 29;
        LoginTask.counterB = i2 % 128;
        int i3 = i2 % 2;
        Logger3.trace();
        ((LoginTask.LoginListener) task.getCallback()).onRetry();
        int i4 = LoginTask.counterA + 109;
        LoginTask.counterB = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return true;
    }

    @Override
    public final String buildBody() {
        // Decodes and interns the request body; which of two lengths goes to decrypt depends on
        // the parity of flowStep + 101.
        int i = flowStep + 101;
        flowCount = i % 128;
        Object decoded;
        if (i % 2 != 0) {
            int length = 47 >>> ExpandableListView.getPackedPositionChild(0L);
            Object[] out = new Object[1];
            decrypt("",
                    length, out);
            decoded = out[0];
        } else {
            int length = ExpandableListView.getPackedPositionChild(0L) + 20;
            Object[] out = new Object[1];
            decrypt("",
                    length, out);
            decoded = out[0];
        }
        String body = ((String) decoded).intern();
        int i1 = flowStep + 21;
        flowCount = i1 % 128;
        int i2 = i1 % 2;
        return body;
    }

    @Override
    public final void prepare() throws ConfigException, WriteException, app.identity.ConfigException, ReadException {
        // Fills the parent session's fields in a fixed order: location first, then device info,
        // app id, identifier, system info, device id, and the timestamp last. collectDeviceInfo
        // gets true unless enabled is set. A checked exception from any step stops the steps after
        // it.
        int i = flowCount + 75;
        flowStep = i % 128;
        int i1 = i % 2;
        storeLocation();
        boolean enabled = this.enabled;
        boolean collect = true;
        if (enabled) {
            int i2 = flowStep + 95;
            flowCount = i2 % 128;
            int i3 = i2 % 2;
            collect = false;
        }
        collectDeviceInfo(collect);
        storeAppId();
        storeIdentifier();
        storeSystemInfo();
        storeDeviceId();
        storeTimestamp();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so the throwable is rethrown as is.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
