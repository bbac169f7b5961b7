package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * The executor on which the cloud client hands results to the app's callbacks: the main thread.
 */
public final class CallbackHelper {
    public static final CallbackHelperBuilder DEFAULT = new CallbackHelperBuilder();

    public static final class CallbackHelperBuilder implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }
}
