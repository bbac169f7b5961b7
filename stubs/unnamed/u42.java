// Stand-in for the Adobe mobile core's report of a registration's outcome (shrunk to u42; not carried): run on
// the hub's thread, it tells the callback, when there is one, the error.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class u42 implements Runnable {
    public final Function1<w42, Unit> callback;
    public final w42 error;

    public u42(Function1<w42, Unit> callback, w42 error) {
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
