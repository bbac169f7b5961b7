/*
 * Relays ResultListener2 events to a delegate by posting them to a Handler, then asks the
 * HandlerThread to quit safely so it stops once the posted work is done. Each event method
 * therefore expects delegate, thread and handler to be set before it is called, and the thread is
 * told to quit after each event. The static counters are rewritten on every call and select the
 * branches taken.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class HandlerDispatcher implements ResultListener2
{
    /**
     * Receives the relayed events on the handler's thread; it must be non-null by the time a
     * posted task runs.
     */
    public ResultListener2 delegate;
    public HandlerThread thread;
    public Handler handler;
    public BiometricAuthenticator scope;
    // Counters driving the opaque control-flow checks
    public static int nextIndex;
    public static int lastIndex;
    
    static {
        HandlerDispatcher.nextIndex = 1;
        HandlerDispatcher.lastIndex = 0;
    }

    /**
     * Invokes onItemBound on the given listener on the calling thread, so it can serve as the body
     * of a posted task.
     */
    public static void forwardBound(final ResultListener2 listener, final AuthTypes authTypes, final AuthenticatorBase authenticatorBase) {
        int lastIndex = HandlerDispatcher.lastIndex;
        int sum = (lastIndex ^ 0x6d) + ((lastIndex & 0x6d) << 1);
        HandlerDispatcher.nextIndex = sum % 128;
        int parity = sum % 2;
        listener.onItemBound(authTypes, authenticatorBase);
        if (parity == 0) {
            int trap = 33 / 0;
        }
    }

    public static void forwardAction(final ResultListener2 listener, final CancelledResult cancelledResult, final AuthenticatorBase authenticatorBase) {
        int lastIndex = HandlerDispatcher.lastIndex;
        int sum = ((lastIndex | 0x57) << 1) - (lastIndex ^ 0x57);
        HandlerDispatcher.nextIndex = sum % 128;
        int parity = sum % 2;
        listener.onItemAction(cancelledResult, authenticatorBase);
        if (parity == 0) {
            throw null;
        }
    }
    
    @Override
    public final void onItemBound(final AuthTypes authTypes, final AuthenticatorBase authenticatorBase) {
        int sum = HandlerDispatcher.lastIndex + 33;
        HandlerDispatcher.nextIndex = sum % 128;
        int parity = sum % 2;
        final ResultListener2 delegate = this.delegate;
        final HandlerThread thread = this.thread;
        final Handler handler = this.handler;
        if (parity == 0) {
            handler.post((Runnable)new DispatchRunnable4(1, delegate, authTypes, authenticatorBase));
            thread.quitSafely();
            throw null;
        }
        handler.post((Runnable)new DispatchRunnable4(1, delegate, authTypes, authenticatorBase));
        // quitSafely lets tasks already in the queue run before the looper stops, so the delegate
        // still gets the event just posted.
        thread.quitSafely();
    }
    
    @Override
    public final void onItemAction(final CancelledResult cancelledResult, final AuthenticatorBase authenticatorBase) {
        int lastIndex = HandlerDispatcher.lastIndex;
        int sum = ((lastIndex | 0x6d) << 1) - (lastIndex ^ 0x6d);
        HandlerDispatcher.nextIndex = sum % 128;
        int parity = sum % 2;
        final ResultListener2 delegate = this.delegate;
        final HandlerThread thread = this.thread;
        final Handler handler = this.handler;

        if (parity == 0) {
            handler.post(() -> forwardAction(delegate, cancelledResult, authenticatorBase));
            thread.quitSafely();
            int trap = 71 / 0;
        }
        else {
            // This branch posts a DispatchRunnable8 with action 3 carrying the delegate and both
            // arguments.
            handler.post((Runnable)new DispatchRunnable8(3, delegate, cancelledResult, authenticatorBase));
            thread.quitSafely();
        }
    }
    
    @Override
    public final void onCompleted(final AuthenticatorBase authenticatorBase) {
        // Adds 85 to nextIndex and keeps lastIndex in 0 to 127; for example, a nextIndex of 50
        // gives a sum of 135 and a lastIndex of 7.
        int sum = HandlerDispatcher.nextIndex + 85;
        HandlerDispatcher.lastIndex = sum % 128;
        int parity = sum % 2;
        // Action 4 reaches ActionRunnable's default branch, which calls delegate.onCompleted on
        // the handler thread.
        this.handler.post((Runnable)new ActionRunnable(4, this.delegate, authenticatorBase));
        this.thread.quitSafely();
        int next = HandlerDispatcher.lastIndex + 73;
        HandlerDispatcher.nextIndex = next % 128;
        int nextParity = next % 2;
    }
}
