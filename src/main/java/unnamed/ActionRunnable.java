/*
 * Packs one of several deferred calls into a Runnable so it can be posted to a handler or
 * executor. The int action picks the target, and the two Object slots carry its arguments, cast to
 * the types that branch expects. Action 0 pushes a host's state to a list of listeners, actions 1
 * to 3 forward to static helpers on other classes, and any other value delivers a completion to a
 * ResultListener2.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

import java.util.List;

public final class ActionRunnable implements Runnable {
    public final int action;
    /**
     * First argument for the chosen branch; its runtime type must match that branch's cast, or run
     * throws ClassCastException.
     */
    public final Object storeRejected;
    public final Object adRejected;
    public ActionRunnable(int action,Object storeRejected,Object adRejected) {
        this.action = action;
        this.storeRejected = storeRejected;
        this.adRejected = adRejected;
    }
    
    @Override
    public final void run() {
        switch (action) {
            case 0: {
                final List list = (List)storeRejected;
                final ListenerHost host = (ListenerHost)adRejected;
                NullChecks.checkParameter(list, "$listenersList");
                NullChecks.checkParameter(host, "this$0");
                // Listeners are called in list order, each with host.state as read when that
                // listener is reached.
                for (HostListener listener : (List<HostListener>) list) {
                    listener.onUpdate(host.state);
                }
                break;
            }
            case 1: {
                MemoryGaugeCollector.a((MemoryGaugeCollector)storeRejected, (Timer)adRejected);
                break;
            }
            case 2: {
                WalletProvisioner.notifyEligibilityError((WalletProvisioner)storeRejected, (ActionController)adRejected);
                break;
            }
            case 3: {
                PageCache.PageCacheSession.destroySession((PageCache.PageCacheSession)storeRejected, (Context)adRejected);
                break;
            }
            default: {
                // Every action outside 0 to 3 lands here, so a new action code needs its own case
                // or it will be treated as a completion; HandlerDispatcher.onCompleted posts it
                // with 4.
                final ResultListener2 resultListener2 = (ResultListener2)storeRejected;
                final AuthenticatorBase authenticatorBase = (AuthenticatorBase)adRejected;
                // Counter bookkeeping; the sum equals nextIndex + 43
                int nextIndex = HandlerDispatcher.nextIndex;
                int sum = (nextIndex ^ 0x2b) + ((nextIndex & 0x2b) << 1);
                HandlerDispatcher.lastIndex = sum % 128;
                int parity = sum % 2;
                // When posted by HandlerDispatcher, this runs on the Handler's thread, not on the
                // thread that reported the completion.
                resultListener2.onCompleted(authenticatorBase);
                if (parity != 0) {
                    throw null;
                }
                int next = HandlerDispatcher.nextIndex + 53;
                HandlerDispatcher.lastIndex = next % 128;
                int nextParity = next % 2;
                break;
            }
        }
    }
}
