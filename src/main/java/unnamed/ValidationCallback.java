package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

/**
 * Carries a running customer authentication: the method that runs it, the listener to tell, the context
 * and the signal that cancels it. It hands each outcome of the prompt on to the listener.
 */
public final class ValidationCallback implements ResultListener2 {
    public AbstractWallet owner;
    public ResultListener2 listener;
    public Context context;
    public CancellationSignal signal;

    @Override
    public final void onCompleted(AuthenticatorBase authenticatorBase) {
        listener.onCompleted(authenticatorBase);
    }

    @Override
    public final void onItemBound(AuthTypes item, AuthenticatorBase authenticatorBase) {
        listener.onItemBound(item, authenticatorBase);
    }

    @Override
    public final void onItemAction(CancelledResult result, AuthenticatorBase authenticatorBase) {
        listener.onItemAction(result, authenticatorBase);
    }
}
