/*
 * Computes a value on the executing thread, then posts it to the handler's thread for the
 * consumer; all three fields must be set first.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Callable;

public final class CallbackTask<T> implements Runnable {
    public Callable<T> callable;
    public ValueConsumer<T> consumer;
    public Handler handler;

    @Override // java.lang.Runnable
    public final void run() {
        Object call;
        try {
            call = this.callable.call();
        } catch (Exception e) {
            // Any exception from the callable is dropped and null is delivered, so a failure looks
            // the same as a null result.
            call = null;
        }
        this.handler.post(new ResultDelivery(this.consumer, call));
    }
}
