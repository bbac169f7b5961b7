/*
 * Wraps one of two deferred calls in a Runnable, chosen by kind. Kind 0 casts target and argument
 * to fragment types and calls a on the target. Any other kind calls
 * PageCacheSession.dispatchCreate with the target and a Context.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class OperationRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public OperationRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                androidx.fragment.app.p target = (androidx.fragment.app.b) this.target;
                androidx.fragment.app.p.d argument = (androidx.fragment.app.p.d) this.argument;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(argument, "$operation");
                target.a(argument);
                // Returning here keeps kind 0 from also running the dispatchCreate call below.
                return;
            }
        }
        // A target or argument of the wrong type fails here with ClassCastException.
        CacheLauncher.PageCacheSession.dispatchCreate((CacheLauncher.PageCacheSession) this.target, (Context) this.argument);
    }
}
