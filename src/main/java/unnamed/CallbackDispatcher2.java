/*
 * Runnable that delivers a ResponseData to each ExecutionListener of a Processor2, with the
 * cancelled flag fixed at false by the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher2 implements Runnable {
    public final boolean cancelled;
    public final Processor2 request;
    public final ResponseData response;

    public CallbackDispatcher2(Processor2 reqProc, ResponseData res) {
        this.request = reqProc;
        this.response = res;
        this.cancelled = false;
    }

    @Override
    public final void run() {
        Processor2 req = this.request;
        ResponseData res = this.response;
        boolean canc = this.cancelled;
        // Holding req.lock while iterating keeps the listener list steady against code that uses
        // the same lock; every callback runs while the lock is held.
        synchronized (req.lock) {
            for (ExecutionListener listener : (ArrayList<ExecutionListener>) req.listeners) {
                listener.onExecuted(res, canc);
            }
        }
    }
}
