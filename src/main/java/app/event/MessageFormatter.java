/*
 * Receives the outcome callbacks of a LoginTask and hands each one to the session listener, which
 * every callback casts to SessionFinisher. A rejection clears the shared Sdk busy flag and the
 * finisher's registry session under Sdk.lock, drains the deferred request queue, and posts one
 * event to each pending request's handler and one to the finisher's own target. Completion posts
 * to the same receivers but leaves the queue in place, while error, failure and retry forward
 * straight to a finisher method. The static tables and the decodeInts, decodeChars and decodeName
 * routines build values through static methods that are looked up reflectively and kept in
 * ReflectionCache under fixed integer keys. The static stateIndex/stateStep and
 * decodeIndex/decodeStep counters are shared by all instances and change on each call.
 */
package app.event;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import app.decode.Transform;
import app.decode.Slot;

import unnamed.MainThreadTask;
import unnamed.Logger3;
import unnamed.DispatchRunnable;
import unnamed.WalletManager;
import unnamed.ResultCode;
import unnamed.AuthEvent;
import unnamed.ReflectionCache;
import unnamed.InstallState;
import unnamed.ConnectedEvent;
import unnamed.DisconnectedEvent;
import unnamed.SessionState2;
import unnamed.Sdk;
import unnamed.SessionFinisher;
import unnamed.Messenger;
import unnamed.NfcState;
import unnamed.Connection;

public final class MessageFormatter implements LoginTask.LoginListener {
    public Context context;
    /**
     * Typed as EventRelay.Listener.Callback2, but all five callbacks cast it to SessionFinisher
     * without a check, so any other implementation fails with ClassCastException on the first
     * callback.
     */
    public EventRelay.Listener.Callback2 session;
    /**
     * Set to null when a login ends by rejection, error or failure; retry and completion leave it
     * as it is.
     */
    public LoginTask controller;
    /**
     * Read by onLoginFailed as the value passed to finishSession, and then overwritten by that
     * same method.
     */
    public boolean connected;

    /**
     * Keeps only the context and the listener; the listener is what every callback later casts to
     * SessionFinisher.
     */
    public MessageFormatter(Context context, WalletManager installation, EventRelay.Listener.Callback2 listener, InstallState userState) {
        this.context = context;
        this.session = listener;
    }

    /**
     * Declares no members; session is typed with EventRelay.Listener.Callback2, not with this
     * nested type.
     */
    public interface Callback2 {
    }

    @Override
    public final void onLoginRejected(final boolean connectedFlag, final ResultCode resultCode, final Messenger sessionStatus) {
        // Advances the shared counters, for example stateIndex 0 gives i = 105 and stateStep 105;
        // the parity value is not read.
        int i = stateIndex + 105;
        stateStep = i % 128;
        int i1 = i % 2;
        Logger3.log();
        this.controller = null;
        // Here stateIndex + 25 decides whether the method goes on; with stateIndex 0 it is 25,
        // which is odd, so the event mapping below runs.
        int i2 = stateIndex + 25;
        stateStep = i2 % 128;
        if (i2 % 2 == 0) {
            Logger3.log();
            throw null;
        }
        Logger3.log();
        // The state is ENABLED only when the login reported a connection; otherwise receivers get
        // null.
        NfcState agState = connectedFlag ? NfcState.ENABLED : null;
        AuthEvent agEvent = null;
        // Maps the result code one to one onto an AuthEvent; any code beyond these three produces
        // a null event, which is still posted.
        switch (resultCode) {
            case CANCELLED:
                agEvent = AuthEvent.CANCELLED;
                break;
            case FAILED:
                agEvent = AuthEvent.FAILED;
                break;
            case SUCCESS:
                agEvent = AuthEvent.SUCCESS;
                break;
            default:
                agEvent = null;
                break;
        }

        Logger3.log();
        SessionFinisher finisher = (SessionFinisher) session;
        ArrayList<Sdk.PendingRequest> list;
        // The flag reset, the session clearing and the queue drain happen under one lock, so no
        // other thread can add or read a pending request between the snapshot and the clear.
        synchronized (Sdk.lock) {
            Logger3.log();
            Sdk.busy = false;
            finisher.registry.session = null;
            ArrayList<Sdk.PendingRequest> registrations = Sdk.deferredQueue;
            // Copies the queue before clearing it, so the posts below run outside the lock and
            // work on a list nobody else changes.
            list = new ArrayList<>(registrations);
            registrations.clear();
            // Runs while the lock is still held and only after the queue has been cleared, so
            // whatever it starts sees an empty queue and busy set to false.
            Sdk.runNextDeferred();
        }
        // Notify every registered owner on its own handler.
        for (Sdk.PendingRequest registration : list) {
            Connection connection = registration.request.getConnection();
            if (connection != null) {
                registration.request.getHandler().post(new ConnectedEvent(connection, agEvent, agState, sessionStatus));
            }
        }
        // The finisher's own target gets a DisconnectedEvent with the same event, state and
        // status, and nothing is posted if it has no target.
        Connection connection = finisher.target;
        if (connection != null) {
            finisher.handler.post(new DisconnectedEvent(connection, agEvent, agState, sessionStatus));
        }
        // Writes both counters back, for example stateStep 25 gives i3 = 124, stateIndex 124, and
        // then stateStep (124 + 5) % 128 = 1.
        int i3 = stateStep + 99;
        int i4 = i3 % 128;
        stateIndex = i4;
        if (i3 % 2 != 0) {
            int i5 = 55 / 0;
        }
        i4 += 5;
        stateStep = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final void onLoginError(final Messenger errorStatus) {
        // Both branches clear the controller and cancel the session with the error status; only
        // the counter parity differs.
        int i = stateStep + 75;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            Logger3.log();
            this.controller = null;
            ((SessionFinisher) session).cancelSession(errorStatus);
            int i1 = 94 / 0;
        } else {
            Logger3.log();
            this.controller = null;
            ((SessionFinisher) session).cancelSession(errorStatus);
        }
        int i1 = stateStep + 117;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 25 / 0;
        }
    }

    @Override
    public final void onLoginFailed(final Messenger sessionStatus, final SessionState2 response) {
        // The parity of stateIndex + 23 only chooses the value stored into connected afterwards;
        // the finisher always gets the old value of connected.
        int i = stateIndex + 23;
        stateStep = i % 128;
        boolean nextConnected;
        if (i % 2 == 0) {
            Logger3.log();
            this.controller = null;
            ((SessionFinisher) session).finishSession(sessionStatus, this.connected, response);
            // With stateIndex 0 the sum is 23, which is odd, so the else branch runs and connected
            // becomes false.
            nextConnected = true;
        } else {
            Logger3.log();
            this.controller = null;
            ((SessionFinisher) session).finishSession(sessionStatus, this.connected, response);
            nextConnected = false;
        }
        // Written after finishSession returns, so the finisher never sees the new value during
        // this call.
        this.connected = nextConnected;
    }

    @Override
    public final void onRetry() {
        // Asks the finisher to dispatch an update and leaves the controller set, so the login
        // remains in progress.
        int i = stateStep + 43;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            Logger3.log();
            ((SessionFinisher) session).dispatchUpdate();
            int i1 = 26 / 0;
        } else {
            Logger3.log();
            ((SessionFinisher) session).dispatchUpdate();
        }
    }

    @Override
    public final void onComplete() {
        // Uses the same counter step as the other callbacks; the parity value is not read.
        int i = stateStep + 57;
        stateIndex = i % 128;
        int i1 = i % 2;
        Logger3.log();
        SessionFinisher finisher = (SessionFinisher) session;
        ArrayList<Sdk.PendingRequest> list;
        // Copies the queue under the lock but does not clear it, unlike a rejection, so the same
        // requests are notified again when a later callback drains the queue.
        synchronized (Sdk.lock) {
            Logger3.log();
            list = new ArrayList<>(Sdk.deferredQueue);
        }
        for (Sdk.PendingRequest registration : list) {
            Connection connection = registration.request.getConnection();
            if (connection != null) {
                // Each pending request with a connection gets a DispatchRunnable carrying code 3
                // on its handler.
                registration.request.getHandler().post(new DispatchRunnable(connection, 3));
            }
        }
        Connection connection = finisher.target;
        if (connection != null) {
            // The finisher's target gets a MainThreadTask carrying code 4; these codes are passed
            // through unchanged.
            finisher.handler.post(new MainThreadTask(connection, 4));
        }
        int i2 = stateIndex + 19;
        stateStep = i2 % 128;
        int i3 = i2 % 2;
    }
    /**
     * Filled by initByteTable in the static initializer; decodeName reads running deltas from it.
     */
    public static byte[] decodedBytes = null;
    /**
     * decodeIndex and decodeStep are stepped against each other by the decode routines, and their
     * parity picks branches there.
     */
    public static int decodeIndex = 0;
    public static int decodeStep = 1;
    /**
     * Shared by every instance and updated in each login callback; the values stay within 0 to
     * 127.
     */
    public static int stateIndex = 0;
    public static int stateStep = 1;
    /**
     * decodeChars translates this table through a reflective int-to-char method before it takes a
     * slice.
     */
    public static char[] decodedChars;
    /**
     * decodeInts translates this table twice, once to get the key length and once to get the key
     * values.
     */
    public static int[] decodedInts;

    static {
        // The tables are built before any decode routine can run, because this initializer runs
        // before the first static access to the class.
        initByteTable();
        initIntTable();
        int i = stateIndex + 67;
        stateStep = i % 128;
        int i1 = i % 2;
    }

    /**
     * Sets both the char table and the int table, despite its name.
     */
    public static void initIntTable() {
        decodedChars = new char[]{};
        decodedInts = new int[]{};
    }

    public static void initByteTable() {
        decodedBytes = new byte[]{};
    }

    // Decodes packed int pairs with a 16-round Feistel mix over the translated key table.
    public static void decodeInts(int[] obfuscator, int length, Object[] results) {
        // Any failure, including the cause inside a reflective call, leaves through rethrow
        // unchanged and undeclared.
        try {
            // Holds the two 32-bit halves of the current block in valueB and valueA, and the read
            // position in valueC.
            Transform hack = new Transform();
            char[] results_temp = new char[4];
            // Each input int becomes two chars, so the output buffer holds twice as many chars as
            // there are input ints.
            char[] myKey = new char[obfuscator.length * 2];
            int[] _key1 = decodedInts;
            if (_key1 != null) {
                int step = decodeIndex + 71;
                decodeStep = step % 128;
                int parity = step % 2;
                int keyLength = _key1.length;
                int[] temp = new int[keyLength];
                for (int salt = 0; salt < keyLength; salt++) {
                    int v2 = _key1[salt];
                    int intValue;
                    try {
                        Object[] args = {v2};
                        HashMap cache = ReflectionCache.cache;
                        // The reflective lookup runs only on the first call; after that the Method
                        // stored under this key is used again.
                        Object m = cache.get(695053207);
                        if (m == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // The sign of the platform call's result moves the class index by -1,
                            // 0 or +1 around 277.
                            int classIndex = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 277;
                            Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    classIndex, Color.alpha(0) + 11);
                            byte zero = (byte) 0;
                            byte maskByte = (byte) zero;
                            Object[] names = new Object[1];
                            // Fills names[0] with the method name that getMethod searches for.
                            decodeName(zero, maskByte, (byte) maskByte, names);
                            m = type.getMethod((String) names[0], int.class);
                            cache.put(695053207, m);
                        }
                        // Static call with no receiver; the boxed Integer result is unboxed into
                        // the translated key entry.
                        intValue = (Integer) ((Method) m).invoke(null, args);
                    } catch (Throwable ex) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException, so its cause is thrown when present to keep
                        // the real error type.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    temp[salt] = intValue;
                }
                _key1 = temp;
            }
            int keyLength = _key1.length;
            int[] bigEndianKey = new int[keyLength];
            // Translates the same int table a second time; these values, not the first pass,
            // become the round key.
            int[] _smallKey = decodedInts;
            if (_smallKey != null) {
                int smallLength = _smallKey.length;
                int[] smallKey = new int[smallLength];
                int seed = 0;
                while (seed < smallLength) {
                    int step = decodeIndex + 3;
                    decodeStep = step % 128;
                    if (step % 2 == 0) {
                        int v2 = _smallKey[seed];
                        int intValue;
                        try {
                            Object[] args = {v2};
                            HashMap cache = ReflectionCache.cache;
                            Object m = cache.get(695053207);
                            if (m == null) {
                                int classIndex = 325 - AndroidCharacter.getMirror('0');
                                Class type = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0), classIndex,
                                        11 - TextUtils.getCapsMode("", 0, 0));
                                byte zero = (byte) 0;
                                byte maskByte = (byte) zero;
                                Object[] names = new Object[1];
                                decodeName(zero, maskByte, (byte) maskByte, names);
                                m = type.getMethod((String) names[0], int.class);
                                cache.put(695053207, m);
                            }
                            intValue = (Integer) ((Method) m).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        smallKey[seed] = intValue;
                    } else {
                        int v2 = _smallKey[seed];
                        int intValue;
                        try {
                            Object[] args = {v2};
                            HashMap cache = ReflectionCache.cache;
                            Object m = cache.get(695053207);
                            if (m == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                int classIndex = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 277;
                                Class type = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0), classIndex,
                                        11 - View.getDefaultSize(0, 0));
                                byte zero = (byte) 0;
                                byte maskByte = (byte) zero;
                                Object[] names = new Object[1];
                                decodeName(zero, maskByte, (byte) maskByte, names);
                                m = type.getMethod((String) names[0], int.class);
                                cache.put(695053207, m);
                            }
                            intValue = (Integer) ((Method) m).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        smallKey[seed] = intValue;
                        seed++;
                    }
                }
                _smallKey = smallKey;
            }
            // Copies keyLength entries; the rounds use indexes 0 to 17, so the key must have at
            // least 18 entries.
            System.arraycopy(_smallKey, 0, bigEndianKey, 0, keyLength);
            hack.valueC = 0;
            // Reads the input in pairs at valueC and valueC + 1, so an odd input length overruns
            // the array; the loop depends on the reflective call at the end of each pass to move
            // valueC on.
            while (hack.valueC < obfuscator.length) {
                int pos = hack.valueC;
                int high = obfuscator[pos];
                // Splitting into chars and rejoining gives back the same int, for example
                // 0x12345678 gives c1 0x1234 and c2 0x5678, and (0x1234 << 16) + 0x5678 is
                // 0x12345678 again.
                char c1 = results_temp[0] = (char) (high >> 16);
                char c2 = results_temp[1] = (char) high;
                pos++;
                int low = obfuscator[pos];
                char c3 = results_temp[2] = (char) (low >> 16);
                char c4 = results_temp[3] = (char) low;
                hack.valueB = (c1 << 16) + c2;
                hack.valueA = (c3 << 16) + c4;
                // Reversed before the rounds and again after them, so each block starts from the
                // same key order.
                Transform.reverse(bigEndianKey);
                for (int i = 0; i < 16; i++) {
                    // Each round XORs the left half with key[i], mixes it through
                    // Transform.boxMix, and computes the new right half by reflection from that
                    // mix and the state.
                    int _keyFormat = Transform.boxMix(hack.valueB ^= bigEndianKey[i]);
                    int temp_int;
                    try {
                        Object[] args = new Object[4];
                        args[3] = hack;
                        args[2] = hack;
                        args[1] = _keyFormat;
                        args[0] = hack;
                        HashMap cache = ReflectionCache.cache;
                        Object m = cache.get(-1969897778);
                        if (m == null) {
                            int classIndex = 29 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            m = ((Class) ReflectionCache.loadClass((char) (Color.red(0) + 21330), classIndex,
                                    10 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            cache.put(-1969897778, m);
                        }
                        temp_int = (Integer) ((Method) m).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // The usual Feistel swap: the old right half becomes the left half for the
                    // next round.
                    hack.valueB = hack.valueA;
                    hack.valueA = temp_int;
                }
                int lastB = hack.valueB;
                int lastA = hack.valueA;
                // Final whitening with key entries 16 and 17, with the halves swapped before
                // output.
                int outA = lastB ^ bigEndianKey[16];
                hack.valueA = outA;
                int outB = lastA ^ bigEndianKey[17];
                hack.valueB = outB;
                // An unsigned shift takes the top 16 bits, so negative halves do not smear sign
                // bits into the char.
                results_temp[0] = (char) (outB >>> 16);
                results_temp[1] = (char) outB;
                results_temp[2] = (char) (outA >>> 16);
                results_temp[3] = (char) outA;
                Transform.reverse(bigEndianKey);
                // The output position is twice the input position, for example valueC 0 writes
                // chars 0 to 3.
                int outPos = hack.valueC * 2;
                myKey[outPos] = results_temp[0];
                myKey[outPos + 1] = results_temp[1];
                myKey[outPos + 2] = results_temp[2];
                myKey[outPos + 3] = results_temp[3];
                try {
                    Object[] args = {hack, hack};
                    HashMap cache = ReflectionCache.cache;
                    Object m = cache.get(959292431);
                    if (m == null) {
                        int classIndex = 287 - TextUtils.indexOf("", '0', 0, 0);
                        Class type = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 961),
                                classIndex, 10 - TextUtils.indexOf("", '0'));
                        byte zero = (byte) 0;
                        Object[] names = new Object[1];
                        decodeName((byte) 7, zero, (byte) zero, names);
                        m = type.getMethod((String) names[0], Object.class, Object.class);
                        cache.put(959292431, m);
                    }
                    ((Method) m).invoke(null, args);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
            }
            // Keeps only the first length chars, so length must not exceed twice the input length.
            results[0] = new String(myKey, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Takes a slice of the translated char table, then applies mask, rotation, reversal and shift.
    public static void decodeChars(boolean reverse, int[] info, Object[] results) {
        try {
            int step = decodeStep + 99;
            decodeIndex = step % 128;
            if (step % 2 != 0) {
                "".getBytes("ISO-8859-1");
                throw null;
            }
            // ISO-8859-1 maps each char to exactly one byte, so the mask has one byte per source
            // char.
            byte[] _mask = "".getBytes("ISO-8859-1");
            Slot map = new Slot();
            // The info array is laid out as offset, length, subtraction amount and rotation count,
            // in that order.
            int offset = info[0];
            int length = info[1];
            int shift = info[2];
            int magic_index = info[3];
            // Each table char is passed as an int to a reflective static method that returns the
            // translated char.
            char[] _key1 = decodedChars;
            if (_key1 != null) {
                int keyLength = _key1.length;
                char[] temp = new char[keyLength];
                for (int salt = 0; salt < keyLength; salt++) {
                    char value = _key1[salt];
                    char charValue;
                    try {
                        Object[] args = {(int) value};
                        HashMap cache = ReflectionCache.cache;
                        Object m = cache.get(394869330);
                        if (m == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classIndex = 193 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) - 1), classIndex,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 8);
                            byte zero = (byte) 0;
                            Object[] names = new Object[1];
                            decodeName((byte) 46, zero, (byte) zero, names);
                            m = type.getMethod((String) names[0], int.class);
                            cache.put(394869330, m);
                        }
                        charValue = (Character) ((Method) m).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    temp[salt] = charValue;
                }
                _key1 = temp;
            }
            char[] _result = new char[length];
            // The slice from offset to offset + length must lie inside the translated table, or
            // arraycopy throws.
            System.arraycopy(_key1, offset, _result, 0, length);
            if (_mask != null) {
                char[] _result_new = new char[length];
                map.count = 0;
                char posMod = '\0';
                // Each position picks one of two reflective char transforms by its mask byte and
                // the counter parity, and passes the previous output char as the second argument,
                // starting from zero.
                while (map.count < length) {
                    int pos = map.count;
                    int maskStep = decodeStep + 89;
                    decodeIndex = maskStep % 128;
                    // Reading _mask[pos] requires the mask to be at least length bytes long.
                    if (maskStep % 2 != 0 ? _mask[pos] == 0 : _mask[pos] == 1) {
                        char value = _result[pos];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) posMod;
                            args[0] = (int) value;
                            HashMap cache = ReflectionCache.cache;
                            Object m = cache.get(-462705720);
                            if (m == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int classIndex = 352
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                char classKey = (char) TextUtils.indexOf("", "", 0);
                                long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class type = (Class) ReflectionCache.loadClass(classKey, classIndex,
                                        (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1)
                                        + 12);
                                byte zero = (byte) 0;
                                Object[] names = new Object[1];
                                decodeName((byte) 55, zero, (byte) zero, names);
                                String name = (String) names[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                m = type.getMethod(name, parameterTypes);
                                cache.put(-462705720, m);
                            }
                            charValue = (Character) ((Method) m).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        _result_new[pos] = charValue;
                    } else {
                        char value = _result[pos];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) posMod;
                            args[0] = (int) value;
                            HashMap cache = ReflectionCache.cache;
                            Object m = cache.get(-886645149);
                            if (m == null) {
                                int classIndex = 517 - Gravity.getAbsoluteGravity(0, 0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass((char) (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1), classIndex,
                                        Gravity.getAbsoluteGravity(0, 0) + 10);
                                byte zero = (byte) 0;
                                Object[] names = new Object[1];
                                decodeName((byte) 54, zero, (byte) zero, names);
                                String name = (String) names[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                m = type.getMethod(name, parameterTypes);
                                cache.put(-886645149, m);
                            }
                            charValue = (Character) ((Method) m).invoke(null, args);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        _result_new[pos] = charValue;
                    }
                    // Chains the positions: this output char becomes the extra input for the next
                    // one.
                    posMod = _result_new[map.count];
                    // The loop never changes map.count itself, so moving through the positions
                    // depends on this reflective call.
                    try {
                        Object[] args = {map, map};
                        HashMap cache = ReflectionCache.cache;
                        Object m = cache.get(1816578235);
                        if (m == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classIndex = 224 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            Class type = (Class) ReflectionCache.loadClass((char) (38735 - View.MeasureSpec.getMode(0)), classIndex,
                                    10 - TextUtils.lastIndexOf("", '0'));
                            byte zero = (byte) 0;
                            Object[] names = new Object[1];
                            decodeName((byte) 52, zero, (byte) zero, names);
                            m = type.getMethod((String) names[0], Object.class, Object.class);
                            cache.put(1816578235, m);
                        }
                        ((Method) m).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                }
                _result = _result_new;
            }
            // Rotates left by magic_index; for example "abcde" with magic_index 2 becomes "cdeab",
            // and magic_index must not exceed length.
            if (magic_index > 0) {
                char[] temp = new char[length];
                System.arraycopy(_result, 0, temp, 0, length);
                int adjusted_start = length - magic_index;
                System.arraycopy(temp, 0, _result, adjusted_start, magic_index);
                System.arraycopy(temp, magic_index, _result, 0, adjusted_start);
                int rotateStep = decodeStep + 79;
                decodeIndex = rotateStep % 128;
                int parity = rotateStep % 2;
            }
            // Reverses the chars in place through a copy, for example "abc" becomes "cba".
            if (reverse) {
                char[] temp = new char[length];
                for (map.count = 0; map.count < length; map.count++) {
                    temp[map.count] = _result[(length - map.count) - 1];
                }
                int reverseStep = decodeStep + 91;
                decodeIndex = reverseStep % 128;
                int parity = reverseStep % 2;
                _result = temp;
            }
            // Subtracts info[2] from every char, for example 3 turns 'd' into 'a'; the result
            // wraps modulo 65536 through the char cast.
            if (shift > 0) {
                for (map.count = 0; map.count < length; map.count++) {
                    _result[map.count] = (char) ((char) (_result[map.count] - info[2]));
                }
            }
            results[0] = new String(_result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a name from running byte deltas taken from the byte table.
    public static void decodeName(int salt, short mask, int length, Object[] results) {
        // Builds length * 2 + 1 bytes, for example length 1 gives 3 bytes.
        int size = length * 2 + 1;
        // Starts one slot before the first table byte to read, because the index is increased
        // before each read.
        int mask_idx = 3 - mask * 3;
        // The first output byte is salt + 66, truncated to a byte when stored.
        int salt_idx = salt + 66;
        byte[] sKey = new byte[size];
        byte[] salt_ary = decodedBytes;
        int sKey_idx;
        // Without a table, the start value is lowered by the output size; the write position
        // starts at zero in both cases.
        if (salt_ary == null) {
            salt_idx += -size;
            sKey_idx = 0;
        } else {
            sKey_idx = 0;
        }
        // Writes the current value, stops once size bytes are written, and otherwise subtracts the
        // next table byte, so the table holds deltas between neighbouring output bytes.
        while (true) {
            mask_idx++;
            int next = sKey_idx + 1;
            sKey[sKey_idx] = (byte) salt_idx;
            if (next == size) {
                // This String constructor takes a high byte of 0, so each byte b becomes the char
                // (b & 0xff).
                results[0] = new String(sKey, 0);
                return;
            }
            salt_idx += -salt_ary[mask_idx];
            sKey_idx = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable passes through without a throws clause;
        // the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
