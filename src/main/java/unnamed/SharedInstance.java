/*
 * Holds one eagerly created SharedInstance, handed out by a synchronized getter that also steps a
 * shared counter modulo 128.
 */
package unnamed;

import android.graphics.Color;

import java.util.concurrent.CountDownLatch;

public final class SharedInstance {
    public static int counter;
    public static final SharedInstance INSTANCE;
    public final Object lock = new Object();
    public boolean ready;
    public boolean started = false;
    public CountDownLatch initLatch;

    static {
        initialize();
        Color.rgb(0, 0, 0);
        INSTANCE = new SharedInstance();
        // counter is still 0 here, so value is 17, which is odd, and the throw is not reached.
        int value = counter + 17;
        int reduced = value % 128;
        if (value % 2 == 0) {
            throw null;
        }
    }

    public static synchronized SharedInstance getInstance() {
        int value = counter + 1;
        int reduced = value % 128;
        // From counter 0 a call returns INSTANCE and sets counter to (1+79)%128 = 80; an even
        // counter stays even, while an odd one throws NullPointerException.
        if (value % 2 != 0) {
            SharedInstance instance = INSTANCE;
            reduced += 79;
            counter = reduced % 128;
            int parity = reduced % 2;
            return instance;
        }
        try {
            throw null;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public static void initialize() {
    }
}
