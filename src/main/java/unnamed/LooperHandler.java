package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on a given looper, through which the wallet posts its results back to the caller's
 * thread.
 */
public final class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }
}
