// Stand-in for AndroidX's ProfileInstaller (shrunk name c): this host runs no ART compiler, so no profile is
// written; the callback is told so, with the result code 3 (no profile written here).
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

public final class c {
    public static final DiagnosticsCallback a = new DiagnosticsCallback() {
        @Override
        public void onResultReceived(int code, Object data) {
        }
    };

    private c() {
    }

    public static void b(Context context, Executor executor, DiagnosticsCallback callback, boolean forceWriteProfile) {
        executor.execute(() -> callback.onResultReceived(3, null));
    }

    public interface DiagnosticsCallback {
        void onResultReceived(int code, Object data);
    }
}
