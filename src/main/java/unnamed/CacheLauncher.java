/*
 * Lazily builds one PageCacheSession and shares it through the static service field. getInstance
 * calls initialize while service is null. initialize resolves a lifecycle dispatcher and tracker
 * from context metadata through Hasher, using default implementations when resolution throws, then
 * starts a HandlerThread and wraps its looper in a WorkerHandler. Each lookup string comes from
 * decodeString, which maps every character through a reflectively loaded method and may then
 * rotate and reverse the result. PageCacheSession forwards lifecycle events to the dispatcher and
 * tracker, and posts Runnables to its handler or holds them in a static list until
 * releasePendingTasks flushes them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.decode.DecodeState;
import internal.lifecycle.DefaultLifecycleDispatcher;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class CacheLauncher {
    /**
     * Assigned only at the end of initialize; getInstance returns it and releasePendingTasks posts
     * through its handler.
     */
    public static PageCacheSession service;
    /**
     * Passed as the second int argument to the per-character method invoked in decodeString; set
     * once by initDecodeKey during class initialization.
     */
    public static int decodeKey;
    /**
     * Byte table that decodeMethodName reads deltas from; initNameBytes assigns it before any
     * decode runs.
     */
    public static byte[] nameBytes = null;
    public static int decodeState;
    public static int decodeSeed;
    /**
     * Counter pair rewritten as (other + constant) % 128 by getInstance and initialize; both start
     * non-negative, so they stay in 0..127.
     */
    public static int flowState;
    public static int flowSeed;

    static {
        // Runs first so nameBytes is set before decodeMethodName can read it, and initDecodeKey
        // runs before any decodeString call.
        initNameBytes();
        decodeState = 0;
        decodeSeed = 1;
        flowState = 0;
        flowSeed = 1;
        initDecodeKey();
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getEdgeSlop();
        Color.argb(0, 0, 0, 0);
        android.os.Process.myPid();
        ExpandableListView.getPackedPositionGroup(0L);
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getMaximumFlingVelocity();
        android.os.Process.myPid();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // With flowSeed 1 this sets flowState to 46, the value the first getInstance call starts
        // from.
        int step = flowSeed + 45;
        flowState = step % 128;
        int parity = step % 2;
    }

    // Loads the configured dispatcher and tracker (falling back to defaults) and starts the worker thread.
    public static void initialize(Context context) {
        int entryStep = flowSeed + 7;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        LifecycleDispatcher dispatcher;
        // Labeled block: the catch assigns the default dispatcher and breaks out, skipping the
        // instantiation that needs metadataValue.
        dispatcherSetup: {
            String metadataValue;
            try {
                String metadataKey;
                // Branch depends on parity. Trace from a fresh class: getInstance leaves flowSeed
                // at 55, so entryStep is 62, parity is 0 and the else branch runs.
                if (entryParity != 0) {
                    int length = 56 / (ViewConfiguration.getPressedStateDuration() % 40);
                    int rotation = 5 >> ViewConfiguration.getScrollDefaultDelay() / 17;
                    int offset = (ViewConfiguration.getEdgeSlop() - 31) * 16790;
                    Object[] out = new Object[1];
                    decodeString(length, true, rotation,
                            "",
                            offset, out);
                    metadataKey = (String) out[0];
                } else {
                    // For any pressed-state duration below 65536 the shift yields 0, giving length
                    // 30; the same pattern fixes rotation at 17 and offset at 287.
                    int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 30;
                    int rotation = 17 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 287;
                    Object[] out = new Object[1];
                    decodeString(length, true, rotation,
                            "",
                            offset, out);
                    metadataKey = (String) out[0];
                }
                // Any exception here, from decoding or from the metadata lookup, sends control to
                // the fallback dispatcher.
                metadataValue = Hasher.resolveMetadataString(context, metadataKey.intern());
            } catch (Exception ex) {
                Logger3.log();
                dispatcher = new DefaultLifecycleDispatcher();
                break dispatcherSetup;
            }
            int lookupStep = flowSeed + 5;
            flowState = lookupStep % 128;
            int lookupParity = lookupStep % 2;
            int length = 30 - (android.os.Process.myPid() >> 22);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Uses the sign of the timeout, so a positive timeout gives rotation 17, zero gives 16
            // and a negative value gives 15.
            int rotation = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 16;
            int offset = 287 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] out = new Object[1];
            decodeString(length, true, rotation,
                    "",
                    offset, out);
            // Unlike the tracker path, an exception thrown by instantiateClass here is not caught
            // and leaves initialize.
            dispatcher = Hasher.instantiateClass(LifecycleDispatcher.class, metadataValue, ((String) out[0]).intern());
        }
        int trackerStep = flowSeed + 69;
        flowState = trackerStep % 128;
        int trackerParity = trackerStep % 2;
        LifecycleTracker tracker;
        trackerSetup: {
            String metadataValue;
            try {
                int length = 30 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The sign of the fraction adds -1, 0 or 1 to 22.
                int rotation = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22;
                // The byte cast keeps only the low 8 bits of the modifier mask, sign-extended,
                // before subtracting.
                int offset = 286 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] out = new Object[1];
                decodeString(length, false, rotation,
                        "",
                        offset, out);
                metadataValue = Hasher.resolveMetadataString(context, ((String) out[0]).intern());
            } catch (Exception ex) {
                Logger3.log();
                tracker = new DefaultLifecycleTracker();
                break trackerSetup;
            }
            int instantiateStep = flowSeed + 113;
            flowState = instantiateStep % 128;
            int instantiateParity = instantiateStep % 2;
            // If building the configured tracker fails, the catch builds DefaultLifecycleTracker
            // through Hasher with the same metadata value instead of giving up.
            try {
                String trackerName;
                if (instantiateParity != 0) {
                    int length = ExpandableListView.getPackedPositionChild(1L) + 118;
                    int rotation = 34 - (android.os.Process.myTid() - 127);
                    int offset = 24568 - TextUtils.indexOf("", "");
                    Object[] out = new Object[1];
                    decodeString(length, true, rotation,
                            "",
                            offset, out);
                    trackerName = ((String) out[0]).intern();
                } else {
                    int length = ExpandableListView.getPackedPositionChild(0L) + 31;
                    int rotation = (android.os.Process.myTid() >> 22) + 22;
                    int offset = 287 - TextUtils.indexOf("", "");
                    Object[] out = new Object[1];
                    decodeString(length, false, rotation,
                            "",
                            offset, out);
                    trackerName = ((String) out[0]).intern();
                }
                tracker = Hasher.instantiateClass(LifecycleTracker.class, metadataValue, trackerName);
            } catch (Exception ex) {
                int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 30;
                int rotation = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int offset = 287 - Gravity.getAbsoluteGravity(0, 0);
                Object[] out = new Object[1];
                decodeString(length, false, rotation,
                        "",
                        offset, out);
                tracker = Hasher.instantiateClass(DefaultLifecycleTracker.class, metadataValue, ((String) out[0]).intern());
            }
        }
        int length = TextUtils.lastIndexOf("", '0', 0, 0) + 42;
        int rotation = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
        int offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 288;
        Object[] out = new Object[1];
        decodeString(length, false, rotation,
                "",
                offset, out);
        String threadName = ((String) out[0]).intern();
        // The thread must be started before getLooper, because getLooper returns null for a thread
        // that is not alive and otherwise waits until the looper exists.
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        Looper looper = thread.getLooper();
        WorkerHandler workerHandler = new WorkerHandler(looper);
        // Assigned only after the worker thread is running, so a non-null service always has a
        // live handler.
        service = new PageCacheSession(workerHandler, dispatcher, tracker);
        int exitStep = flowSeed + 85;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Calls initialize only while service is null and returns the shared session; later calls
     * return the same object.
     */
    public static PageCacheSession getInstance(Context context) {
        int state = CacheLauncher.flowState;
        int step = state + 25;
        flowSeed = step % 128;
        int parity = step % 2;
        if (service == null) {
            state += 9;
            flowSeed = state % 128;
            if (state % 2 == 0) {
                initialize(context);
                throw null;
            }
            initialize(context);
        }
        return service;
    }

    public static void initDecodeKey() {
        decodeKey = 1939055557;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    public static void decodeString(int length, boolean reverse, int rotation, String encoded, int offset, Object[] out) {
        try {
            int step = decodeSeed + 57;
            decodeState = step % 128;
            int parity = step % 2;
            // The loop reads source[index] for every index below length, so encoded must hold at
            // least length characters; otherwise the exception leaves through rethrow.
            char[] source = encoded.toCharArray();
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            // The loop never increments state.index itself; it ends only because the reflected
            // method invoked after each character advances it.
            while (state.index < length) {
                int index = state.index;
                int loopStep = decodeSeed + 99;
                decodeState = loopStep % 128;
                int loopParity = loopStep % 2;
                // Writes offset plus the source character as a provisional value, which is then
                // passed as the first argument and replaced by the method's result.
                char shifted = decoded[index] = (char) (offset + (state.currentChar = source[index]));
                int key = CacheLauncher.decodeKey;
                HashMap cache;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    cache = ReflectionCache.methodCache;
                    // Looks up the Method by a fixed integer key; on a miss it resolves the class
                    // once through ReflectionCache.loadClass, finds a static method taking two
                    // ints and caches it, so later characters skip resolution.
                    Object method = cache.get(1324630784);
                    if (method == null) {
                        int nameLength = 29 - TextUtils.indexOf("", "", 0);
                        Class resolved = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0, 0) + 21330), nameLength,
                                10 - TextUtils.getOffsetBefore("", 0));
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = resolved.getMethod("", parameterTypes);
                        cache.put(1324630784, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                decoded[index] = charValue;
                // Advances the decode state to the next character.
                try {
                    // Both arguments are the same DecodeState, which the invoked method updates in
                    // place to step the loop.
                    Object[] args = {state, state};
                    Object method = cache.get(94502143);
                    if (method == null) {
                        int nameLength = Color.argb(0, 0, 0, 0) + 135;
                        Class resolved = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0) + 1), nameLength,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        // With all-zero arguments decodeMethodName builds a one-character name,
                        // found once and cached under the same key as the rotation-free path
                        // below.
                        decodeMethodName(zero, (byte) zeroCopy, zeroCopy, nameOut);
                        method = resolved.getMethod((String) nameOut[0], Object.class, Object.class);
                        cache.put(94502143, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // Rotates left by rotation: the first rotation chars move to the end. For length 5 and
            // rotation 2, abcde becomes cdeab. rotation must not exceed length, or arraycopy
            // throws.
            if (rotation > 0) {
                int rotateStep = decodeState + 63;
                decodeSeed = rotateStep % 128;
                int rotateParity = rotateStep % 2;
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int shift = state.rotation;
                System.arraycopy(copy, 0, decoded, length - shift, shift);
                int remaining = state.rotation;
                System.arraycopy(copy, remaining, decoded, 0, length - remaining);
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                // As in the first loop, the reflected call advances state.index, which ends the
                // reversal.
                while (state.index < length) {
                    int position = state.index;
                    reversed[position] = decoded[length - position - 1];
                    try {
                        Object[] args = {state, state};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(94502143);
                        if (method == null) {
                            int nameLength = 135 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            Class resolved = (Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0), nameLength,
                                    View.MeasureSpec.getSize(0) + 15);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeMethodName(zero, (byte) zeroCopy, zeroCopy, nameOut);
                            method = resolved.getMethod((String) nameOut[0], Object.class, Object.class);
                            cache.put(94502143, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from reflection leave this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from nameBytes and stores it in out[0].
    public static void decodeMethodName(byte first, byte second, short third, Object[] out) {
        // Starts from 68 + 2 * third; each further byte adds the next delta from table.
        int value = third * 2 + 68;
        // first must be at most 0: length 1 - 3 * first is then at least 1, and bytes[0] is always
        // written.
        int length = 1 - first * 3;
        int position = 4 - second * 4;
        byte[] bytes = new byte[length];
        byte[] table = nameBytes;
        int written;
        if (table == null) {
            position++;
            written = 0;
            value = length + value;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            // When length is 1 the loop returns after the first write, without reading table.
            if (next == length) {
                // This constructor sets each char's high byte to 0, so each char equals its byte
                // value masked to 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            written = next;
            value += delta;
        }
    }

    public static void initNameBytes() {
        nameBytes = new byte[]{};
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter throws the original Throwable, even a checked
        // one, without wrapping it.
        throw (T) thrown;
    }

    /**
     * Pairs a worker Handler with a dispatcher and tracker. The static dispatch methods forward
     * each lifecycle event, dispatcher first, then tracker.
     */
    public static final class PageCacheSession {
        public static int seed = 1;
        /**
         * Static, so the ready flag and the pending list are shared by every session;
         * releasePendingTasks turns the flag on once.
         */
        public static boolean initialized;
        public static final ArrayList pendingTasks;
        public static int state;
        public final Handler handler;
        public final LifecycleDispatcher dispatcher;
        public final LifecycleTracker tracker;

        static {
            prepare();
            SystemClock.elapsedRealtimeNanos();
            initialized = false;
            pendingTasks = new ArrayList<>();
            int step = seed + 35;
            // With seed 1 the step is 36, so state becomes 36 and the branch below is not taken.
            state = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        public PageCacheSession(WorkerHandler handler, LifecycleDispatcher dispatcher, LifecycleTracker tracker) {
            this.handler = handler;
            this.dispatcher = dispatcher;
            this.tracker = tracker;
        }

        public static void dispatchCreate(PageCacheSession session, Context context) {
            int step = state + 107;
            seed = step % 128;
            int parity = step % 2;
            session.dispatcher.create(context);
            session.tracker.create();
            int exitStep = seed + 53;
            state = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        public static void dispatchReset(PageCacheSession session, Context context) {
            int step = state + 81;
            seed = step % 128;
            int parity = step % 2;
            // Reset reaches only the tracker; the dispatcher has no reset call here.
            session.tracker.reset();
            if (parity == 0) {
                throw null;
            }
            int exitStep = seed + 79;
            state = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
        }

        public static void dispatchStart(PageCacheSession session, Context context) {
            int step = state + 59;
            seed = step % 128;
            int parity = step % 2;
            LifecycleTracker sessionTracker = session.tracker;
            LifecycleDispatcher sessionDispatcher = session.dispatcher;
            if (parity == 0) {
                sessionDispatcher.start(context);
                sessionTracker.start();
                int crash = 20 / 0;
            } else {
                sessionDispatcher.start(context);
                sessionTracker.start();
            }
            int exitStep = seed + 51;
            state = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
        }

        public static void dispatchStop(PageCacheSession session, Context context) {
            int step = state + 109;
            seed = step % 128;
            int parity = step % 2;
            LifecycleTracker sessionTracker = session.tracker;
            LifecycleDispatcher sessionDispatcher = session.dispatcher;
            if (parity == 0) {
                sessionDispatcher.stop(context);
                sessionTracker.stop();
                int crash = 97 / 0;
            } else {
                sessionDispatcher.stop(context);
                sessionTracker.stop();
            }
        }

        public static void dispatchResume(PageCacheSession session, Context context) {
            int step = state + 5;
            seed = step % 128;
            int parity = step % 2;
            session.dispatcher.resume(context);
            session.tracker.resume();
            int exitStep = seed + 81;
            state = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        public static void dispatchPause(PageCacheSession session, Context context) {
            int step = seed + 67;
            state = step % 128;
            int parity = step % 2;
            session.dispatcher.pause(context);
            session.tracker.pause();
            int exitStep = seed + 67;
            state = exitStep % 128;
            if (exitStep % 2 != 0) {
                int crash = 39 / 0;
            }
        }

        public static void dispatchRefresh(PageCacheSession session, Context context) {
            int step = state + 47;
            seed = step % 128;
            int parity = step % 2;
            // Refresh reaches only the dispatcher; the tracker is not called.
            session.dispatcher.refresh(context);
            int exitStep = seed + 29;
            state = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
        }

        public static void prepare() {}

        // Marks the session as initialized and posts every task queued before that.
        public final synchronized void releasePendingTasks() {
            int step = seed + 71;
            state = step % 128;
            int parity = step % 2;
            // Only the first call flushes; afterwards the flag stays true and later calls skip the
            // loop.
            if (!initialized) {
                Logger3.log();
                initialized = true;
                Iterator iterator = PageCacheSession.pendingTasks.iterator();
                int loopStep = seed + 63;
                state = loopStep % 128;
                int loopParity = loopStep % 2;
                while (iterator.hasNext()) {
                    Runnable runnable = (Runnable) iterator.next();
                    // Posts through CacheLauncher.service rather than this session, so service
                    // must already be assigned when the flush runs.
                    CacheLauncher.service.handler.post(runnable);
                }
                // Cleared after posting so queued tasks are not posted twice; enqueue stops adding
                // once initialized is true.
                PageCacheSession.pendingTasks.clear();
            }
            int exitStep = seed + 39;
            state = exitStep % 128;
            if (exitStep % 2 == 0) {
                return;
            }
            throw null;
        }

        public final void requestStart(Context context) {
            int step = state + 119;
            seed = step % 128;
            // deferUntilReady is false, so the chosen task is posted at once; the parity of state
            // + 119 picks which task group is built.
            enqueue(step % 2 == 0 ? new LauncherTaskGroup(1, this, context) : new SessionTaskGroup(3, this, context), false);
        }

        // Posts the task, or keeps it until initialization when deferUntilReady is set.
        public final synchronized void enqueue(Runnable runnable, boolean deferUntilReady) {
            int step = seed + 43;
            int current = step % 128;
            state = current;
            int parity = step % 2;
            if (deferUntilReady) {
                current += 93;
                seed = current % 128;
                if (current % 2 == 0) {
                    throw null;
                }
                if (!initialized) {
                    Logger3.log();
                    // Held until releasePendingTasks posts it; the task is not run here.
                    PageCacheSession.pendingTasks.add(runnable);
                    int pendingStep = seed + 47;
                    state = pendingStep % 128;
                    if (pendingStep % 2 != 0) {
                        int crash = 53 / 0;
                        return;
                    }
                    return;
                }
            }
            Logger3.log();
            // Reached when deferral is off or the session is already initialized.
            handler.post(runnable);
            int exitStep = state + 65;
            seed = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        public final void requestUpdate(Context context) {
            int step = seed + 71;
            state = step % 128;
            // Odd parity queues a deferred ContextTaskGroup; even parity posts a DeferredTaskGroup
            // at once.
            if (step % 2 != 0) {
                enqueue(new ContextTaskGroup(4, this, context), true);
            } else {
                enqueue(new DeferredTaskGroup(1, this, context), false);
            }
        }
    }
}
