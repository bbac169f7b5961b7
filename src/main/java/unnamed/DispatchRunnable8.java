/*
 * Packs an int selector and three untyped arguments so that one Runnable class can carry any of
 * four deferred calls, and run() casts first, second and third to whatever types the selected
 * branch needs. Selector 1 hands a gauge manager, session id and process state to GaugeManager.c.
 * Selector 2 closes an EMV transaction session with an error, and selector 0 checks a search
 * query's arguments. Any other value forwards a listener, result and authenticator to
 * HandlerDispatcher.dispatch. The creator must pass the arguments in the order and types the
 * selector expects, or run() fails with ClassCastException.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link Runnable} that runs one of several deferred calls, selected by {@code type}.
 */
public final class DispatchRunnable8 implements Runnable {

    public final Object first;
    public final Object second;
    public final Object third;
    public final int type;

    public DispatchRunnable8(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Java matches cases by value, not by position, so the default branch written first still
        // runs only for selectors other than 0, 1 and 2.
        switch (type) {
            case 1:
                final GaugeManager gaugeManager = (GaugeManager) first;
                final String sessionId = (String) second;
                final ApplicationProcessState appState = (ApplicationProcessState) third;

                GaugeManager.c(gaugeManager, sessionId, appState);
                return;
            default:
                final ResultListener2 listener = (ResultListener2) first;
                final CancelledResult status = (CancelledResult) second;
                final AuthenticatorBase headers = (AuthenticatorBase) third;

                HandlerDispatcher.dispatch(listener, status, headers);
                return;
            case 2:
            {
                EmvTransactionHandler emvTransactionHandler = (EmvTransactionHandler) first;
                ErrorInfo errorInfo = (ErrorInfo) second;
                ConnectionState connectionState = (ConnectionState) third;

                char[] chars = EmvTransactionHandler.decodeChars;
                emvTransactionHandler.getClass();
                // Sets counterA to (counterB + 83) mod 128; for example counterB 50 gives i = 133
                // and counterA 5, and because 133 is odd the first branch below runs.
                int i = EmvTransactionHandler.counterB + 83;
                EmvTransactionHandler.counterA = i % 128;
                Dispatcher dispatcher = emvTransactionHandler.transport;
                ActionController actionController = emvTransactionHandler.transaction;
                if (i % 2 != 0) {
                    SessionManager3 shimpleErrorHandler = (SessionManager3) dispatcher;
                    // Both branches report the error before they set the connection state and
                    // complete the session with the same controller.
                    shimpleErrorHandler.reportError(errorInfo, null);
                    actionController.setStatus(connectionState);
                    emvTransactionHandler.completeSession(actionController);
                    throw null;
                }
                SessionManager3 shimpleErrorHandler2 = (SessionManager3) dispatcher;
                shimpleErrorHandler2.reportError(errorInfo, null);
                actionController.setStatus(connectionState);
                emvTransactionHandler.completeSession(actionController);
                return;
            }
            case 0:
            {
                SearchOwner searchOwner = (SearchOwner) first;
                ActionDestination query = (ActionDestination) second;
                NoOpPlaceholder queryInterceptorProgram = (NoOpPlaceholder) third;

                Intrinsics.checkNotNullParameter(searchOwner, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(queryInterceptorProgram, "$queryInterceptorProgram");
                query.getQueryText();

                throw null;
            }
        }
    }
}
