/*
 * Singleton size listener: onSizeChanged stores the new height in value and sets notified while
 * holding monitor, then wakes every thread waiting on monitor.
 */
package unnamed;

import android.os.SystemClock;

import app.events.DimensionListener;

public final class ReplaySignal implements DimensionListener {
    public static byte[] keyBytes = null;
    public static int counter;
    public static int index;
    public static final ReplaySignal INSTANCE;
    public int value = 0;
    public final Object monitor = new Object();
    /**
     * Once set, it stays true; no code shown here clears it.
     */
    public boolean notified = false;

    static {
        initKeyBytes();
        counter = 0;
        index = 1;
        noop();
        SystemClock.elapsedRealtime();
        INSTANCE = new ReplaySignal();
        int next = counter + 33;
        index = next % 128;
        int parity = next % 2;
    }

    public static void noop() {
        // Empty
    }

    public static ReplaySignal getInstance() {
        int count = ReplaySignal.counter;
        int next = count + 27;
        ReplaySignal.index = next % 128;
        if ((next % 2) == 0) {
            throw null;
        }
        int incremented = count + 17;
        ReplaySignal.index = incremented % 128;
        int parity = incremented % 2;
        return INSTANCE;
    }

    public static void initKeyBytes() {
        ReplaySignal.keyBytes = new byte[] { 0, 0, 0, 0 };
    }

    @Override
    public final void onSizeChanged(int width, int height) {
        Logger3.logSizeChanged();
        // Writing value and notified under monitor and then calling notifyAll lets a waiter that
        // checks notified under the same monitor see the height.
        synchronized (monitor) {
            notified = true;
            // Only the height is kept; the width is not stored.
            this.value = height;
            monitor.notifyAll();
        }
    }
}
