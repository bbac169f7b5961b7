/*
 * Runnable that carries one of several unrelated deferred tasks: kind picks the task in run(), and
 * first and second hold that task's two arguments as plain Objects. Each branch casts them to the
 * types it expects, so whoever builds one must pair every kind with matching argument types; a
 * mismatch only shows when run() executes, as a ClassCastException. Kinds 0 to 5 have their own
 * branches, and any other value, negative ones included, takes the default branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class SwitchRunnable3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * No checks happen here; kind and arguments are only checked against each other when run()
     * casts them.
     */
    public SwitchRunnable3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 logs that a fragment transition has completed at VERBOSE (level 2) when
                // the FragmentManager tag allows it, then passes the fragment owner to the
                // operation's c method.
                androidx.fragment.app.p.d operation = (androidx.fragment.app.p.d) this.first;
                androidx.fragment.app.b.g fragmentOwner = (androidx.fragment.app.b.g) this.second;
                Intrinsics.checkNotNullParameter(operation, "$operation");
                Intrinsics.checkNotNullParameter(fragmentOwner, "this$0");
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                operation.c(fragmentOwner);
                return;
            case 1:
                SearchOwner searchOwner = (SearchOwner) this.first;
                String sql = (String) this.second;
                Intrinsics.checkNotNullParameter(searchOwner, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                throw null;
            case 2:
                // Kinds 2 to 4 pass both arguments unchanged to a static helper on the first
                // argument's class.
                MemoryGaugeCollector.b((MemoryGaugeCollector) this.first, (Timer) this.second);
                return;
            case 3:
                WalletProvisioner.notifyEligibilityError((WalletProvisioner) this.first, (ActionController) this.second);
                return;
            case 4:
                CacheLauncher.PageCacheSession.pauseTracking((CacheLauncher.PageCacheSession) this.first, (Context) this.second);
                return;
            case 5:
                // Kind 5 passes the raw byte-array response to the handler's handleResponse.
                EmvTransactionHandler emvTransactionHandler = (EmvTransactionHandler) this.first;
                byte[] response = (byte[]) this.second;
                char[] chars = EmvTransactionHandler.decodeChars;
                emvTransactionHandler.getClass();
                int counter = EmvTransactionHandler.counterA;
                int next = counter + 65;
                EmvTransactionHandler.counterB = next % 128;
                int parity = next % 2;
                emvTransactionHandler.handleResponse(response);
                if (parity == 0) {
                    int trap = 53 / 0;
                }
                int following = EmvTransactionHandler.counterB + 23;
                EmvTransactionHandler.counterA = following % 128;
                int followingParity = following % 2;
                return;
            default:
                // Any kind not matched above sends the result listener through the dispatcher's
                // target.
                ActionDispatcher actionDispatcher = (ActionDispatcher) this.first;
                ResultListener2 resultListener2 = (ResultListener2) this.second;
                actionDispatcher.getClass();
                int index = ActionDispatcher.readIndex + 81;
                ActionDispatcher.writeIndex = index % 128;
                int odd = index % 2;
                actionDispatcher.target.dispatch(resultListener2);
                if (odd != 0) {
                    throw null;
                }
                return;
        }
    }
}
