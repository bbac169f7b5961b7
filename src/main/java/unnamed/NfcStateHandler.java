/*
 * Coordinates an NFC payment session for subclasses: the event callbacks take the static lock,
 * update disconnectPending and the gate object from SharedInstance, then delegate to abstract
 * hooks. A session start marks the gate ready and posts a 3000 ms callback on DelayedDisconnect's
 * background thread. A later status-0 event then blocks on a CountDownLatch, outside lock, until a
 * status-5 event releases it or the wait is interrupted. Status 5 also posts a 300 ms task that
 * reports NfcDisconnection through handleNfcEvent when disconnectPending is false, and status 0
 * removes that task. Where both locks are held, the class lock is taken before the gate lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.decode.Pair2;
import app.decode.Range;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

public abstract class NfcStateHandler implements AdsService {
    /**
     * Combined with a fixed constant and XORed into each value returned by the first reflective
     * call in the static initializer, so initLongKey must run before that loop.
     */
    public static long xorKey;
    /**
     * Key table read by decodeMethodName; initKeyBytes sets it before any name is built.
     */
    public static byte[] xorKeyBytes = null;
    /**
     * primarySeed/primaryState and secondarySeed/secondaryState are counters that many methods
     * advance by a fixed step modulo 128, keeping them in 0..127. For example, primarySeed 0 plus
     * 61 stores 61.
     */
    public static int primarySeed;
    public static int primaryState;
    public static int secondarySeed;
    public static int secondaryState;

    // Runs the string table through reflectively resolved helpers, then creates the shared lock
    static {
        // Any Throwable, checked or not, leaves through rethrowUnchecked. The JVM wraps a
        // non-Error in ExceptionInInitializerError, and later uses of the class then fail with
        // NoClassDefFoundError.
        try {
            // The key bytes must be in place before decodeMethodName runs inside the loop, and
            // initLongKey must run before the XOR below.
            initKeyBytes();
            primarySeed = 0;
            primaryState = 1;
            secondarySeed = 0;
            secondaryState = 1;
            initLongKey();
            int high = 24132 - TextUtils.indexOf("", '0');
            int step = primarySeed + 61;
            primaryState = step % 128;
            int parity = step % 2;
            char[] obfuscated = "".toCharArray();
            // decoder carries the loop position in low and a parameter in high. It is handed to
            // the reflective helpers, so its fields, not locals, hold the loop state.
            Range decoder = new Range();
            decoder.high = high;
            int length = obfuscated.length;
            long[] encoded = new long[length];
            decoder.low = 0;
            while (true) {
                // The position is reread from decoder.low on each pass. Nothing in this method
                // increments it, so progress depends on the reflective calls, which receive
                // decoder.
                int index = decoder.low;
                if (index < obfuscated.length) {
                    int loopStep = primarySeed + 125;
                    primaryState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char value = obfuscated[index];
                    HashMap cache;
                    long decodedValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decoder;
                        args[1] = decoder;
                        args[0] = (int) value;
                        cache = ReflectionCache.methodCache;
                        // methodCache maps fixed integer ids to Method objects. On a miss, the
                        // class is resolved through ReflectionCache, the name is built by
                        // decodeMethodName, and the method is looked up and stored, so each id is
                        // resolved once.
                        Object cachedMethod = cache.get(-1764744208);
                        if (cachedMethod == null) {
                            int reverseOffset = 194 - View.combineMeasuredStates(0, 0);
                            Class target = (Class) ReflectionCache.resolveClass((char) Color.alpha(0), reverseOffset,
                                    8 - TextUtils.indexOf("", '0', 0));
                            byte base = (byte) 0;
                            byte count = (byte) base;
                            Object[] nameHolder = new Object[1];
                            decodeMethodName(count, (byte) (count - 1), base, nameHolder);
                            // getMethod finds only public methods, matching the exact parameter
                            // types int, Object, Object.
                            cachedMethod = target.getMethod((String) nameHolder[0], int.class, Object.class, Object.class);
                            cache.put(-1764744208, cachedMethod);
                        }
                        // The null receiver means the target is a static method; its boxed Long
                        // result is unboxed here.
                        decodedValue = (Long) ((Method) cachedMethod).invoke(null, args);
                    } catch (Throwable throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception, while lookup errors with no cause are rethrown unchanged.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    // XOR is its own inverse, so applying the same mask to the stored value would
                    // give back the value returned above.
                    encoded[index] = decodedValue ^ (xorKey ^ 0x88f30cf2e25968c0L);
                    try {
                        Object[] args = {decoder, decoder};
                        // This is the same id as the two lookups in the second loop, so whichever
                        // site misses first fills the shared cache entry.
                        Object cachedMethod = cache.get(-845827854);
                        if (cachedMethod == null) {
                            int reverseOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 68;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class target = (Class) ReflectionCache.resolveClass(
                                    (char) (11574 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    reverseOffset, TextUtils.lastIndexOf("", '0') + 18);
                            byte base = (byte) 1;
                            byte count = (byte) (base - 1);
                            Object[] nameHolder = new Object[1];
                            decodeMethodName(count, (byte) (count - 1), base, nameHolder);
                            cachedMethod = target.getMethod((String) nameHolder[0], Object.class, Object.class);
                            cache.put(-845827854, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(null, args);
                        continue;
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }

                // Second pass: each long is narrowed to a char, keeping only its low 16 bits, and
                // written to output at the same position.
                char[] output = new char[length];
                // Resetting to 0 lets the second pass reuse decoder from the start.
                decoder.low = 0;
                int outputStep = primarySeed + 25;
                primaryState = outputStep % 128;
                int outputParity = outputStep % 2;
                while (true) {
                    int position = decoder.low;
                    if (position < obfuscated.length) {
                        int branchStep = primaryState + 93;
                        primarySeed = branchStep % 128;
                        if (branchStep % 2 != 0) {
                            output[position] = (char) (int) encoded[position];
                            try {
                                Object[] args = {decoder, decoder};
                                HashMap cache = ReflectionCache.methodCache;
                                Object cachedMethod = cache.get(-845827854);
                                if (cachedMethod == null) {
                                    int reverseOffset = (ViewConfiguration.getTouchSlop() >> 8) + 68;
                                    Class target = (Class) ReflectionCache.resolveClass((char) (Color.green(0) + 11573),
                                            reverseOffset, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17);
                                    byte base = (byte) 1;
                                    byte count = (byte) (base - 1);
                                    Object[] nameHolder = new Object[1];
                                    decodeMethodName(count, (byte) (count - 1), base, nameHolder);
                                    cachedMethod = target.getMethod((String) nameHolder[0], Object.class, Object.class);
                                    cache.put(-845827854, cachedMethod);
                                }
                                ((Method) cachedMethod).invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            throw null;
                        }
                        output[position] = (char) (int) encoded[position];
                        try {
                            Object[] args = {decoder, decoder};
                            HashMap cache = ReflectionCache.methodCache;
                            Object cachedMethod = cache.get(-845827854);
                            if (cachedMethod == null) {
                                int reverseOffset = 67 - TextUtils.indexOf("", '0');
                                Class target = (Class) ReflectionCache.resolveClass(
                                        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 11573),
                                        reverseOffset, -16777199 - Color.rgb(0, 0, 0));
                                byte base = (byte) 1;
                                byte count = (byte) (base - 1);
                                Object[] nameHolder = new Object[1];
                                decodeMethodName(count, (byte) (count - 1), base, nameHolder);
                                cachedMethod = target.getMethod((String) nameHolder[0], Object.class, Object.class);
                                cache.put(-845827854, cachedMethod);
                            }
                            ((Method) cachedMethod).invoke(null, args);
                            continue;
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                    new String(output).intern();
                    // lock is static final, so it must be assigned on every path that finishes the
                    // initializer; reaching this point means both passes have ended.
                    lock = new Object();
                    int finalStep = secondaryState + 69;
                    secondarySeed = finalStep % 128;
                    int finalParity = finalStep % 2;
                    break;
                }
                break;
            }
        } catch (Throwable undeclared) {
            // The declared return type lets this be a throw statement; the call itself throws
            // first.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Each instance builds its own DelayedDisconnect, whose constructor starts a new
     * HandlerThread, so every handler object owns one background looper thread.
     */
    public final DelayedDisconnect disconnectTimer = new DelayedDisconnect();
    /**
     * Gate shared with DelayedDisconnect.resetPendingFlag. Its ready, proceed and latch fields are
     * changed here only while holding its own lock, except proceed at the start of the status-0
     * wait.
     */
    public final SharedInstance nfcGate = SharedInstance.getInstance();
    /**
     * Set true by session start, session stop and any non-disconnection event; cleared by a
     * disconnection event or a status-0 event. It is read and written only under lock, and status
     * 5 posts the 300 ms disconnect only while it is false.
     */
    public boolean disconnectPending = false;

    /**
     * Shared by every instance and by DelayedDisconnect's static helper and tasks, so state
     * changes across all instances serialize on one monitor.
     */
    public static final Object lock;

    /**
     * Supplies the XOR key for the static initializer, which calls it before the decoding loop.
     */
    public static void initLongKey() {
        xorKey = -5168148079663839167L;
    }

    // Builds a method name from the key bytes, starting at the given base value
    public static void decodeMethodName(byte count, int keyIndex, short base, Object[] out) {
        int index = keyIndex + 4;
        int value = base + 114;
        // The output holds count * 4 + 1 bytes. Both callers pass count 0, so exactly one byte,
        // base + 114, is written and no key byte is read.
        int last = count * 4;
        byte[] buffer = new byte[last + 1];
        byte[] keyBytes = NfcStateHandler.xorKeyBytes;
        int position = -1;
        // Without a key table the start value is raised by last. The loop still reads keyBytes
        // after the first byte, so a null table is usable only when last is 0.
        if (keyBytes == null) {
            value = last + value;
        }
        while (true) {
            position++;
            // index starts at keyIndex + 4 and is incremented before each read, so the first key
            // byte used is at keyIndex + 5.
            index++;
            // Each byte after the first is the running sum of the start value and the key bytes
            // read so far, truncated to 8 bits.
            buffer[position] = (byte) value;
            if (position == last) {
                // The byte constructor with high byte 0 maps each byte b to the char b & 0xFF,
                // without any charset.
                out[0] = new String(buffer, 0);
                return;
            }
            value += keyBytes[index];
        }
    }

    public static void initKeyBytes() {
        xorKeyBytes = new byte[]{};
    }

    /**
     * Called from onSessionStarted while holding lock, after the gate is marked ready and the 3000
     * ms callback is posted.
     */
    public abstract void startSession(Context context, ArrayList arrayList, HceTransaction hceTransaction);

    /**
     * Called from onSessionStopped while holding lock, after disconnectPending is set.
     */
    public abstract void stopSession(Context context, HceTransaction hceTransaction);

    /**
     * Receives, under lock, every event from onNfcEvent whose result is not NfcDisconnection. It
     * also receives the NfcDisconnection holders built by the 300 ms task on the DelayedDisconnect
     * thread.
     */
    public abstract void handleNfcEvent(Context context, ErrorHolder errorHolder);

    /**
     * Called under lock when a status-0 event finds no 300 ms disconnect task left to remove.
     */
    public abstract void onNfcDisconnect(Context context);

    /**
     * A disconnection result only clears disconnectPending and is not passed on. handleNfcEvent
     * therefore sees disconnections only from the delayed task, which calls it directly.
     */
    @Override
    public final void onNfcEvent(Context context, ErrorHolder errorHolder) {
        synchronized (lock) {
            Logger3.trace();
            if (errorHolder.getResult() == PaymentErrorCode.NfcDisconnection) {
                disconnectPending = false;
            } else {
                disconnectPending = true;
                handleNfcEvent(context, errorHolder);
            }
        }
    }

    /**
     * The gate is marked ready before the timer is armed and startSession runs, so a status-0
     * event arriving afterwards blocks on the latch instead of passing straight through.
     */
    @Override
    public final void onSessionStarted(Context context, ArrayList pendingPayload, HceTransaction transaction) {
        synchronized (lock) {
            Logger3.trace();
            disconnectPending = true;
            SharedInstance shared = nfcGate;
            // Nested inside lock. The status-5 branch and resetPendingFlag use the same
            // lock-then-gate order, which keeps one acquisition order between the two monitors.
            synchronized (shared.lock) {
                Logger3.trace();
                shared.ready = true;
            }
            // Posts a 3000 ms ActionRunnable2 on the background handler; see
            // DelayedDisconnect.schedule.
            disconnectTimer.schedule();
            startSession(context, pendingPayload, transaction);
        }
    }

    @Override
    public final void onSessionStopped(Context context, HceTransaction transaction) {
        synchronized (lock) {
            Logger3.trace();
            disconnectPending = true;
            stopSession(context, transaction);
        }
    }

    /**
     * Runs in two phases. A status-0 event may first block outside lock on the gate's latch; then
     * every call that is not stopped there enters lock to update timer state and call
     * flushPending.
     */
    @Override
    public final void onStatusChanged(Context context, Event4 event) {
        View.resolveSizeAndState(0, 0, 0);
        // Status 0 waits until a pending session start is released or cancelled
        waitForGate: {
            if (event.getStatus() == 0) {
                Logger3.trace();
                SharedInstance gate = this.nfcGate;
                // proceed is reset to true for this wait. Only a status-5 event that finds the
                // latch sets it false, which makes this call return before the locked phase.
                gate.proceed = true;
                CountDownLatch latch;
                synchronized (gate.lock) {
                    // No session start is waiting to be released, so the call skips the wait and
                    // goes straight to the locked phase.
                    if (!gate.ready) {
                        Logger3.trace();
                        break waitForGate;
                    }
                    Logger3.trace();
                    gate.ready = false;
                    // The latch is published on the gate so the status-5 branch can count it down.
                    // ready is cleared so a second status-0 event does not wait on the same start.
                    latch = gate.latch = new CountDownLatch(1);
                }
                try {
                    // The wait must happen outside lock: the status-5 branch that releases this
                    // latch has to acquire lock, so holding it here would block both threads
                    // forever.
                    latch.await();
                } catch (InterruptedException e) {
                    Logger3.trace();
                    Logger3.trace();
                    // An interrupted wait ends the call without touching disconnectPending, the
                    // timers or flushPending.
                    return;
                }
                boolean proceed;
                synchronized (gate.lock) {
                    proceed = gate.proceed;
                }
                if (!proceed) {
                    Logger3.trace();
                    return;
                }
            }
        }
        synchronized (lock) {
            if (event.getStatus() == 0) {
                Logger3.trace();
                // A status-0 event clears disconnectPending before removing the delayed tasks.
                this.disconnectPending = false;
                // Example: if the 300 ms task is still queued, cancel removes it and returns
                // false, so onNfcDisconnect is skipped. With nothing queued, cancel returns true
                // and onNfcDisconnect runs.
                if (disconnectTimer.cancel()) {
                    Logger3.trace();
                    onNfcDisconnect(context);
                }
            }
            if (event.getStatus() == 5) {
                Logger3.trace();
                SharedInstance gate = this.nfcGate;
                synchronized (gate.lock) {
                    // Only a latch created by a waiting status-0 event is released here. proceed
                    // false tells that waiter to return, and nulling the field stops a later
                    // status-5 event from counting it down again.
                    if (gate.latch != null) {
                        Logger3.trace();
                        gate.proceed = false;
                        gate.latch.countDown();
                        gate.latch = null;
                    }
                }
                // The 300 ms disconnect is posted only when no session or event has set
                // disconnectPending since the last clear.
                if (!this.disconnectPending) {
                    Logger3.trace();
                    disconnectTimer.scheduleDisconnect(context);
                }
            }
            // Runs for every event that reaches the locked phase, after both status checks.
            flushPending();
        }
    }

    @Override
    public final Document createSession(Context context, CustomerAuthenticationMethod authenticator, Date timestamp, HceTransaction transaction) {
        int step = secondaryState + 109;
        secondarySeed = step % 128;
        int parity = step % 2;
        checkState();
        if (parity != 0) {
            throw null;
        }
        // On the path that does not throw, no Document is built and null is returned.
        return null;
    }

    @Override
    public final void onReset() {
        // Only advances the secondary counter; no session, gate or timer state changes.
        int step = secondarySeed + 35;
        secondaryState = step % 128;
        int parity = step % 2;
    }

    /**
     * Overridable hook called at the end of each locked phase of onStatusChanged; the base version
     * only advances the secondary counter.
     */
    public void flushPending() {
        int step = secondaryState + 5;
        secondarySeed = step % 128;
        int parity = step % 2;
    }

    public void checkState() {
        int step = secondarySeed + 103;
        secondaryState = step % 128;
        if (step % 2 == 0) {
            int failure = 89 / 0;
        }
    }

    public void handleExtras(Context context, HashMap params) {
        int step = secondarySeed + 105;
        secondaryState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so any Throwable, including a
     * checked exception, is thrown without being declared. The RuntimeException return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Owns a background HandlerThread and tracks two delayed tasks: the 3000 ms ActionRunnable2 in
     * pendingCallback and the 300 ms disconnect runnable in pendingRunnable.
     */
    public final class DelayedDisconnect {
        public static byte[] nameKeyBytes = null;
        public static int nameSeed;
        public static int ctorSeed;
        public static int ctorState;
        public static int scheduleSeed;
        public static int scheduleState;
        /**
         * keyChars, keyOffset and decodeEnabled are read only by the constructor while it builds
         * the handler thread's name.
         */
        public static final char[] keyChars;
        public static final boolean failWhenDisabled;
        public static final boolean decodeEnabled;
        public static final int keyOffset;

        /**
         * Set by scheduleDisconnect when the 300 ms task is posted; cleared by that task when it
         * runs, or by cancel.
         */
        public Runnable pendingRunnable;
        /**
         * The 3000 ms ActionRunnable2 posted by schedule; cancel removes and clears it.
         */
        public ActionRunnable2 pendingCallback;
        /**
         * Bound to the looper of the thread started in the constructor, so every task posted here
         * runs on that one background thread.
         */
        public final LooperHandler handler;

        static {
            // nameSeed is zeroed and then set to 154 by initStatics. The constructor reads it when
            // building a method name, so this order matters.
            nameSeed = 0;
            initStatics();
            ctorSeed = 0;
            ctorState = 1;
            scheduleSeed = 0;
            scheduleState = 1;
            keyChars = new char[]{};
            failWhenDisabled = true;
            decodeEnabled = true;
            keyOffset = 1503967700;
        }

        public static void initStatics() {
            nameKeyBytes = new byte[]{};
            nameSeed = 154;
        }

        // Decodes the handler thread name and starts the thread backing the handler
        public DelayedDisconnect() {
            try {
                long elapsed = SystemClock.currentThreadTimeMillis();
                // For any thread time of zero or more, the comparison yields 1, so type is 127.
                // type is added to each raw byte to index source.
                int type = 128 - (elapsed < -1L ? -1 : elapsed == -1L ? 0 : 1);
                int step = ctorSeed + 13;
                ctorState = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                byte[] raw = "".getBytes("");
                Pair2 result = new Pair2();
                char[] source = keyChars;
                // When keyChars is present, each char is replaced by the result of a reflective
                // call that takes it as an int. The transformed copy, not the static array, is
                // used below.
                if (source != null) {
                    int length = source.length;
                    char[] updated = new char[length];
                    for (int i = 0; i < length; i++) {
                        char current = source[i];
                        char decodedChar;
                        try {
                            Object[] args = {(int) current};
                            HashMap cache = ReflectionCache.methodCache;
                            Object cachedMethod = cache.get(-160792376);
                            if (cachedMethod == null) {
                                int reverseOffset = (ViewConfiguration.getTouchSlop() >> 8) + 404;
                                Class target = (Class) ReflectionCache.resolveClass(
                                        (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3398),
                                        reverseOffset, (KeyEvent.getMaxKeyCode() >> 16) + 11);
                                byte base = (byte) 1;
                                byte keyIndex = (byte) (base - 1);
                                Object[] nameHolder = new Object[1];
                                obfuscateName(base, keyIndex, (byte) keyIndex, nameHolder);
                                cachedMethod = target.getMethod((String) nameHolder[0], int.class);
                                cache.put(-160792376, cachedMethod);
                            }
                            decodedChar = (Character) ((Method) cachedMethod).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        updated[i] = decodedChar;
                    }
                    source = updated;
                }
                // keyOffset is passed through another cached reflective call, and the returned int
                // is subtracted from every char built below.
                int reverseOffset = keyOffset;
                int updatedOffset;
                try {
                    Object[] args = {reverseOffset};
                    HashMap cache = ReflectionCache.methodCache;
                    Object cachedMethod = cache.get(1468501335);
                    if (cachedMethod == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int shiftedOffset = 266 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        char typeIndex = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 19145);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class target = (Class) ReflectionCache.resolveClass(typeIndex, shiftedOffset,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11);
                        byte base = (byte) 0;
                        byte keyIndex = (byte) base;
                        Object[] nameHolder = new Object[1];
                        obfuscateName(base, keyIndex, (byte) keyIndex, nameHolder);
                        cachedMethod = target.getMethod((String) nameHolder[0], int.class);
                        cache.put(1468501335, cachedMethod);
                    }
                    updatedOffset = (Integer) ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                boolean flag = !decodeEnabled;
                int calcIndex = nameSeed;
                if (!flag) {
                    // result.first holds the length of raw and result.second the position. Both
                    // live in result because the reflective call below receives it twice; nothing
                    // here increments the position.
                    char[] charArray = new char[result.first = raw.length];
                    result.second = 0;
                    while (true) {
                        int position = result.second;
                        int end = result.first;
                        if (position < end) {
                            end--;
                            // Bytes of raw are read back to front: with length n, position p uses
                            // raw[n - 1 - p], adds type to index source and subtracts
                            // updatedOffset. Example: n = 3 reads raw[2], raw[1], raw[0].
                            charArray[position] = (char) (source[raw[end - position] + type] - updatedOffset);
                            try {
                                Object[] invokeArgs = {result, result};
                                HashMap methodCache = ReflectionCache.methodCache;
                                Object method = methodCache.get(2044341727);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    int methodOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 471;
                                    Class clazz = (Class) ReflectionCache.resolveClass(
                                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 49449),
                                            methodOffset, View.resolveSize(0, 0) + 10);
                                    // With nameSeed at 154, calcIndex & 7 is 2, so base is 2 and
                                    // keyIndex and count are both 0.
                                    byte base = (byte) (calcIndex & 7);
                                    byte keyIndex = (byte) (base - 2);
                                    Object[] nameHolder = new Object[1];
                                    obfuscateName(base, keyIndex, (byte) keyIndex, nameHolder);
                                    method = clazz.getMethod((String) nameHolder[0], Object.class, Object.class);
                                    methodCache.put(2044341727, method);
                                }
                                ((Method) method).invoke(null, invokeArgs);
                                continue;
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                        }
                        String decoded = new String(charArray);
                        int nextIndex = ctorState + 77;
                        ctorSeed = nextIndex % 128;
                        if (nextIndex % 2 != 0) {
                            throw null;
                        }
                        // The interned string becomes the name of the new HandlerThread.
                        String handlerName = decoded.intern();
                        HandlerThread thread = new HandlerThread(handlerName);
                        thread.start();
                        // getLooper waits until the started thread has created its looper, so the
                        // handler is bound to a prepared looper.
                        Looper looper = thread.getLooper();
                        // handler is final, so this is its only assignment; every other exit from
                        // the constructor throws.
                        this.handler = new LooperHandler(looper);
                        return;
                    }
                }
                if (failWhenDisabled) {
                    int failStep = ctorSeed + 65;
                    ctorState = failStep % 128;
                    int failParity = failStep % 2;
                    throw null;
                }
                throw null;
            } catch (Throwable undeclared) {
                // Any failure, including checked exceptions from getBytes or reflection, leaves
                // through rethrow. A DelayedDisconnect, and so its enclosing handler, is never
                // created with a null handler.
                throw rethrow(undeclared);
            }
        }

        /**
         * Takes lock and then the gate lock, the same order as the outer class. It clears
         * gate.ready so a later status-0 event does not wait for a session start.
         */
        public static void resetPendingFlag(DelayedDisconnect self) {
            synchronized (lock) {
                Logger3.trace();
                SharedInstance gate = self.outer().nfcGate;
                synchronized (gate.lock) {
                    Logger3.trace();
                    gate.ready = false;
                }
            }
        }

        // Builds a name from the key bytes, starting at the given base value
        public static void obfuscateName(short base, int keyIndex, int count, Object[] out) {
            // Output length is count * 2 + 1, and key bytes are read from keyIndex * 2 + 4. With
            // nameSeed at 154, every call here passes count 0, so one byte, base + 102, is
            // produced and no key byte is read.
            int value = base + 102;
            int length = count * 2 + 1;
            int index = keyIndex * 2 + 4;
            byte[] buffer = new byte[length];
            byte[] keyBytes = nameKeyBytes;
            int position;
            // A null table shifts the start value by the current index and skips one key position.
            if (keyBytes == null) {
                value += index;
                index++;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int next = position + 1;
                buffer[position] = (byte) value;
                if (next == length) {
                    out[0] = new String(buffer, 0);
                    return;
                }
                // Each later byte adds the next key byte to the running value; the store truncates
                // it to 8 bits.
                value = keyBytes[index] + value;
                index++;
                position = next;
            }
        }

        public final void schedule() {
            int step = scheduleSeed + 69;
            scheduleState = step % 128;
            int parity = step % 2;
            Handler target = handler;
            if (parity == 0) {
                target.postDelayed(new ActionRunnable2(this), 3000L);
                throw null;
            }
            ActionRunnable2 callback = new ActionRunnable2(this);
            // postDelayed returns false when the looper is exiting; pendingCallback then keeps its
            // previous value.
            if (target.postDelayed(callback, 3000L)) {
                int postStep = scheduleSeed + 111;
                scheduleState = postStep % 128;
                int postParity = postStep % 2;
                pendingCallback = callback;
            }
            int nextShift = scheduleSeed + 5;
            scheduleState = nextShift % 128;
            if (nextShift % 2 == 0) {
                int failure = 64 / 0;
            }
        }

        /**
         * Posts a 300 ms task that, under lock, clears pendingRunnable and passes a new
         * NfcDisconnection holder straight to handleNfcEvent. This bypasses onNfcEvent, so
         * disconnectPending is left as it was.
         */
        public final void scheduleDisconnect(Context context) {
            int step = scheduleState + 19;
            scheduleSeed = step % 128;
            int parity = step % 2;
            Handler target = handler;
            Runnable task;
            if (parity != 0) {
                DelayedDisconnect self = this;
                task = () -> {
                    synchronized (lock) {
                        Logger3.trace();
                        self.pendingRunnable = null;
                        self.outer().handleNfcEvent(context, new DeviceInfo2(PaymentErrorCode.NfcDisconnection).newHolder());
                    }
                };
                boolean posted = target.postDelayed(task, 300L);
                int failure = 40 / 0;
                if (!posted) {
                    return;
                }
            } else {
                DelayedDisconnect self = this;
                // The task captures this as self along with the given context; it runs on the
                // background thread and takes lock itself.
                task = () -> {
                    synchronized (lock) {
                        Logger3.trace();
                        self.pendingRunnable = null;
                        self.outer().handleNfcEvent(context, new DeviceInfo2(PaymentErrorCode.NfcDisconnection).newHolder());
                    }
                };
                if (!target.postDelayed(task, 300L)) {
                    return;
                }
            }
            int postStep = scheduleState + 47;
            scheduleSeed = postStep % 128;
            int postParity = postStep % 2;
            // Stored only after a successful post, so cancel only removes tasks that were actually
            // queued.
            pendingRunnable = task;
        }

        /**
         * Removes both delayed tasks. It returns false when a 300 ms disconnect task was queued
         * and removed here, and true when none was pending.
         */
        public final boolean cancel() {
            int step = scheduleState + 59;
            scheduleSeed = step % 128;
            int parity = step % 2;
            Logger3.trace();
            ActionRunnable2 callback = this.pendingCallback;
            Handler target = handler;
            if (callback != null) {
                int removeStep = scheduleSeed + 91;
                scheduleState = removeStep % 128;
                if (removeStep % 2 == 0) {
                    target.removeCallbacks(callback);
                    this.pendingCallback = null;
                    throw null;
                }
                target.removeCallbacks(callback);
                this.pendingCallback = null;
            }
            Runnable runnable = this.pendingRunnable;
            // A task that already ran cleared pendingRunnable under lock, and the status-0 caller
            // also holds lock, so an executed task counts as absent and cancel returns true.
            if (runnable != null) {
                int removeStep = scheduleSeed + 39;
                scheduleState = removeStep % 128;
                int removeParity = removeStep % 2;
                target.removeCallbacks(runnable);
                this.pendingRunnable = null;
                return false;
            }
            return true;
        }

        /**
         * Same unchecked-cast rethrow as rethrowUnchecked, used by the constructor.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Gives the static resetPendingFlag and the posted tasks access to the enclosing handler's
         * gate and hooks.
         */
        private NfcStateHandler outer() {
            return NfcStateHandler.this;
        }
    }
}
