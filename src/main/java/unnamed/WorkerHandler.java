package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The handler of the page cache's worker thread. */
public final class WorkerHandler extends Handler {
    public WorkerHandler(Looper looper) {
        super(looper);
    }
}
