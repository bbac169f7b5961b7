package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * A result that another thread completes later, with its value or a failure message; {@link #get()}
 * waits until then.
 */
public final class DrawResult<T> {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile T value;
    private volatile String failure;

    public void complete(T value) {
        this.value = value;
        done.countDown();
    }

    public void fail(String message) {
        this.failure = message;
        done.countDown();
    }

    /** The value once completed; a failure throws with its message. */
    public T get() throws InterruptedException {
        done.await();
        if (failure != null) {
            throw new IllegalStateException(failure);
        }
        return value;
    }
}
