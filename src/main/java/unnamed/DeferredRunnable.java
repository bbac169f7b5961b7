/*
 * Runnable that carries one of several deferred actions, chosen by type, with target and payload
 * cast to whatever that branch expects. If the type code does not match the objects, the run fails
 * with ClassCastException when it executes, not when it is built.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;

import androidx.fragment.app.p;

public final class DeferredRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object payload;


    public DeferredRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public final void run() {
        int cookie = this.type;
        Object value = this.payload;
        Object action = this.target;
        // Types 0 to 3 each have their own branch; any other value falls through to default.
        switch (cookie) {
            case 0:
                androidx.constraintlayout.motion.widget.c controller = (androidx.constraintlayout.motion.widget.c) action;
                View[] keys = (View[]) value;
                // For case 0, a key of -1 in p or q skips that step. Otherwise every view is
                // tagged with the current System.nanoTime() under key p, and then its tag under
                // key q is cleared.
                if (controller.p != -1) {
                    for (View view : keys) {
                        view.setTag(controller.p, Long.valueOf(System.nanoTime()));
                    }
                }
                if (controller.q != -1) {
                    int i2 = 0;
                    int length = keys.length;
                    while (i2 < length) {
                        keys[i2].setTag(controller.q, null);
                        i2++;
                    }
                    break;
                }
                break;
            case 1:
                p fragmentManager = (p) action;
                p.c operation = (p.c) value;
                Intrinsics.checkNotNullParameter(fragmentManager, "this$0");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                // Case 1 removes the operation from both b_3 and c_3 on the manager, after the
                // captured values pass Kotlin's null checks.
                fragmentManager.b_3.remove(operation);
                fragmentManager.c_3.remove(operation);
                break;
            case 2:
                ImageDownload downloader = (ImageDownload) action;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) value;
                // Case 2 passes the downloader and its TaskCompletionSource to ImageDownload's
                // static a.
                ImageDownload.a(downloader, taskCompletionSource);
                break;
            case 3:
                CacheLauncher.PageCacheSession session = (CacheLauncher.PageCacheSession) action;
                Context delegate = (Context) value;
                // Case 3 passes the session and the Context to the static dispatchStart.
                CacheLauncher.PageCacheSession.dispatchStart(session, delegate);
                break;
            default:
                Connection cache = (Connection) action;
                Messenger request = (Messenger) value;
                int counter = CounterState.seed + 121;
                CounterState.state = counter % 128;
                int parity = counter % 2;
                // The default branch reports the request through the connection's onCardError.
                cache.onCardError(request);
                if (parity != 0) {
                    int unused = 88 / 0;
                }
                break;
        }
    }
}
