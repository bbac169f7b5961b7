package unnamed;

import android.util.Log;

/**
 * The wallet SDK's trace: records where its pending-request pass is.
 */
public final class TraceLog {
    public static void trace() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length > 1) {
            Log.v("WalletTrace", stack[1].toString());
        }
    }
}
