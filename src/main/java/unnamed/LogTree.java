// The inlined logger's tree, under the shrunk names that its callers use: a the shared one, e an
// error with its message, f an information and c an error line, written to the platform log.
package unnamed;

import android.util.Log;

public final class LogTree {
    public static final LogTree a = new LogTree();

    public final void e(Throwable error, String message) {
        Log.e("Melvania", message, error);
    }

    /** An information line. */
    public final void f(String message) {
        Log.i("Melvania", message);
    }

    /** An error line. */
    public final void c(String message) {
        Log.e("Melvania", message);
    }
}
