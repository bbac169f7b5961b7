// Stand-in for the Adobe mobile core's report of a registration's outcome (not carried): run on
// the hub's thread, it tells the callback, when there is one, the error.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorCallbackRunnable implements Runnable {
    public final Function1<EventHubError, Unit> callback;
    public final EventHubError error;

    public ErrorCallbackRunnable(Function1<EventHubError, Unit> callback, EventHubError error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.invoke(error);
        }
    }
}
