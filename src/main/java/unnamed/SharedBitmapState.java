package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * State that the bitmap transformations share.
 */
public final class SharedBitmapState {
    /** Held while a transformation draws on a canvas, so that drawing never runs on two threads at once. */
    public static final Lock CANVAS_LOCK = new ReentrantLock();

    private SharedBitmapState() {
    }
}
